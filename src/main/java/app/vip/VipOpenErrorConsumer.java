/*
 * On an error, only hides the view model's loading indicator; no error state or message is shown.
 */
package app.vip;

import io.reactivex.functions.Consumer;

public final class VipOpenErrorConsumer implements Consumer<Throwable> {
    public final VipOpenViewModel viewModel;

    public VipOpenErrorConsumer(VipOpenViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final void accept(Throwable it) {
        viewModel.hideLoading();
    }
}
