/*
 * Saves an edited nickname. Null or empty input is rejected with a toast. Otherwise the text is
 * sent as the nickName property of a JSON body to the update-user-info API, and loading is shown
 * first. The request goes through the shared scheduler transformer and is bound to the host
 * through bindLifecycle; replies go to NicknameUpdateConsumer and errors to
 * NicknameUpdateErrorConsumer.
 */
package app.account;

import android.view.View;

import app.network.ApiFactory;
import app.core.SchedulerTransformer;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import common.lifecycle.RxLifecycleKt;

public final class NicknameSaveClickListener implements View.OnClickListener {

    public final NicknameEditViewModel viewModel;

    @Override
    public final void onClick(View it) {
        NicknameEditViewModel model = this.viewModel;
        String text = model.nicknameField.get();
        boolean isTextEmpty;
        // Only null or zero length counts as empty, so text that is all whitespace passes and is
        // sent as it is.
        if (text != null && text.length() != 0) {
            isTextEmpty = false;
        } else {
            isTextEmpty = true;
        }

        if (isTextEmpty) {
            ToastUtils.showShort("昵称不能为空");
        } else {
            JsonObject json = new JsonObject();
            json.addProperty("nickName", text);
            model.showLoading();
            Observable observable = ApiFactory.Companion.getService().updateUserInfo(json).compose(SchedulerTransformer.INSTANCE);
            RxLifecycleKt.bindLifecycle(observable, model.getHost()).subscribe(new NicknameUpdateConsumer(model), new NicknameUpdateErrorConsumer(model));
        }
    }

    public NicknameSaveClickListener(NicknameEditViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
