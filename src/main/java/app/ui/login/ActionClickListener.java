/*
 * Click listener that asks the held WxAuthViewModel to register its auth receiver on every click,
 * whichever view was clicked.
 */
package app.ui.login;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final WxAuthViewModel presenter;

    @Override
    public final void onClick(View v) {
        WxAuthViewModel vm = presenter;
        vm.registerAuthReceiver();
    }

    public ActionClickListener(WxAuthViewModel presenter2) {
        presenter = presenter2;
    }
}
