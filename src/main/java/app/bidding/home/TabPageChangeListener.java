package app.bidding.home;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.model.CategoryKey;

import com.kt.goodies.R;

/**
 * Rebuilds the title tabs on page change: pages 0 and 1 show catalog titles, page 2 shows status
 * titles, and other pages change nothing.
 */
public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        // filterTitles is refilled before notifyDataSetChanged() is called, because TabAdapter reads its size and
        // entries from that list.
        if (i == 0 || i == 1) {
            this.tabHost.filterTitles.clear();
            BiddingHomeFragment biddingHomeFragment = this.tabHost;
            biddingHomeFragment.filterTitles.addAll(biddingHomeFragment.catalogTitles);
            net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator = this.tabHost.titleNavigator;
            // Pages 0 and 1 turn adjust mode off with 12 padding per side; page 2 turns it on with
            // 50.
            if (navigator != null) {
                navigator.setAdjustMode(false);
            }
            BiddingHomeFragment biddingHomeFragment2 = this.tabHost;
            net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator2 = biddingHomeFragment2.titleNavigator;
            if (navigator2 != null) {
                navigator2.setLeftPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(biddingHomeFragment2.getContext(), 12.0d));
            }
            BiddingHomeFragment biddingHomeFragment3 = this.tabHost;
            net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator3 = biddingHomeFragment3.titleNavigator;
            if (navigator3 != null) {
                navigator3.setRightPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(biddingHomeFragment3.getContext(), 12.0d));
            }
            net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator4 = this.tabHost.titleNavigator;
            if (navigator4 != null) {
                navigator4.notifyDataSetChanged();
            }
            net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator5 = this.tabHost.titleNavigator;
            // titleContainer is null whenever titleNavigator is null, and the divider steps are
            // then skipped.
            LinearLayout titleContainer = navigator5 == null ? null : navigator5.getTitleContainer();
            if (titleContainer != null) {
                titleContainer.setShowDividers(2);
            }
            if (titleContainer != null) {
                titleContainer.setDividerPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(this.tabHost.getContext(), 10.0d));
            }
            if (titleContainer != null) {
                titleContainer.setDividerDrawable(this.tabHost.getResources().getDrawable(R.drawable.simple_splitter));
            }
            this.tabHost.indicatorList.handlePageSelected(0);
            // Posts the page with the first catalog id; catalogs must hold at least one entry here
            // or get(0) throws.
            org.greenrobot.eventbus.EventBus.getDefault().post(new CategoryKey(i, this.tabHost.catalogs.get(0).getId()));
        } else if (i == 2) {
            this.tabHost.filterTitles.clear();
            BiddingHomeFragment biddingHomeFragment4 = this.tabHost;
            biddingHomeFragment4.filterTitles.addAll(biddingHomeFragment4.statusTitles);
            net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator6 = this.tabHost.titleNavigator;
            if (navigator6 != null) {
                navigator6.setAdjustMode(true);
            }
            BiddingHomeFragment biddingHomeFragment5 = this.tabHost;
            net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator7 = biddingHomeFragment5.titleNavigator;
            if (navigator7 != null) {
                navigator7.setLeftPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(biddingHomeFragment5.getContext(), 50.0d));
            }
            BiddingHomeFragment biddingHomeFragment6 = this.tabHost;
            net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator8 = biddingHomeFragment6.titleNavigator;
            if (navigator8 != null) {
                navigator8.setRightPadding(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(biddingHomeFragment6.getContext(), 50.0d));
            }
            net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator9 = this.tabHost.titleNavigator;
            if (navigator9 != null) {
                navigator9.notifyDataSetChanged();
            }
            this.tabHost.indicatorList.handlePageSelected(0);
            // Page 2 posts an empty id in place of a catalog id.
            org.greenrobot.eventbus.EventBus.getDefault().post(new CategoryKey(i, ""));
            if (!app.binding.util.AppUtilsKt.isLoggedIn()) {
                app.binding.util.AppUtilsKt.navigateToLogin();
            }
        }
    }

    public TabPageChangeListener(BiddingHomeFragment biddingHomeFragment) {
        this.tabHost = biddingHomeFragment;
    }

    public final BiddingHomeFragment tabHost;
}
