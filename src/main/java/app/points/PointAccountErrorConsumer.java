/*
 * Error consumer for the point-account request: it ignores the throwable, dismisses the
 * presenter's popup and then shows its empty view.
 */
package app.points;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PointAccountErrorConsumer implements Consumer {
    /**
     * Presenter set at construction; only its popup and empty view are touched here.
     */
    public final PointAccountPresenter presenter;

    public PointAccountErrorConsumer(PointAccountPresenter pointAccountPresenter) {
        this.presenter = pointAccountPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PointAccountPresenter pointAccountPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(pointAccountPresenter, "this$0");
        pointAccountPresenter.dismissPopup();
        pointAccountPresenter.showEmptyView();
    }
}
