/*
 * Pages through comment records for one goods id and sku id, 20 per page. loadData shows the
 * loading state and requests the first page; loadPage(true) advances the page counter instead.
 * Each request posts the page number and size plus a params object. Results go to
 * BiddingCommentConsumer and CommentErrorConsumer, and both receive the load-more flag.
 * currentPage is the state shared across calls, and a failed load-more rolls it back.
 */
package app.bidding;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableArrayList;

import app.base.FragmentViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.google.gson.JsonObject;
import com.kt.goodies.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommentPagingViewModel extends FragmentViewModel {
    /**
     * 1-based. loadPage increments it before a load-more request and resets it to 1 for any other
     * load.
     */
    public int currentPage = 1;
    public final String goodsId;
    public final CommentListView listener;
    public final int pageSize;
    public final String skuId;

    public CommentPagingViewModel(String str, String str2, String str3, CommentListView commentListView) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "goodsIds");
        Intrinsics.checkNotNullParameter(str3, "auctionIds");
        Intrinsics.checkNotNullParameter(commentListView, "onDataFinishListener");
        // goodsIds is stored as goodsId and auctionIds as skuId; both are sent inside the
        // request's params object.
        this.goodsId = str2;
        this.skuId = str3;
        this.listener = commentListView;
        new ObservableArrayList<>();
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(7, R.layout.item_tab1_bbpj);
        itemBinding.bindExtra(4, this);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "of<String>(BR.vm, R.layout.item_tab1_bbpj)\n            .bindExtra(BR.listener, this)");
        // BiddingCommentFragment uses this same value as its threshold: a page with fewer than 20
        // items ends load-more.
        this.pageSize = 20;
    }

    /** Ends the loading shown for the first page. */
    public final void finishLoading() {
        dismissLoading();
    }

    @Override
    public void loadData() {
        showLoading();
        loadPage(false);
    }

    @SuppressLint("CheckResult")
    public final void loadPage(boolean loadMore) {
        // The counter changes before the request is built, so the request always carries the new
        // page number.
        if (loadMore) {
            this.currentPage++;
        } else {
            this.currentPage = 1;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("current", Integer.valueOf(this.currentPage));
        jsonObject.addProperty("size", Integer.valueOf(this.pageSize));
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("goodsId", this.goodsId);
        jsonObject2.addProperty("skuId", this.skuId);
        // refType is a fixed value sent on every request.
        jsonObject2.addProperty("refType", (Number) 2);
        jsonObject.add("params", jsonObject2);
        io.reactivex.Observable compose = ApiManager.getService().getCommentPaging(jsonObject).compose(SchedulerTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(compose, "ApiFactory.service.getCommentPaging(json)\n            .compose(RxUtils.mainSync())");
        // Captures the page this call asked for, so the error handler can tell whether a newer
        // call has moved the counter since.
        final int requestedPage = this.currentPage;
        compose = compose.doOnError(throwable -> {
            // Example: with currentPage 3, loadPage(true) sends page 4; if that fails while the
            // counter is still 4, it goes back to 3, so the next load-more asks for page 4 again.
            // A failed first-page load leaves the counter at 1.
            if (loadMore && this.currentPage == requestedPage) {
                this.currentPage--;
            }
        });
        // requestedPage is passed to the success consumer along with the load-more flag.
        common.lifecycle.RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(new BiddingCommentConsumer(this, loadMore, requestedPage), new CommentErrorConsumer(loadMore, this));
    }
}
