/*
 * Screen for opening a VIP membership, backed by a VipOpenViewModel. initListeners shows a
 * one-entry payment type list with 15 dp spacing and gives its PayTypeAdapter an item click
 * listener built on that same adapter. The toolbar back button and the auto-renew checkbox each
 * get a listener built on this activity.
 */
package com.kt.goodies.view.vip;

import app.shop.adapter.PayTypeAdapter;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.RecyclerListBinding;
import app.core.DensityUtils;
import app.vip.ActivityBackClickListener;
import app.vip.AutoRenewCheckedListener;
import app.vip.PayTypeItemClickListener;
import app.vip.VipOpenViewModel;
import app.recycler.decor.SpacingDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.PayTypeBean;

import java.util.ArrayList;

@Route(path = "/goodies/vip/open")
public final class VipOpenActivity
    extends BaseBindingActivity {
    /** Read (and ignored) by ActivityBackClickListener. */
    public static final int defaultValue = 0;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vip_open;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public ActivityViewModel createViewModel() {
        return new VipOpenViewModel();
    }

    @Override
    public void initListeners() {
        ((RecyclerListBinding) getBinding()).toolbar.setNavigationOnClickListener(new ActivityBackClickListener(this));
        ((RecyclerListBinding) getBinding()).recyclerView.addItemDecoration(
            new SpacingDecoration(DensityUtils.dpToPx(15), false, false));
        // Only a single payment type entry is ever added, so the list offers one choice.
        ArrayList<PayTypeBean> beans = new ArrayList<>();
        beans.add(new PayTypeBean(2, R.mipmap.ic_zfb, "支付宝"));
        PayTypeAdapter adapter = new PayTypeAdapter(beans, R.layout.item_vip_open_pay_type);
        ((RecyclerListBinding) getBinding()).recyclerView.setAdapter(adapter);
        // The listener is given the adapter it serves, linking item clicks to that adapter's data.
        adapter.setOnItemClickListener(new PayTypeItemClickListener(adapter));
        ((RecyclerListBinding) getBinding()).checkBox.setOnCheckedChangeListener(new AutoRenewCheckedListener(this));
    }

    @Override
    public boolean isEventBusEnabled() {
        // Off because this screen declares no @Subscribe handlers.
        return false;
    }
}
