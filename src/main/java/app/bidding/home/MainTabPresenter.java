/*
 * Drives the main tab screen. loadData checks the token and the app version; then, unless AppUtils
 * reports the app hidden, it asks whether a logged-out user is new or checks for a running
 * activity for a logged-in user. These answers can open a top-up activity dialog, an
 * expiring-coupon dialog or a new-user dialog, and the new-user dialog can switch tabs through
 * MainTabCallback. switchTab picks one of four lazily made fragments, adds it to container_fl the
 * first time it is chosen, hides every other fragment in fragments, then shows the chosen one.
 */
package app.bidding.home;

import androidx.fragment.app.Fragment;

import com.kt.goodies.R;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.CheckActivityBean;
import com.kt.goodies.bean.CheckActivityCouponBean;
import com.kt.goodies.dialog.JalmeVanTopUpActivityDialog;
import com.kt.goodies.dialog.CouponOverdueDialog;
import com.kt.goodies.dialog.NewUserDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiFactory;
import app.binding.util.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MainTabPresenter extends ActivityViewModel {
    public final MainTabCallback callback;
	/**
	 * Each tab fragment is created on the first switchTab to its tab and reused after that. Tabs
	 * are hidden and shown rather than replaced, so the fragment instances are kept.
	 */
	public final Lazy homeFragment = kotlin.LazyKt.lazy(() -> new HomeFragment());
	public final Lazy pointsFragment = kotlin.LazyKt.lazy(() -> new BiddingHomeFragment());
	public final Lazy categoryFragment = kotlin.LazyKt.lazy(() -> new MallFragment());
	public final Lazy mineFragment = kotlin.LazyKt.lazy(() -> new MineFragment());
	
	        /**
	         * Fragments already added to container_fl, in the order they were first chosen.
	         * switchTab hides every entry except the current one.
	         */
	        public final List<Fragment> fragments = new ArrayList<>();
	
    public MainTabPresenter(MainTabCallback mainTabCallback) {
        super();
        Intrinsics.checkNotNullParameter(mainTabCallback, "callback");
        this.callback = mainTabCallback;
    }

    public interface MainTabCallback {
        /**
         * Receives a tab label and a number. showNewUserDialog sends "积分活动" with 2.
         */
        void onAction(String str, int i);
    }

    @Override // app.base.ActivityViewModel
    public void loadData() {

        ApiFactory a = ApiFactory.INSTANCE;
        // The token check uses the no-exception service. Its result goes to TokenExpiredConsumer
        // and its errors to ErrorIgnoringConsumer.
        io.reactivex.Observable checkToken = a.getNoExceptionservice().checkToken().compose(SchedulerTransformer.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(checkToken, "ApiFactory.noExceptionservice\n            .checkToken()\n            .compose(RxUtils.mainSync())");
        common.lifecycle.RxLifecycleKt.bindLifecycle(checkToken, getHost()).subscribe(TokenExpiredConsumer.instance, ErrorIgnoringConsumer.INSTANCE);
        io.reactivex.Observable updateVersion = a.getNoExceptionservice().getUpdateVersion().compose(SchedulerTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(updateVersion, "ApiFactory.noExceptionservice.getUpdateVersion()\n            .compose(RxUtils.mainSync())");
        // UpdateCheckConsumer opens UpdateActivity only on code 0. Errors from the version check
        // are dropped.
        common.lifecycle.RxLifecycleKt.bindLifecycle(updateVersion, getHost()).subscribe(new UpdateCheckConsumer(this), ThrowableIgnoreConsumer.INSTANCE);
		
		// While the app is hidden, neither the new-user check nor the activity check is requested.
		if (!AppUtils.isAppHidden()) {
            if (!AppUtils.isLoggedIn()) {
                io.reactivex.Observable checkUserNew = a.getService().checkUserNew().compose(SchedulerTransformer.INSTANCE);
				Intrinsics.checkNotNullExpressionValue(checkUserNew, "ApiFactory.service.checkUserNew()\n            .compose(RxUtils.mainSync())");
                // The logged-out path: CheckNewUserConsumer gets the answer, and errors are
                // ignored.
                common.lifecycle.RxLifecycleKt.bindLifecycle(checkUserNew, getHost()).subscribe(new CheckNewUserConsumer(this), ErrorIgnoringConsumer.INSTANCE);
            } else {
                io.reactivex.Observable checkActivity = a.getService().checkActivity().compose(SchedulerTransformer.INSTANCE);
				Intrinsics.checkNotNullExpressionValue(checkActivity, "ApiFactory.service.checkActivity()\n            .compose(RxUtils.mainSync())");
                common.lifecycle.RxLifecycleKt.bindLifecycle(checkActivity, getHost()).subscribe(bean -> {
                    // A running top-up activity shows its popup, else the user's expiring coupon does.
                    CheckActivityBean data = ((BaseBean<CheckActivityBean>) bean).getData();
                    // Null data shows nothing. The first argument is the negation of
                    // getActivity(), so a running activity passes false.
                    if (data != null) showCouponDialog(!data.getActivity(), data.getCoupon());
                }, ErrorIgnoringConsumer.INSTANCE);
            }
        }

    }

    /**
     * When z is false, the top-up activity dialog is shown. When z is true, the coupon dialog is
     * shown only if couponBean is non-null; otherwise nothing is shown. Example from loadData:
     * getActivity() true gives z false and the top-up dialog; getActivity() false with a coupon
     * gives the coupon dialog.
     */
    public final void showCouponDialog(boolean z, CheckActivityCouponBean couponBean) {
        if (!z) {
            BasePopupView jalmeVanTopUpActivityDialog = new JalmeVanTopUpActivityDialog(getHost());
            getHost();
			com.lxj.xpopup.XPopup.Builder xPopup = new com.lxj.xpopup.XPopup.Builder(getHost());
		
            // The top-up dialog is configured to ignore outside taps and the back key, with
            // autoDismiss off.
            xPopup.dismissOnTouchOutside(false);
            xPopup.dismissOnBackPressed(false);
            xPopup.autoDismiss(false);
            xPopup.asCustom(jalmeVanTopUpActivityDialog);

            jalmeVanTopUpActivityDialog.show();
        } else if (couponBean != null) {
		    
            BasePopupView couponOverdueDialog = new CouponOverdueDialog(getHost(), couponBean);
			getHost();
            com.lxj.xpopup.XPopup.Builder xPopup2 = new com.lxj.xpopup.XPopup.Builder(getHost());
			// The coupon dialog is configured to ignore outside taps and the back key; autoDismiss
			// keeps its default.
			xPopup2.dismissOnTouchOutside(false);
			xPopup2.dismissOnBackPressed(false);
            xPopup2.asCustom(couponOverdueDialog);

            couponOverdueDialog.show();
        }

    }

    /**
     * i is passed to the dialog as is, and i2 is followed by "积分".
     */
    public final void showNewUserDialog(int i, int i2) {
        getHost();
			com.lxj.xpopup.XPopup.Builder xPopup = new com.lxj.xpopup.XPopup.Builder(getHost());
            xPopup.dismissOnTouchOutside(false);
			// Unlike the other two dialogs, this one is configured to close on a back press, but
			// not on an outside tap.
			xPopup.dismissOnBackPressed(true);
		
      // Example: showNewUserDialog(x, 500) gives the dialog x and the text "500积分".
      BasePopupView newUserDialog = new NewUserDialog(getHost(), i, i2 + "积分", new NewUserDialog.NewUserListener() {
            @Override // com.kt.goodies.dialog.NewUserDialog.NewUserListener
            public void onResult(int i3,NewUserDialog dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // Result 0 opens login. Any other value switches to the "积分活动" tab. dialog.dismiss()
                // runs in both cases.
                if (i3 == 0) {
                    AppUtils.navigateToLogin();
                } else {
                    MainTabPresenter.this.callback.onAction("积分活动", 2);
                }
                dialog.dismiss();
            }
        });
		xPopup.asCustom(newUserDialog);
       newUserDialog.show();
		
       
    }

    /**
     * Maps a tab label to its fragment. Any label not in the switch, like "会员店", gets the home
     * fragment.
     */
    public final void switchTab(String str) {
        
		Fragment biddingHomeFragment;
		Intrinsics.checkNotNullParameter(str, "type");

        
		switch (str) {
          case "分类":
                biddingHomeFragment = (MallFragment)this.categoryFragment.getValue();
				break;
          case "会员店":
                biddingHomeFragment = (HomeFragment)this.homeFragment.getValue();
				break;
		  case "我的":
                biddingHomeFragment = (MineFragment)this.mineFragment.getValue();
				break;
		  case "积分活动":
                biddingHomeFragment = (BiddingHomeFragment)this.pointsFragment.getValue();
				break;
		  default:
                biddingHomeFragment = (HomeFragment)this.homeFragment.getValue();			
		}
        // The isAdded check keeps one fragment from being added to container_fl twice, so each one
        // enters fragments once.
        if (!biddingHomeFragment.isAdded()) {
            getHost().getSupportFragmentManager().beginTransaction().add(R.id.container_fl, biddingHomeFragment).commitAllowingStateLoss();
            this.fragments.add(biddingHomeFragment);
        }
		
        // Each hide and the final show are separate commits that allow state loss, so switching
        // does not throw after the host's state is saved.
        for (Fragment fragment : this.fragments) {
            if (fragment != biddingHomeFragment) {
                getHost().getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
        }
        // The chosen fragment is shown last, after all the others are hidden.
        getHost().getSupportFragmentManager().beginTransaction().show(biddingHomeFragment).commitAllowingStateLoss();		
    }
}
