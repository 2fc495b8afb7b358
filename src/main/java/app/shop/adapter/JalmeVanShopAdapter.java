/*
 * Binds each card-shop item into its row through the layout's generated binding, with paging
 * handled by the load-more module.
 */
package app.shop.adapter;

import app.ui.binding.ShopCardItemBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.JalmeVanShopBean;

/**
 * Goods of the card shop; each row binds its item.
 */
public final class JalmeVanShopAdapter extends BaseQuickAdapter<JalmeVanShopBean.JalmeVanShopItem, BaseDataBindingHolder<ShopCardItemBinding>> implements LoadMoreModule {
    /**
     * The adapter starts with no data and expects rows to be supplied later, page by page.
     */
    public JalmeVanShopAdapter() {
        super(R.layout.item_bf_card_shop);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ShopCardItemBinding> holder, JalmeVanShopBean.JalmeVanShopItem item) {
        ShopCardItemBinding dataBinding = holder.getDataBinding();
        // Without a binding for the row view, the row stays unbound.
        if (dataBinding != null) {
            dataBinding.setShopItem(item);
            // This applies the item at once, so a recycled row never briefly shows the old item.
            dataBinding.executePendingBindings();
        }
    }
}
