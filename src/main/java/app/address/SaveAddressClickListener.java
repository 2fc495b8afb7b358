/*
 * Checks the address form held by AddressEditViewModel and, when every check passes, sends it to
 * the save endpoint. The checks run in order and stop at the first failure with a short toast:
 * contact, mobile present, mobile format, at least one area id, then detail. The response goes to
 * SaveAddressConsumer or SaveFailConsumer, and both dismiss the loading popup shown here.
 */
package app.address;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;

import app.binding.util.AppUtils;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import com.blankj.utilcode.util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SaveAddressClickListener implements View.OnClickListener {
    public final AddressEditViewModel viewModel;

    public SaveAddressClickListener(AddressEditViewModel addressEditViewModel) {
        this.viewModel = addressEditViewModel;
    }

    @Override
    public final void onClick(View view) {
        AddressEditViewModel addressEditViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(addressEditViewModel, "this$0");
        if (TextUtils.isEmpty(addressEditViewModel.contact.get())) {
            ToastUtils.showShort("\u6536\u8d27\u4eba\u4e0d\u80fd\u4e3a\u7a7a");
        } else if (TextUtils.isEmpty(addressEditViewModel.mobile.get())) {
            ToastUtils.showShort("\u624b\u673a\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
        } else if (!AppUtils.isPhoneNumber(addressEditViewModel.mobile.get())) {
            ToastUtils.showShort("\u624b\u673a\u53f7\u7801\u683c\u5f0f\u9519\u8bef");
        } else if (CollectionUtils.isEmpty(addressEditViewModel.areaIdList)) {
            ToastUtils.showShort("\u6240\u5728\u5730\u533a\u4e0d\u80fd\u4e3a\u7a7a");
        } else if (TextUtils.isEmpty(addressEditViewModel.detail.get())) {
            ToastUtils.showShort("\u8be6\u7ec6\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a");
        } else {
            addressEditViewModel.showLoading();
            JsonObject jsonObject = new JsonObject();
            // Area text and detail are joined by one space; for example, area A and detail B give
            // "A B".
            jsonObject.addProperty("address", String.valueOf(addressEditViewModel.area.get()) + " " + String.valueOf(addressEditViewModel.detail.get()));
            jsonObject.addProperty("contact", addressEditViewModel.contact.get());
            jsonObject.addProperty("mobile", addressEditViewModel.mobile.get());
            // When editingId is null, Gson stores a JSON null for id.
            jsonObject.addProperty("id", addressEditViewModel.editingId);
            jsonObject.addProperty("isDefault", Boolean.valueOf(addressEditViewModel.defaultAddress.get()));
            // Joins every area id with commas and no prefix or suffix; a limit of -1 means no
            // truncation, so ids 1, 72 and 2819 become "1,72,2819".
            jsonObject.addProperty("addressId", kotlin.collections.CollectionsKt.joinToString(addressEditViewModel.areaIdList, ",", "", "", -1, "...", null));
            io.reactivex.Observable observable = ApiManager.ApiFactory.getService().saveAddress(jsonObject).compose(SchedulerTransformer.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(observable, "ApiFactory.service\n            .saveAddress(json)\n            .compose(RxUtils.mainSync())");
            (common.lifecycle.RxLifecycleKt.bindLifecycle(observable, addressEditViewModel.getHost())).subscribe(new SaveAddressConsumer(addressEditViewModel), new SaveFailConsumer(addressEditViewModel));
        }
    }
}
