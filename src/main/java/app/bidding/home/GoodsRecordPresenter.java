/*
 * Builds a page request of the form {current, size, params: {catId}} and sends it to one of two
 * auction endpoints, chosen by typeTag. Replies go to BiddingListConsumer and failures to
 * GoodsRecordErrorConsumer. Both consumers receive the loadMore flag and the page number this
 * request asked for. refresh sends a list of period ids, passes the reply to GoodsListConsumer and
 * drops errors. currentPage and catId are state shared by every call, and each request is bound to
 * the host's lifecycle.
 */
package app.bidding.home;

import android.annotation.SuppressLint;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.base.FragmentViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import common.lifecycle.RxLifecycleKt;
import io.reactivex.Observable;

/**
 * Loads the auctions of the "全部捡漏" (typeTag 0) or "极速捡漏" (typeTag 1) tab page by page,
 * filtered by catalog, and the live state of the rows shown.
 */
public final class GoodsRecordPresenter extends FragmentViewModel {

    public final int typeTag;
    public final BiddingView listener;
    public final int pageSize = 10;
    public int currentPage = 1;
    public String catId = "";

    public GoodsRecordPresenter(int typeTag, BiddingView listener) {
        this.typeTag = typeTag;
        this.listener = listener;
    }

    /**
     * Left empty, so nothing loads until loadAllRecords, loadTenTimeRecords or load is called.
     */
    @Override
    public void loadData() {
    }

    public final void loadAllRecords(String catId, boolean loadMore) {
        this.catId = catId;
        load(loadMore);
    }

    /**
     * Does the same as loadAllRecords: which endpoint answers depends on typeTag, not on which of
     * the two methods is called.
     */
    public final void loadTenTimeRecords(String catId, boolean loadMore) {
        this.catId = catId;
        load(loadMore);
    }

    @SuppressLint("CheckResult")
    public final void load(boolean loadMore) {
        // Example: currentPage 3 with loadMore becomes 4, and without loadMore it goes back to 1.
        // The value is copied into page so the consumers get the page this request asked for, even
        // if another load changes currentPage before the reply arrives.
        currentPage = loadMore ? currentPage + 1 : 1;
        final int page = currentPage;
        JsonObject json = new JsonObject();
        json.addProperty("current", currentPage);
        json.addProperty("size", pageSize);
        JsonObject params = new JsonObject();
        params.addProperty("catId", catId);
        json.add("params", params);
        // typeTag 1 selects auctionTenTimes, and any other value selects getAllAuctionGoods.
        Observable observable = typeTag == 1
                ? ApiManager.getService().auctionTenTimes(json)
                : ApiManager.getService().getAllAuctionGoods(json);
        RxLifecycleKt.bindLifecycle(observable.compose(SchedulerTransformer.INSTANCE), getHost())
                .subscribe(new BiddingListConsumer(this, loadMore, page), new GoodsRecordErrorConsumer(loadMore, this, page));
    }

    /**
     * Asks for the live price and state of the given periods.
     */
    @SuppressLint("CheckResult")
    public final void refresh(JsonArray periods) {
        JsonObject json = new JsonObject();
        json.add("periods", periods);
        Observable compose = ApiManager.getService().refreshPeriods(json).compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(compose, getHost())
                .subscribe(new GoodsListConsumer(this), app.bidding.BiddingIgnoreErrorConsumer.INSTANCE);
    }
}
