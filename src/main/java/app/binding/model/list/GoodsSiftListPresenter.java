/*
 * Tracks the page number of the sift goods list. loadData shows loading and asks for page 1, and a
 * load-more asks for the following page. Each reply goes to GoodsListLoadSubscriber with the same
 * loadMore flag, and failures go to GoodsListErrorHandler. showContent and showError switch the
 * host's loading and empty views.
 */
package app.binding.model.list;

import android.annotation.SuppressLint;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.MallGoodsListBean;

import java.util.List;

/**
 * View model of the sift (chosen goods) screen: pages of pageSize goods, reported to the callback.
 */
public final class GoodsSiftListPresenter extends ActivityViewModel {

    public interface GoodsSiftListCallback {
        void onGoodsListLoaded(List<MallGoodsListBean> list, boolean loadMore);
    }

    public final GoodsSiftListCallback callback;
    public int page = 1;
    public final int pageSize = 20;

    public GoodsSiftListPresenter(GoodsSiftListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void loadData() {
        showLoading();
        loadGoodsList(false);
    }

    /** loadMore asks for the next page; otherwise page 1 again. */
    @SuppressLint("CheckResult")
    public final void loadGoodsList(boolean loadMore) {
        // Example: after pages 1 and 2 have loaded, a refresh sets page back to 1, and the next
        // load-more asks for page 2 again.
        this.page = loadMore ? this.page + 1 : 1;
        JsonObject json = new JsonObject();
        json.addProperty("current", this.page);
        json.addProperty("size", this.pageSize);
        // The params object is always sent empty, so no filter is applied by this request.
        json.add("params", new JsonObject());
        io.reactivex.Observable observable = ApiManager.getService().getGoodsList(json).compose(SchedulerTransformer.MAIN_SYNC);
        // The subscriber gets the same loadMore flag this call was made with.
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost())
                .subscribe(new GoodsListLoadSubscriber(this, loadMore), new GoodsListErrorHandler(this));
    }

    public final void showContent() {
        hideLoadingView();
    }

    public final void showError() {
        showEmptyView();
    }
}
