/*
 * Passes a tap on the offer-record toolbar arrow to the activity's onBackPressed, so it acts like
 * the system back key.
 */
package app.bidding;

import android.view.View;

import com.kt.goodies.view.bidding.BiddingOfferRecordActivity;

/**
 * The toolbar's back arrow closes the offer records.
 */
public final class OfferRecordBackClickListener implements View.OnClickListener {
    public final BiddingOfferRecordActivity activity;

    public OfferRecordBackClickListener(BiddingOfferRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Whatever the activity's own back handling does applies here too.
        activity.onBackPressed();
    }
}
