package app.bidding.home;

import android.content.Context;
import android.graphics.Color;

import app.pager.RoundRectIndicator;

/**
 * Builds tabs from filterTitles; count and titles both follow that list, so refill it before the
 * navigator rebuilds.
 */
public final class TabAdapter extends k.b.a.a.e.a.b.a {

    @Override // k.b.a.a.e.a.b.a
    public int a() {
        return this.tabHost.filterTitles.size();
    }

    @Override // k.b.a.a.e.a.b.a
    public k.b.a.a.e.a.b.c b(Context context) {
        RoundRectIndicator roundRectIndicator = new RoundRectIndicator(context);
        // titleNavigator must be non-null here; unlike TabPageChangeListener, this read has no
        // null check.
        k.b.a.a.e.a.a navigator = this.tabHost.titleNavigator;
        if (navigator.g) {
            roundRectIndicator.setMatchMode(true);
            roundRectIndicator.setDivWidth(k.b.a.a.c.d(context, 10.0d));
        } else {
            roundRectIndicator.setMatchMode(false);
        }
        roundRectIndicator.setNormalFillColor(-1);
        roundRectIndicator.setStrokeColor(Color.parseColor("#E3171B"));
        roundRectIndicator.setSelectFillColor(Color.parseColor("#FFE0E1"));
        roundRectIndicator.setRoundRadius(k.b.a.a.c.d(this.tabHost.getContext(), 4.0d));
        return roundRectIndicator;
    }

    @Override // k.b.a.a.e.a.b.a
    public k.b.a.a.e.a.b.d_2 c(Context context, int i) {
        k.b.a.a.e.a.e.d_2 titleView = new k.b.a.a.e.a.e.d_2(context);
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
