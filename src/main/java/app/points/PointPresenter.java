/*
 * Fragment view model that pages through the points log. loadPoints sends current, size and
 * params, where income is true only for type 0 and pointsType is always 1. It subscribes
 * PointRecordsSuccessConsumer and PointRecordsErrorConsumer, which report through
 * PointPresenterCallback. currentPage is shared state: a refresh resets it to 1, a load-more
 * advances it before the request, and failed or rejected load-mores roll it back.
 */
package app.points;

import android.annotation.SuppressLint;

import app.base.FragmentViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiFactory;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.MyPointsLogRecordBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PointPresenter extends FragmentViewModel {
    public final PointPresenterCallback callback;
    public int currentPage;
    /**
     * PointFragment also reads pageSize to tell that a page was the last one.
     */
    public final int pageSize = 20;
    public final int type;

    public interface PointPresenterCallback {
        void loadMoreFailed();

        void showError();

        void showRecords(List<MyPointsLogRecordBean> list, boolean loadMore);
    }

    public PointPresenter(int type, PointPresenterCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.type = type;
        this.callback = callback;
        // Starts at 1, and every loadPoints call either resets it to 1 or advances it before
        // building the request.
        this.currentPage = 1;
    }

    @SuppressLint("CheckResult")
    public final void loadPoints(boolean loadMore) {
        JsonObject jsonObject = new JsonObject();
        if (loadMore) {
            this.currentPage++;
        } else {
            this.currentPage = 1;
        }
        jsonObject.addProperty("current", Integer.valueOf(this.currentPage));
        jsonObject.addProperty("size", Integer.valueOf(this.pageSize));
        JsonObject paramsObject = new JsonObject();
        paramsObject.addProperty("income", Boolean.valueOf(this.type == 0));
        paramsObject.addProperty("pointsType", Integer.valueOf(1));
        jsonObject.add("params", paramsObject);
        io.reactivex.Observable observable = ApiFactory.getService().getPointsLog(jsonObject).compose(SchedulerTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "ApiFactory.service.getPointsLog(json)\n            .compose(RxUtils.mainSync())");
        // requestedPage captures this request's page, so the rollback runs only if no other load
        // has changed currentPage since. For example, page 3 failing puts currentPage back to 2,
        // but if a refresh reset it to 1 meanwhile it stays 1.
        final int requestedPage = this.currentPage;
        observable = observable.doOnError(throwable -> {
            if (loadMore && this.currentPage == requestedPage) {
                this.currentPage--;
            }
        });
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, getHost()).subscribe(new PointRecordsSuccessConsumer(this, loadMore, requestedPage), new PointRecordsErrorConsumer(loadMore, this));
    }

    @Override // app.base.FragmentViewModel
    public void loadData() {
        // loadData always starts from the first page.
        loadPoints(false);
    }
}
