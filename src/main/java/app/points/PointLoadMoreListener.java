/*
 * Load-more listener that asks the fragment's current PointPresenter for the next page through
 * loadPoints(true), which advances the presenter's currentPage.
 */
package app.points;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class PointLoadMoreListener implements OnLoadMoreListener {
    public final PointFragment fragment;

    public PointLoadMoreListener(PointFragment pointFragment) {
        this.fragment = pointFragment;
    }

    @Override // app.adapter.listener.OnLoadMoreListener
    public final void onLoadMore() {
        PointFragment pointFragment = this.fragment;
        Intrinsics.checkNotNullParameter(pointFragment, "this$0");
        PointPresenter pointPresenter = (PointPresenter) pointFragment.viewModel;
        // When the fragment has no view model yet, the event is dropped and no page is requested.
        if (pointPresenter != null) {
            pointPresenter.loadPoints(true);
        }
    }
}
