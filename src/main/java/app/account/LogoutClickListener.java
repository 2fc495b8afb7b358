/*
 * When the button is clicked, shows a confirm popup for logging out. Confirming hands control to
 * LogoutConfirmListener, and no cancel listener is set.
 */
package app.account;

import android.view.View;

import app.base.BaseBindingActivity;

import com.lxj.xpopup.impl.ConfirmPopupView;

public final class LogoutClickListener implements View.OnClickListener {

    public final ProfileViewModel viewModel;

    public LogoutClickListener(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingActivity host = viewModel.getHost();
        // The popup can be dismissed by the back key or by a touch outside it, and it moves up
        // when the keyboard opens. These flags live in a PopupInfo that is attached to the view
        // just before show().
        com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
        Boolean enabled = Boolean.TRUE;
        popupInfo.isDismissOnBackPressed = enabled;
        popupInfo.isDismissOnTouchOutside = enabled;
        popupInfo.isMoveUpToKeyboard = enabled;
        LogoutConfirmListener confirmListener = new LogoutConfirmListener(viewModel);
        ConfirmPopupView popupView = new ConfirmPopupView(host, 0);
        popupView.setTitleContent("\u9000\u51fa\u767b\u5f55", "\u662f\u5426\u786e\u5b9a\u9000\u51fa\u767b\u5f55\uff1f", null);
        popupView.setCancelText("\u53d6\u6d88");
        popupView.setConfirmText("\u786e\u5b9a");
        popupView.setListener(confirmListener, null);
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
