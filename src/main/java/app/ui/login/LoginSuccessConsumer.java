/*
 * Handles a login reply from the server. It first closes the view model's popup. On code 0 it
 * stores the session, posts the points and new-user flag on the default EventBus, reports a
 * register or login analytics event, and finishes the host screen. Any other code shows the server
 * message as a short toast.
 */
package app.ui.login;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.LoginBean;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.ActivityViewModel;
import app.model.RangeHolder;
import common.storage.SpUtils;
import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer {
    public final WxAuthViewModel presenter;

    @Override
    public final void accept(Object o) {
        ActivityViewModel vm = presenter;
        BaseBean it = (BaseBean) o;
        int code = it.getCode();
        // The popup is dismissed before the code is checked, so it closes on success and on
        // failure alike.
        vm.dismissPopup();
        if (code == 0) {
            // Token, nickname and user id are written before the EventBus post and finish, so the
            // session data is in place by the time the screen closes.
            SpUtils.getInstance().put("token", ((LoginBean) it.getData()).getToken());
            SpUtils.getInstance().put("nickName", ((LoginBean) it.getData()).getNickName());
            SpUtils.getInstance().put("userid", ((LoginBean) it.getData()).getId());
            org.greenrobot.eventbus.EventBus.getDefault().post(new RangeHolder(((LoginBean) it.getData()).getPoints(), ((LoginBean) it.getData()).getNewUser()));
            // A newUser of 0 sends the __register event and any other value sends __login, each
            // tagged with the user id; for example, newUser 1 sends __login.
            if (((LoginBean) it.getData()).getNewUser() == 0) {
                Map<String, String> eventMap = new LinkedHashMap<>();
                eventMap.put("userid", ((LoginBean) it.getData()).getId());
                MobclickAgent.onEvent(vm.getHost(), "__register", eventMap);
            } else {
                Map<String, String> eventMap2 = new LinkedHashMap<>();
                eventMap2.put("userid", ((LoginBean) it.getData()).getId());
                MobclickAgent.onEvent(vm.getHost(), "__login", eventMap2);
            }
            vm.getHost().finish();
            // Returning here skips the failure toast below, so a successful login shows no server
            // message.
            return;
        }
        ToastUtils.showShort(it.getMsg());
    }

    public LoginSuccessConsumer(WxAuthViewModel presenter2) {
        presenter = presenter2;
    }
}
