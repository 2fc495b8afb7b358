/*
 * Sends the VIP center back button click to the activity's onBackPressed, so the activity's own
 * back handling runs.
 */
package app.vip;

import android.view.View;

import com.kt.goodies.view.vip.VipCenterActivity;

/**
 * VIP中心页返回按钮点击事件回调
 */
public final class VipCenterBackClickListener implements View.OnClickListener {
    public final VipCenterActivity activity;

    public VipCenterBackClickListener(VipCenterActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }
}
