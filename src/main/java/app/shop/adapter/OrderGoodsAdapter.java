/*
 * Binds each goods item of one order into a row whose layout the caller chooses. The goods list
 * card and the welfare card each pass their own row layout.
 */
package app.shop.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kt.goodies.bean.OrderListRecordGoodsBean;

import java.util.List;

/**
 * The goods rows inside one order card; the row binding takes the goods as variable 3.
 */
public final class OrderGoodsAdapter extends BaseQuickAdapter<OrderListRecordGoodsBean, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * The data list is owned by this adapter. The order cards hand it a copy of the order's goods.
     */
    public OrderGoodsAdapter(int layoutResId, List<OrderListRecordGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, OrderListRecordGoodsBean item) {
        ViewDataBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Nothing is bound if the chosen layout lacks a variable with id 3.
            binding.setVariable(3, item);
            binding.executePendingBindings();
        }
    }
}
