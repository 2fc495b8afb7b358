/*
 * Error consumer for a points-log request: a failed load-more calls the callback's loadMoreFailed,
 * and a failed first page calls showError.
 */
package app.points;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PointRecordsErrorConsumer implements Consumer {
    /**
     * Flag copied from the loadPoints call that created this consumer; it decides which callback
     * method runs.
     */
    public final boolean loadMore;
    public final PointPresenter presenter;

    public PointRecordsErrorConsumer(boolean loadMore, PointPresenter pointPresenter) {
        this.loadMore = loadMore;
        this.presenter = pointPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        boolean loadMore = this.loadMore;
        PointPresenter pointPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(pointPresenter, "this$0");
        // The page rollback for errors happens in the presenter's doOnError, not here.
        if (loadMore) {
            pointPresenter.callback.loadMoreFailed();
        } else {
            pointPresenter.callback.showError();
        }
    }
}
