/*
 * Handles a failed GoodsRecordPresenter request. It logs the message, and for a load-more it steps
 * currentPage back before notifying the presenter's listener. Each request gets its own instance,
 * which holds that request's flag and page.
 */
package app.bidding.home;

import io.reactivex.functions.Consumer;

/**
 * Logs under getRecordAllGoods, then reports a load-more failure if loadMore is true, otherwise a
 * refresh failure.
 */
public final class GoodsRecordErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        boolean loadMore = this.loadMore;
        GoodsRecordPresenter goodsRecordPresenter = this.viewModel;
        Throwable error = (Throwable) obj;
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.E, "getRecordAllGoods", error.getMessage());
        if (loadMore) {
            // The rollback applies only while currentPage still equals the failed page, so a newer
            // request is not undone. For example, failed page 3 leaves 2.
            if (goodsRecordPresenter.currentPage == page) goodsRecordPresenter.currentPage = page - 1;
            goodsRecordPresenter.listener.onLoadMoreFailed();
        } else {
            goodsRecordPresenter.listener.onRefreshFailed();
        }
    }

    public GoodsRecordErrorConsumer(boolean loadMore, GoodsRecordPresenter goodsRecordPresenter, int page) {
        this.loadMore = loadMore;
        this.viewModel = goodsRecordPresenter;
        this.page = page;
    }

    public final boolean loadMore;
    public final GoodsRecordPresenter viewModel;
    /**
     * The page number this request asked for.
     */
    public final int page;
}
