/*
 * Rx success handler for the address page request made by AddressListViewModel. On code 0 it
 * passes the page's records to the view model's Callback and hides the loading view; otherwise it
 * shows the empty view.
 */
package app.address;

import com.kt.goodies.bean.AddressBean;
import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListConsumer implements Consumer {
    public final AddressListViewModel viewModel;

    public AddressListConsumer(AddressListViewModel addressListViewModel) {
        this.viewModel = addressListViewModel;
    }

    @Override
    public final void accept(Object object) {
        AddressListViewModel addressListViewModel = this.viewModel;
        BaseBean baseBean = (BaseBean) object;
        Intrinsics.checkNotNullParameter(addressListViewModel, "this$0");
        if (baseBean.getCode() == 0) {
            addressListViewModel.callback.showAddresses(((AddressBean)baseBean.getData()).getRecords());
            addressListViewModel.hideLoadingView();
        } else {
            addressListViewModel.showEmptyView();
        }
        // Runs for either code, so the loading popup does not outlive the response.
        addressListViewModel.dismissPopup();
    }
}
