package app.jalmevan;

import android.view.View;

import com.kt.goodies.view.jalmevan.JalmeVanTopUpActiveResultActivity;

/**
 * Back button of the top-up promotion result page: the same path as the system back key.
 */
public final class TopUpResultBackClickListener implements View.OnClickListener {
    public final JalmeVanTopUpActiveResultActivity activity;

    public TopUpResultBackClickListener(JalmeVanTopUpActiveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
