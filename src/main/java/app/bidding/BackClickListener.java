/*
 * Click handler that forwards a tap to the bidding-remain activity's onBackPressed, so the view it
 * is attached to acts like the system back button.
 */
package app.bidding;

import android.view.View;

import com.kt.goodies.view.bidding.BiddingRemainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
        public final BiddingRemainActivity activity;

    @Override
    public final void onClick(View view) {
        BiddingRemainActivity biddingRemainActivity = this.activity;
        // Throws if the listener was built with a null activity, before any navigation happens.
        Intrinsics.checkNotNullParameter(biddingRemainActivity, "this$0");
        biddingRemainActivity.onBackPressed();
    }

    public BackClickListener(BiddingRemainActivity biddingRemainActivity) {
        this.activity = biddingRemainActivity;
    }
}
