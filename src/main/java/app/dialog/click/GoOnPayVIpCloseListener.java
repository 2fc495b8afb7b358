package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.GoOnPayVIpDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Calls only dismiss(). Neither onConfirm nor onCancel is sent, unlike the accept and reject buttons.
 */
public final class GoOnPayVIpCloseListener implements View.OnClickListener {
    public final GoOnPayVIpDialog dialog;

    public GoOnPayVIpCloseListener(GoOnPayVIpDialog goOnPayVIpDialog) {
        this.dialog = goOnPayVIpDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
