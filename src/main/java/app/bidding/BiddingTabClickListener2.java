/*
 * Click handler that asks the bidding detail view model's callback to select tab index 2.
 */
package app.bidding;

import android.view.View;

public final class BiddingTabClickListener2 implements View.OnClickListener {
    public final BiddingDetailViewModel owner;

    public BiddingTabClickListener2(BiddingDetailViewModel biddingDetailViewModel) {
        this.owner = biddingDetailViewModel;
    }

    @Override
    public final void onClick(View view) {
        BiddingDetailViewModel owner = this.owner;
        // The index is fixed at 2 no matter which view was clicked.
        owner.callback.selectTab(2);
    }
}
