/*
 * Confirm handler for the account-cancellation dialog. It calls the cancel endpoint through the
 * main-thread transformer and ties the subscription to the host's lifecycle. Results go to
 * LogoutConsumer and errors go to LogoutFailedToastConsumer.INSTANCE.
 */
package app.account;

import app.core.RxUtils;
import app.network.ApiFactory;

import com.kt.goodies.dialog.CancellationDialog;

public final class CancelAccountDialogListener implements CancellationDialog.CancellationListener {

    public final ProfileViewModel viewModel;

    public CancelAccountDialogListener(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConfirm(CancellationDialog dialog) {
        io.reactivex.Observable observable = ApiFactory.getService().cancel().compose(RxUtils.mainSyncTransformer);
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, viewModel.getHost())
                .subscribe(new LogoutConsumer(viewModel), LogoutFailedToastConsumer.INSTANCE);
    }
}
