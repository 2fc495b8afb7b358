/*
 * VIP detail screen that passes itself to VipDetailViewModel as its DetailCallback. Through that
 * callback, onSectionsLoaded turns a list of section beans into a sectioned adapter with header
 * and item layouts and attaches a shared item click listener. initListeners clears the toolbar
 * background, uses the toolbar as a title-less action bar, and adds back navigation, a
 * zero-spacing section decoration and a scroll listener. On OpenVipSuccessEvent it reloads both
 * user and VIP info.
 */
package com.kt.goodies.view.vip;

import androidx.appcompat.app.ActionBar;

import app.shop.adapter.VipDetailSectionProvider;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.ActivityVipDetailBinding;
import app.goodies.common.event.OpenVipSuccessEvent;
import app.vip.VipDetailBackClickListener;
import app.vip.VipDetailItemClickListener;
import app.vip.VipDetailScrollListener;
import app.vip.VipDetailViewModel;
import app.recycler.decor.SectionDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.VipDetailSectionBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/goodies/vip/detail")
public final class VipDetailActivity
    extends BaseBindingActivity
    implements VipDetailViewModel.DetailCallback {
    /** Read (and ignored) by VipDetailItemClickListener. */
    public static final int vipState = 0;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vip_detail;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public ActivityViewModel createViewModel() {
        // The view model holds this activity as its callback target for section data.
        return new VipDetailViewModel(this);
    }

    @Override
    public void initListeners() {
        ((ActivityVipDetailBinding) getBinding()).toolbar.getBackground().mutate().setAlpha(0);
        setSupportActionBar(((ActivityVipDetailBinding) getBinding()).toolbar);
        // The toolbar becomes the action bar first so its default title can be hidden; the null
        // check guards a missing action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        ((ActivityVipDetailBinding) getBinding()).toolbar.setNavigationOnClickListener(new VipDetailBackClickListener(this));
        ((ActivityVipDetailBinding) getBinding()).recyclerView.addItemDecoration(new SectionDecoration(0, 0, 0, 0));
        ((ActivityVipDetailBinding) getBinding()).scrollView.setOnScrollChangedListener(new VipDetailScrollListener(this));
    }

    /**
     * Each call builds and installs a new adapter, so a repeated call replaces the list instead of
     * appending to it.
     */
    @Override
    public void onSectionsLoaded(List<VipDetailSectionBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        BaseQuickAdapter sectionAdapter =
            new VipDetailSectionProvider(R.layout.item_vip_detail_section_head,
                R.layout.item_vip_detail_section, list);
        ((ActivityVipDetailBinding) getBinding()).recyclerView.setAdapter(sectionAdapter);
        // One shared listener instance serves every adapter this method creates.
        sectionAdapter.setOnItemClickListener(VipDetailItemClickListener.INSTANCE);

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Both user and VIP info are reloaded because a new membership can change either; the event's
     * fields are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void openVipSuccessEvent(OpenVipSuccessEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ((VipDetailViewModel) getViewModel()).loadUserInfo();
        ((VipDetailViewModel) getViewModel()).loadVipInfo();
    }
}
