package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.CancellationDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Calls only dismiss() on the cancellation dialog. The dialog's listener is never notified from here.
 */
public final class CancellationCloseListener implements View.OnClickListener {
    public final CancellationDialog dialog;

    public CancellationCloseListener(CancellationDialog cancellationDialog) {
        this.dialog = cancellationDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
