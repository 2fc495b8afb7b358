/*
 * Shows the order list as a ViewPager of fragments under a MagicIndicator, built from two parallel
 * lists, titles and fragments. initListeners fills both lists together. "我的商品" with
 * GoodsPagerFragment always comes first, and "我的福利" with WelfarePagerFragment is added second
 * unless isAppHidden() is true. The indicator adapter and the pager adapter both read these lists,
 * so their sizes and order must stay equal. ViewPagerHelper keeps the indicator and the pager in
 * step, and showMyWelfare can open the welfare page at start.
 */
package com.kt.goodies.view.order;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.base.FragmentTabPagerAdapter;
import app.ui.binding.IndicatorPagerBinding;
import app.order.preview.GoodsPagerFragment;
import app.order.preview.OrderTabClickListener;
import app.order.preview.OrderPreviewHostActivity;
import app.order.preview.WelfarePagerFragment;
import app.core.StatusBarUtils;
import app.pager.ColorTransitionTabView;

import app.binding.util.AppUtilsKt;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

@Route(path = "/goodies/order/list")
public final class OrderActivity extends BaseBindingActivity {

    public static final int DEFAULT_TAB = 0;

    /**
     * Read only at the end of initListeners, where it opens the second page when the welfare tab
     * exists.
     */
    @Autowired(name = "showMyWelfare")
    public boolean showMyWelfare;

    /**
     * Entry i labels fragments entry i; the two lists are appended together in initListeners.
     */
    public final List<String> titles = new ArrayList<>();
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId2() {
        return R.layout.activity_order;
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
    public ActivityViewModel createViewModel() {
        // Obtained through ViewModelProvider rather than built directly, so the activity's
        // ViewModelStore returns the same instance while that store lives.
        return new ViewModelProvider(this).get(OrderPreviewHostActivity.class);
    }

    @Override
    public void initListeners() {
        StatusBarUtils.addStatusBarPadding(this, ((IndicatorPagerBinding) getBinding()).container);
        //  #1 构建Title和Fragment
        titles.add("我的商品");
        fragments.add(new GoodsPagerFragment());
        // Read once and reused at the end, so adding the welfare page and preselecting it depend
        // on the same answer.
        boolean hidden = AppUtilsKt.isAppHidden();
        if (!hidden) {
            //  福利
            titles.add("我的福利");
            fragments.add(new WelfarePagerFragment());
        }

        //  #2 Indicator配置
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows whatever initListeners added to titles, so it matches the
                // pager's fragment count.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(Color.parseColor("#E3171B"));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionTabView simplePagerTitleView = new ColorTransitionTabView(context);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#E3171B"));
                simplePagerTitleView.setNormalColor(Color.parseColor("#555555"));
                simplePagerTitleView.setTextSize(16F);
                simplePagerTitleView.setText(titles.get(index));
                //  点击事件
                simplePagerTitleView.setOnClickListener(new OrderTabClickListener(com.kt.goodies.view.order.OrderActivity.this, index));
                return simplePagerTitleView;
            }
        });

        ((IndicatorPagerBinding) getBinding()).indicator.setNavigator(navigator);
        // ViewPagerHelper forwards page scrolls and selections from the pager to the indicator, so
        // swiping moves the tab highlight.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(((IndicatorPagerBinding) getBinding()).indicator, ((IndicatorPagerBinding) getBinding()).viewPager);

        //  #3 ViewPager设置
        ((IndicatorPagerBinding) getBinding()).viewPager.setAdapter(new FragmentTabPagerAdapter(
                getSupportFragmentManager(),
                fragments,
                titles
        ));
        // setCurrentItem(1) is valid only when the welfare fragment exists, and the hidden check
        // ensures it does. With showMyWelfare false the pager stays on page 0.
        if (!hidden && showMyWelfare) {
            ((IndicatorPagerBinding) getBinding()).viewPager.setCurrentItem(1);
        }
    }
}
