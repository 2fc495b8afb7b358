/*
 * Binds each goods item listed in the data-changed popup into its row through data-binding slot 3.
 */
package app.shop.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.XpopOrderPreviewGoodsBean;

import java.util.List;

/**
 * The goods whose price or stock changed, in the order preview's data-changed popup.
 */
public final class OrderPreviewGoodsAdapter extends BaseQuickAdapter<XpopOrderPreviewGoodsBean, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * The list is given up front and isn't paged, since the adapter has no load-more module.
     */
    public OrderPreviewGoodsAdapter(List<XpopOrderPreviewGoodsBean> data) {
        super(R.layout.item_xpop_order_preview_goods, data);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, XpopOrderPreviewGoodsBean item) {
        ViewDataBinding binding = holder.getDataBinding();
        // Without a binding for the row view, the row stays unbound.
        if (binding != null) {
            // Nothing is bound if the popup row layout lacks a variable with id 3.
            binding.setVariable(3, item);
            binding.executePendingBindings();
        }
    }
}
