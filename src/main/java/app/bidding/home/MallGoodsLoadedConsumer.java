package app.bidding.home;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.MallGoodsBean;

import io.reactivex.functions.Consumer;

/**
 * Discount list reply: on code 0 publishes its records as the home's subsidy goods.
 */
public final class MallGoodsLoadedConsumer implements Consumer {
    public final HomeViewModel2 viewModel;

    public MallGoodsLoadedConsumer(HomeViewModel2 homeViewModel2) {
        this.viewModel = homeViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        if (baseBean.getCode() == 0) {
            this.viewModel.goodsList.setValue(((MallGoodsBean) baseBean.getData()).getRecords());
        }
    }
}
