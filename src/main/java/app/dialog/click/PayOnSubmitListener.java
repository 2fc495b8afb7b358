/*
 * Submit handler of the pay dialog. For most ref types it requires the agreement checkbox, shows a
 * loading popup and requests payment for the dialog's order id. A successful response goes to
 * PayOnResponseListener, which may start the Alipay task, and a failure goes to
 * PayOnErrorListener, which calls onPayFail(). With the box unchecked, only a short toast appears.
 */
package app.dialog.click;

import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.kt.goodies.R;
import com.kt.goodies.dialog.PayOnDialog;
import com.lxj.xpopup.impl.LoadingPopupView;

import app.base.BaseBindingActivity;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

public final class PayOnSubmitListener implements View.OnClickListener {
    public final PayOnDialog dialog;

    public final CheckBox checkBox;

    public PayOnSubmitListener(PayOnDialog payOnDialog, CheckBox checkBox) {
        this.dialog = payOnDialog;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        PayOnDialog dialog = this.dialog;
        CheckBox checkBox = this.checkBox;
        // Ref types 2 and 8 skip both the agreement check and the payment request. They confirm
        // through the callback and then call dismiss().
        if (dialog.getRefType() != 2 && dialog.getRefType() != 8) {
            if (checkBox.isChecked()) {
                BaseBindingActivity activity = dialog.getActivity();
                com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                // Back press does not close the loading popup, and the same FALSE is reused for
                // autoDismiss below.
                Boolean notCancelable = popupInfo.isDismissOnBackPressed = Boolean.FALSE;
                LoadingPopupView loadingView = new LoadingPopupView(activity, R.layout.xpop_center_loading);
                loadingView.setTitle("");
                loadingView.popupInfo = popupInfo;
                // The popup is stored on the dialog, so it stays reachable from there after this
                // click returns.
                dialog.loadingPopup = loadingView;
                popupInfo.autoDismiss = notCancelable;
                loadingView.show();
                JsonObject object = new JsonObject();
                // The request body is a one-field JSON object holding only the order id.
                object.addProperty("orderId", dialog.getOrderId());
                // SchedulerTransformer is composed before subscribing, and each tap that gets this
                // far sends a new payOrder request.
                ApiManager.getApi().payOrder(object).compose(SchedulerTransformer.INSTANCE)
                        .subscribe(new PayOnResponseListener(dialog), new PayOnErrorListener(dialog));
            } else {
                ToastUtils.showShort("\u8bf7\u52fe\u9009\u534f\u8bae");
            }
        } else {
            dialog.getCallback().onConfirm();
            dialog.dismiss();
        }
    }
}
