/*
 * Shows one order's goods detail. OrderDetailViewModel loads data for goodsId and reports back
 * through OrderDetailCallback, which this activity turns into view changes. onTimeout starts the
 * countdown view, onStatusChanged recolours the content background, and one specific activity
 * result makes the view model reload.
 */
package com.kt.goodies.view.order;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.ContentDetailBinding;
import app.order.preview.OrderDetailCountdownListener;
import app.order.preview.DetailBackListener;
import app.order.preview.OrderDetailViewModel;
import app.core.DensityUtils;
import app.recycler.decor.SpacingDecoration;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;

//  订单详情页
@Route(path = "/goodies/order/detail/goods")
public final class OrderDetailGoodsActivity extends BaseBindingActivity implements OrderDetailViewModel.OrderDetailCallback {

    public static final int DEFAULT_INDEX = 0;

    @Autowired(name = "id")
    public String goodsId = "";

    @Override
    public int getLayoutId2() {
        return R.layout.activity_order_detail_goods;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public ActivityViewModel createViewModel() {
        // goodsId is read once here, so it must already hold the injected value.
        return new OrderDetailViewModel(goodsId, this);
    }

    @Override
    public void initListeners() {
        ((ContentDetailBinding) getBinding()).toolbar.setNavigationOnClickListener(new DetailBackListener(this));
        ((ContentDetailBinding) getBinding()).imageList.addItemDecoration(new SpacingDecoration(DensityUtils.a(8f), false, false));
        ((ContentDetailBinding) getBinding()).countdownView.setOnCountdownEndListener(new OrderDetailCountdownListener(this));
    }

    /**
     * Example: an after value of 90 starts a 90000 ms countdown.
     */
    @Override
    public void onTimeout(long after) {
        //  秒转毫秒后开始倒计时
        ((ContentDetailBinding) getBinding()).countdownView.startCountdown(after * 1000);
    }

    @Override
    public void onStatusChanged(int status) {
        ViewGroup parent = ((ContentDetailBinding) getBinding()).contentLayout;
        // Status 4 gets the grey #FFCCCCCC background; every other status gets #E3171B.
        parent.setBackgroundColor(Color.parseColor(status == 4 ? "#FFCCCCCC" : "#E3171B"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Request 10 with result 12 reloads through
        // loadGoodsDetail(DEFAULT_INDEX), which passes 0; any other pair only reaches super.
        if (resultCode == 12 && requestCode == 10) {
            ((OrderDetailViewModel) getViewModel()).loadGoodsDetail(DEFAULT_INDEX);
        }
    }
}
