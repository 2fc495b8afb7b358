/*
 * Supplies MagicIndicator's CommonNavigator with one title per entry of HomeFragment.mainCatalogs
 * and a red line indicator. Clicking a title hands its index to a PagerTabClickListener for the
 * same fragment. The count is read from the list on each call, so it follows whatever list the
 * fragment holds at that time.
 */
package app.bidding.home;

import android.content.Context;
import android.graphics.Color;

import app.pager.ScaleTitleView;

public final class TitleNavigatorAdapter extends net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter {
    public final HomeFragment fragment;

    public TitleNavigatorAdapter(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public int getCount() {
        return this.fragment.mainCatalogs.size();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
        ScaleTitleView scaleTitleView = new ScaleTitleView(context);
        // Unselected titles are dark grey and the selected title is red. The same red is used for
        // the indicator line below.
        scaleTitleView.setNormalColor(Color.parseColor("#222222"));
        scaleTitleView.setTextSize(16.0f);
        scaleTitleView.setSelectedColor(Color.parseColor("#E3171B"));
        // The index comes from the navigator, which stays within getCount, so it stays inside
        // mainCatalogs as long as the list does not shrink between the two calls.
        scaleTitleView.setText(this.fragment.mainCatalogs.get(index).getTitle());
        scaleTitleView.setMinScale(0.88f);
        scaleTitleView.setOnClickListener(new PagerTabClickListener(this.fragment, index));
        return scaleTitleView;
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
        // Mode 2 is LinePagerIndicator's exact mode, so the line is drawn at the fixed 20 dp width
        // set next rather than the title's width.
        indicator.setMode(2);
        indicator.setLineWidth((float) net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 20.0d));
        indicator.setColors(Integer.valueOf(Color.parseColor("#E3171B")));
        // The offset, width and corner radius are given in dp and turned into pixels for this
        // context's screen density.
        indicator.setYOffset((float) net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 5.0d));
        indicator.setRoundRadius((float) net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0d));
        return indicator;
    }
}
