/*
 * Click handler that passes a view click to the editor-change activity's onBackPressed, so an
 * on-screen back button acts like the system back key.
 */
package app.account;

import android.view.View;

import com.kt.goodies.view.setting.EditorChangeActivity;

public final class EditorBackClickListener implements View.OnClickListener {

    public final EditorChangeActivity activity;

    public EditorBackClickListener(EditorChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
