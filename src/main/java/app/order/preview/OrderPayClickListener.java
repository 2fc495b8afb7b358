/*
 * Handles the order-submit click. An empty or null addressId stops with a toast. Order types 2 and
 * 8 open a PayOnDialog built from the type, the preview's total amount, the host and an
 * OrderPreviewCallback. Any other type calls submitOrder directly.
 */
package app.order.preview;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.dialog.PayOnDialog;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.core.PopupInfo;

/**
 * 提交订单点击回调：未选择收货地址时提示，订单类型为2或8时弹出支付弹窗，否则直接提交订单
 */
public final class OrderPayClickListener implements View.OnClickListener {
    /**
     * {@link OrderPreviewViewModel}
     */
    public final OrderPreviewViewModel viewModel;

    public OrderPayClickListener(OrderPreviewViewModel WhoseYouAre) {
        this.viewModel = WhoseYouAre;
    }

    @Override
    public final void onClick(View it) {
        OrderPreviewViewModel vm = this.viewModel;
        String addressId = vm.addressId;
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.showShort("请选择收货地址");
        } else {
            int orderType = this.viewModel.orderType;
            if ((orderType == 2) || (orderType == 8)) {
                vm.getHost();
                //支付弹窗配置
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
                popupInfo.isDismissOnBackPressed = Boolean.TRUE;
                // hasStatusBarShadow copies isDismissOnTouchOutside, so it is FALSE too; the
                // dialog closes on back press but not on outside taps.
                popupInfo.hasStatusBarShadow = popupInfo.isDismissOnTouchOutside;
                BasePopupView dialog = new PayOnDialog(this.viewModel.orderType, "",
                        this.viewModel.orderPreview.getTotalAmount(), this.viewModel.getHost(),
                        new OrderPreviewCallback(this.viewModel));
                // The config is attached before show, so this display uses it.
                dialog.popupInfo = popupInfo;
                dialog.show();
            } else {
                vm.submitOrder();
            }
        }
    }
}
