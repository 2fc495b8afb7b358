/*
 * Opens the account-cancellation dialog over the profile's host screen. The dialog's listener is a
 * CancelAccountDialogListener that wraps the same view model, so the dialog's outcome reaches the
 * profile.
 */
package app.account;

import android.view.View;

import com.kt.goodies.dialog.CancellationDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public final class CancelAccountClickListener implements View.OnClickListener {

    public final ProfileViewModel viewModel;

    @Override
    public final void onClick(View it) {
        ProfileViewModel model = this.viewModel;
        model.getHost();
        PopupInfo popupInfo = new PopupInfo();
        CancelAccountDialogListener dialogListener = new CancelAccountDialogListener(model);
        BasePopupView orCreatePopup = new CancellationDialog(model.getHost(), dialogListener);
        // A fresh PopupInfo is attached with no fields set, unlike the photo dialog, which turns
        // on back-press and outside-touch dismissal.
        orCreatePopup.popupInfo = popupInfo;
        orCreatePopup.show();
    }

    public CancelAccountClickListener(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
