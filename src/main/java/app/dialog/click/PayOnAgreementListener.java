/*
 * Agreement-link handler of the pay dialog. Only ref type 3 opens the web route with a title and
 * an agreement page URL. Every other ref type ignores the tap, and the dialog is never dismissed
 * here.
 */
package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.PayOnDialog;

public final class PayOnAgreementListener implements View.OnClickListener {
    public final PayOnDialog dialog;

    public PayOnAgreementListener(PayOnDialog payOnDialog) {
        this.dialog = payOnDialog;
    }

    @Override
    public final void onClick(View view) {
        PayOnDialog dialog = this.dialog;
        if (dialog.getRefType() == 3) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/web").withString("title", "VIP\u4f1a\u5458\u670d\u52a1\u534f\u8bae").withString("url",
                    "http://docs.example/word/vip_user_agreement.html").navigation();
        }
    }
}
