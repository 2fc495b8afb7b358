/*
 * Pages through the goods list endpoint with empty params and pageSize 20. page is the only state:
 * it moves forward before each request and is rolled back when a load-more fails. Records with the
 * loadMore flag reach the callback only on code 0. A failed first page tells the callback nothing
 * and only hides loading, with a toast when the server sent a non-zero code.
 */
package app.binding.model.list;

import android.annotation.SuppressLint;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.MallGoodsBean;
import com.kt.goodies.bean.MallGoodsListBean;

import java.util.List;

/**
 * View model of the card discount screen: pages of pageSize goods, reported to the callback.
 */
public final class CardDiscountListPresenter extends ActivityViewModel {

    public interface CardDiscountListCallback {
        void onGoodsListLoaded(List<MallGoodsListBean> list, boolean loadMore);

        void loadMoreFailed();
    }

    public final CardDiscountListCallback callback;
    public int page = 1;
    public final int pageSize = 20;

    public CardDiscountListPresenter(CardDiscountListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void loadData() {
        // Only the first load shows the loading view, but every reply, load-more included, calls
        // hideLoading.
        showLoading();
        loadGoodsList(false);
    }

    /** loadMore asks for the next page; otherwise page 1 again. Code 0 reaches the callback. */
    @SuppressLint("CheckResult")
    public final void loadGoodsList(boolean loadMore) {
        // Example: page 2 with loadMore asks for page 3. If that fails, loadMoreFailed sets page
        // back to 2, so the retry asks for 3 again.
        this.page = loadMore ? this.page + 1 : 1;
        JsonObject json = new JsonObject();
        json.addProperty("current", this.page);
        json.addProperty("size", this.pageSize);
        json.add("params", new JsonObject());
        io.reactivex.Observable observable = ApiManager.getService().getGoodsList(json).compose(SchedulerTransformer.MAIN_SYNC);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(obj -> {
            BaseBean bean = (BaseBean) obj;
            if (bean.getCode() == 0) {
                this.callback.onGoodsListLoaded(((MallGoodsBean) bean.getData()).getRecords(), loadMore);
            } else {
                ToastUtils.showShort(bean.getMsg());
                loadMoreFailed(loadMore);
            }
            hideLoading();
        }, throwable -> {
            loadMoreFailed(loadMore);
            hideLoading();
        });
    }

    /** A failed next page is asked for again on the retry. */
    private void loadMoreFailed(boolean loadMore) {
        // A failed first page leaves page at 1 and does not call the callback.
        if (loadMore) {
            this.page--;
            this.callback.loadMoreFailed();
        }
    }
}
