/*
 * Builds the checkout view model from the json and refType extras and acts on its callbacks.
 * showDefaultAddr puts an address into the view model, and showDataChange raises a popup over
 * goods that changed. Tapping the address row opens the address list for a result. A returned
 * address is parsed and passed through showDefaultAddr, so a picked address takes the same path as
 * the default one. onBackClick simply finishes the screen.
 */
package com.kt.goodies.view.order;

import android.content.Intent;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.order.preview.OrderPreviewViewModel;
import app.ui.binding.ActivityOrderPreviewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.kt.goodies.R;
import com.kt.goodies.bean.AddressListBean;
import com.kt.goodies.bean.XpopOrderPreviewGoodsBean;
import com.kt.goodies.dialog.OrderPreviewDataChangeDialog;
import com.lxj.xpopup.core.PopupInfo;

import java.util.List;

/**
 * Checkout: the order given as extra json (with refType) is previewed, an address chosen and the
 * order submitted and paid.
 */
@Route(path = "/goodies/order/preview")
public final class OrderPreviewActivity extends BaseBindingActivity implements OrderPreviewViewModel.PreviewCallback,
        OrderPreviewDataChangeDialog.DataChangeCallback {

    /**
     * Request code of the address list in select mode, which answers with result 96.
     */
    public static final int REQUEST_ADDRESS = 96;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_order_preview;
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
        String json = getIntent().getStringExtra("json");
        // A missing json falls back to an empty JSON object and refType to 1, so the view model
        // always gets a string and a type.
        return new OrderPreviewViewModel(json == null ? "{}" : json, getIntent().getIntExtra("refType", 1), this);
    }

    @Override
    public void initListeners() {
        ActivityOrderPreviewBinding binding = (ActivityOrderPreviewBinding) getBinding();
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // type 1 opens the address list in select mode. Its answer comes back in onActivityResult
        // under REQUEST_ADDRESS.
        binding.addressLayout.setOnClickListener(v -> ARouter.getInstance().build("/goodies/address")
                .withInt("type", 1).navigation(this, REQUEST_ADDRESS));
    }

    @Override
    public void showDefaultAddr(AddressListBean address) {
        ((OrderPreviewViewModel) getViewModel()).setAddress(address);
    }

    /**
     * Goods changed since they were chosen: the popup lists them and leads back to the cart.
     */
    @Override
    public void showDataChange(List<XpopOrderPreviewGoodsBean> goods) {
        PopupInfo popupInfo = new PopupInfo();
        // Neither a touch outside nor the back key closes the popup, so the user has to answer it.
        popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
        popupInfo.isDismissOnBackPressed = Boolean.FALSE;
        OrderPreviewDataChangeDialog dialog = new OrderPreviewDataChangeDialog(this, goods, this);
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 96 with data carries an address. Any other answer, such as backing out of
        // the list, leaves the current address untouched.
        if (requestCode == REQUEST_ADDRESS && resultCode == 96 && data != null) {
            showDefaultAddr(GsonUtils.fromJson(data.getStringExtra("json"), AddressListBean.class));
        }
    }
}
