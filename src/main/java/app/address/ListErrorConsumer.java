/*
 * Rx error handler for the address list request. It switches the list view model to its empty
 * view, then dismisses the loading popup, and does not look at the error.
 */
package app.address;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ListErrorConsumer implements Consumer {
    public final AddressListViewModel viewModel;

    public ListErrorConsumer(AddressListViewModel addressListViewModel) {
        this.viewModel = addressListViewModel;
    }

    @Override
    public final void accept(Object object) {
        AddressListViewModel addressListViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(addressListViewModel, "this$0");
        addressListViewModel.showEmptyView();
        addressListViewModel.dismissPopup();
    }
}
