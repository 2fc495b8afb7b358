/*
 * On click, shows the loading state and submits a preview order with refType 3. A successful
 * response goes to PayOrderSuccessHandler, which opens the payment dialog or shows the server
 * message. An error goes to ToastErrorHandler. Both handlers end by dismissing the view model's
 * popup.
 */
package app.vip;

import android.view.View;

import app.core.SchedulerTransformer;
import app.network.ApiManager;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSubmitClickListener implements View.OnClickListener {

    public final VipEquityViewModel presenter;

    public OrderSubmitClickListener(VipEquityViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        VipEquityViewModel presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.showLoading();
        JsonObject json = new JsonObject();
        json.addProperty("refType", 3);
        // SchedulerTransformer is applied before subscribing, and bindLifecycle ties the
        // subscription to the host's lifecycle.
        io.reactivex.Observable observable = ApiManager.INSTANCE.getService().submitPreviewOrder(json)
                .compose(SchedulerTransformer.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(observable, "ApiFactory.service.submitPreviewOrder(json)\n            .compose(RxUtils.mainSync())");
        common.lifecycle.RxLifecycleKt.bindLifecycle(observable, presenter.getHost())
                .subscribe(new PayOrderSuccessHandler(presenter), new ToastErrorHandler(presenter));
    }
}
