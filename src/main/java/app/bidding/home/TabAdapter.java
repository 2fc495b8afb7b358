package app.bidding.home;

import android.content.Context;
import android.graphics.Color;

import app.pager.RoundRectIndicator;

/**
 * Builds tabs from filterTitles; count and titles both follow that list, so refill it before the
 * navigator rebuilds.
 */
public final class TabAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public int getCount() {
        return this.tabHost.filterTitles.size();
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        RoundRectIndicator roundRectIndicator = new RoundRectIndicator(context);
        // titleNavigator must be non-null here; unlike TabPageChangeListener, this read has no
        // null check.
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator navigator = this.tabHost.titleNavigator;
        if (navigator.isAdjustMode()) {
            roundRectIndicator.setMatchMode(true);
            roundRectIndicator.setDivWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10.0d));
        } else {
            roundRectIndicator.setMatchMode(false);
        }
        roundRectIndicator.setNormalFillColor(-1);
        roundRectIndicator.setStrokeColor(Color.parseColor("#E3171B"));
        roundRectIndicator.setSelectFillColor(Color.parseColor("#FFE0E1"));
        roundRectIndicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(this.tabHost.getContext(), 4.0d));
        return roundRectIndicator;
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int i) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView(context);
        titleView.setText(this.tabHost.filterTitles.get(i));
        titleView.setTextSize(12.0f);
        titleView.setNormalColor(Color.parseColor("#555555"));
        titleView.setSelectedColor(Color.parseColor("#E3171B"));
        BiddingHomeFragment biddingHomeFragment = this.tabHost;
        // Each title gets its own listener bound to position i.
        titleView.setOnClickListener(new CategoryTabClickListener(biddingHomeFragment, i));
        return titleView;
    }

    public TabAdapter(BiddingHomeFragment biddingHomeFragment) {
        this.tabHost = biddingHomeFragment;
    }

    public final BiddingHomeFragment tabHost;
}
