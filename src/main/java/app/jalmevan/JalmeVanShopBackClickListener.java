package app.jalmevan;

import android.view.View;

import com.kt.goodies.view.jalmevan.JalmeVanShopActivity;

/**
 * Back button of the card shop: the same path as the system back key.
 */
public final class JalmeVanShopBackClickListener implements View.OnClickListener {
    public final JalmeVanShopActivity activity;

    public JalmeVanShopBackClickListener(JalmeVanShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
