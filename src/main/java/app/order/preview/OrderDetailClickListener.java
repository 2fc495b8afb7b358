/*
 * Dispatches the order detail buttons by the action code given at construction, reading the order
 * and shipment held on the shared OrderDetailViewModel at tap time. COPY, LOGISTICS and CANCEL are
 * chosen by action alone. Any other action falls through to the order's state: 0 opens the pay
 * dialog, 2 requests receipt confirmation and 3 opens the comment page. Network actions show
 * loading first and bind the request to the host's lifecycle. Results go to OrderActionConsumer,
 * and failures go to OrderDetailFailConsumer or ReceiptFailConsumer.
 */
package app.order.preview;

import android.view.View;

import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.OrderDetailBean;
import com.kt.goodies.dialog.PayOnDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

/**
 * The order detail's buttons. MAIN pays an unpaid order (state 0), confirms the receipt of a
 * shipped one (state 2) or comments a received one (state 3); CANCEL cancels; COPY copies the order number; LOGISTICS opens the
 * shipment.
 */
public final class OrderDetailClickListener implements View.OnClickListener {
    public static final int MAIN = 0;
    public static final int CANCEL = 1;
    public static final int COPY = 2;
    public static final int LOGISTICS = 3;

    public final OrderDetailViewModel viewModel;
    public final int action;

    public OrderDetailClickListener(OrderDetailViewModel viewModel, int action) {
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailViewModel vm = this.viewModel;
        OrderDetailBean order = vm.orderDetail;
        // The detail loads asynchronously, so taps that come before it arrives are dropped here
        // instead of reading a null order.
        if (order == null) {
            return;
        }
        if (action == COPY) {
            // The clipboard gets the id from the loaded order, not the view model's own orderId.
            app.binding.util.AppUtilsKt.copyToClipboard(order.getId(), vm.getHost());
            ToastUtils.showShort("\u590d\u5236\u6210\u529f");
        } else if (action == LOGISTICS) {
            // In this package, express is set only by ExpressLoadConsumer on a code-0 answer, so
            // without a shipment the tap does nothing.
            if (vm.express != null) {
                // The shipment travels to the logistics page as Gson JSON, alongside the order id.
                ARouter.getInstance().build("/goodies/order/logistics").withString("orderId", order.getId())
                        .withString("json", GsonUtils.toJson(vm.express)).navigation();
            }
        } else if (action == CANCEL) {
            vm.showLoading();
            common.lifecycle.RxLifecycleKt.bindLifecycle(ApiManager.getService().cancelOrder(vm.idJson()).compose(SchedulerTransformer.INSTANCE), vm.getHost())
                    .subscribe(new OrderActionConsumer(vm), new OrderDetailFailConsumer(vm, "\u53d6\u6d88\u8ba2\u5355\u5931\u8d25"));
        } else if (order.getState() == 0) {
            // The pay dialog can be closed with back but not by touching outside it.
            // OrderDetailPayCallback reloads the detail with mode 3 after a payment and with mode
            // 0 when the dialog is closed.
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
            popupInfo.isDismissOnBackPressed = Boolean.TRUE;
            BasePopupView dialog = new PayOnDialog(order.getRefType(), order.getId(), order.getTotalActual(), vm.getHost(), new OrderDetailPayCallback(vm));
            dialog.popupInfo = popupInfo;
            dialog.show();
        } else if (order.getState() == 2) {
            vm.showLoading();
            common.lifecycle.RxLifecycleKt.bindLifecycle(ApiManager.getService().confirmOrder(vm.idJson()).compose(SchedulerTransformer.INSTANCE), vm.getHost())
                    .subscribe(new OrderActionConsumer(vm), new ReceiptFailConsumer(vm));
        } else if (order.getState() == 3) {
            // As from the list (OrderItemChildClickListener): the first goods, the order id under orderId;
            // a saved comment answers 12, on which the detail reloads.
            ARouter.getInstance().build("/goodies/order/comment").withString("goodsJson", GsonUtils.toJson(order.getGoodsList().get(0)))
                    .withString("orderId", order.getId()).navigation(vm.getHost(), 10);
        }
    }
}
