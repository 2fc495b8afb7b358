/*
 * Loads offer records in pages of 20. A refresh restarts at page 1 and a load-more asks for the
 * next page. Results go to the OfferRecordView with the loadMore flag.
 */
package app.bidding;

import android.annotation.SuppressLint;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.BiddingOfferRecordBean;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import common.lifecycle.RxLifecycleKt;
import io.reactivex.Observable;

/**
 * Pages the offers placed on one auction, newest first.
 */
public final class OfferRecordViewModel extends ActivityViewModel {
    public final String auctionId;
    public final OfferRecordView view;
    /**
     * Sent as "size" in every page request.
     */
    public final int pageSize = 20;
    /**
     * The page last requested; it starts at 1 and moves before the answer arrives.
     */
    public int currentPage = 1;

    public OfferRecordViewModel(String auctionId, OfferRecordView view) {
        this.auctionId = auctionId;
        this.view = view;
    }

    /**
     * Nothing loads by itself; records appear only when loadRecords is called, for example by the
     * refresh listener.
     */
    @Override
    public void loadData() {
    }

    @SuppressLint("CheckResult")
    public final void loadRecords(boolean loadMore) {
        // For example, from page 3 a load-more asks for page 4, and a refresh goes back to 1.
        currentPage = loadMore ? currentPage + 1 : 1;
        JsonObject json = new JsonObject();
        // The body is {"current", "size", "params": {"auctionId"}}.
        json.addProperty("current", currentPage);
        json.addProperty("size", pageSize);
        JsonObject params = new JsonObject();
        params.addProperty("auctionId", auctionId);
        json.add("params", params);
        Observable compose = ApiManager.getService().getAuctionLogPaging(json).compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(obj -> {
            BaseBean<BiddingOfferRecordBean> bean = (BaseBean<BiddingOfferRecordBean>) obj;
            // A non-zero code is handled the same way as a network error below: load-more shows
            // the empty footer, and a first page shows the error view.
            if (bean.getCode() == 0) {
                view.onOfferRecordsLoaded(bean.getData().getRecords(), loadMore);
            } else if (loadMore) {
                view.showEmpty();
            } else {
                view.showError();
            }
        }, error -> {
            if (loadMore) {
                view.showEmpty();
            } else {
                view.showError();
            }
        });
    }
}
