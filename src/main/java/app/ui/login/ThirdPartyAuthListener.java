/*
 * Login callback that turns a successful third-party authorization into a server login. When the
 * returned openId is non-null, it toasts the openId, builds a JSON body with that openId, bindType
 * 3, and the code and mobile values from the view model, then sends it to the third-party login
 * endpoint. Replies go to LoginFinishConsumer and errors go to ErrorLogConsumer.
 */
package app.ui.login;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;

import app.core.SchedulerTransformer;
import app.network.ApiManager;
import common.lifecycle.RxLifecycleKt;
import app.qqlogin.callback.QQLoginCallback;
import app.qqlogin.entity.QQUserEntity;

/**
 * 第三方登录的回调监听器
 */
public final class ThirdPartyAuthListener implements QQLoginCallback {
    public final WxAuthViewModel presenter;

    @Override
    public void onSuccess(QQUserEntity info) {
        String openId = info.openId;
        // A null openId skips the request entirely, and the user sees no message.
        if (openId != null) {
            WxAuthViewModel vm = presenter;
            ToastUtils.showShort(openId);
            String infoOpenId = info.openId;
            JsonObject json = new JsonObject();
            json.addProperty("openId", infoOpenId);
            json.addProperty("bindType", 3);
            // errorText is sent as code and toastText as mobile. Both are read when authorization
            // returns, so they carry whatever the fields hold at that moment.
            json.addProperty("code", vm.errorText.get());
            json.addProperty("mobile", vm.toastText.get());
            io.reactivex.Observable request = ApiManager.getService().doThirdLogin(json).compose(SchedulerTransformer.INSTANCE);
            RxLifecycleKt.bindLifecycle(request, vm.getHost()).subscribe(new LoginFinishConsumer(vm), ErrorLogConsumer.INSTANCE);
        }
    }

    public ThirdPartyAuthListener(WxAuthViewModel presenter2) {
        presenter = presenter2;
    }

    @Override
    public void onError(String error) {
    }
}
