package app.jalmevan;

import android.view.View;

import com.kt.goodies.view.jalmevan.JalmeVanActivity;

/**
 * Back button of the card record screen: the same path as the system back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final JalmeVanActivity activity;

    public BackClickListener(JalmeVanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
