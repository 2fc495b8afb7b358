/*
 * Closes the update activity when the bound view is clicked, by calling finish on the activity
 * given to the constructor.
 */
package app.update;

import android.view.View;

import com.kt.goodies.view.update.UpdateActivity;

/**
 * 关闭按钮点击事件回调
 */
public final class FinishClickListener implements View.OnClickListener {
    public final UpdateActivity activity;

    public FinishClickListener(UpdateActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View it) {
        activity.finish();
    }
}
