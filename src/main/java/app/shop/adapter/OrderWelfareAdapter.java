/*
 * Binds each welfare order into its card. The record fills the card's fields, and a nested list
 * shows the goods through OrderGoodsAdapter with the welfare row layout. Unlike OrderListAdapter,
 * no countdown is started here.
 */
package app.shop.adapter;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.OrderRecordBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.OrderListRecordBean;

/**
 * "My welfare" order cards: state, goods rows, amount and the two buttons (color_btn_stv,
 * look_stv).
 */
public final class OrderWelfareAdapter extends BaseQuickAdapter<OrderListRecordBean, BaseDataBindingHolder<OrderRecordBinding>> implements LoadMoreModule {

    public OrderWelfareAdapter() {
        super(R.layout.item_order_list_welfare);
        // Only the two buttons report child clicks, so the host can tell them apart from a tap on
        // the card.
        addChildClickViewIds(R.id.color_btn_stv, R.id.look_stv);
    }

    @Override
    public void convert(BaseDataBindingHolder<OrderRecordBinding> holder, OrderListRecordBean item) {
        OrderRecordBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setRecord(item);
        binding.executePendingBindings();
        // The layout manager is kept across rebinding, so only a new card creates one.
        if (binding.recyclerView.getLayoutManager() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // A new adapter over a copy of the goods is attached on each bind, so a recycled card
        // shows only this order's goods.
        binding.recyclerView.setAdapter(new OrderGoodsAdapter(R.layout.item_order_list_welfare_item, new ArrayList<>(item.getGoodsList())));
    }
}
