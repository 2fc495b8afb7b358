/*
 * Rx error handler for the save request. It dismisses the loading popup opened by
 * SaveAddressClickListener and shows a fixed short toast, leaving the form and its values in
 * place.
 */
package app.address;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SaveFailConsumer implements Consumer {
    public final AddressEditViewModel viewModel;

    public SaveFailConsumer(AddressEditViewModel addressEditViewModel) {
        this.viewModel = addressEditViewModel;
    }

    @Override
    public final void accept(Object object) {
        AddressEditViewModel addressEditViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(addressEditViewModel, "this$0");
        addressEditViewModel.dismissPopup();
        ToastUtils.showShort("\u4fdd\u5b58\u5931\u8d25");
    }
}
