package app.account;

import g.a.a0.f_2;

/**
 * Any value shows the error view and closes the loading dialog; the value is ignored.
 */
public final class ProfileLoadConsumer implements f_2 {

    public final ProfileViewModel viewModel;

    public ProfileLoadConsumer(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        viewModel.showErrorView();
        viewModel.dismissLoadingDialog();
    }
}
