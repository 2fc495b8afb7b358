package app.bidding.home;

import io.reactivex.functions.Consumer;

/**
 * Catalog failure handler: logs the message, sets loadState to 2, then dismisses the loading
 * indicator.
 */
public final class CatalogErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        GoodsListViewModel goodsListViewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.E, "getMallCatalog", error.getMessage());
        goodsListViewModel.loadState.set(2);
        goodsListViewModel.dismissLoading();
    }

    public CatalogErrorConsumer(GoodsListViewModel goodsListViewModel) {
        this.viewModel = goodsListViewModel;
    }

    public final GoodsListViewModel viewModel;
}
