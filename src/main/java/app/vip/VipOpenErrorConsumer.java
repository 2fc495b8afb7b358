package app.vip;

import io.reactivex.functions.Consumer;

public final class VipOpenErrorConsumer implements Consumer<Throwable> {
    public final VipDetailViewModel2 viewModel;

    public VipOpenErrorConsumer(VipDetailViewModel2 vm) {
        viewModel = vm;
    }

    @Override
    public final void accept(Throwable it) {
        // Only hides loading; no message is shown for the failure.
        viewModel.hideLoading();
    }
}
