package app.bidding;

import android.view.View;

import com.kt.goodies.view.bidding.BiddingOtherActivity;

/**
 * The toolbar's back arrow closes the other bidding info page.
 */
public final class OtherBackClickListener implements View.OnClickListener {
    public final BiddingOtherActivity activity;

    public OtherBackClickListener(BiddingOtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
