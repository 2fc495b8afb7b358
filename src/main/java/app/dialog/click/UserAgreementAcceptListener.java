package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.UserAgreementDialog;

public final class UserAgreementAcceptListener implements View.OnClickListener {
    public final UserAgreementDialog dialog;

    public UserAgreementAcceptListener(UserAgreementDialog userAgreementDialog) {
        this.dialog = userAgreementDialog;
    }

    @Override
    public final void onClick(View view) {
        UserAgreementDialog dialog = this.dialog;
        // Accept reports onConfirm() before dismiss(). The reject listener follows the same order with
        // onRefuse().
        dialog.listener.onConfirm();
        dialog.dismiss();
    }
}
