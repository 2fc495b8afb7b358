package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.CancellationDialog;

public final class CancellationConfirmListener implements View.OnClickListener {
    public final CancellationDialog dialog;

    public CancellationConfirmListener(CancellationDialog cancellationDialog) {
        this.dialog = cancellationDialog;
    }

    @Override
    public final void onClick(View view) {
        CancellationDialog dialog = this.dialog;
        // Never calls dismiss() itself. The dialog is passed to onConfirm, so the listener decides what
        // happens to it.
        dialog.getListener().onConfirm(dialog);
    }
}
