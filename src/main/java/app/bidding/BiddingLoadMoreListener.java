/*
 * Adapter load-more hook that asks the comment fragment's view model for the next page by calling
 * loadPage(true).
 */
package app.bidding;

import app.base.BaseLazyFragment;

public final class BiddingLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final BiddingCommentFragment presenter;

    public BiddingLoadMoreListener(BiddingCommentFragment biddingCommentFragment) {
        this.presenter = biddingCommentFragment;
    }

    @Override
    public final void onLoadMore() {
        BaseLazyFragment fragment = this.presenter;
        CommentPagingViewModel viewModel = (CommentPagingViewModel) fragment.viewModel;
        // When the fragment holds no view model, the event is ignored and no page is requested.
        if (viewModel != null) {
            viewModel.loadPage(true);
        }
    }
}
