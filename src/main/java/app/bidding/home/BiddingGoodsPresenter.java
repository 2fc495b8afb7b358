/*
 * Pages through the user's auction records and reports each outcome to a BiddingGoodsView.
 * loadRecords posts the current page, a page size of 10 and the filter as an integer "type", with
 * the request bound to the host's lifecycle. On success it prepares each record and hands the page
 * to onRecordsLoaded. On failure it undoes a load-more page step and calls onRefreshFailed or
 * onLoadFailed. currentPage and catId persist between calls, so loadMore repeats the last filter.
 * refreshPeriods fetches live period data separately and passes errors to
 * BiddingIgnoreErrorConsumer.
 */
package app.bidding.home;

import android.annotation.SuppressLint;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.BiddingMyGoodsBean;
import com.kt.goodies.bean.BiddingMyGoodsRecordBean;
import com.kt.goodies.bean.BiddingRefreshBean;
import com.kt.goodies.bean.BuyUserInfo;

import java.util.ArrayList;
import java.util.List;

import app.base.FragmentViewModel;
import app.bidding.BiddingIgnoreErrorConsumer;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import app.ui.binding.RefreshListBinding2;
import common.lifecycle.RxLifecycleKt;
import io.reactivex.Observable;

/**
 * Loads the user's auctions ("我的捡漏") page by page. catId is the status filter: "0" all,
 * "1" running, "2" won.
 */
public final class BiddingGoodsPresenter extends FragmentViewModel {

    /**
     * loadRecords' success and error callbacks choose which of these to call, and refreshPeriods
     * calls onRefreshSucceeded.
     */
    public interface BiddingGoodsView {
        void onRecordsLoaded(List<BiddingMyGoodsRecordBean> list, boolean loadMore);

        void onRefreshSucceeded(List<BiddingRefreshBean> list);

        /** A failed load-more page. */
        void onRefreshFailed();

        /** A failed first page. */
        void onLoadFailed();
    }

    public final int typeTag;
    public final BiddingGoodsView view;
    public final int pageSize = 10;
    /**
     * Pages are 1-based. A refresh resets this to 1, and a load-more increments it before the
     * request is sent.
     */
    public int currentPage = 1;
    public String catId = "0";

    public BiddingGoodsPresenter(int typeTag, BiddingGoodsView view) {
        this.typeTag = typeTag;
        this.view = view;
    }

    @Override
    public void loadData() {
    }

    public final void loadRecordsAll(boolean loadMore) {
        loadRecords("0", loadMore);
    }

    public final void loadRecordsDoing(boolean loadMore) {
        loadRecords("1", loadMore);
    }

    public final void loadRecordsSuccess(boolean loadMore) {
        loadRecords("2", loadMore);
    }

    public final void loadMore() {
        loadRecords(catId, true);
    }

    @SuppressLint("CheckResult")
    public final void loadRecords(String catId, boolean loadMore) {
        if (!app.binding.util.AppUtils.isLoggedIn()) {
            return;
        }
        // A null or empty filter falls back to "0". The value is stored so that a later loadMore
        // asks for the same filter.
        this.catId = catId == null || catId.isEmpty() ? "0" : catId;
        currentPage = loadMore ? currentPage + 1 : 1;
        // The requested page is captured so the callbacks can tell whether a newer call has moved
        // currentPage since.
        final int page = currentPage;
        JsonObject json = new JsonObject();
        json.addProperty("current", currentPage);
        json.addProperty("size", pageSize);
        JsonObject params = new JsonObject();
        params.addProperty("type", Integer.parseInt(this.catId));
        json.add("params", params);
        Observable compose = ApiManager.getService().getMyShotGoods(json).compose(SchedulerTransformer.INSTANCE);
        // bindLifecycle ties the subscription to the host fragment's lifecycle.
        RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(obj -> {
            BaseBean<BiddingMyGoodsBean> bean = (BaseBean<BiddingMyGoodsBean>) obj;
            // The refresh indicator is ended before the view is told, marked successful only for
            // code 0.
            finishRefresh(bean.getCode() == 0);
            if (bean.getCode() == 0) {
                // as the auction lists do: the leading bidder at the current price, none before the start
                for (BiddingMyGoodsRecordBean record : bean.getData().getRecords()) {
                    record.setFirstTimeMillis(System.currentTimeMillis());
                    record.setBuyUserList(!"0".equals(record.getState()) ? kotlin.collections.CollectionsKt.mutableListOf(new BuyUserInfo(
                            record.getAvatar(), record.getCurrentPrice(), record.getNickName())) : new ArrayList<>());
                }
                view.onRecordsLoaded(bean.getData().getRecords(), loadMore);
            } else if (loadMore) {
                // The step back happens only if no newer call changed currentPage. For example, a
                // failed page 4 with currentPage still 4 leaves 3.
                if (currentPage == page) currentPage = page - 1;
                view.onRefreshFailed();
            } else {
                view.onLoadFailed();
            }
        }, error -> {
            // A transport error ends the refresh as failed and splits on loadMore the same way as
            // a non-zero code.
            finishRefresh(false);
            if (loadMore) {
                if (currentPage == page) currentPage = page - 1;
                view.onRefreshFailed();
            } else {
                view.onLoadFailed();
            }
        });
    }

    /** Ends the pull-to-refresh that the fragment's list started. */
    private void finishRefresh(boolean success) {
        // The instanceof test also skips the call when the host has no binding yet.
        if (getHost().binding instanceof RefreshListBinding2) {
            ((RefreshListBinding2) getHost().binding).refreshLayout.finishRefresh(success);
        }
    }

    /**
     * Asks for the live price and state of the given periods.
     */
    @SuppressLint("CheckResult")
    public final void refreshPeriods(JsonArray periods) {
        // The request body has the form {"periods": [...]} with the caller's array.
        JsonObject json = new JsonObject();
        json.add("periods", periods);
        Observable compose = ApiManager.getService().refreshPeriods(json).compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(obj -> {
            BaseBean<List<BiddingRefreshBean>> bean = (BaseBean<List<BiddingRefreshBean>>) obj;
            // Non-zero codes are dropped here and errors are dropped by the ignore consumer, so
            // the view is not called in either case.
            if (bean.getCode() == 0) {
                view.onRefreshSucceeded(bean.getData());
            }
        }, BiddingIgnoreErrorConsumer.INSTANCE);
    }
}
