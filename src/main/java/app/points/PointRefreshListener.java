/*
 * Pull-to-refresh listener that reloads the first page of the fragment's points log with
 * loadPoints(false), which resets the presenter's currentPage to 1.
 */
package app.points;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class PointRefreshListener implements OnRefreshListener {
    public final PointFragment fragment;

    public PointRefreshListener(PointFragment pointFragment) {
        this.fragment = pointFragment;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public final void onRefresh(RefreshLayout refreshLayout) {
        PointFragment pointFragment = this.fragment;
        Intrinsics.checkNotNullParameter(pointFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        PointPresenter pointPresenter = (PointPresenter) pointFragment.viewModel;
        // With no presenter, nothing is requested and nothing here finishes the refresh. In the
        // shown code, finishRefresh is called only from PointFragment.showRecords.
        if (pointPresenter != null) {
            pointPresenter.loadPoints(false);
        }
    }
}
