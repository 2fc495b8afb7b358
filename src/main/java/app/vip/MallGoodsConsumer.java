/*
 * Appends the records of a successful goods reply to the view model's goodsList; a non-zero code
 * leaves the list as it is. The list is not cleared first, so repeated replies add up.
 */
package app.vip;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.MallGoodsBean;

import io.reactivex.functions.Consumer;

/**
 * 商品列表加载回调
 */
public final class MallGoodsConsumer implements Consumer<BaseBean<MallGoodsBean>> {
    public final VipCenterViewModel viewModel;

    public MallGoodsConsumer(VipCenterViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final void accept(BaseBean<MallGoodsBean> it) {
        if (it.getCode() == 0) {
            viewModel.goodsList.addAll(it.getData().getRecords());
        }
    }

}
