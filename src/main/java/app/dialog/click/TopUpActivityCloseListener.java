package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.JalmeVanTopUpActivityDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Counterpart of TopUpActivityNavListener: it calls dismiss() on the same dialog type without
 * navigating.
 */
public final class TopUpActivityCloseListener implements View.OnClickListener {
    public final JalmeVanTopUpActivityDialog dialog;

    public TopUpActivityCloseListener(JalmeVanTopUpActivityDialog jalmeVanTopUpActivityDialog) {
        this.dialog = jalmeVanTopUpActivityDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
