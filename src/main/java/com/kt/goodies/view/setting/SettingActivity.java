/*
 * Settings screen backed by a ProfileViewModel, with the toolbar back button handled by a
 * SettingBackClickListener. It turns EventBus support on so that a RangeHolder event, delivered on
 * the main thread, makes the view model reload user info.
 */
package com.kt.goodies.view.setting;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.ToolbarTextBinding2;
import app.model.RangeHolder;
import app.account.ProfileViewModel;
import app.account.SettingBackClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/goodies/setting")
public final class SettingActivity
    extends BaseBindingActivity {
    public static final int defaultValue = 0;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_setting;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public ActivityViewModel createViewModel() {
        return new ProfileViewModel();
    }

    @Override
    public void initListeners() {
        ((ToolbarTextBinding2) getBinding()).toolbar.setNavigationOnClickListener(new SettingBackClickListener(this));
    }

    @Override
    public boolean isEventBusEnabled() {
        // Kept true because loginSuccessEvent below is a subscriber; the screens here without
        // handlers return false.
        return true;
    }

    /**
     * Only the event's arrival matters, since none of its fields are read; main-thread delivery
     * lets the reload touch UI-bound state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccessEvent(RangeHolder event) {
        // A null event is rejected with an exception before any reload happens.
        Intrinsics.checkNotNullParameter(event, "event");
        ((ProfileViewModel) getViewModel()).loadUserInfo();
    }
}
