/*
 * Handles a BaseBean server reply. Code 0 clears the session through ProfileViewModel.logout; any
 * other code shows a long toast with the server message, or fixed failure text when there is no
 * message.
 */
package app.account;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

public final class LogoutConsumer implements Consumer {

    public final ProfileViewModel viewModel;

    @Override
    public final void accept(Object it) {
        ProfileViewModel model = this.viewModel;
        BaseBean<?> bean = (BaseBean<?>) it;
        if (bean.getCode() == 0) {
            model.logout();
        } else if (!TextUtils.isEmpty(bean.getMsg())) {
            ToastUtils.showLong(bean.getMsg());
        } else {
            ToastUtils.showLong("注销失败");
        }

    }

    public LogoutConsumer(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
