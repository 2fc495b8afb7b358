package app.bidding.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.binding.TabBannerBinding;

/**
 * A tap on one of the points page's main tabs shows its page.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final BiddingHomeFragment host;

    public TabClickListener(int index, BiddingHomeFragment host) {
        this.index = index;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        ViewPager pager = host.binding == null ? null : ((TabBannerBinding) host.binding).viewPager;
        if (pager != null) {
            pager.setCurrentItem(index);
        }
    }
}
