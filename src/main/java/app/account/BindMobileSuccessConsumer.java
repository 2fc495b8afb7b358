/*
 * Handles the rebind-mobile response. On code 0 it shows a success toast, posts
 * UserInfoUpdatedEvent on the default EventBus and finishes the host. On any other code it toasts
 * the server's message.
 */
package app.account;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;

import app.model.UserInfoUpdatedEvent;

import io.reactivex.functions.Consumer;

public final class BindMobileSuccessConsumer implements Consumer {

    public final BindPhoneViewModel viewModel;

    public BindMobileSuccessConsumer(BindPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode() == 0) {
            ToastUtils.showShort("\u7ed1\u5b9a\u6210\u529f");
            org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoUpdatedEvent());
            viewModel.getHost().finish();
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
        // This runs after both branches, so the popup closes whether or not binding succeeded.
        viewModel.dismissPopup();
    }
}
