package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.GoOnPayVIpDialog;

public final class GoOnPayVIpRejectListener implements View.OnClickListener {
    public final GoOnPayVIpDialog dialog;

    public GoOnPayVIpRejectListener(GoOnPayVIpDialog goOnPayVIpDialog) {
        this.dialog = goOnPayVIpDialog;
    }

    @Override
    public final void onClick(View view) {
        GoOnPayVIpDialog dialog = this.dialog;
        // onCancel() is called before dismiss(). An exception from it leaves dismiss() uncalled.
        dialog.onDialogClickListener.onCancel();
        dialog.dismiss();
    }
}
