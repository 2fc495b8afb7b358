/*
 * On any request error, puts the VIP open view model into its error state and then hides the
 * loading indicator.
 */
package app.vip;

import io.reactivex.functions.Consumer;

public final class HideLoadingErrorConsumer implements Consumer<Throwable> {
    public final VipOpenViewModel presenter;

    public HideLoadingErrorConsumer(VipOpenViewModel vm) {
        presenter = vm;
    }

    @Override
    public final void accept(Throwable it) {
        presenter.showError();
        presenter.hideLoading();
    }
}
