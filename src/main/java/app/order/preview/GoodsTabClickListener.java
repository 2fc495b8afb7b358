/*
 * Moves the goods pager to a fixed tab index when that tab's title is tapped.
 */
package app.order.preview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.binding.SecondTabBindingBase;

public final class GoodsTabClickListener implements View.OnClickListener {

    public final GoodsPagerFragment pagerFragment;
    public final int index;

    public GoodsTabClickListener(GoodsPagerFragment pagerFragment, int index) {
        this.pagerFragment = pagerFragment;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // The binding is read when the tap happens, not when the listener is built. If the binding
        // or its pager is null, the tap does nothing instead of failing.
        SecondTabBindingBase tabBinding = (SecondTabBindingBase) pagerFragment.binding;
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
