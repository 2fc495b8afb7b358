/*
 * Turns a pull-to-refresh gesture on the offer-record list into a first-page load of the
 * activity's OfferRecordViewModel.
 */
package app.bidding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.kt.goodies.view.bidding.BiddingOfferRecordActivity;

/**
 * Pull to refresh reloads the first page of offers.
 */
public final class OfferRecordRefreshListener implements OnRefreshListener {
    public final BiddingOfferRecordActivity activity;

    public OfferRecordRefreshListener(BiddingOfferRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * Passing false resets currentPage to 1, so the view replaces its list instead of appending to
     * it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((OfferRecordViewModel) activity.getViewModel()).loadRecords(false);
    }
}
