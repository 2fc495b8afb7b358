/*
 * Shows a top-up promotion page with a see-through toolbar and a banner of names that
 * HomeViewModel supplies through showTopUpOptions. initListeners pads the toolbar below the status
 * bar, hides its background and title text, installs it as the action bar without a title, and
 * passes scroll changes to TopUpActiveScrollListener.
 */
package com.kt.goodies.view.jalmevan;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.jalmevan.HomeViewModel;
import app.jalmevan.TopUpActiveBackClickListener;
import app.jalmevan.TopUpActiveScrollListener;
import app.core.StatusBarUtils;
import app.ui.binding.HomeBindingBase;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.youth.banner.Banner;

import java.util.List;

@Route(path = "/goodies/JalmeVan/active")
public final class JalmeVanTopUpActiveActivity extends BaseBindingActivity implements HomeViewModel.TopUpView {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public ActivityViewModel createViewModel() {
        return new HomeViewModel(this);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_bf_card_top_up_active;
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
        StatusBarUtils.addStatusBarPadding(this, ((HomeBindingBase) this.getBinding()).toolbar);
        Drawable background = ((HomeBindingBase) getBinding()).toolbar.getBackground().mutate();
        background.setAlpha(0);
        ((HomeBindingBase) this.getBinding()).titleTv.setTextColor(0);
        // Once the toolbar is the action bar it could show the activity title, so the title
        // display is turned off below.
        this.setSupportActionBar(((HomeBindingBase) this.getBinding()).toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        ((HomeBindingBase) this.getBinding()).toolbar.setNavigationOnClickListener(new TopUpActiveBackClickListener(this));
        ((HomeBindingBase) this.getBinding()).scrollView.setOnScrollChangedListener(new TopUpActiveScrollListener(this));
    }

    @Override
    public void showTopUpOptions(List<String> list) {
        ((HomeBindingBase) this.getBinding()).banner.setUserInputEnabled(false);
        Banner banner = ((HomeBindingBase) this.getBinding()).banner.setAdapter(new TopUpBannerAdapter(list));
        // setAdapter returns the banner for chaining; orientation 1 makes it scroll vertically.
        if (banner != null) {
            banner.setOrientation(1);
        }
    }
}
