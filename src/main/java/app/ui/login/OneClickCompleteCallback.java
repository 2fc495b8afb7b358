/*
 * Runs when one-click verification succeeds. It copies the token, opToken and operator from the
 * VerifyResult into a JSON body and sends it to the one-click login endpoint through the shared
 * scheduler transformer. Replies go to OneClickLoginConsumer and errors go to ErrorLogConsumer. It
 * then closes the progress dialog and the SDK's auth page.
 */
package app.ui.login;

import com.google.gson.JsonObject;
import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.ResultCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.ui.component.CommonProgressDialog;

import app.base.BaseBindingActivity;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import common.lifecycle.RxLifecycleKt;

/**
 * 一键登录完成的事件监听器
 */
public final class OneClickCompleteCallback implements ResultCallback.CompleteCallback {
    public final LoginActivity activity;

    @Override
    public final void handle(Object data) {
        BaseBindingActivity host = activity;
        VerifyResult it = (VerifyResult) data;
        int i = LoginActivity.DEFAULT_STATE;
        // The consumer reuses this view model and its host, so the activity must be bound to
        // WxAuthViewModel or this cast fails.
        WxAuthViewModel vm = (WxAuthViewModel) host.getViewModel();
        String token = it.getToken();
        String opToken = it.getOpToken();
        String operator = it.getOperator();
        JsonObject json = new JsonObject();
        json.addProperty("token", token);
        json.addProperty("opToken", opToken);
        json.addProperty("operator", operator);
        io.reactivex.Observable request = ApiManager.getService().oneClickLogin(json).compose(SchedulerTransformer.INSTANCE);

        RxLifecycleKt.bindLifecycle(request, vm.getHost()).subscribe(new OneClickLoginConsumer(vm), ErrorLogConsumer.INSTANCE);
        // These calls run right after subscribe returns, not inside the consumer, so the dialog
        // and the auth page close whatever the server later replies.
        CommonProgressDialog.dismissProgressDialog();
        SecVerify.finishOAuthPage();
    }

    public OneClickCompleteCallback(LoginActivity activity2) {
        this.activity = activity2;
    }
}
