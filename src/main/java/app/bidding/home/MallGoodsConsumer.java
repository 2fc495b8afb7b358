/*
 * Success handler for one goods page request of the category tab. It keeps the request's loadMore,
 * categoryChanged and page values so the reply can be matched to the request that produced it.
 */
package app.bidding.home;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.MallGoodsBean;

import io.reactivex.functions.Consumer;

/**
 * Goods page reply of the category tab: code 0 hands the records to the listener; other codes are
 * reported like a failed load.
 */
public final class MallGoodsConsumer implements Consumer {
    public final GoodsListViewModel viewModel;
    public final boolean loadMore;
    public final boolean categoryChanged;
    public final int page;

    public MallGoodsConsumer(GoodsListViewModel goodsListViewModel, boolean loadMore, boolean categoryChanged, int page) {
        this.viewModel = goodsListViewModel;
        this.loadMore = loadMore;
        this.categoryChanged = categoryChanged;
        this.page = page;
    }

    @Override
    public final void accept(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        if (baseBean.getCode() == 0) {
            this.viewModel.listener.onGoodsLoaded(((MallGoodsBean) baseBean.getData()).getRecords(), this.loadMore, this.categoryChanged);
        } else {
            // A non-zero code reuses the failure handler with the same loadMore and page. That
            // gives the same page rollback and the same empty or loading view as a network
            // failure.
            new LoadResultConsumer(this.loadMore, this.viewModel, this.page).accept(null);
        }
        // Runs after either branch; on the failure path LoadResultConsumer has already called it
        // once.
        this.viewModel.dismissLoading();
    }
}
