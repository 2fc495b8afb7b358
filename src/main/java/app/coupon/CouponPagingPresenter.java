/*
 * Loads coupon pages for one tab and reports them to a CouponListView. loadPage updates the page
 * number and builds a JSON body with size, current and a params object carrying the server state
 * for the tab. It then subscribes CouponListConsumer and CouponErrorConsumer to the call, bound to
 * the host lifecycle. Both consumers receive the requested page, so they can roll pageNumber back
 * on a failed append.
 */
package app.coupon;

import android.annotation.SuppressLint;

import app.base.FragmentViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.CouponRecordBean;

import io.reactivex.Observable;

import java.util.List;

public final class CouponPagingPresenter extends FragmentViewModel {
    public final CouponListView callback;
    /**
     * The page count starts at 1 and is reset to 1 by each refresh.
     */
    public int pageNumber;
    public final int pageSize;
    /**
     * Holds the tab index from the fragment, which loadPage maps to a server state.
     */
    public final int state;

    /**
     * showRecords is told whether the records extend the list or replace it.
     */
    public interface CouponListView {
        void showError();

        void showLoadMoreError();

        void showRecords(List<CouponRecordBean> list, boolean loadMore);
    }

    @Override
    public void loadData() {
        // The first load is a refresh of page 1.
        loadPage(false);
    }

    public CouponPagingPresenter(int i, CouponListView couponListView) {
        this.state = i;
        this.callback = couponListView;
        this.pageSize = 20;
        this.pageNumber = 1;
    }

    @SuppressLint({"CheckResult"})
    public final void loadPage(boolean loadMore) {
        if (loadMore) {
            // Load-more increments before the request, for example from 2 to 3, and the consumers
            // undo this on failure.
            this.pageNumber++;
        } else {
            this.pageNumber = 1;
        }
        // The requested number is captured so each consumer compares against it even if pageNumber
        // moves on.
        final int page = this.pageNumber;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("size", Integer.valueOf(this.pageSize));
        jsonObject.addProperty("current", Integer.valueOf(this.pageNumber));
        JsonObject jsonObject2 = new JsonObject();
        int i = this.state;
        Integer valueOf;
        // tab index to the coupon state the server expects
        if (i != 0) {
            // Tab 1 sends state 2 and tab 2 sends state 10; any other index sends params with no
            // state property.
            if (i == 1) {
                valueOf = Integer.valueOf(2);
                jsonObject2.addProperty("state", valueOf);
            } else if (i == 2) {
                valueOf = Integer.valueOf(10);
                jsonObject2.addProperty("state", valueOf);
            }
        } else {
            valueOf = Integer.valueOf(1);
            jsonObject2.addProperty("state", valueOf);
        }
        jsonObject.add("params", jsonObject2);
        Observable couponPaging = ApiManager.getService().getCouponPaging(jsonObject).compose(SchedulerTransformer.INSTANCE);
        // Results arrive through the lifecycle binding of getHost(), and the returned subscription
        // is not kept.
        common.lifecycle.RxLifecycleKt.bindLifecycle(couponPaging, getHost()).subscribe(new CouponListConsumer(this, loadMore, page), new CouponErrorConsumer(loadMore, this, page));
    }
}
