/*
 * Fills the pay-result view model from the launching intent's extras in initData and turns the
 * numeric payType into a pay-method label. The toolbar arrow is handed to PayResultBackListener,
 * and the view model is bound as variable 7 (BR.vm).
 */
package com.kt.goodies.view.order;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.order.preview.PayResultBackListener;
import app.order.preview.PayResultViewModel;
import app.ui.binding.ActivityOrderPayResultBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;

/**
 * Pay result: the paid order's state, amount and pay method (extras orderId, stateStr, money,
 * payType, createTime), with the way to the order and to the order list.
 */
@Route(path = "/goodies/order/result")
public final class OrderPayResultActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_order_pay_result;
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
        return new PayResultViewModel();
    }

    @Override
    public void initListeners() {
        ((ActivityOrderPayResultBinding) getBinding()).toolbar.setNavigationOnClickListener(new PayResultBackListener(this));
    }

    @Override
    public void initData() {
        PayResultViewModel viewModel = (PayResultViewModel) getViewModel();
        String orderId = getIntent().getStringExtra("orderId");
        String stateStr = getIntent().getStringExtra("stateStr");
        String money = getIntent().getStringExtra("money");
        // Missing extras become empty strings, so initData never puts null into these observable
        // fields.
        viewModel.orderId.set(orderId == null ? "" : orderId);
        viewModel.statusText.set(stateStr == null ? "" : stateStr);
        // The money text goes into goodsName with the fullwidth yen sign in front. A missing
        // amount leaves the field empty instead of showing a lone sign.
        viewModel.goodsName.set(money == null ? "" : "\uffe5" + money);
        // The pay type names as the order detail shows them.
        switch (getIntent().getIntExtra("payType", 0)) {
            // A missing payType reads 0 and, like any value outside 1 to 4, falls to the default
            // label.
            case 1:
                viewModel.payMethod.set("微信支付");
                break;
            case 2:
                viewModel.payMethod.set("支付宝");
                break;
            case 3:
                viewModel.payMethod.set("云闪付");
                break;
            case 4:
                viewModel.payMethod.set("缤纷卡抵扣");
                break;
            default:
                viewModel.payMethod.set("其他");
        }
    }
}
