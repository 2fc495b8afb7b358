package app.shop.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;

/**
 * Goods grid of the home catalog pages and the topic page: each row binds its goods to
 * item_home_goods; pages load through the load-more module.
 */
public final class HomeGoodsAdapter extends BaseQuickAdapter<MallGoodsListBean, BaseDataBindingHolder<ViewDataBinding>> implements LoadMoreModule {
    /** 0 for the home catalog pages (the default), 1 for the topic page. */
    public final int type;

    public HomeGoodsAdapter(int type) {
        super(R.layout.item_home_goods);
        this.type = type;
    }

    /** Kotlin default-argument form: bit 1 of mask set means type takes its default, 0. */
    public HomeGoodsAdapter(int type, int mask) {
        this((mask & 1) != 0 ? 0 : type);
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
