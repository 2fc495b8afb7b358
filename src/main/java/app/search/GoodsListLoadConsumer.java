/*
 * Handles one goods-list page response for the search view model. It reports the records, a
 * load-more failure or a first-load failure to the model's callback, then hides loading.
 */
package app.search;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.MallGoodsBean;

import io.reactivex.functions.Consumer;

public final class GoodsListLoadConsumer implements Consumer {

    public final SearchViewModel viewModel;

    public final boolean loadMore;

    public GoodsListLoadConsumer(SearchViewModel viewModel, boolean loadMore) {
        this.viewModel = viewModel;
        this.loadMore = loadMore;
    }

    @Override
    public final void accept(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode() == 0) {
            viewModel.callback.onGoodsLoaded(((MallGoodsBean) bean.getData()).getRecords(), loadMore);
        } else if (loadMore) {
            // loadGoodsList has already advanced page, so stepping it back lets the next load-more
            // ask for the same page. For example, if page 3 fails, page drops back to 2 and the
            // retry requests 3 again.
            --viewModel.page;
            viewModel.callback.onLoadMoreFailed();
        } else {
            viewModel.callback.onLoadFailed();
        }
        viewModel.hideLoadingView();
    }
}
