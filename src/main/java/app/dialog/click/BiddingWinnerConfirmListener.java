/*
 * Confirm-button handler for the bidding-winner dialog. It passes the tap to the dialog's callBack
 * as a pay request and then closes the dialog.
 */
package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.BiddingWinnerDialog;

public final class BiddingWinnerConfirmListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so every click acts on the same dialog.
     */
    public final BiddingWinnerDialog dialog;

    public BiddingWinnerConfirmListener(BiddingWinnerDialog biddingWinnerDialog) {
        this.dialog = biddingWinnerDialog;
    }

    @Override
    public final void onClick(View view) {
        BiddingWinnerDialog dialog = this.dialog;
        // onPay() runs before dismiss(). If onPay() throws, dismiss() is never called.
        dialog.callBack.onPay();
        dialog.dismiss();
    }
}
