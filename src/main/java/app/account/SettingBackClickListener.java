/*
 * Back-button handler for SettingActivity that runs the activity's normal back-press handling.
 */
package app.account;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.kt.goodies.view.setting.SettingActivity;

public final class SettingBackClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    @Override
    public final void onClick(View it) {
        ComponentActivity activity = this.activity;
        int defaultValue = SettingActivity.defaultValue;
        // Going through onBackPressed keeps any back handling that the activity defines, instead
        // of calling finish directly.
        activity.onBackPressed();
    }

    public SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }
}
