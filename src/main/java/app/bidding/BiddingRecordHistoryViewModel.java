/*
 * Loads the deal-price history of one goods item: it sends {"goodsId"} to getAuctionHistory and
 * hands the answer to PriceHistoryConsumer. That consumer fills the three text fields and gives
 * the list to the PriceHistoryListener for the chart. The goods picture, title and original price
 * are only stored here for the screen that built the view model.
 */
package app.bidding;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;

import app.base.FragmentViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import common.lifecycle.RxLifecycleKt;
import io.reactivex.Observable;

/**
 * Past deal prices of one goods: highest (priceText), lowest (timeText) and average (statusText)
 * price, and the list for the chart.
 */
public final class BiddingRecordHistoryViewModel extends FragmentViewModel {
    public final String goodsId;
    public final String goodsPic;
    public final String goodsTitle;
    public final String goodsOrlPrice;
    /**
     * Receives the history list for the chart through PriceHistoryConsumer.
     */
    public final PriceHistoryListener callback;
    public final ObservableField<String> priceText = new ObservableField<>("");
    public final ObservableField<String> timeText = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");

    public BiddingRecordHistoryViewModel(String goodsId, String goodsPic, String goodsTitle, String goodsOrlPrice, PriceHistoryListener callback) {
        this.goodsId = goodsId;
        this.goodsPic = goodsPic;
        this.goodsTitle = goodsTitle;
        this.goodsOrlPrice = goodsOrlPrice;
        this.callback = callback;
    }

    /**
     * Runs one request per call. A failure goes to BiddingIgnoreErrorConsumer, so the three fields
     * stay at their empty defaults and the callback is not called.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadData() {
        JsonObject json = new JsonObject();
        json.addProperty("goodsId", goodsId);
        Observable compose = ApiManager.getService().getAuctionHistory(json).compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(new PriceHistoryConsumer(this), BiddingIgnoreErrorConsumer.INSTANCE);
    }
}
