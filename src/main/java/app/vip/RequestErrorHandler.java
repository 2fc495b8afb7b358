/*
 * Error consumer for a VIP request. On any failure it switches the view model to its empty view
 * and then dismisses the popup, whatever the throwable.
 */
package app.vip;

import app.base.ActivityViewModel;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RequestErrorHandler implements Consumer<Throwable> {

    public final VipEquityViewModel presenter;

    public RequestErrorHandler(VipEquityViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        ActivityViewModel presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.showEmptyView();
        presenter.dismissPopup();
    }
}
