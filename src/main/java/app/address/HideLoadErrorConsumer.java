/*
 * Rx error handler for the edit view model's loading request. It dismisses the loading popup, then
 * switches the screen to the empty view, and ignores the error object.
 */
package app.address;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HideLoadErrorConsumer implements Consumer {
    public final AddressEditViewModel viewModel;

    public HideLoadErrorConsumer(AddressEditViewModel addressEditViewModel) {
        this.viewModel = addressEditViewModel;
    }

    @Override
    public final void accept(Object object) {
        AddressEditViewModel addressEditViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(addressEditViewModel, "this$0");
        addressEditViewModel.dismissPopup();
        addressEditViewModel.showEmptyView();
    }
}
