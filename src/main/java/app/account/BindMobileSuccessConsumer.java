package app.account;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;

import app.model.UserInfoUpdatedEvent;

import g.a.a0.f_2;

/**
 * Handles the rebind response; only code 0 finishes the screen.
 */
public final class BindMobileSuccessConsumer implements f_2 {

    public final BindingPhoneViewModel viewModel;

    public BindMobileSuccessConsumer(BindingPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode() == 0) {
            ToastUtils.c("\u7ed1\u5b9a\u6210\u529f");
            // Announces the change before finishing.
            m.b.a.c.b().f(new UserInfoUpdatedEvent());
            viewModel.getHost().finish();
        } else {
            // On failure the server message is shown and the screen stays open.
            ToastUtils.c(bean.getMsg());
        }
        // Runs on both branches, so the dialog always closes.
        viewModel.dismissLoadingDialog();
    }
}
