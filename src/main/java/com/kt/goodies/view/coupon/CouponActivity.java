/*
 * Shows three coupon lists as swipeable pages under a tab strip, and is reached through the
 * "/goodies/coupon" route. The work happens in initListeners, which runs in a set order. It first
 * fills the titles and fragments lists in matching order. It then builds a CommonNavigator whose
 * adapter takes both the tab count and the tab text from titles. Next it binds that navigator to
 * the pager through ViewPagerHelper. Last, it gives the same two lists to FragmentTabPagerAdapter.
 */
package com.kt.goodies.view.coupon;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.base.FragmentTabPagerAdapter;
import app.ui.binding.PagerActivityBinding;
import app.coupon.CouponBackClickListener;
import app.coupon.CouponListFragment;
import app.coupon.CouponPresenter;
import app.coupon.CouponTabClickListener;
import app.pager.ColorTransitionTabView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

@Route(path = "/goodies/coupon")
public final class CouponActivity extends BaseBindingActivity {
    /**
     * Holds the tab labels, one per page. The navigator adapter reads its size as the tab count
     * and its entries as the tab text, so it is filled before the navigator is set.
     */
    public final List<String> titles = new ArrayList<>();
    /**
     * Holds one CouponListFragment per tab, created with 0, 1 and 2 in the same order as titles.
     */
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public ActivityViewModel createViewModel() {
        return new CouponPresenter();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_coupon;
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
        ((PagerActivityBinding) getBinding()).toolbar.setNavigationOnClickListener(new CouponBackClickListener(this));
        // Both lists are appended to and never cleared, so each call of initListeners adds three
        // more titles and three more fragments.
        titles.add("待使用");
        titles.add("已使用");
        titles.add("已过期");

        fragments.add(CouponListFragment.newInstance(0));
        fragments.add(CouponListFragment.newInstance(1));
        fragments.add(CouponListFragment.newInstance(2));

        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        // Adjust mode spreads the tabs across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titles, so adding a title adds a tab.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline indicator uses the same colour string as a selected title below.
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(Color.parseColor("#E3171B"));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int pos) {
                ColorTransitionTabView pagerTitleView = new ColorTransitionTabView(context);
                pagerTitleView.setSelectedColor(Color.parseColor("#E3171B"));
                pagerTitleView.setNormalColor(Color.parseColor("#555555"));
                pagerTitleView.setTextSize(16);
                // The navigator asks only for positions from 0 to getCount() - 1, so
                // titles.get(pos) stays in range.
                pagerTitleView.setText(titles.get(pos));
                // A tab click hands this activity and the tab's position to
                // CouponTabClickListener.
                pagerTitleView.setOnClickListener(new CouponTabClickListener(CouponActivity.this, pos));
                return pagerTitleView;
            }
        });
        ((PagerActivityBinding) getBinding()).indicator.setNavigator(commonNavigator);
        // Forwards the pager's page events to the indicator, so the underline and the title
        // colours follow swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(((PagerActivityBinding) getBinding()).indicator, ((PagerActivityBinding) getBinding()).viewPager);

        // The pager adapter gets the same fragments and titles lists that the tab strip uses.
        FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        ((PagerActivityBinding) getBinding()).viewPager.setAdapter(adapter);
    }

    public static final int DEFAULT_TAB = 0;
}
