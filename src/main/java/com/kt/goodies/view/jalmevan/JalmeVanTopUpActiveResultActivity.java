/*
 * Shows the top-up result page backed by a TitleViewModel; initListeners pads the toolbar below
 * the status bar and sends its navigation clicks to TopUpResultBackClickListener.
 * isEventBusEnabled returns false here.
 */
package com.kt.goodies.view.jalmevan;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.jalmevan.TitleViewModel;
import app.jalmevan.TopUpResultBackClickListener;
import app.core.StatusBarUtils;
import app.ui.binding.ToolbarBindingBase;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;

@Route(path = "/goodies/JalmeVan/active/result")
public final class JalmeVanTopUpActiveResultActivity extends BaseBindingActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public ActivityViewModel createViewModel() {
        return new TitleViewModel();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_bf_card_top_up_acitve_result;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void initListeners() {
        // The padding is added so the toolbar content is not drawn under the status bar.
        StatusBarUtils.addStatusBarPadding(this, ((ToolbarBindingBase) this.getBinding()).toolbar);
        ((ToolbarBindingBase) this.getBinding()).toolbar.setNavigationOnClickListener(new TopUpResultBackClickListener(this));
    }
}
