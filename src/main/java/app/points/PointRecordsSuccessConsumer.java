/*
 * Success consumer for a points-log response that keeps the load-more flag and the page it
 * requested. Code 0 passes the records to showRecords. Any other code is handled as a failure
 * through the callback.
 */
package app.points;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.MyPointsLogBean;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PointRecordsSuccessConsumer implements Consumer {
    public final PointPresenter presenter;
    public final boolean loadMore;
    public final int page;

    public PointRecordsSuccessConsumer(PointPresenter pointPresenter, boolean loadMore, int page) {
        this.presenter = pointPresenter;
        this.loadMore = loadMore;
        this.page = page;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PointPresenter pointPresenter = this.presenter;
        boolean loadMore = this.loadMore;
        BaseBean baseBean = (BaseBean) obj;
        Intrinsics.checkNotNullParameter(pointPresenter, "this$0");
        if (baseBean.getCode() == 0) {
            pointPresenter.callback.showRecords(((MyPointsLogBean) baseBean.getData()).getRecords(), loadMore);
        } else if (loadMore) {
            if (pointPresenter.currentPage == page) pointPresenter.currentPage = page - 1;
            pointPresenter.callback.loadMoreFailed();
        } else {
            pointPresenter.callback.showError();
        }
    }
}
