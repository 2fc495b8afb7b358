package app.ui.message;

import android.view.View;

import app.ui.binding.IndicatorViewPagerBinding;

import com.kt.goodies.view.message.MessageActivity;

/**
 * Tab click handler for the message pager. The activity's binding must be an
 * IndicatorViewPagerBinding, and position must be a valid page index for its ViewPager.
 */
public final class MessageBadgeClickListener implements View.OnClickListener {

    public final MessageActivity activity;
    public final int position;
    public final k.b.a.a.e.a.e.e.a badgeView;

    public MessageBadgeClickListener(MessageActivity activity, int position, k.b.a.a.e.a.e.e.a badgeView) {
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
