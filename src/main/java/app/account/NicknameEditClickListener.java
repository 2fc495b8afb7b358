/*
 * Opens the nickname editor route with the profile's current nickname as the nickname extra. That
 * value is an empty string until the first user-info reply sets it.
 */
package app.account;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class NicknameEditClickListener implements View.OnClickListener {

    public final ProfileViewModel viewModel;

    @Override
    public final void onClick(View it) {
        ProfileViewModel model = this.viewModel;
        ARouter.getInstance().build("/goodies/setting/editorChange").withString("nickname", model.nickName.get()).navigation();
    }

    public NicknameEditClickListener(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }


}
