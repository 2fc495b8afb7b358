/*
 * Shared click listener that opens the shopping car route through ARouter when the user is logged
 * in. Otherwise it sends the user to the login flow through AppUtils.navigateToLogin.
 */
package app.binding.model.list;

import android.view.View;

import app.binding.util.AppUtils;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ShoppingCarClickListener implements View.OnClickListener {
    public static final ShoppingCarClickListener instance = new ShoppingCarClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (AppUtils.isLoggedIn()) {
            ARouter.getInstance().build("/goodies/goods/shoppingCar").navigation();
        } else {
            AppUtils.navigateToLogin();
        }
    }
}
