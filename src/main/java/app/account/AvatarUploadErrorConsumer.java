/*
 * Error callback for the avatar upload started in ProfileViewModel.uploadAvatar. It shows a short
 * failure toast and calls dismissPopup, which pairs with the showLoading call made before the
 * request.
 */
package app.account;

import app.base.ActivityViewModel;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

public final class AvatarUploadErrorConsumer implements Consumer {

    public final ProfileViewModel viewModel;

    @Override
    public final void accept(Object it) {
        ActivityViewModel model = this.viewModel;
        ToastUtils.showShort("头像更新失败，请重试");
        model.dismissPopup();
    }

    public AvatarUploadErrorConsumer(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
