package app.bidding;

import app.base.BaseLazyFragment;

/**
 * Reloads comments when the refresh layout fires.
 */
public final class BiddingRefreshListener implements b.q.a.b.d.e.f_2 {
    public final BiddingCommentFragment presenter;

    public BiddingRefreshListener(BiddingCommentFragment biddingCommentFragment) {
        this.presenter = biddingCommentFragment;
    }

    @Override
    public final void a(b.q.a.b.d.b.f_2 refreshLayout) {
        BaseLazyFragment fragment = this.presenter;
        CommentPagingViewModel viewModel = (CommentPagingViewModel) fragment.viewModel;
        // With no view model yet, the event is dropped.
        if (viewModel != null) {
            // false is the non-append load; the load-more listener passes true.
            viewModel.loadPage(false);
        }
    }
}
