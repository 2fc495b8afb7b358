/*
 * Consumer that, whatever value it receives, switches the profile view model to its error view and
 * closes its popup.
 */
package app.account;

import io.reactivex.functions.Consumer;

public final class ProfileLoadConsumer implements Consumer {

    public final ProfileViewModel viewModel;

    public ProfileLoadConsumer(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        viewModel.showErrorView();
        viewModel.dismissPopup();
    }
}
