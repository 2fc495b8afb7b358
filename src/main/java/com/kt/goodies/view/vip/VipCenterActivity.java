/*
 * VIP centre screen backed by a VipCenterViewModel. initListeners makes the toolbar background
 * transparent and installs the toolbar as a title-less action bar. It then attaches listeners for
 * back navigation, scrolling and the question icon, and adds grid spacing to the list. A
 * main-thread OpenVipSuccessEvent subscriber reloads user info after a membership is opened.
 */
package com.kt.goodies.view.vip;

import androidx.appcompat.app.ActionBar;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.ScrollDetailBinding;
import app.goodies.common.event.OpenVipSuccessEvent;
import app.core.DensityUtils;
import app.vip.VipCenterBackClickListener;
import app.vip.VipCenterScrollListener;
import app.vip.VipDetailNavClickListener;
import app.vip.VipCenterViewModel;
import app.recycler.decor.GridSpacingDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/goodies/vip/center")
public final class VipCenterActivity
    extends BaseBindingActivity {
    @Override
    public int getLayoutId2() {
        return R.layout.activity_vip_center;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public ActivityViewModel createViewModel() {
        return new VipCenterViewModel();
    }

    /**
     * Alpha 0 is set on a mutated drawable, so other views sharing the same background resource
     * keep their opacity.
     */
    @Override
    public void initListeners() {
        ((ScrollDetailBinding) getBinding()).toolbar.getBackground().mutate().setAlpha(0);
        // Making the toolbar the support action bar is what lets the title be hidden below;
        // getSupportActionBar may still return null, hence the check.
        setSupportActionBar(((ScrollDetailBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        ((ScrollDetailBinding) getBinding()).toolbar.setNavigationOnClickListener(new VipCenterBackClickListener(this));
        ((ScrollDetailBinding) getBinding()).scrollView.setOnScrollChangedListener(new VipCenterScrollListener(this));
        ((ScrollDetailBinding) getBinding()).ivQuestion.setOnClickListener(VipDetailNavClickListener.INSTANCE);
        ((ScrollDetailBinding) getBinding()).recyclerView.addItemDecoration(
            new GridSpacingDecoration(DensityUtils.dpToPx(10.0F), 0));
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The event's contents are ignored; only user info is reloaded, whereas the detail screen also
     * reloads VIP info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void openVipSuccessEvent(OpenVipSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ((VipCenterViewModel) getViewModel()).loadUserInfo();
    }
}
