package app.dialog.click;

import android.view.View;

import com.kt.goodies.dialog.UserAgreementDialog;

public final class UserAgreementRejectListener implements View.OnClickListener {
    public final UserAgreementDialog dialog;

    public UserAgreementRejectListener(UserAgreementDialog userAgreementDialog) {
        this.dialog = userAgreementDialog;
    }

    @Override
    public final void onClick(View view) {
        UserAgreementDialog dialog = this.dialog;
        // onRefuse() is reported before dismiss(), mirroring the accept path, so dismiss() is skipped if it
        // throws.
        dialog.listener.onRefuse();
        dialog.dismiss();
    }
}
