/*
 * Binds mall goods into item_subsidy_discount rows. convert casts each item to MallGoodsListBean,
 * sets it as the binding's goods and flushes the binding. Items of any other type fail the cast
 * with a ClassCastException.
 */
package app.shop.adapter;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.MallGoodsItemBindingBase;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

import kotlin.jvm.internal.Intrinsics;

public final class SubsidyDiscountProvider extends com.chad.library.adapter.base.BaseQuickAdapter<Object, BaseDataBindingHolder> {
    public SubsidyDiscountProvider() {
        super(R.layout.item_subsidy_discount);
    }

    @Override
    public void convert(BaseDataBindingHolder viewHolder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) viewHolder;
        MallGoodsListBean mallGoodsListBean = (MallGoodsListBean) obj;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(mallGoodsListBean, "item");
        // A null binding skips both steps without error.
        MallGoodsItemBindingBase mallGoodsItemBindingBase = (MallGoodsItemBindingBase) baseDataBindingHolder.getDataBinding();
        if (mallGoodsItemBindingBase != null) {
            mallGoodsItemBindingBase.setGoods(mallGoodsListBean);
        }
        ViewDataBinding viewDataBinding = baseDataBindingHolder.getDataBinding();
        MallGoodsItemBindingBase mallGoodsItemBindingBase2 = (MallGoodsItemBindingBase) viewDataBinding;
        if (mallGoodsItemBindingBase2 != null) {
            // Executing now pushes the goods values onto the views before the row is laid out.
            mallGoodsItemBindingBase2.executePendingBindings();
        }
    }

}
