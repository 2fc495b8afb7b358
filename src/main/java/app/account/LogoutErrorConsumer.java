/*
 * Error callback that still calls ProfileViewModel.logout, so a failed request clears the local
 * session and returns the user to the main route.
 */
package app.account;

import io.reactivex.functions.Consumer;

public final class LogoutErrorConsumer implements Consumer {
    public final ProfileViewModel viewModel;

    @Override
    public final void accept(Object it) {
        ProfileViewModel model = this.viewModel;
        model.logout();
    }

    public LogoutErrorConsumer(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
