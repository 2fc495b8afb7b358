package app.points;

import g.a.a0.Consumer;
import h.q.c.Intrinsics;

/**
 * Failure of the account summary request. The throwable is dropped, the popup is dismissed and the
 * empty view replaces the content.
 */
public final class PointAccountErrorConsumer implements Consumer {
    public final PointAccountPresenter presenter;

    public PointAccountErrorConsumer(PointAccountPresenter pointAccountPresenter) {
        this.presenter = pointAccountPresenter;
    }

    @Override // g.a.a0.Consumer
    public final void accept(Object obj) {
        PointAccountPresenter pointAccountPresenter = this.presenter;
        Throwable th = (Throwable) obj;
        Intrinsics.e(pointAccountPresenter, "this$0");
        pointAccountPresenter.dismissPopup();
        pointAccountPresenter.showEmptyView();
    }
}
