/*
 * Sends the detail page's back button click to the activity's onBackPressed, so the activity's
 * normal back handling decides what happens.
 */
package app.vip;

import android.view.View;

import com.kt.goodies.view.vip.VipDetailActivity;

/**
 * 返回按钮点击事件回调
 */
public final class VipDetailBackClickListener implements View.OnClickListener {
    public final VipDetailActivity activity;

    public VipDetailBackClickListener(VipDetailActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }

}
