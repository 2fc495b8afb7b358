/*
 * Pull-to-refresh hook for CouponListFragment that reloads from page 1 by calling loadPage(false)
 * on the fragment's presenter.
 */
package app.coupon;

import app.base.BaseLazyFragment;

public final class CouponRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final CouponListFragment fragment;

    public CouponRefreshListener(CouponListFragment couponListFragment) {
        this.fragment = couponListFragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        BaseLazyFragment fragment = this.fragment;
        CouponPagingPresenter couponPagingPresenter = (CouponPagingPresenter) fragment.viewModel;
        // Nothing is requested when the fragment holds no presenter.
        if (couponPagingPresenter != null) {
            couponPagingPresenter.loadPage(false);
        }
    }
}
