package app.bidding.home;

import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

/**
 * Success handler for getCarCount; a non-zero response code leaves carCount at its previous value.
 */
public final class CarCountConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        GoodsListViewModel goodsListViewModel = this.viewModel;
        BaseBean baseBean = (BaseBean) obj;
        if (baseBean.getCode() == 0) {
            goodsListViewModel.carCount.set(((Number) baseBean.getData()).intValue());
        }
    }

    public CarCountConsumer(GoodsListViewModel goodsListViewModel) {
        this.viewModel = goodsListViewModel;
    }

    public final GoodsListViewModel viewModel;
}
