/*
 * Load-more hook for CouponListFragment's adapter that asks the fragment's CouponPagingPresenter
 * for the next page via loadPage(true).
 */
package app.coupon;

import app.base.BaseLazyFragment;

public final class CouponLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final CouponListFragment fragment;

    public CouponLoadMoreListener(CouponListFragment couponListFragment) {
        this.fragment = couponListFragment;
    }

    @Override
    public final void onLoadMore() {
        BaseLazyFragment fragment = this.fragment;
        CouponPagingPresenter couponPagingPresenter = (CouponPagingPresenter) fragment.viewModel;
        // A null presenter means the event is ignored.
        if (couponPagingPresenter != null) {
            couponPagingPresenter.loadPage(true);
        }
    }
}
