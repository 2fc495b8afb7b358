package app.jalmevan;

import android.view.View;

import com.kt.goodies.view.jalmevan.JalmeVanTopUpActiveActivity;

/**
 * Back button of the top-up promotion page: the same path as the system back key.
 */
public final class TopUpActiveBackClickListener implements View.OnClickListener {
    public final JalmeVanTopUpActiveActivity activity;

    public TopUpActiveBackClickListener(JalmeVanTopUpActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
