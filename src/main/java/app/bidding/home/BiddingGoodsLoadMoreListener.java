package app.bidding.home;

import app.ui.binding.RefreshListBinding2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * On onLoadMore(), any running pull-to-refresh on the bidding list is stopped, then
 * GoodsRecordPresenter.load(true) is called. Binding and refreshLayout must both exist: otherwise
 * refreshing stays null, and unboxing it in the if throws NullPointerException.
 */
public final class BiddingGoodsLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final BiddingGoodsFragment fragment;

    public BiddingGoodsLoadMoreListener(BiddingGoodsFragment biddingGoodsFragment) {
        this.fragment = biddingGoodsFragment;
    }

    @Override
    public final void onLoadMore() {
        BiddingGoodsFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Boolean refreshing = null;
        RefreshListBinding2 binding = (RefreshListBinding2) owner.binding;
        if (binding != null) {
            SmartRefreshLayout smartRefreshLayout = binding.refreshLayout;
            if (smartRefreshLayout != null) {
                refreshing = smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing;
            }
        }
        Intrinsics.checkNotNull(refreshing);
        // Stop a running pull-to-refresh before loading the next page.
        if (refreshing) {
            SmartRefreshLayout smartRefreshLayout;
            RefreshListBinding2 binding2 = (RefreshListBinding2) owner.binding;
            if (!(binding2 == null || (smartRefreshLayout = binding2.refreshLayout) == null)) {
                smartRefreshLayout.finishRefresh();
            }
        }
        GoodsRecordPresenter goodsRecordPresenter = (GoodsRecordPresenter) owner.viewModel;
        if (goodsRecordPresenter != null) {
            goodsRecordPresenter.load(true);
        }
    }
}
