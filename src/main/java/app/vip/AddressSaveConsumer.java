/*
 * Continues the VIP purchase once an address is saved. On a zero code it sends the saved record's
 * id as orderId to request payment info, and routes the result to PaymentConsumer or
 * VipOpenErrorConsumer, which share this view model. Any other code hides loading and shows the
 * server message.
 */
package app.vip;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.kt.goodies.bean.AddressSaveBean;
import com.kt.goodies.bean.BaseBean;

import app.core.SchedulerTransformer;
import app.network.ApiFactory;

import io.reactivex.functions.Consumer;

public final class AddressSaveConsumer implements Consumer<BaseBean<AddressSaveBean>> {
    public final VipOpenViewModel presenter;

    public AddressSaveConsumer(VipOpenViewModel vm) {
        presenter = vm;
    }

    @Override
    public final void accept(BaseBean<AddressSaveBean> it) {
        if (it.getCode() == 0) {
            String id = it.getData().getId();
            JsonObject object = new JsonObject();
            object.addProperty("orderId", id);
            // Loading stays visible here, because the next consumers hide it when they finish.
            ApiFactory.INSTANCE.getService().getPayInfo(object).compose(SchedulerTransformer.INSTANCE)
                    .subscribe(new PaymentConsumer(presenter), new VipOpenErrorConsumer(presenter));
        } else {
            presenter.hideLoading();
            ToastUtils.showShort(it.getMsg());
        }
    }
}
