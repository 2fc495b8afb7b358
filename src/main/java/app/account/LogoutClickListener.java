package app.account;

import android.view.View;

import app.base.BaseBindingActivity;

import com.lxj.xpopup.impl.ConfirmPopupView;

/**
 * Only opens a logout confirmation popup; nothing is logged out until confirm runs.
 */
public final class LogoutClickListener implements View.OnClickListener {

    public final ProfileViewModel viewModel;

    public LogoutClickListener(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingActivity host = viewModel.getHost();
        b.p.b.d.b_2 popupInfo = new b.p.b.d.b_2();
        Boolean enabled = Boolean.TRUE;
        popupInfo.a = enabled;
        popupInfo.b = enabled;
        popupInfo.f = enabled;
        // Only the confirm action has a listener; the cancel action has none.
        LogoutConfirmListener confirmListener = new LogoutConfirmListener(viewModel);
        ConfirmPopupView popupView = new ConfirmPopupView(host, 0);
        popupView.B = "\u9000\u51fa\u767b\u5f55";
        popupView.C = "\u662f\u5426\u786e\u5b9a\u9000\u51fa\u767b\u5f55\uff1f";
        popupView.D = null;
        popupView.E = "\u53d6\u6d88";
        popupView.F = "\u786e\u5b9a";
        popupView.v = null;
        popupView.w = confirmListener;
        popupView.J = false;
        popupView.b_4 = popupInfo;
        // A new popup is built and shown on every click.
        popupView.n();
    }
}
