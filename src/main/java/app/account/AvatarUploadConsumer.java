/*
 * Handles the avatar upload response. On code 0 it stores the returned URL in the view model and
 * sends it to the profile-update endpoint, with ProfileUpdateConsumer and UpdateErrorConsumer
 * handling the result. On any other code it shows a fixed toast and closes the popup.
 */
package app.account;

import app.core.RxUtils;
import app.network.ApiFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.UploadFileBean;

import io.reactivex.functions.Consumer;

public final class AvatarUploadConsumer implements Consumer {

    public final ProfileViewModel viewModel;

    public AvatarUploadConsumer(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        BaseBean bean = (BaseBean) o;
        if (bean.getCode() == 0) {
            // The avatar field is set before the profile update is confirmed, so the shown URL
            // already reflects the upload even if the follow-up update call fails.
            viewModel.avatar.set(((UploadFileBean) bean.getData()).getUrl());
            JsonObject json = new JsonObject();
            json.addProperty("avatar", ((UploadFileBean) bean.getData()).getUrl());
            io.reactivex.Observable observable = ApiFactory.getService().updateUserInfo(json).compose(RxUtils.mainSyncTransformer);
            common.lifecycle.RxLifecycleKt.bindLifecycle(observable, viewModel.getHost())
                    .subscribe(new ProfileUpdateConsumer(viewModel), new UpdateErrorConsumer(viewModel));
        } else {
            ToastUtils.showShort("\u5934\u50cf\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            viewModel.dismissPopup();
        }
    }
}
