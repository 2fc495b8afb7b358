/*
 * Loads a category's goods one page at a time and reports them to a GoodsListCallback. loadGoods
 * resets page to 1 for a refresh or advances it for load-more, then builds a JSON body with
 * current, size and params. It subscribes with a result consumer and an error consumer, and both
 * receive the loadMore flag and the page requested. An empty category id sends position 1 instead
 * of catId. backTopVisible and clickListener are exposed for the view to bind.
 */
package app.bidding.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.MallGoodsListBean;

import java.util.List;

import app.base.FragmentViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiFactory;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsListPresenter extends FragmentViewModel {
    public final ObservableBoolean backTopVisible = new ObservableBoolean(false);
    public final View.OnClickListener clickListener = new RetryClickListener(this);
    public final GoodsListCallback callback;
    public final String categoryId;
    /**
     * Last page requested, counted from 1. It changes before the response arrives, not on success.
     */
    public int page = 1;
    /**
     * GoodsListFragment also reads this to decide whether a short page ends load-more.
     */
    public final int pageSize = 20;

    public interface GoodsListCallback {
        void showError();

        void onLoadFinished();

        void scrollToTop();

        void showGoods(List<MallGoodsListBean> list, boolean loadMore);
    }

    public GoodsListPresenter(String str, GoodsListCallback goodsListCallback) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(goodsListCallback, "callback");
        this.categoryId = str;
        this.callback = goodsListCallback;
    }

    @Override // app.base.FragmentViewModel
    public void loadData() {
        loadGoods(false);
    }

    @Override // app.base.FragmentViewModel
    public void onVisibilityChanged(boolean z) {
    }

    @SuppressLint("CheckResult")
    public final void loadGoods(boolean loadMore) {
        // Example: a refresh followed by three load-mores requests pages 1, 2, 3 and 4. The next
        // refresh goes back to 1.
        if (loadMore) {
            this.page++;
        } else {
            this.page = 1;
        }
        // Snapshot of page, passed to both consumers. The field itself may change if another
        // loadGoods call runs before this response arrives.
        final int requestedPage = this.page;
        JsonObject jsonObject = new JsonObject();
        // The body has the form {"current":1,"size":20,"params":{"catId":id}}, or "position":1 in
        // params when the id is empty.
        jsonObject.addProperty("current", Integer.valueOf(this.page));
        jsonObject.addProperty("size", Integer.valueOf(this.pageSize));
        JsonObject jsonObject2 = new JsonObject();
        if (TextUtils.isEmpty(this.categoryId)) {
            jsonObject2.addProperty("position", (Number) 1);
        } else {
            jsonObject2.addProperty("catId", this.categoryId);
        }
        jsonObject.add("params", jsonObject2);
        io.reactivex.Observable goodsList = ApiFactory.INSTANCE.getService().getGoodsList(jsonObject).compose(SchedulerTransformer.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(goodsList, "ApiFactory.service.getGoodsList(json)\n            .compose(RxUtils.mainSync())");
        // loadMore goes to both consumers, so success and failure handling both know whether this was a
        // refresh or a load-more.
        common.lifecycle.RxLifecycleKt.bindLifecycle(goodsList, getHost()).subscribe(new GoodsResultConsumer(this, loadMore, requestedPage), new RefreshErrorConsumer(loadMore, this, requestedPage));
    }
}
