/*
 * RxJava error consumer tied to a WxAuthViewModel. Whatever error arrives, it toasts a
 * network-error retry message and dismisses the view model's popup, so the popup does not stay
 * open.
 */
package app.ui.login;

import com.blankj.utilcode.util.ToastUtils;

import app.base.ActivityViewModel;
import io.reactivex.functions.Consumer;

public final class NetworkErrorConsumer implements Consumer {
    public final WxAuthViewModel presenter;

    @Override
    public final void accept(Object o) {
        ActivityViewModel vm = presenter;
        ToastUtils.showShort("网络错误，请重试");
        vm.dismissPopup();
    }

    public NetworkErrorConsumer(WxAuthViewModel presenter2) {
        presenter = presenter2;
    }
}
