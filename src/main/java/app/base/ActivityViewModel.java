/*
 * Base class for view models of a BaseBindingActivity. The host field must be set before any
 * helper runs, because getHost throws while it is null. The status helpers switch the host's
 * StatusLayout between status keys: 3 in showEmptyView, 2 in hideLoadingView and 4 in
 * showErrorState. The popup helpers build a blocking loading dialog, store it on the host and
 * later dismiss it from there. loadData is the one method subclasses must supply.
 */
package app.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import app.pager.widget.StatusClickListener;
import app.pager.widget.StatusLayout;

import com.kt.goodies.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * ViewModel预留父类
 */
public abstract class ActivityViewModel extends ViewModelBase {

    /**
     * Left null until it is assigned from outside; every helper reads it through getHost, which
     * fails while it is null.
     */
    public BaseBindingActivity<?,?> host;

    /**
     * Uses getClass at run time, so this is the simple name of the concrete subclass, not
     * ActivityViewModel.
     */
    public final String tag = getClass().getSimpleName();

    public abstract void loadData();
    public void onPostInit() {
    }

    public final void showEmptyView() {
        StatusLayout statusLayout = getHost().statusView;
        if (statusLayout != null) {
            // The view for key 3 is created on first use: it is inflated from the config's
            // ViewStub, given a StatusClickListener on the shared manager and cached in views, so
            // later calls reuse it.
            Object obj = statusLayout.manager.views.get(3);
            boolean z = true;
            if (obj == null) {
                ViewStub viewStub = statusLayout.manager.config.stub;
                if (viewStub != null) {
                    View inflate = viewStub.inflate();
                    Objects.requireNonNull(statusLayout.manager.config);
                    inflate.setOnClickListener(new StatusClickListener(statusLayout.manager));
                    statusLayout.manager.views.put(3, inflate);
                } else {
                    // With no cached view and no stub there is nothing to show, so the current
                    // status is left unchanged.
                    z = false;
                }
            }
            if (z) {
                statusLayout.manager.showStatus(3);
                if (!TextUtils.isEmpty("")) {
                    View view = statusLayout.manager.views.get(3);
                    Objects.requireNonNull(statusLayout.manager.config);
                    View findViewById = view.findViewById(0);
                    Objects.requireNonNull(statusLayout.manager.config);
                    View findViewById2 = view.findViewById(0);
                    if (findViewById != null && (findViewById instanceof ImageView)) {
                        ((ImageView) findViewById).setImageResource(0);
                    }
                    if (findViewById2 != null && (findViewById2 instanceof TextView)) {
                        ((TextView) findViewById2).setText("");
                    }
                }
            }
        }
    }

    public final void showLoading() {
        // Each call builds a new popup and overwrites host.loadingPopup, which is the reference
        // dismissPopup later dismisses.
        BaseBindingActivity<?,?> host = getHost();
        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        Boolean valueOf = Boolean.FALSE;
        // Back presses do not close the dialog, and autoDismiss is also set false below, so it
        // stays up until dismissPopup or hideLoading runs.
        popupInfo.isDismissOnBackPressed = valueOf;
        LoadingPopupView loadingPopupView = new LoadingPopupView(host, R.layout.xpop_center_loading);
        loadingPopupView.setTitle("");
        loadingPopupView.popupInfo = popupInfo;
        host.loadingPopup = loadingPopupView;
        com.lxj.xpopup.core.PopupInfo popupInfo2 = loadingPopupView.popupInfo;
        if (popupInfo2 != null) {
            popupInfo2.autoDismiss = valueOf;
        }
        loadingPopupView.show();
    }

    public final BaseBindingActivity<?, ?> getHost() {
        BaseBindingActivity<?,?> baseBindingActivity = this.host;
        if (baseBindingActivity != null) {
            return baseBindingActivity;
        }
        // Fails with Kotlin's uninitialized-property exception, naming the property context, when
        // host was never set.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final void hideLoadingView() {
        StatusLayout statusLayout = getHost().statusView;
        // Switches to key 2 only when a view is already registered under it; otherwise nothing
        // changes.
        if (statusLayout != null && statusLayout.manager.views.get(2) != null) {
            statusLayout.manager.showStatus(2);
        }
    }

    public final void dismissPopup() {
        BasePopupView basePopupView = getHost().loadingPopup;
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
    }

    public void onReady() {
    }


    /**
     * Closes the loading popup (the one showLoading opened).
     */
    public final void hideLoading() {
        dismissPopup();
    }

    /**
     * Shows the page content instead of a status page.
     */
    public final void showContentState() {
        hideLoadingView();
    }

    /**
     * Shows the error status page, when the page has one.
     */
    public final void showErrorState() {
        StatusLayout statusLayout = getHost().statusView;
        // Does nothing when the host has no StatusLayout, and calls showStatus without the
        // inflate-on-first-use step that showEmptyView performs.
        if (statusLayout != null) {
            statusLayout.manager.showStatus(4);
        }
    }

    /**
     * Overridable entry points; by default they forward to the final showContentState and
     * showErrorState.
     */
    public void showContent() {
        showContentState();
    }

    public void showError() {
        showErrorState();
    }
}
