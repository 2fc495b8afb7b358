package app.bidding.home;

import io.reactivex.functions.Consumer;

/**
 * Goods page failure of the category tab: a failed load-more goes to showEmpty, a failed first
 * page to showLoading (which puts the empty page in the list).
 */
public final class LoadResultConsumer implements Consumer {
    public final boolean loadMore;
    public final GoodsListViewModel viewModel;
    public final int page;

    public LoadResultConsumer(boolean loadMore, GoodsListViewModel goodsListViewModel, int page) {
        this.loadMore = loadMore;
        this.viewModel = goodsListViewModel;
        this.page = page;
    }

    @Override
    public final void accept(Object obj) {
        if (this.loadMore) {
            if (this.viewModel.page == page) this.viewModel.page = page - 1;
            this.viewModel.listener.showEmpty();
        } else {
            this.viewModel.listener.showLoading();
        }
        this.viewModel.dismissLoading();
    }
}
