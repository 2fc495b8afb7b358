/*
 * Click handler that leaves the top-up activity dialog for its active page. The dialog is set once
 * in the constructor, and the handler treats it as a BasePopupView only so that it can dismiss it.
 */
package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.JalmeVanTopUpActivityDialog;
import com.lxj.xpopup.core.BasePopupView;

public final class TopUpActivityNavListener implements View.OnClickListener {
    public final JalmeVanTopUpActivityDialog dialog;

    public TopUpActivityNavListener(JalmeVanTopUpActivityDialog jalmeVanTopUpActivityDialog) {
        this.dialog = jalmeVanTopUpActivityDialog;
    }

    @Override
    public final void onClick(View view) {
        BasePopupView dialog = this.dialog;
        // Opens the active route with no extras, then calls dismiss() on the dialog.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/JalmeVan/active").navigation();
        // dismiss() runs only after navigation returns, so if navigation throws, the dialog stays
        // shown.
        dialog.dismiss();
    }
}
