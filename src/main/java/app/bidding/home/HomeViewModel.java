/*
 * reload shows loading and then starts four requests without waiting for one another, so their
 * replies can arrive in any order. Home and hot-list replies go to consumers that use this view
 * model and its callback. The point balance and running-auction count go through consumers that
 * ignore errors, so only the home and hot-list failures can change the page. Page state flows one
 * way: messageCount is set first, and updateState copies it into state and hides loading.
 */
package app.bidding.home;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.BiddingHomeBean;
import com.kt.goodies.bean.HostListBean;

import java.util.List;

import app.base.FragmentViewModel;
import app.bidding.BiddingIgnoreErrorConsumer;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import common.lifecycle.RxLifecycleKt;
import io.reactivex.Observable;

/**
 * View model of the "积分活动" tab: banners and catalogs, the point balance, the hot list and the
 * number of the user's running auctions. messageCount is 1 once the page loaded and 2 after a
 * failure, which shows the error view.
 */
public final class HomeViewModel extends FragmentViewModel {

    /**
     * Receives the parsed results of the requests below, and onError once showError has marked the
     * page failed.
     */
    public interface HomeCallback {
        void onBiddingHomeLoaded(BiddingHomeBean data);

        void onHostListLoaded(List<HostListBean> list);

        void onShotCountLoaded(int count);

        void onError();
    }

    public interface Loader {
        void reload();
    }

    public final HomeCallback callback;

    public final ObservableInt messageCount = new ObservableInt(0);
    /**
     * Bound views see a new page state only when updateState copies messageCount here, not when
     * messageCount itself changes.
     */
    public final ObservableInt state = new ObservableInt(0);
    public final ObservableField<String> loginText = new ObservableField<>("请登录");
    public final ObservableBoolean hasUnread = new ObservableBoolean(false);
    public final ObservableBoolean showGuide = new ObservableBoolean(false);
    public final ObservableBoolean appBarExpanded = new ObservableBoolean(false);

    /** 积分余额: top-up, or login first */
    public final View.OnClickListener loginClickListener = new TopUpClickListener(this);
    /** 积分 (the point layout): the points account */
    public final View.OnClickListener noOpClickListener = PointClickListener.INSTANCE;
    public View.OnClickListener mallClickListener;
    public View.OnClickListener bidListClickListener;

    /**
     * A method reference to reload, so a retry handle runs the same four requests as loadData.
     */
    public final Loader loader = this::reload;

    public HomeViewModel(HomeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void loadData() {
        reload();
    }

    public final void reload() {
        // Loading is shown once here and hidden by updateState or showError, which the reply
        // consumers reach.
        showLoading();
        loadBiddingHome();
        loadPointAccount();
        loadHostList();
        loadShotCount();
    }

    /**
     * Example: after a failure messageCount is 2, so state becomes 2 and the error view appears.
     */
    public final void updateState() {
        state.set(messageCount.get());
        dismissLoading();
    }

    public final void showError() {
        // The value is set before dismissLoading and onError, so anything reacting to those
        // already sees the failed state.
        messageCount.set(2);
        dismissLoading();
        callback.onError();
    }

    @SuppressLint("CheckResult")
    public final void loadBiddingHome() {
        Observable compose = ApiManager.getService().getPointsHome().compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(new BiddingHomeConsumer(this), new ErrorConsumer(this));
    }

    @SuppressLint("CheckResult")
    public final void loadPointAccount() {
        // Uses the no-exception service and an error-ignoring consumer, so a failed balance
        // request never shows the error page.
        Observable compose = ApiManager.getNoExceptionService().getPointAccount(new JsonObject()).compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(new UserPointsConsumer(this), BiddingIgnoreErrorConsumer.INSTANCE);
    }

    @SuppressLint("CheckResult")
    public final void loadHostList() {
        Observable compose = ApiManager.getService().getHotspotList().compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(obj -> {
            BaseBean<List<HostListBean>> bean = (BaseBean<List<HostListBean>>) obj;
            // Replies with any code other than 0 are dropped without a message, and stream errors
            // go to EmptyCatalogConsumer instead.
            if (bean.getCode() == 0) {
                callback.onHostListLoaded(bean.getData());
            }
        }, new EmptyCatalogConsumer(this));
    }

    /**
     * The badge counts the user's running auctions; without a login there is nothing to count.
     */
    @SuppressLint("CheckResult")
    public final void loadShotCount() {
        if (!app.binding.util.AppUtils.isLoggedIn()) {
            // Answers synchronously with 0 and sends no request.
            callback.onShotCountLoaded(0);
            return;
        }
        Observable compose = ApiManager.getService().getMyShotCount().compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(obj -> {
            BaseBean<Integer> bean = (BaseBean<Integer>) obj;
            // A code-0 reply without a count leaves the badge unchanged, and the check also keeps
            // a null Integer from being unboxed.
            if (bean.getCode() == 0 && bean.getData() != null) {
                callback.onShotCountLoaded(bean.getData());
            }
        }, BiddingIgnoreErrorConsumer.INSTANCE);
    }
}
