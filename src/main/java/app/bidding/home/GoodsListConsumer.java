package app.bidding.home;

import com.kt.goodies.bean.BaseBean;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Passes the data list to onGoodsListLoaded only on code 0; any other code produces no callback.
 */
public final class GoodsListConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        GoodsRecordPresenter goodsRecordPresenter = this.viewModel;
        BaseBean baseBean = (BaseBean) obj;
        if (baseBean.getCode() == 0) {
            goodsRecordPresenter.listener.onGoodsListLoaded((List) baseBean.getData());
        }
    }

    public GoodsListConsumer(GoodsRecordPresenter goodsRecordPresenter) {
        this.viewModel = goodsRecordPresenter;
    }

    public final GoodsRecordPresenter viewModel;
}
