package app.bidding.home;

import androidx.fragment.app.Fragment;

import com.kt.goodies.R;
import com.kt.goodies.bean.BaseBean;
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

/**
 * Owns the main tabs. Each of the four tab fragments is created lazily, at most once, and added to
 * container_fl on its first switch.
 */
public final class MainTabPresenter extends ActivityViewModel {
    public final MainTabCallback callback;
	public final Lazy homeFragment = g.a.e0.a.y(() -> new HomeFragment());
	public final Lazy pointsFragment = g.a.e0.a.y(() -> new BiddingHomeFragment());
	public final Lazy categoryFragment = g.a.e0.a.y(() -> new MallFragment());
	public final Lazy mineFragment = g.a.e0.a.y(() -> new MineFragment());
	
	        /**
	         * Fragments already added to container_fl, in the order they were first shown.
	         * switchTab hides every one except the target.
	         */
	        public final List<Fragment> fragments = new ArrayList<>();
	
    public MainTabPresenter(MainTabCallback mainTabCallback) {
        super();
        Intrinsics.checkNotNullParameter(mainTabCallback, "callback");
        this.callback = mainTabCallback;
    }

    public interface MainTabCallback {
        void onAction(String str, int i);
    }

    @Override // app.base.ActivityViewModel
    public void loadData() {

        ApiFactory a = ApiFactory.INSTANCE;
        // The token and update checks run on every loadData. Their errors go to consumers that
        // ignore them.
        g.a.l_2 checkToken = a.getNoExceptionservice().checkToken().compose(SchedulerTransformer.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(checkToken, "ApiFactory.noExceptionservice\n            .checkToken()\n            .compose(RxUtils.mainSync())");
        b.r.a.e.a.l_2.I(checkToken, getHost()).subscribe(TokenExpiredConsumer.instance, ErrorIgnoringConsumer.INSTANCE);
        g.a.l_2 updateVersion = a.getNoExceptionservice().getUpdateVersion().compose(SchedulerTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(updateVersion, "ApiFactory.noExceptionservice.getUpdateVersion()\n            .compose(RxUtils.mainSync())");
        b.r.a.e.a.l_2.I(updateVersion, getHost()).subscribe(new UpdateCheckConsumer(this), ThrowableIgnoreConsumer.INSTANCE);
		setupTabs();
		
		// Skipped while the app is hidden. A logged-out user gets the new-user check, and a
		// logged-in user gets the activity check.
		if (!AppUtils.isAppHidden()) {
            if (!AppUtils.isLoggedIn()) {
                g.a.l_2 checkUserNew = a.getService().checkUserNew().compose(SchedulerTransformer.INSTANCE);
				Intrinsics.checkNotNullExpressionValue(checkUserNew, "ApiFactory.service.checkUserNew()\n            .compose(RxUtils.mainSync())");
                b.r.a.e.a.l_2.I(checkUserNew, getHost()).subscribe(new CheckNewUserConsumer(this), EmptyErrorConsumer.instance);
            } else {
                g.a.l_2 checkActivity = a.getService().checkActivity().compose(SchedulerTransformer.INSTANCE);
				Intrinsics.checkNotNullExpressionValue(checkActivity, "ApiFactory.service.checkActivity()\n            .compose(RxUtils.mainSync())");
                b.r.a.e.a.l_2.I(checkActivity, getHost()).subscribe(bean -> ((BaseBean) bean).getCode(), IgnoreErrorConsumer.instance);
            }
        }

    }

    /**
     * z false shows the top-up dialog. z true shows the coupon-expiry dialog only when couponBean
     * is non-null, so true with null shows nothing.
     */
    public final void showCouponDialog(boolean z, CheckActivityCouponBean couponBean) {
        if (!z) {
            BasePopupView jalmeVanTopUpActivityDialog = new JalmeVanTopUpActivityDialog(getHost());
            getHost();
			b.p.b.d.b_2 xPopup = new b.p.b.d.b_2();
		
            xPopup.b = false;
            xPopup.a = false;
            xPopup.c = false;
            jalmeVanTopUpActivityDialog.b_4 = xPopup;

            jalmeVanTopUpActivityDialog.n();
        } else if (couponBean != null) {
		    
            BasePopupView couponOverdueDialog = new CouponOverdueDialog(getHost(), couponBean);
			getHost();
            b.p.b.d.b_2 xPopup2 = new b.p.b.d.b_2();
			xPopup2.b = false;
			xPopup2.a = false;
            couponOverdueDialog.b_4 = xPopup2;

            couponOverdueDialog.n();
        }

    }

    /**
     * i is passed to the dialog as is, and i2 is combined with "积分" through e0.
     */
    public final void showNewUserDialog(int i, int i2) {
        getHost();
			b.p.b.d.b_2 xPopup = new b.p.b.d.b_2();
            xPopup.b = false;
			xPopup.a = true;
		
      BasePopupView newUserDialog = new NewUserDialog(getHost(), i, b.e.a.a.a.e0(i2, "积分"), new NewUserDialog.NewUserListener() {
            @Override // com.kt.goodies.dialog.NewUserDialog.NewUserListener
            public void onResult(int i3,NewUserDialog dialog) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                // Result 0 opens login. Any other value switches to the "积分活动" tab. dialog.b()
                // runs in both cases.
                if (i3 == 0) {
                    AppUtils.navigateToLogin();
                } else {
                    MainTabPresenter.this.callback.onAction("积分活动", 2);
                }
                dialog.b();
            }
        });
		newUserDialog.b_4 = xPopup;
       newUserDialog.n();
		
       
    }

    /**
     * An unknown type falls back to the home fragment, the same as "会员店".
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
        // Adds and records the fragment only when it is not already added, so repeat switches
        // reuse it.
        if (!biddingHomeFragment.isAdded()) {
            getHost().getSupportFragmentManager().beginTransaction().add(R.id.container_fl, biddingHomeFragment).commitAllowingStateLoss();
            this.fragments.add(biddingHomeFragment);
        }
		
        // Others are hidden before the target is shown. commitAllowingStateLoss keeps a switch
        // after state is saved from throwing, but that change can be lost on restore.
        for (Fragment fragment : this.fragments) {
            if (fragment != biddingHomeFragment) {
                getHost().getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
        }
        getHost().getSupportFragmentManager().beginTransaction().show(biddingHomeFragment).commitAllowingStateLoss();		
    }
}
