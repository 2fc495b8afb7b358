/*
 * Rx success handler for an address detail response. On code 0 it copies the returned
 * AddressListBean's contact and mobile into the edit view model's bound fields and hides the
 * loading view; on any other code it shows the empty view.
 */
package app.address;

import com.kt.goodies.bean.AddressListBean;
import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AddressDetailConsumer implements Consumer {
    public final AddressEditViewModel viewModel;

    public AddressDetailConsumer(AddressEditViewModel addressEditViewModel) {
        this.viewModel = addressEditViewModel;
    }

    @Override
    public final void accept(Object object) {
        AddressEditViewModel addressEditViewModel = this.viewModel;
        BaseBean baseBean = (BaseBean) object;
        Intrinsics.checkNotNullParameter(addressEditViewModel, "this$0");
        if (baseBean.getCode() == 0) {
            addressEditViewModel.contact.set(((AddressListBean)baseBean.getData()).getContact());
            addressEditViewModel.mobile.set(((AddressListBean)baseBean.getData()).getMobile());
            addressEditViewModel.hideLoadingView();
        } else {
            addressEditViewModel.showEmptyView();
        }
        // Runs for either code, so the loading popup is closed whatever the response.
        addressEditViewModel.dismissPopup();
    }
}
