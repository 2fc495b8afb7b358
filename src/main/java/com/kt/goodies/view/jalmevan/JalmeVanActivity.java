/*
 * Shows two record tabs, income and expense, in a view pager under a magic-indicator tab strip,
 * and opens a coupon dialog from results returned for request code 100. initListeners fills titles
 * and fragments in matching order, builds a CommonNavigator whose adapter reads titles, binds the
 * indicator to the pager, then gives the pager a FragmentTabPagerAdapter over the same two lists.
 * A TopUpSuccessEvent makes the view model reload the account info.
 */
package com.kt.goodies.view.jalmevan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.base.FragmentTabPagerAdapter;
import app.jalmevan.JalmeVanRecordFragment;
import app.jalmevan.JalmeVanViewModel;
import app.jalmevan.BackClickListener;
import app.jalmevan.TabClickListener;
import app.core.DensityUtils;
import app.model.TopUpSuccessEvent;
import app.recycler.RoundLineIndicator;
import app.ui.binding.TabPagerBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.CheckActivityCouponBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/goodies/JalmeVan")
public final class JalmeVanActivity extends BaseBindingActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * titles and fragments are index-aligned: entry i of each forms tab i, so both lists must grow
     * together.
     */
    public final List<String> titles = new ArrayList<String>();
    public final List<Fragment> fragments = new ArrayList<Fragment>();


    @Override
    public ActivityViewModel createViewModel() {
        return new JalmeVanViewModel();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initListeners() {
        ((TabPagerBinding)this.getBinding()).toolbar.setNavigationOnClickListener(new BackClickListener(this));
        this.titles.add("收入");
        this.titles.add("支出");
        this.fragments.add(JalmeVanRecordFragment.newInstance(0));
        // Tab 0 gets a record fragment built with 0 and tab 1 one built with 1, in the same order
        // as the titles.
        this.fragments.add(JalmeVanRecordFragment.newInstance(1));

        CommonNavigator navigator = new CommonNavigator(this);

        // Adjust mode spreads the titles across the navigator's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                RoundLineIndicator indicator = new RoundLineIndicator(context);

                // Height and radius are converted from dp so the indicator keeps its size across
                // screen densities.
                indicator.setLineHeight(DensityUtils.dp2px(22.0F));
                indicator.setRoundRadius(DensityUtils.dp2px(4.0F));
                // -1 is 0xFFFFFFFF, opaque white, used for both ends of the indicator.
                indicator.setStartColor(-1);
                indicator.setEndColor(-1);
                return indicator;
            }

            @Override
            public int getCount() {
                // Reads titles when the navigator asks, so the tab count follows that list; here
                // it is 2.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int it) {
                ClipPagerTitleView titleView = new ClipPagerTitleView(context);

                // The clip color draws the part of the title covered by the indicator; the text
                // color draws the rest.
                titleView.setClipColor(Color.parseColor("#222222"));
                titleView.setTextColor(Color.parseColor("#B2B2B2"));
                titleView.setTextSize(DensityUtils.dp2px(12.0F));
                titleView.setText(titles.get(it));
                // Each title gets its own listener holding its index, so a click is tied to that
                // tab.
                titleView.setOnClickListener(new TabClickListener(JalmeVanActivity.this, it));
                return titleView;
            }
        });
        ((TabPagerBinding)this.getBinding()).magicIndicator.setNavigator(navigator);
        // Binding keeps the indicator in step with pager scrolling and page selection.
        ViewPagerHelper.bind(((TabPagerBinding)this.getBinding()).magicIndicator, ((TabPagerBinding)this.getBinding()).viewPager);
        ((TabPagerBinding)this.getBinding()).viewPager.setAdapter(new FragmentTabPagerAdapter(this.getSupportFragmentManager(), this.fragments, this.titles));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 100 is handled: result 200 shows the dialog with false and no coupon,
        // 300 with true and an optional coupon, and any other result does nothing.
        if(requestCode == 100) {
            if(resultCode != 200) {
                if(resultCode == 300) {
                    String json;
                    if(intent == null) {
                        json = null;
                    } else {
                        json = intent.getStringExtra("json");
                    }

                    // A null intent, a missing "json" extra and an empty string all end here with
                    // a null coupon.
                    if(TextUtils.isEmpty(json)) {
                        ((JalmeVanViewModel)this.getViewModel()).showCouponDialog(true, null);
                    } else {
                        // The extra is parsed with Gson into CheckActivityCouponBean before being
                        // passed to the dialog.
                        CheckActivityCouponBean coupon = com.blankj.utilcode.util.GsonUtils.fromJson(json, CheckActivityCouponBean.class);
                        ((JalmeVanViewModel)this.getViewModel()).showCouponDialog(true, coupon);
                    }
                }
            } else {
                ((JalmeVanViewModel)this.getViewModel()).showCouponDialog(false, null);
            }
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_bf_card;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    /**
     * Delivered on the main thread, so a top-up completed elsewhere refreshes the account info
     * shown here.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void topUpSuccessEvent(TopUpSuccessEvent event) {
        ((JalmeVanViewModel)this.getViewModel()).loadAccountInfo();
    }
}
