/*
 * Shows bonus-point mall goods, MallGoodsListBean rows, in item_shopping_bonus_point through
 * MallGoodsBinding2.
 */
package app.shop.adapter;

import android.view.View;

import app.ui.binding.MallGoodsBinding2;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

/**
 * 积分购
 */

public final class BonusPointAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {

    public BonusPointAdapter() {
        super(R.layout.item_shopping_bonus_point);
    }

    /**
     * Each row gets a BaseDataBindingHolder, so convert can cast the holder and fetch its binding.
     */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseDataBindingHolder<MallGoodsBinding2>(view);
    }

    /**
     * The item must be a MallGoodsListBean. The bean is set and the pending bindings are flushed
     * at once, so a recycled row shows the new bean before it is drawn. A holder with no binding
     * is left as it is.
     */
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        BaseDataBindingHolder<MallGoodsBinding2> baseDataBindingHolder = (BaseDataBindingHolder<MallGoodsBinding2>) holder;
        MallGoodsListBean mallGoodsListBean = (MallGoodsListBean) item;
        MallGoodsBinding2 dataBinding = (MallGoodsBinding2) baseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setItem(mallGoodsListBean);
        }
        MallGoodsBinding2 dataBinding2 = (MallGoodsBinding2) baseDataBindingHolder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.executePendingBindings();
        }
    }
}
