/*
 * Loads one tab of top-up card records page by page and hands each page or failure to the
 * RecordView. currentPage is the shared state: a refresh resets it to 1, a load-more moves it
 * forward before the request, and a failed load-more moves it back.
 */
package app.jalmevan;

import android.annotation.SuppressLint;

import app.base.FragmentViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.MyJalmeVanBean;
import com.kt.goodies.bean.MyJalmeVanRecordBean;

import java.util.List;

/**
 * Pages the card records of one tab: type 0 income, other types expense. pageSize is 20 and
 * the view takes a shorter page as the last one.
 */
public final class RefreshViewModel extends FragmentViewModel {
    public interface RecordView {
        void showRecords(List<MyJalmeVanRecordBean> list, boolean loadMore);

        void showError(boolean loadMore);
    }

    public final int type;
    public final RecordView view;
    public final int pageSize = 20;
    /**
     * The page number of the last requested page. A failed load-more rolls it back.
     */
    public int currentPage = 1;

    public RefreshViewModel(int type, RecordView view) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void loadData() {
        loadRecords(false);
    }

    @SuppressLint("CheckResult")
    public final void loadRecords(boolean loadMore) {
        // Example: with page 3 shown, loading more requests page 4. A refresh always requests page
        // 1.
        currentPage = loadMore ? currentPage + 1 : 1;
        JsonObject json = new JsonObject();
        json.addProperty("current", currentPage);
        json.addProperty("size", pageSize);
        JsonObject params = new JsonObject();
        // The server gets a boolean: true only for type 0, and false for every other type.
        params.addProperty("income", type == 0);
        json.add("params", params);
        common.lifecycle.RxLifecycleKt.bindLifecycle(ApiManager.getService().getGiftTemplatePaging(json)
                .compose(SchedulerTransformer.INSTANCE), getHost())
                .subscribe(result -> {
                    BaseBean<MyJalmeVanBean> bean = (BaseBean<MyJalmeVanBean>) result;
                    if (bean.getCode() == 0) {
                        // loadMore is passed through so the view knows whether this page follows
                        // the earlier ones or replaces them as page 1.
                        view.showRecords(bean.getData().getRecords(), loadMore);
                    } else {
                        // Rolls the page back after a failed load-more, so the next load-more asks
                        // for the same page again. For example, a failed page 4 leaves currentPage
                        // at 3. A failed refresh stays at 1.
                        if (loadMore) currentPage--;
                        view.showError(loadMore);
                    }
                }, error -> {
                    if (loadMore) currentPage--;
                    view.showError(loadMore);
                });
    }
}
