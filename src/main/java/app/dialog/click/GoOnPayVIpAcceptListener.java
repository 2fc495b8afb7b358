package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.GoOnPayVIpDialog;

public final class GoOnPayVIpAcceptListener implements View.OnClickListener {
    public final GoOnPayVIpDialog dialog;

    public GoOnPayVIpAcceptListener(GoOnPayVIpDialog goOnPayVIpDialog) {
        this.dialog = goOnPayVIpDialog;
    }

    @Override
    public final void onClick(View view) {
        GoOnPayVIpDialog dialog = this.dialog;
        // onConfirm() is called before dismiss(), the same order as the reject path.
        dialog.onDialogClickListener.onConfirm();
        dialog.dismiss();
    }
}
