/*
 * Handles the preview-order response. On code 0 it shows a PayOnDialog for the returned order id
 * at the view model's price, wired to a VipPayListener. On any other code it shows the server
 * message as a toast. In both cases it then calls the view model's dismissPopup.
 */
package app.vip;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.AddressSaveBean;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.dialog.PayOnDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PayOrderSuccessHandler implements Consumer<BaseBean<AddressSaveBean>> {
    public final VipEquityViewModel presenter;

    public PayOrderSuccessHandler(VipEquityViewModel presenter2) {
        presenter = presenter2;
    }

    @Override
    public final void accept(BaseBean<AddressSaveBean> result) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        if (result.getCode() == 0) {
            presenter.getHost();
            com.lxj.xpopup.core.PopupInfo booleanRef = new com.lxj.xpopup.core.PopupInfo();
            // The popup closes on the back key or an outside touch and has no status bar shadow.
            // These settings are attached before show is called.
            booleanRef.isDismissOnBackPressed = booleanRef.isDismissOnTouchOutside = Boolean.TRUE;
            booleanRef.hasStatusBarShadow = Boolean.FALSE;
            // The 3 passed here is the same value sent as refType when the order was submitted. A
            // code-0 response must carry data, or getId throws.
            BasePopupView dialog = new PayOnDialog(3, ((AddressSaveBean) result.getData()).getId(), presenter.price, presenter.getHost(), new VipPayListener(presenter));
            boolean isCenterPopup = dialog instanceof CenterPopupView;
            dialog.popupInfo = booleanRef;
            dialog.show();
        } else {
            ToastUtils.showShort(result.getMsg());
        }
        presenter.dismissPopup();
    }
}
