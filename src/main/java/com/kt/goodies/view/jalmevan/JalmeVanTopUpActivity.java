/*
 * Shows the top-up amounts in a three-column grid and keeps one of them selected. The view model
 * delivers the list through showAmounts, which picks the index, marks the beans, hands the list to
 * the adapter, stores the chosen bean in the view model and asks it to recompute the pay amount.
 * Later taps go through TopUpItemClickListener, which keeps lastIndex in step with the selection.
 * The toolbar arrow and the system back key both end in the view model's leave.
 */
package com.kt.goodies.view.jalmevan;

import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.jalmevan.JalmeVanTopUpViewModel;
import app.jalmevan.TopUpItemClickListener;
import app.ui.binding.MagicTabPageBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.JalmeVanTopUpBean;

import java.util.List;

/**
 * Top up the card: pick an amount (TopUpItemClickListener keeps lastIndex and the view model's
 * selection), a coupon, the VIP option, tick the agreement and buy. The "fullPrice" extra (a
 * coupon's threshold) preselects the first amount that reaches it.
 */
@Route(path = "/goodies/JalmeVan/TopUp")
public final class JalmeVanTopUpActivity extends BaseBindingActivity implements JalmeVanTopUpViewModel.TopUpView {
    /**
     * Index of the selected amount. showAmounts resets it for each new list, and it has to point
     * at the one bean whose select flag is set.
     */
    public int lastIndex;
    public final BaseQuickAdapter<JalmeVanTopUpBean, BaseViewHolder> adapter = new BaseQuickAdapter<JalmeVanTopUpBean, BaseViewHolder>(R.layout.item_bf_card_top_up) {
        @Override
        protected void convert(BaseViewHolder holder, JalmeVanTopUpBean item) {
            holder.setText(R.id.amount_tv, item.getPriceStr());
            holder.setText(R.id.money_tv, item.getBonusPointsStr());
            holder.setText(R.id.label_stv, item.getTitle());
            // The bean's select flag drives the row's selected state, so selected-state styling in
            // item_bf_card_top_up marks the chosen amount.
            holder.itemView.setSelected(item.isSelect());
        }
    };

    @Override
    public ActivityViewModel createViewModel() {
        return new JalmeVanTopUpViewModel(this);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_bf_card_top_up;
    }

    @Override
    public int getVariableId() {
        // 7 is BR.vm, the binding variable id the base class binds the view model to.
        return 7;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initListeners() {
        MagicTabPageBinding binding = (MagicTabPageBinding) getBinding();
        // The arrow goes through onBackPressed, so it leaves the same way as the back key.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.magicRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.magicRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TopUpItemClickListener(this));
    }

    /**
     * Does not call super; leaving the page is left to the view model's leave.
     */
    @Override
    public void onBackPressed() {
        ((JalmeVanTopUpViewModel) getViewModel()).leave();
    }

    @Override
    public void showAmounts(List<JalmeVanTopUpBean> list) {
        // Without the extra, fullPrice reads 0, and the loop below looks for the bean already
        // marked selected instead of comparing prices.
        double fullPrice = getIntent().getDoubleExtra("fullPrice", 0);
        // This is the fallback when nothing matches. With fullPrice 80 and prices 50, 100, 200,
        // the loop stops at index 1. With fullPrice 300 no price reaches it, so the first amount
        // stays chosen.
        lastIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            if (fullPrice > 0 ? list.get(i).getPrice() >= fullPrice : list.get(i).isSelect()) {
                lastIndex = i;
                break;
            }
        }
        // Clears every other flag, so only one amount shows as selected.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == lastIndex);
        }
        adapter.setList(list);
        // An empty list has no bean to select, so the view model's selection and pay amount are
        // left as they were.
        if (!list.isEmpty()) {
            JalmeVanTopUpViewModel viewModel = (JalmeVanTopUpViewModel) getViewModel();
            viewModel.selectedBean = list.get(lastIndex);
            viewModel.updatePayAmount();
        }
    }
}
