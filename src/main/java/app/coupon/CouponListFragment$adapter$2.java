/*
 * Factory with no state that builds a new CouponAdapter; its shared INSTANCE backs
 * CouponListFragment's lazy adapter, so the adapter is made on first use.
 */
package app.coupon;

import app.shop.adapter.CouponAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CouponListFragment$adapter$2 extends Lambda implements Function0 {
    public static final CouponListFragment$adapter$2 INSTANCE = new CouponListFragment$adapter$2();

    @Override
    public Object invoke() {
        return new CouponAdapter();
    }

    public CouponListFragment$adapter$2() {
        super(0);
    }
}
