/*
 * Error callback for profile updates that shows a short failure toast and calls dismissPopup on
 * the profile view model to end the loading state.
 */
package app.account;

import app.base.ActivityViewModel;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

public final class UpdateErrorConsumer implements Consumer {

    public final ProfileViewModel viewModel;

    @Override
    public final void accept(Object it) {
        ActivityViewModel model = this.viewModel;
        ToastUtils.showShort("更新失败");
        model.dismissPopup();
    }

    public UpdateErrorConsumer(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
