package app.coupon;

import app.base.BaseLazyFragment;

/**
 * Reloads the coupon list from the start.
 */
public final class CouponRefreshListener implements b.q.a.b.d.e.f_2 {
    public final CouponListFragment fragment;

    public CouponRefreshListener(CouponListFragment couponListFragment) {
        this.fragment = couponListFragment;
    }

    @Override
    public final void a(b.q.a.b.d.b.f_2 refreshLayout) {
        BaseLazyFragment fragment = this.fragment;
        CouponPagingPresenter couponPagingPresenter = (CouponPagingPresenter) fragment.viewModel;
        if (couponPagingPresenter != null) {
            // false resets pageNumber to 1 before requesting.
            couponPagingPresenter.loadPage(false);
        }
    }
}
