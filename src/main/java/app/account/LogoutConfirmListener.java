/*
 * Runs when the user confirms the logout popup: it sends the logout request through
 * SchedulerTransformer and binds it to the view model's host. Both the answer and any failure go
 * to consumers built on the same view model.
 */
package app.account;

import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import common.lifecycle.RxLifecycleKt;

import io.reactivex.Observable;

/**
 * Logout confirmed: tells the server, then clears the local session whatever it answers.
 */
public final class LogoutConfirmListener implements OnConfirmListener {
    public final ProfileViewModel viewModel;

    public LogoutConfirmListener(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onConfirm() {
        Observable observable = ApiManager.getService().logout().compose(SchedulerTransformer.INSTANCE);
        // The subscription goes through RxLifecycleKt.bindLifecycle with the view model's host, so
        // the request is tied to that host rather than to this listener.
        RxLifecycleKt.bindLifecycle(observable, viewModel.getHost()).subscribe(new LogoutResultConsumer(viewModel), new LogoutErrorConsumer(viewModel));
    }
}
