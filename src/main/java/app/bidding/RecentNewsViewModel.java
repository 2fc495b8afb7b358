/*
 * Pages through recent news records, 100 per page, and reports them through a Callback. loadData
 * shows the loading state and requests page 1, while loadNews(true) advances currentPage before
 * requesting. The request body carries only size and current. The result goes to
 * BiddingSuccessResultConsumer or LoadErrorConsumer, each given the load-more flag.
 */
package app.bidding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableField;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.RecentNewsRecordBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecentNewsViewModel extends ActivityViewModel {
    public final Callback callback;
    /**
     * Shared across calls: it is reset to 1 for a fresh load and incremented before each load-more
     * request, for example from 1 to 2 on the first load-more.
     */
    public int currentPage = 1;
    public final View.OnClickListener itemClickListener = new WelfareReasonClickListener(this);
    public final ObservableField<String> moreText = new ObservableField<>("");
    public final int pageSize = 100;
    public final ObservableField<String> titleText = new ObservableField<>("");

    public interface Callback {
        void onLoadFinish();

        void onLoadStart();

        void onNewsLoaded(List<RecentNewsRecordBean> list, boolean loadMore);
    }

    public RecentNewsViewModel(Callback callback2) {
        Intrinsics.checkNotNullParameter(callback2, "callback");
        this.callback = callback2;
    }

    @Override
    public void loadData() {
        showLoading();
        loadNews(false);
    }

    @SuppressLint("CheckResult")
    public final void loadNews(boolean loadMore) {
        if (loadMore) {
            this.currentPage++;
        } else {
            this.currentPage = 1;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("size", Integer.valueOf(this.pageSize));
        jsonObject.addProperty("current", Integer.valueOf(this.currentPage));
        io.reactivex.Observable compose = ApiManager.getService().getRecentNews(jsonObject).compose(SchedulerTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(compose, "ApiFactory.service.getRecentNews(json)\n            .compose(RxUtils.mainSync())");
        // Both consumers receive loadMore, so the success and error paths can tell a first load
        // from a further page.
        common.lifecycle.RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(new BiddingSuccessResultConsumer(this, loadMore), new LoadErrorConsumer(loadMore, this));
    }
}
