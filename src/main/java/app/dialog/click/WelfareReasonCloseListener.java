package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.WelfareReasonDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Calls only dismiss() on the welfare reason dialog and notifies no listener.
 */
public final class WelfareReasonCloseListener implements View.OnClickListener {
    public final WelfareReasonDialog dialog;

    public WelfareReasonCloseListener(WelfareReasonDialog welfareReasonDialog) {
        this.dialog = welfareReasonDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
