package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.BiddingWinnerDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Calls dismiss() only. Unlike the confirm listener, it never invokes the dialog's listener.
 */
public final class BiddingWinnerCloseListener implements View.OnClickListener {
    public final BiddingWinnerDialog dialog;

    public BiddingWinnerCloseListener(BiddingWinnerDialog biddingWinnerDialog) {
        this.dialog = biddingWinnerDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
