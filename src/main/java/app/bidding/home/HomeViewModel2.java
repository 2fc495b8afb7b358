/*
 * Holds the home screen's observable state and starts the requests that fill it. loadData shows
 * the loading state and fires the home, discount-list and system-time requests, while the cart
 * count is requested on every visibility change instead. Each request goes through
 * SchedulerTransformer, is bound to the host's lifecycle and hands its result to a consumer built
 * with this model. Only the home request routes errors to a handler; the other three drop them.
 */
package app.bidding.home;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.base.FragmentViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import common.lifecycle.RxLifecycleKt;

import com.kt.goodies.bean.HomeMainBean;
import com.kt.goodies.bean.MallGoodsListBean;

import io.reactivex.Observable;

import java.util.List;

public final class HomeViewModel2 extends FragmentViewModel {

    /**
     * The page state: 0 until the home data arrives, then 1 (content) or 2 (error page).
     */
    public final ObservableInt cartCount = new ObservableInt(0);

    public final ObservableInt unreadCount = new ObservableInt();

    /** 主页数据 */
    public final MutableLiveData<HomeMainBean> homeData = new MutableLiveData<>();

    /** 商品列表 */
    public final MutableLiveData<List<MallGoodsListBean>> goodsList = new MutableLiveData<>();

    public final MutableLiveData<Long> serverTime = new MutableLiveData<>();

    /** 点击事件 */
    public final View.OnClickListener topClickListener = SearchClickListener.INSTANCE;

    /** 点击事件 */
    public final View.OnClickListener mallClickListener = app.binding.model.list.ShoppingCarClickListener.instance;

    /** 点击事件 */
    public final View.OnClickListener scanClickListener = ShowNoticeClickListener.instance;

    /** 点击事件 */
    public final View.OnClickListener couponClickListener = SiftClickListener.INSTANCE;

    /** 点击事件 */
    public final View.OnClickListener pointsClickListener = CardDiscountClickListener.INSTANCE;

    /** 点击事件 */
    public final View.OnClickListener signClickListener = SubsidyDiscountClickListener.INSTANCE;

    /**
     * The three requests are subscribed one after another but answer independently, so their
     * consumers must not assume any order between home data, discounts and server time.
     */
    @Override
    public void loadData() {
        showLoading();
        loadAppHome();
        loadDiscountList();
        loadSystemTime();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        loadCarCount();
    }

    /**
     * 加载购物车数量
     */
    @SuppressLint("CheckResult")
    public final void loadCarCount() {
        final Observable observable = ApiManager
                .getNoExceptionService()
                .getCarCount()
                .compose(SchedulerTransformer.INSTANCE);
        // The empty error lambda drops failures, so a failed request leaves this model unchanged.
        RxLifecycleKt.bindLifecycle(observable, getHost())
                .subscribe(new CountConsumer(this), throwable -> {
                });
    }

    /**
     * 加载折扣列表
     */
    @SuppressLint("CheckResult")
    public final void loadDiscountList() {
        final Observable observable = ApiManager
                .getService()
                .getDiscountList()
                .compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(observable, getHost())
                .subscribe(new MallGoodsLoadedConsumer(this), throwable -> {
                });
    }

    /**
     * 加载主页
     */
    @SuppressLint("CheckResult")
    public final void loadAppHome() {
        final Observable observable = ApiManager
                .getService()
                .getAppHome()
                .compose(SchedulerTransformer.INSTANCE);
        // ErrorStateConsumer receives this request's failures, which makes the home request the
        // only one of the four whose errors are handed on.
        RxLifecycleKt.bindLifecycle(observable, getHost())
                .subscribe(new StatusLoadedConsumer(this), new ErrorStateConsumer(this));
    }

    /**
     * 获取系统时间
     */
    @SuppressLint("CheckResult")
    public final void loadSystemTime() {
        final Observable observable = ApiManager
                .getService()
                .getSystemTime()
                .compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(observable, getHost())
                .subscribe(new CountdownConsumer(this), throwable -> {
                });
    }
}
