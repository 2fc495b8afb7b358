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

    /**
     * firstLoad is true only for the first visibility after each view creation.
     */
    public void onVisibilityChanged(boolean firstLoad) {
    }

    public final void dismissLoading() {
        BasePopupView basePopupView = this.loadingPopup;
        if (basePopupView != null) {
            basePopupView.b();
        }
    }

    /**
     * Never returns null; when owner is unset it ends by throwing.
     */
    public final BaseLazyFragment<?, ?> getHost() {
        BaseLazyFragment<?,?> baseLazyFragment = this.owner;
        if (baseLazyFragment != null) {
            return baseLazyFragment;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public LoadingPopupView loadingPopup;
    /**
     * Each call overwrites loadingPopup, so dismissLoading reaches only the most recent popup.
     */
    public final void showLoading() {
        // getActivity returns null once the fragment is detached, so call this only while
        // attached.
        final FragmentActivity activity = getHost().getActivity();
        final b.p.b.d.b_2 popupInfo = new b.p.b.d.b_2();
        Boolean valueOf = Boolean.FALSE;
        popupInfo.a = valueOf;
        Objects.requireNonNull(popupInfo);

        LoadingPopupView loadingPopupView = new LoadingPopupView(activity, R.layout.xpop_center_loading);
        loadingPopupView.x = "";
        if (loadingPopupView.w != null) {
            loadingPopupView.post(new b.p.b.f.a(loadingPopupView));
        }
        loadingPopupView.b_4 = popupInfo;
        this.loadingPopup = loadingPopupView;
        b.p.b.d.b_2 popupInfo2 = loadingPopupView.b_4;
        if (popupInfo2 != null) {
            popupInfo2.c = valueOf;
        }
        loadingPopupView.n();

    }
}
