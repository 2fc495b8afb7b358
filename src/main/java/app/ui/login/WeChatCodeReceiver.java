/*
 * Broadcast receiver that turns an authorization code delivered by intent into a server login. It
 * reads the code from the extra named by the view model's authCodeKey. A code equal to
 * cancelCodeKey, or a null code, is ignored. Otherwise it shows loading and sends bindType 2 with
 * the code as appleToken to the third-party login endpoint.
 */
package app.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.SchedulerTransformer;
import app.network.ApiManager;
import com.google.gson.JsonObject;

import common.lifecycle.RxLifecycleKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 微信授权码接收器
 */
public final class WeChatCodeReceiver extends BroadcastReceiver {
    public final WxAuthViewModel presenter;

    @Override
    public void onReceive(Context activity, Intent intent) {
        String authCode = intent.getStringExtra(presenter.authCodeKey);

        // areEqual accepts null, so a missing extra compares as unequal instead of throwing, and
        // then falls through to the null check below.
        if (Intrinsics.areEqual(authCode, presenter.cancelCodeKey)) {
            return;
        }

        if (authCode != null) {
            WxAuthViewModel vm = presenter;
            vm.showLoading();
            JsonObject json = new JsonObject();
            json.addProperty("bindType", 2);
            json.addProperty("appleToken", authCode);
            io.reactivex.Observable request = ApiManager.getService().doThirdLogin(json).compose(SchedulerTransformer.INSTANCE);
            // Both consumers call dismissPopup, so it runs for a reply with any code and for a
            // network error.
            RxLifecycleKt.bindLifecycle(request, vm.getHost()).subscribe(new ThirdLoginResultConsumer(vm), new NetworkErrorConsumer(vm));
        }
    }

    public WeChatCodeReceiver(WxAuthViewModel presenter2) {
        presenter = presenter2;
    }
}
