package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.JalmeVanTopUpActiveRuleDialog;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Calls only dismiss() on the top-up rule dialog. No listener is notified and no page is opened.
 */
public final class TopUpRuleCloseListener implements View.OnClickListener {
    public final JalmeVanTopUpActiveRuleDialog dialog;

    public TopUpRuleCloseListener(JalmeVanTopUpActiveRuleDialog jalmeVanTopUpActiveRuleDialog) {
        this.dialog = jalmeVanTopUpActiveRuleDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        dialog.dismiss();
    }
}
