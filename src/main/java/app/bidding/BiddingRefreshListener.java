/*
 * Pull-to-refresh hook for the bidding comment fragment that reloads comments from the first page
 * through loadPage(false) on the fragment's view model.
 */
package app.bidding;

import app.base.BaseLazyFragment;

public final class BiddingRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final BiddingCommentFragment presenter;

    public BiddingRefreshListener(BiddingCommentFragment biddingCommentFragment) {
        this.presenter = biddingCommentFragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        BaseLazyFragment fragment = this.presenter;
        CommentPagingViewModel viewModel = (CommentPagingViewModel) fragment.viewModel;
        // A null view model means nothing is requested for this refresh.
        if (viewModel != null) {
            viewModel.loadPage(false);
        }
    }
}
