package app.points;

import b.q.a.b.d.b.RefreshLayout;
import b.q.a.b.d.e.OnRefreshListener;
import h.q.c.Intrinsics;

/**
 * Pull-to-refresh handler. loadPoints(false) resets paging to the first page. It does nothing
 * while the fragment has no presenter yet.
 */
public final class PointRefreshListener implements OnRefreshListener {
    public final PointFragment fragment;

    public PointRefreshListener(PointFragment pointFragment) {
        this.fragment = pointFragment;
    }

    @Override // b.q.a.b.d.e.OnRefreshListener
    public final void a(RefreshLayout refreshLayout) {
        PointFragment pointFragment = this.fragment;
        Intrinsics.e(pointFragment, "this$0");
        Intrinsics.e(refreshLayout, "it");
        PointPresenter pointPresenter = (PointPresenter) pointFragment.viewModel;
        if (pointPresenter != null) {
            pointPresenter.loadPoints(false);
        }
    }
}
