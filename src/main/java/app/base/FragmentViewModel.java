/*
 * Base for view models owned by a BaseLazyFragment. The fragment sets owner and calls loadData in
 * onCreateView, then calls onVisibilityChanged with true on the first visible moment and with
 * false on later ones. showLoading puts a loading popup over the owner's activity and keeps it in
 * loadingPopup for dismissLoading.
 */
package app.base;

import androidx.fragment.app.FragmentActivity;

import com.kt.goodies.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * ViewModel预留父类
 */
public abstract class FragmentViewModel extends ViewModelBase {

    public BaseLazyFragment<?,?> owner;

    public abstract void loadData();

    public void onVisibilityChanged(boolean firstLoad) {
    }

    public final void dismissLoading() {
        BasePopupView basePopupView = this.loadingPopup;
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
    }

    public final BaseLazyFragment<?, ?> getHost() {
        BaseLazyFragment<?,?> baseLazyFragment = this.owner;
        if (baseLazyFragment != null) {
            return baseLazyFragment;
        }
        // Throws when owner is unset, so showLoading fails if it runs before onCreateView has
        // attached this model.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public LoadingPopupView loadingPopup;
    public final void showLoading() {
        // The activity is read from the owner at call time; back presses and autoDismiss stay
        // disabled, and each call replaces the stored reference.
        final FragmentActivity activity = getHost().getActivity();
        final com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        Boolean valueOf = Boolean.FALSE;
        popupInfo.isDismissOnBackPressed = valueOf;
        Objects.requireNonNull(popupInfo);

        LoadingPopupView loadingPopupView = new LoadingPopupView(activity, R.layout.xpop_center_loading);
        loadingPopupView.setTitle("");
        loadingPopupView.popupInfo = popupInfo;
        this.loadingPopup = loadingPopupView;
        com.lxj.xpopup.core.PopupInfo popupInfo2 = loadingPopupView.popupInfo;
        if (popupInfo2 != null) {
            popupInfo2.autoDismiss = valueOf;
        }
        loadingPopupView.show();

    }
}
