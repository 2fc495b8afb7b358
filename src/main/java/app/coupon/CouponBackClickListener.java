/*
 * Back button click handler for CouponActivity that forwards the click to the activity's
 * onBackPressed, so it behaves like the system back key.
 */
package app.coupon;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.kt.goodies.view.coupon.CouponActivity;

public final class CouponBackClickListener implements View.OnClickListener {
    public final CouponActivity activity;

    public CouponBackClickListener(CouponActivity couponActivity) {
        this.activity = couponActivity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        activity.onBackPressed();
    }
}
