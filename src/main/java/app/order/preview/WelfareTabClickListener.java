/*
 * Moves the welfare pager to a stored tab index when that tab's title is tapped.
 */
package app.order.preview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.binding.TabPagerBinding;

public final class WelfareTabClickListener implements View.OnClickListener {

    public final WelfarePagerFragment fragment;

    public final int index;

    public WelfareTabClickListener(WelfarePagerFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // The binding is read at click time. A null binding or a null pager turns the tap into a
        // no-op.
        TabPagerBinding tabBinding = (TabPagerBinding) fragment.binding;
        ViewPager viewPager;
        if (tabBinding == null) {
            viewPager = null;
        } else {
            viewPager = tabBinding.viewPager;
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }
}
