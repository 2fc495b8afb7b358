/*
 * Rx success handler for deleting one address. On code 0 it tells the list view model's Callback
 * to remove the row at the position captured when the handler was built; otherwise it shows the
 * server's message as a short toast.
 */
package app.address;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAddressConsumer implements Consumer {
    public final int position;
    public final AddressListViewModel viewModel;

    public DeleteAddressConsumer(AddressListViewModel addressListViewModel, int position) {
        this.viewModel = addressListViewModel;
        // Index in the displayed list, fixed when the delete request was made.
        this.position = position;
    }

    @Override
    public final void accept(Object object) {
        AddressListViewModel addressListViewModel = this.viewModel;
        int position = this.position;
        BaseBean baseBean = (BaseBean)object;
        Intrinsics.checkNotNullParameter(addressListViewModel, "this$0");
        if (baseBean.getCode() == 0) {
            addressListViewModel.callback.removeAddress(position);
        } else {
            ToastUtils.showShort(baseBean.getMsg());
        }
    }
}
