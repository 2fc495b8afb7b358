/*
 * Handles the server reply to a third-party login made with an auth code. On code 0 it toasts the
 * message, stores the token, nickname and user id, posts the points and new-user flag on the
 * default EventBus, logs a register or login analytics event, and finishes the host. Other codes
 * only toast the message. In both cases the popup is dismissed afterwards.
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

public final class ThirdLoginResultConsumer implements Consumer {
    public final WxAuthViewModel presenter;

    @Override
    public final void accept(Object o) {
        ActivityViewModel vm = presenter;
        BaseBean it = (BaseBean) o;
        if (it.getCode() == 0) {
            ToastUtils.showShort(it.getMsg());
            SpUtils.getInstance().put("token", ((LoginBean) it.getData()).getToken());
            SpUtils.getInstance().put("nickName", ((LoginBean) it.getData()).getNickName());
            SpUtils.getInstance().put("userid", ((LoginBean) it.getData()).getId());
            org.greenrobot.eventbus.EventBus.getDefault().post(new RangeHolder(((LoginBean) it.getData()).getPoints(), ((LoginBean) it.getData()).getNewUser()));
            // A newUser of 0 logs __register and any other value logs __login; for example,
            // newUser 0 with the stored id sends __register.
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
        } else {
            ToastUtils.showShort(it.getMsg());
        }
        // This sits after both branches and runs after finish on success, so the popup closes
        // whatever code comes back.
        vm.dismissPopup();
    }

    public ThirdLoginResultConsumer(WxAuthViewModel presenter2) {
        presenter = presenter2;
    }
}
