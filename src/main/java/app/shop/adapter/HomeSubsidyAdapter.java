/*
 * Binds each subsidy goods item into its row through the generic data-binding slot 3.
 */
package app.shop.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

/**
 * Home subsidy goods (horizontal list): each row binds its goods to item_home_subsidy.
 */
public final class HomeSubsidyAdapter extends BaseQuickAdapter<MallGoodsListBean, BaseDataBindingHolder<ViewDataBinding>> {
    public HomeSubsidyAdapter() {
        super(R.layout.item_home_subsidy);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, MallGoodsListBean item) {
        ViewDataBinding binding = holder.getDataBinding();
        // Without a binding for the row view, the row is left as inflated.
        if (binding != null) {
            // setVariable returns false and binds nothing if the layout declares no variable with
            // id 3.
            binding.setVariable(3, item);
            // This applies the goods at once, so a recycled row doesn't show the previous goods
            // for a frame.
            binding.executePendingBindings();
        }
    }
}
