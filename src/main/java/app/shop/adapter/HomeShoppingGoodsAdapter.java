package app.shop.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

/**
 * Goods list of the category tab: each row binds its goods to item_home_shopping_goods; pages load
 * through the load-more module.
 */
public final class HomeShoppingGoodsAdapter extends BaseQuickAdapter<MallGoodsListBean, BaseDataBindingHolder<ViewDataBinding>> implements LoadMoreModule {
    public HomeShoppingGoodsAdapter() {
        super(R.layout.item_home_shopping_goods);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, MallGoodsListBean item) {
        ViewDataBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setVariable(3, item);
            binding.executePendingBindings();
        }
    }
}
