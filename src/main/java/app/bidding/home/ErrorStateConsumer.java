package app.bidding.home;

import app.model.RefreshFinishEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * Home load failure: hides the loading popup and ends a running pull-to-refresh.
 */
public final class ErrorStateConsumer implements Consumer {
    public final HomeViewModel2 viewModel;

    public ErrorStateConsumer(HomeViewModel2 homeViewModel2) {
        this.viewModel = homeViewModel2;
    }

    @Override
    public final void accept(Object obj) {
        this.viewModel.dismissLoading();
        this.viewModel.cartCount.set(2);
        EventBus.getDefault().post(new RefreshFinishEvent());
    }
}
