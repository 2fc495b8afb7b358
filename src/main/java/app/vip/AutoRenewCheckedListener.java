package app.vip;

import android.widget.CompoundButton;

import com.kt.goodies.view.vip.VipOpenActivity;

/**
 * 选择状态变化回调
 */
public final class AutoRenewCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final VipOpenActivity activity;

    public AutoRenewCheckedListener(VipOpenActivity act) {
        activity = act;
    }

    /**
     * Writes the switch state straight into the view model. The cast assumes getViewModel returns
     * VipOpenViewModel.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((VipOpenViewModel) activity.getViewModel()).autoRenew = isChecked;
    }
}
