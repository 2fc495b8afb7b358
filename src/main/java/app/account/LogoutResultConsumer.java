/*
 * Calls ProfileViewModel.logout on every reply. Unlike LogoutConsumer it never checks the response
 * code, so a non-zero code still signs the user out locally.
 */
package app.account;

import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

public final class LogoutResultConsumer implements Consumer {
    public final ProfileViewModel viewModel;

    @Override
    public final void accept(Object it) {
        ProfileViewModel model = this.viewModel;
        BaseBean<?> bean = (BaseBean<?>) it;
        model.logout();
    }

    public LogoutResultConsumer(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
