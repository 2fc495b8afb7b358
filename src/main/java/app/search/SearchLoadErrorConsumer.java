/*
 * Error handler for the goods-list request that tells the callback whether a load-more or a first
 * load failed. The page rollback for load-more happens in the doOnError step of
 * SearchViewModel.loadGoodsList.
 */
package app.search;

import io.reactivex.functions.Consumer;

public final class SearchLoadErrorConsumer implements Consumer {

    public final boolean loadMore;

    public final SearchViewModel viewModel;

    public SearchLoadErrorConsumer(boolean loadMore, SearchViewModel viewModel) {
        this.loadMore = loadMore;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        if (loadMore) {
            viewModel.callback.onLoadMoreFailed();
        } else {
            viewModel.callback.onLoadFailed();
        }
    }
}
