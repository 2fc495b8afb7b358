/*
 * Sets up the points page: PointAccountPresenter as the view model, a back listener on the
 * toolbar, and two log tabs whose titles and fragments sit in parallel lists. The lists feed both
 * the CommonNavigator tab strip and the FragmentTabPagerAdapter. ViewPagerHelper ties the strip to
 * the pager so swipes and tab taps stay in step. Results from the top-up page come back through
 * onActivityResult and go to the presenter's showCouponDialog.
 */
package com.kt.goodies.view.point;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.base.FragmentTabPagerAdapter;
import app.pager.ColorTransitionTabView;
import app.points.PointAccountPresenter;
import app.points.PointBackClickListener;
import app.points.PointFragment;
import app.points.PointTabClickListener;
import app.ui.binding.ActivityPointBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.CheckActivityCouponBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Points account: the total and expiring points from PointAccountPresenter, top-up, rules and
 * main buttons, and an income / expense log pager (PointFragment tabs 0 and 1).
 */
@Route(path = "/goodies/point")
public final class PointActivity extends BaseBindingActivity {
    public static final int NONE = 0;
    /**
     * Index-aligned with fragments: titles.get(i) labels fragments.get(i), and the tab count is
     * titles.size().
     */
    public final List<String> titles = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public ActivityViewModel createViewModel() {
        return new PointAccountPresenter();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_point;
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
        ((ActivityPointBinding) getBinding()).toolbar.setNavigationOnClickListener(new PointBackClickListener(this));
        // The title at index 0 pairs with PointFragment.newInstance(0), and index 1 with
        // newInstance(1). Adding a title without its fragment, or in another order, would misalign
        // tabs and pages.
        titles.add("收入");
        titles.add("支出");
        fragments.add(PointFragment.newInstance(0));
        fragments.add(PointFragment.newInstance(1));

        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the strip's width instead of letting
        // the strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setMode(1);
                // This is the same red as the selected title color, so the line and the active
                // label match.
                indicator.setColors(Color.parseColor("#E3171B"));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int pos) {
                ColorTransitionTabView pagerTitleView = new ColorTransitionTabView(context);
                pagerTitleView.setSelectedColor(Color.parseColor("#E3171B"));
                pagerTitleView.setNormalColor(Color.parseColor("#555555"));
                pagerTitleView.setTextSize(16);
                // pos runs from 0 to getCount() - 1, so it always indexes an existing title.
                pagerTitleView.setText(titles.get(pos));
                // Each title carries its own position, so PointTabClickListener knows which tab
                // was tapped.
                pagerTitleView.setOnClickListener(new PointTabClickListener(PointActivity.this, pos));
                return pagerTitleView;
            }
        });
        ((ActivityPointBinding) getBinding()).indicator.setNavigator(commonNavigator);
        // Binding lets the indicator follow the pager's scrolling and page changes. The adapter is
        // set right after, so the strip and the pager show the same two pages.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(((ActivityPointBinding) getBinding()).indicator, ((ActivityPointBinding) getBinding()).viewPager);
        ((ActivityPointBinding) getBinding()).viewPager.setAdapter(new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments, titles));
    }

    /**
     * The top-up page is opened with request 100: result 200 shows the top-up activity popup,
     * 300 the overdue popup with the coupon of the "json" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100, the top-up page, is handled here. Other results go to super alone.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 200) {
                ((PointAccountPresenter) getViewModel()).showCouponDialog(false, null);
            } else if (resultCode == 300) {
                // data may be null or may lack the extra. A null or empty json gives a null bean,
                // and the overdue popup is still shown with it.
                String json = data == null ? null : data.getStringExtra("json");
                CheckActivityCouponBean bean = TextUtils.isEmpty(json) ? null : com.blankj.utilcode.util.GsonUtils.fromJson(json, CheckActivityCouponBean.class);
                ((PointAccountPresenter) getViewModel()).showCouponDialog(true, bean);
            }
        }
    }
}
