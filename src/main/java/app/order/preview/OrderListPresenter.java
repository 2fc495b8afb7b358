/*
 * Loads pages of orders for one list tab and hands them to an OrderListView. The fragment passes
 * in a type string and a tab index. loadOrders turns these into a refType and a state.
 * requestOrders builds the JSON body, moves pageNo, and subscribes with the subscription bound to
 * the host's lifecycle. The result consumer and the error consumer are given the presenter, the
 * load mode and the page number this request sent.
 */
package app.order.preview;

import android.annotation.SuppressLint;

import app.base.FragmentViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.OrderListRecordBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderListPresenter extends FragmentViewModel {
    public final OrderListView callback;
    /**
     * 1-based page number of the latest request. A refresh resets it to 1, and each load-more adds
     * one.
     */
    public int pageNo = 1;
    /**
     * Sent as "size" in the request. The fragment also compares each returned page with it to
     * detect the last page.
     */
    public final int pageSize = 20;
    public final int tabIndex;
    public final String type;

    public OrderListPresenter(String str, int i, OrderListView orderListView) {
        // A null type or callback throws here, before any field is set.
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(orderListView, "callback");
        this.type = str;
        this.tabIndex = i;
        this.callback = orderListView;
    }

    /** Maps the tab index to the order state requested for the current type. */
    public final void loadOrders(boolean loadMore) {
        // The "goods" type requests refType 1, and any other type requests refType 2. In both, tab
        // 0 asks for all states with -99. The state numbers differ by type: goods tab 1 sends
        // state 0, while the other type's tab 1 sends state 1.
        if (Intrinsics.areEqual(this.type, "goods")) {
            switch (this.tabIndex) {
                case 0:
                    requestOrders(1, -99, loadMore);
                    return;
                case 1:
                    requestOrders(1, 0, loadMore);
                    return;
                case 2:
                    requestOrders(1, 1, loadMore);
                    return;
                case 3:
                    requestOrders(1, 2, loadMore);
                    return;
                case 4:
                    requestOrders(1, 4, loadMore);
                    return;
                // Tab indexes outside 0 to 4 send no request and leave pageNo unchanged.
                default:
                    return;
            }
        } else {
            switch (this.tabIndex) {
                case 0:
                    requestOrders(2, -99, loadMore);
                    return;
                case 1:
                    requestOrders(2, 1, loadMore);
                    return;
                case 2:
                    requestOrders(2, 2, loadMore);
                    return;
                case 3:
                    requestOrders(2, 3, loadMore);
                    return;
                case 4:
                    requestOrders(2, 4, loadMore);
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void loadData() {
        // The first load is a refresh, so pageNo resets to 1 for any tab index from 0 to 4.
        loadOrders(false);
    }

    @SuppressLint({"CheckResult"})
    public final void requestOrders(int refType, int state, boolean loadMore) {
        // pageNo moves before the request is sent; for example, a second load-more sends
        // current=3. A failed load-more rolls it back in OrderListErrorConsumer.
        if (loadMore) {
            this.pageNo++;
        } else {
            this.pageNo = 1;
        }
        // The page number is copied into a local, so the consumers get the value this request used
        // even if pageNo moves again before the response arrives.
        final int page = this.pageNo;
        JsonObject jsonObject = new JsonObject();
        // Body shape: {"size":20,"current":pageNo,"params":{"refType":refType,"state":state}}, with state
        // omitted for -99.
        jsonObject.addProperty("size", Integer.valueOf(this.pageSize));
        jsonObject.addProperty("current", Integer.valueOf(this.pageNo));
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("refType", Integer.valueOf(refType));
        // -99 requests all states.
        if (state != -99) {
            jsonObject2.addProperty("state", Integer.valueOf(state));
        }
        jsonObject.add("params", jsonObject2);
        io.reactivex.Observable compose = ApiManager.getService().getOrderList(jsonObject).compose(SchedulerTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(compose, "ApiFactory.service.getOrderList(json)\n            .compose(RxUtils.mainSync())");
        // The result consumer takes the presenter first, while the error consumer takes the load
        // mode first. The argument orders differ.
        common.lifecycle.RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(new OrderListLoadConsumer(this, loadMore, page), new OrderListErrorConsumer(loadMore, this, page));
    }

    /**
     * The callbacks that the list screen implements. OrderListFragment is the implementation in
     * this package.
     */
    public interface OrderListView {
        void finishLoadMore();

        void showError();

        void showOrders(List<OrderListRecordBean> list, boolean loadMore);
    }
}
