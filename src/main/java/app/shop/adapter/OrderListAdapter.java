/*
 * Binds each goods order into its card. The card's own fields come from the record, and a nested
 * list shows the goods through OrderGoodsAdapter. Unpaid orders also start the pay countdown. Taps
 * on the two buttons reach the host through the child-click ids.
 */
package app.shop.adapter;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.OrderListBindingBase;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.OrderListRecordBean;

/**
 * Goods order cards: state, goods rows, amount, the pay countdown of an unpaid order and the two
 * buttons (color_btn_stv: pay/remind/confirm/comment, look_stv: logistics).
 */
public final class OrderListAdapter extends BaseQuickAdapter<OrderListRecordBean, BaseDataBindingHolder<OrderListBindingBase>> implements LoadMoreModule {

    public OrderListAdapter() {
        super(R.layout.item_order_list_goods);
        // Only these two ids report child clicks; other taps on the card are ordinary item clicks.
        addChildClickViewIds(R.id.color_btn_stv, R.id.look_stv);
    }

    @Override
    public void convert(BaseDataBindingHolder<OrderListBindingBase> holder, OrderListRecordBean item) {
        OrderListBindingBase binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setRecord(item);
        binding.executePendingBindings();
        // The layout manager is kept across rebinding, so only a newly created card gets one.
        if (binding.recyclerView.getLayoutManager() == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // A fresh adapter over a copy of the goods is set on every bind. A recycled card therefore
        // never keeps the previous order's rows.
        binding.recyclerView.setAdapter(new OrderGoodsAdapter(R.layout.item_order_list_goods_item, new ArrayList<>(item.getGoodsList())));
        // Only state 0 runs the countdown, converted to milliseconds, e.g. 125 seconds become
        // 125000. A layout without countdownView skips it.
        if (item.getState() == 0 && binding.countdownView != null) {
            binding.countdownView.startCountdown(item.getRemainPaySeconds() * 1000L);
        }
    }
}
