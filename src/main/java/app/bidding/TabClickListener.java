/*
 * Click handler that asks the detail view model's callback to switch to tab 3, whatever view was
 * tapped.
 */
package app.bidding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
        public final BiddingDetailViewModel viewModel;

    @Override
    public final void onClick(View view) {
        BiddingDetailViewModel biddingDetailViewModel = this.viewModel;
        // Throws if the listener was built with a null view model.
        Intrinsics.checkNotNullParameter(biddingDetailViewModel, "this$0");
        biddingDetailViewModel.callback.switchTab(3);
    }

    public TabClickListener(BiddingDetailViewModel biddingDetailViewModel) {
        this.viewModel = biddingDetailViewModel;
    }
}
