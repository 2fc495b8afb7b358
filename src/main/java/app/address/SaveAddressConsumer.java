/*
 * Handles the response to a save request from the edit form. On code 0 it posts an
 * AddressNotifyEvent on the default EventBus when requestType is 0, or else returns the saved id
 * as an Intent extra with result code 99, and then closes the screen. On any other code it keeps
 * the screen open and shows a fixed toast.
 */
package app.address;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.AddressSaveBean;
import com.kt.goodies.bean.BaseBean;

import app.model.AddressNotifyEvent;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class SaveAddressConsumer implements Consumer {
    public final AddressEditViewModel viewModel;

    public SaveAddressConsumer(AddressEditViewModel addressEditViewModel) {
        this.viewModel = addressEditViewModel;
    }

    @Override
    public final void accept(Object object) {
        AddressEditViewModel addressEditViewModel = this.viewModel;
        BaseBean baseBean = (BaseBean) object;
        Intrinsics.checkNotNullParameter(addressEditViewModel, "this$0");
        if (baseBean.getCode() == 0) {
            if (addressEditViewModel.requestType == 0) {
                EventBus.getDefault().post(new AddressNotifyEvent());
            } else {
                Intent intent = new Intent();
                intent.putExtra("id", ((AddressSaveBean)baseBean.getData()).getId());
                addressEditViewModel.getHost().setResult(99, intent);
            }
            addressEditViewModel.dismissPopup();
            addressEditViewModel.getHost().finish();
        } else {
            addressEditViewModel.dismissPopup();
            ToastUtils.showShort("\u4fdd\u5b58\u5931\u8d25");
        }
    }
}
