/*
 * Fills the profile's bindable fields from a user-info reply. Code 0 copies the nickname and
 * avatar, builds the displayed id and sets mobile, then hides the loading view; any other code
 * shows the empty view. dismissPopup runs on both paths. getData is read without a null check
 * whenever the code is 0.
 */
package app.account;

import android.text.TextUtils;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.UserInfoBean;

import io.reactivex.functions.Consumer;

public final class UserInfoConsumer implements Consumer {
    public final ProfileViewModel viewModel;

    @Override
    public final void accept(Object it) {
        ProfileViewModel model = this.viewModel;
        BaseBean<UserInfoBean> bean = (BaseBean<UserInfoBean>) it;
        if (bean.getCode() == 0) {
            model.nickName.set(bean.getData().getNickName());
            model.avatar.set(bean.getData().getAvatar());
            // The shown id is a fixed prefix followed by the server id; for example, id 42
            // displays as BFHW16342.
            model.userId.set("BFHW163" + bean.getData().getId());
            if (TextUtils.isEmpty(bean.getData().getMobile())) {
                model.mobile.set("绑定手机");
            } else {
                model.mobile.set(bean.getData().getMobile());
            }

            model.hideLoadingView();
        } else {
            model.showEmptyView();
        }
        model.dismissPopup();
    }

    public UserInfoConsumer(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
