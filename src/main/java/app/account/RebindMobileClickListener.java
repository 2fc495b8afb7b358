/*
 * Handles the next/confirm button of the phone-binding flow. On step 1 it delegates to the view
 * model's onNextClick(0). On any other step it reads the new number, checks that a verification
 * code was entered, and sends the rebind request.
 */
package app.account;

import android.text.TextUtils;
import android.view.View;

import app.core.RxUtils;
import app.network.ApiFactory;
import app.ui.binding.PhoneCodeLoginBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.kt.goodies.view.setting.BindingPhoneActivity;

public final class RebindMobileClickListener implements View.OnClickListener {

    public final BindingPhoneActivity activity;

    public RebindMobileClickListener(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (((BindPhoneViewModel) activity.getViewModel()).step.get() == 1) {
            ((BindPhoneViewModel) activity.getViewModel()).onNextClick(0);
        } else {
            BindPhoneViewModel viewModel = (BindPhoneViewModel) activity.getViewModel();
            // The new number is read from the edit text and trimmed of surrounding whitespace
            // before it is sent.
            String newMobile = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((PhoneCodeLoginBinding) activity.getBinding()).bindingPhoneEt.getText())).toString();
            // Only the code is checked here; an empty new number is still sent to the server.
            if (TextUtils.isEmpty(viewModel.verifyCode.get())) {
                ToastUtils.showShort("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            } else {
                // Loading is shown before the request. BindMobileSuccessConsumer and
                // BindMobileFailureConsumer both dismiss the popup, so every outcome closes it.
                viewModel.showLoading();
                JsonObject json = new JsonObject();
                json.addProperty("newCode", viewModel.verifyCode.get());
                json.addProperty("newMobile", newMobile);
                json.addProperty("oldCode", viewModel.originalPhone);
                io.reactivex.Observable observable = ApiFactory.getService().rebindMobile(json).compose(RxUtils.mainSyncTransformer);
                common.lifecycle.RxLifecycleKt.bindLifecycle(observable, viewModel.getHost())
                        .subscribe(new BindMobileSuccessConsumer(viewModel), new BindMobileFailureConsumer(viewModel));
            }
        }
    }
}
