/*
 * Handles the nickname update response. On code 0 it shows a toast, posts UserInfoUpdatedEvent and
 * finishes the host. On any other code it shows a failure toast.
 */
package app.account;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;

import app.model.UserInfoUpdatedEvent;

import io.reactivex.functions.Consumer;

public final class NicknameUpdateConsumer implements Consumer {

    public final NicknameEditViewModel viewModel;

    public NicknameUpdateConsumer(NicknameEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode() == 0) {
            ToastUtils.showShort("\u66f4\u65b0\u6210\u529f");
            org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoUpdatedEvent());
            viewModel.getHost().finish();
        } else {
            ToastUtils.showShort("\u66f4\u65b0\u5931\u8d25");
        }
        // This runs after either branch, so the popup closes even when the host stays open after a
        // failure.
        viewModel.dismissPopup();
    }
}
