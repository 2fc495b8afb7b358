package app.bidding.home;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.base.FragmentViewModel;
import app.binding.util.AppUtils;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import app.ui.login.NoOpClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.UserInfoBean;

import common.lifecycle.RxLifecycleKt;

import io.reactivex.Observable;

/**
 * The "我的" tab: the user's profile (nickname, avatar, phone, VIP state, points, balance) and
 * the rows that open the user's screens. unreadCount is the page state: 1 shows the profile, 2
 * the retry view.
 */
public final class MinePresenter extends FragmentViewModel {
    public final ObservableField<String> memberTitle = new ObservableField<>("");
    public final ObservableBoolean isVerified = new ObservableBoolean(false);
    public final ObservableField<String> points = new ObservableField<>("");
    public final ObservableBoolean isVip = new ObservableBoolean(false);
    public final ObservableBoolean hasUnreadMessage = new ObservableBoolean(false);
    public final ObservableField<String> level = new ObservableField<>("");
    public final ObservableField<String> nickname = new ObservableField<>("");
    public final ObservableInt unreadCount = new ObservableInt(0);
    public final ObservableField<String> balance = new ObservableField<>("");
    public final ObservableField<String> avatarUrl = new ObservableField<>("");

    public final View.OnClickListener onSettingsClick = v -> ARouter.getInstance().build("/goodies/setting").navigation();
    public final View.OnClickListener onOrdersClick = OrderListClickListener.INSTANCE;
    public final View.OnClickListener onCouponClick = CouponClickListener.INSTANCE;
    public final View.OnClickListener onAddressClick = v -> ARouter.getInstance().build("/goodies/address").navigation();
    public final View.OnClickListener onMessageClick = v -> ARouter.getInstance().build("/goodies/message").navigation();
    public final View.OnClickListener onWalletClick = v -> ARouter.getInstance().build("/goodies/JalmeVan").navigation();
    public final View.OnClickListener onCustomerServiceClick = ContactUsClickListener.INSTANCE;
    /** The member row (shown to VIPs only): the VIP detail. */
    public final View.OnClickListener onLogoutClick = VipDetailClickListener.INSTANCE;
    /** The tree has no favourites, help or about screen. */
    public final View.OnClickListener onFavoriteClick = NoOpClickListener.INSTANCE;
    public final View.OnClickListener onHelpClick = NoOpClickListener.INSTANCE;
    public final View.OnClickListener onAboutClick = NoOpClickListener.INSTANCE;

    @Override
    public void loadData() {
        refreshUserInfo();
    }

    /** Each later showing (back from another screen, or back on this tab) reloads the profile. */
    @Override
    public void onVisibilityChanged(boolean firstLoad) {
        if (!firstLoad) {
            refreshUserInfo();
        }
    }

    /** Reloads the profile; without a session the server's 10010002 opens the login screen. */
    public final void refreshUserInfo() {
        Observable observable = ApiManager.getService().getUserInfo().compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(o -> {
            BaseBean<UserInfoBean> bean = (BaseBean<UserInfoBean>) o;
            if (bean.getCode() == 0) {
                UserInfoBean user = bean.getData();
                // fragment_mine's binding shows memberTitle as the name and loads nickname as the
                // avatar picture; avatarUrl is a text line.
                memberTitle.set(user.getNickName());
                nickname.set(user.getAvatar());
                avatarUrl.set(user.getMobile());
                isVip.set(user.getVipEnabled());
                isVerified.set(user.getVipEnabled());
                points.set(AppUtils.formatThousands(user.getPoints().getShoppingPoints() + user.getPoints().getBonusPoints()));
                balance.set(AppUtils.formatTwoDecimals(user.getPoints().getGiftPoints()));
                unreadCount.set(1);
            } else {
                unreadCount.set(2);
            }
            dismissLoading();
        }, e -> {
            unreadCount.set(2);
            dismissLoading();
        });
    }
}
