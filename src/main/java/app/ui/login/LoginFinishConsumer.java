/*
 * Handles the server reply to a third-party login request. Code 0 means success: the message is
 * toasted, the token is saved, the points and new-user flag are posted on the default EventBus,
 * and the host screen is finished. Any other code only toasts the server message, and the user
 * stays on the screen.
 */
package app.ui.login;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.LoginBean;

import app.base.ActivityViewModel;
import app.model.RangeHolder;
import common.storage.SpUtils;
import io.reactivex.functions.Consumer;

public final class LoginFinishConsumer implements Consumer {
    public final WxAuthViewModel presenter;

    @Override
    public final void accept(Object o) {
        ActivityViewModel vm = presenter;
        BaseBean it = (BaseBean) o;
        if (it.getCode() == 0) {
            ToastUtils.showShort(it.getMsg());
            // Only the token is stored here; nickname and user id are not written on this path.
            SpUtils.getInstance().put("token", ((LoginBean) it.getData()).getToken());
            org.greenrobot.eventbus.EventBus.getDefault().post(new RangeHolder(((LoginBean) it.getData()).getPoints(), ((LoginBean) it.getData()).getNewUser()));
            vm.getHost().finish();
        } else {
            ToastUtils.showShort(it.getMsg());
        }
    }

    public LoginFinishConsumer(WxAuthViewModel presenter2) {
        presenter = presenter2;
    }
}
