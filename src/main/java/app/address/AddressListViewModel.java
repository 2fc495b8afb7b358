/*
 * Loads the saved addresses for a list screen and hands them to a Callback that the screen
 * supplies. loadData shows loading and starts the request; AddressListConsumer or
 * ListErrorConsumer then updates the Callback and the loading and empty views. The add button
 * opens the address editor route.
 */
package app.address;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.gson.JsonObject;
import com.kt.goodies.bean.AddressListBean;

import java.util.List;

import app.base.ActivityViewModel;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListViewModel extends ActivityViewModel {
    public final View.OnClickListener addClickListener;
    public final Callback callback;

    public AddressListViewModel(Callback callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.addClickListener = NavigateEditorClickListener.INSTANCE;
    }

    @Override
    public void loadData() {
        this.showLoading();
        this.loadAddressList();
    }

    @SuppressLint(value="CheckResult")
    public final void loadAddressList() {
        JsonObject jsonObject = new JsonObject();
        // Asks only for the first page, holding up to 100 entries.
        jsonObject.addProperty("current", 1);
        jsonObject.addProperty("size", 100);
        io.reactivex.Observable observable = ApiManager.ApiFactory.getService().getAddressPaging(jsonObject).compose(SchedulerTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "ApiFactory.service.getAddressPaging(json)\n            .compose(RxUtils.mainSync())");
        (common.lifecycle.RxLifecycleKt.bindLifecycle(observable, this.getHost())).subscribe(new AddressListConsumer(this), new ListErrorConsumer(this));
    }

    /**
     * Implemented by the screen; removeAddress takes the list position that DeleteAddressConsumer
     * was given.
     */
    public static interface Callback {
        public void showAddresses(List<AddressListBean> addresses);

        public void removeAddress(int position);
    }
}
