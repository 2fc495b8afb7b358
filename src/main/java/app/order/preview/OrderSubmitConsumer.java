package app.order.preview;

import app.binding.util.AppUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.AddressSaveBean;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.OrderPreviewGoodsBean;
import com.kt.goodies.dialog.PayOnDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import io.reactivex.functions.Consumer;

/**
 * The order was submitted: orders paid by card (types 2 and 8) open at once, a card-shop order (8)
 * with the buy-success popup; any other order goes on to the pay dialog. A refused submit shows
 * the server's message.
 */
public final class OrderSubmitConsumer implements Consumer {
    public final OrderPreviewViewModel viewModel;

    public OrderSubmitConsumer(OrderPreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        OrderPreviewViewModel vm = this.viewModel;
        BaseBean baseBean = (BaseBean) obj;
        vm.dismissPopup();
        if (baseBean.getCode() != 0) {
            ToastUtils.showShort(baseBean.getMsg());
            return;
        }
        vm.orderId = ((AddressSaveBean) baseBean.getData()).getId();
        OrderPreviewCallback callback = new OrderPreviewCallback(vm);
        if (vm.orderType == 8) {
            // Paid from the card balance at submit: the detail opens with the buy-success popup.
            double points = 0;
            for (OrderPreviewGoodsBean goods : vm.orderPreview.getGoodsList()) {
                points += goods.getBuyCount() * goods.getBackRate();
            }
            vm.getHost().getApplication().registerActivityLifecycleCallbacks(new BuySuccessPopupLauncher(vm.getHost().getApplication(),
                    AppUtils.formatTwoDecimals(vm.orderPreview.getTotalAmount()),
                    "送" + AppUtils.trimNumber(AppUtils.formatNumber(points)) + "积分", TimeUtils.getNowString()));
        }
        if (vm.orderType == 2 || vm.orderType == 8) {
            callback.onRetry();
            return;
        }
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
        popupInfo.isDismissOnBackPressed = Boolean.TRUE;
        BasePopupView dialog = new PayOnDialog(vm.orderType, vm.orderId, vm.orderPreview.getTotalAmount(), vm.getHost(), callback);
        dialog.popupInfo = popupInfo;
        dialog.show();
    }
}
