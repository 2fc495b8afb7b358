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
        // onCancel() is reported before b(), mirroring the accept path, so b() is skipped if it
        // throws.
        dialog.listener.onRefuse();
        dialog.dismiss();
    }
}
