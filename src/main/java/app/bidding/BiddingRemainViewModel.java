/*
 * Loads the remaining auction records for one goods id and hands the results to a Callback.
 * loadData and onPostInit both show the loading state and send the same request.
 * RemainDataConsumer fills priceText and titleText and calls the callback, while
 * RemainErrorConsumer shows the empty view. The subscription is bound to the host's lifecycle.
 */
package app.bidding;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.BiddingGoodsRecord;
import com.kt.goodies.bean.BiddingRefreshBean;
import com.kt.goodies.bean.BiddingRemainBannerBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BiddingRemainViewModel extends ActivityViewModel {
    public final Callback callback;
    public final String goodsId;
    public final ObservableField<String> priceText = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableField<String> titleText = new ObservableField<>("");

    /**
     * Implemented by the hosting screen. onRemainBannersLoaded and onRecordsLoaded are called by
     * RemainDataConsumer, and onRefreshLoaded by RefreshListConsumer.
     */
    public interface Callback {
        void onRefreshLoaded(List<BiddingRefreshBean> list);

        void onRemainBannersLoaded(List<BiddingRemainBannerBean> list);

        void onRecordsLoaded(List<BiddingGoodsRecord> list);
    }

    public BiddingRemainViewModel(String str, Callback callback2) {
        // Both arguments must be non-null; the Kotlin checks throw otherwise.
        Intrinsics.checkNotNullParameter(str, "goodsId");
        Intrinsics.checkNotNullParameter(callback2, "callback");
        this.goodsId = str;
        this.callback = callback2;
    }

    @Override
    public void loadData() {
        showLoading();
        loadRemainRecords();
    }

    @Override
    public void onPostInit() {
        showLoading();
        loadRemainRecords();
    }

    @SuppressLint("CheckResult")
    public final void loadRemainRecords() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("goodsId", this.goodsId);
        // SchedulerTransformer is applied before the lifecycle binding, so both consumers receive
        // their values on the scheduler it defines.
        io.reactivex.Observable compose = ApiManager.getService().getRemainRecordList(jsonObject).compose(SchedulerTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(compose, "ApiFactory.service.getRemainRecordList(json)\n            .compose(RxUtils.mainSync())");
        // Binding to the host's lifecycle ties the subscription to that host. The value returned
        // by subscribe is not kept, which is why the CheckResult lint is suppressed.
        common.lifecycle.RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(new RemainDataConsumer(this), new RemainErrorConsumer(this));
    }
}
