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
        // filterTitles is refilled before d() is called, because TabAdapter reads its size and
        // entries from that list.
        if (i == 0 || i == 1) {
            this.tabHost.filterTitles.clear();
            BiddingHomeFragment biddingHomeFragment = this.tabHost;
            biddingHomeFragment.filterTitles.addAll(biddingHomeFragment.catalogTitles);
            k.b.a.a.e.a.a navigator = this.tabHost.titleNavigator;
            // Pages 0 and 1 turn adjust mode off with 12 padding per side; page 2 turns it on with
            // 50.
            if (navigator != null) {
                navigator.setAdjustMode(false);
            }
            BiddingHomeFragment biddingHomeFragment2 = this.tabHost;
            k.b.a.a.e.a.a navigator2 = biddingHomeFragment2.titleNavigator;
            if (navigator2 != null) {
                navigator2.setLeftPadding(k.b.a.a.c.d(biddingHomeFragment2.getContext(), 12.0d));
            }
            BiddingHomeFragment biddingHomeFragment3 = this.tabHost;
            k.b.a.a.e.a.a navigator3 = biddingHomeFragment3.titleNavigator;
            if (navigator3 != null) {
                navigator3.setRightPadding(k.b.a.a.c.d(biddingHomeFragment3.getContext(), 12.0d));
            }
            k.b.a.a.e.a.a navigator4 = this.tabHost.titleNavigator;
            if (navigator4 != null) {
                navigator4.d();
            }
            k.b.a.a.e.a.a navigator5 = this.tabHost.titleNavigator;
            // titleContainer is null whenever titleNavigator is null, and the divider steps are
            // then skipped.
            LinearLayout titleContainer = navigator5 == null ? null : navigator5.getTitleContainer();
            if (titleContainer != null) {
                titleContainer.setShowDividers(2);
            }
            if (titleContainer != null) {
                titleContainer.setDividerPadding(k.b.a.a.c.d(this.tabHost.getContext(), 10.0d));
            }
            if (titleContainer != null) {
                titleContainer.setDividerDrawable(this.tabHost.getResources().getDrawable(R.drawable.simple_splitter));
            }
            this.tabHost.indicatorList.e(0);
            // Posts the page with the first catalog id; catalogs must hold at least one entry here
            // or get(0) throws.
            m.b.a.c.b().f(new CategoryKey(i, this.tabHost.catalogs.get(0).getId()));
        } else if (i == 2) {
            this.tabHost.filterTitles.clear();
            BiddingHomeFragment biddingHomeFragment4 = this.tabHost;
            biddingHomeFragment4.filterTitles.addAll(biddingHomeFragment4.statusTitles);
            k.b.a.a.e.a.a navigator6 = this.tabHost.titleNavigator;
            if (navigator6 != null) {
                navigator6.setAdjustMode(true);
            }
            BiddingHomeFragment biddingHomeFragment5 = this.tabHost;
            k.b.a.a.e.a.a navigator7 = biddingHomeFragment5.titleNavigator;
            if (navigator7 != null) {
                navigator7.setLeftPadding(k.b.a.a.c.d(biddingHomeFragment5.getContext(), 50.0d));
            }
            BiddingHomeFragment biddingHomeFragment6 = this.tabHost;
            k.b.a.a.e.a.a navigator8 = biddingHomeFragment6.titleNavigator;
            if (navigator8 != null) {
                navigator8.setRightPadding(k.b.a.a.c.d(biddingHomeFragment6.getContext(), 50.0d));
            }
            k.b.a.a.e.a.a navigator9 = this.tabHost.titleNavigator;
            if (navigator9 != null) {
                navigator9.d();
            }
            this.tabHost.indicatorList.e(0);
            // Page 2 posts an empty id in place of a catalog id.
            m.b.a.c.b().f(new CategoryKey(i, ""));
            if (!b.i.b.a.g.i_2.X()) {
                b.i.b.a.g.i_2.n0();
            }
        }
    }

    public TabPageChangeListener(BiddingHomeFragment biddingHomeFragment) {
        this.tabHost = biddingHomeFragment;
    }

    public final BiddingHomeFragment tabHost;
}
