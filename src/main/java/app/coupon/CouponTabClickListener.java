/*
 * Tab click handler for CouponActivity that switches the activity's view pager to the page index
 * fixed when the listener was created.
 */
package app.coupon;

import android.view.View;

import app.base.BaseBindingActivity;
import app.ui.binding.PagerActivityBinding;

import com.kt.goodies.view.coupon.CouponActivity;

public final class CouponTabClickListener implements View.OnClickListener {
    public final CouponActivity activity;
    public final int tabIndex;

    public CouponTabClickListener(CouponActivity couponActivity, int i) {
        this.activity = couponActivity;
        this.tabIndex = i;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingActivity activity = this.activity;
        // The index is used as given, with no range check here.
        int tabIndex = this.tabIndex;
        ((PagerActivityBinding) activity.getBinding()).viewPager.setCurrentItem(tabIndex);
    }
}
