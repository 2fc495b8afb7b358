/*
 * Handles a tap on a badged tab title in MessageActivity: it switches the pager to the stored
 * position, then removes that tab's badge. The binding is cast to IndicatorViewPagerBinding.
 */
package app.ui.message;

import android.view.View;

import app.ui.binding.IndicatorViewPagerBinding;

import com.kt.goodies.view.message.MessageActivity;

public final class MessageBadgeClickListener implements View.OnClickListener {

    public final MessageActivity activity;
    public final int position;
    /**
     * Each listener holds its own tab's title view, so a tap clears only that tab's badge.
     */
    public final net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView badgeView;

    public MessageBadgeClickListener(MessageActivity activity, int position, net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView badgeView) {
        this.activity = activity;
        this.position = position;
        this.badgeView = badgeView;
    }

    @Override
    public final void onClick(View v) {
        ((IndicatorViewPagerBinding) activity.getBinding()).viewPager.setCurrentItem(position);
        // Clicking the tab clears its badge
        badgeView.setBadgeView(null);
    }
}
