package app.ui.login;

import android.view.View;

import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.google.gson.JsonObject;

import common.lifecycle.RxLifecycleKt;

/**
 * 手机号验证码登录按钮的点击事件监听器
 */
public final class LoginClickListener implements View.OnClickListener {
    public final WxAuthViewModel presenter;

    @Override
    public final void onClick(View v) {
        WxAuthViewModel vm = presenter;
        // toastText holds the phone number and errorText the SMS code, as for the QQ login.
        JsonObject json = new JsonObject();
        json.addProperty("mobile", vm.toastText.get());
        json.addProperty("code", vm.errorText.get());
        vm.showLoading();
        io.reactivex.Observable request = ApiManager.getService().login(json).compose(SchedulerTransformer.INSTANCE);
        // LoginSuccessConsumer stores the session and finishes the host; both consumers end the
        // loading popup.
        RxLifecycleKt.bindLifecycle(request, vm.getHost()).subscribe(new LoginSuccessConsumer(vm), new NetworkErrorConsumer(vm));
    }

    public LoginClickListener(WxAuthViewModel presenter2) {
        presenter = presenter2;
    }
}
