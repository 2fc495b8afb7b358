/*
 * Error path of a comment page request: a failed append shows the listener's empty state, a failed
 * refresh shows the error state, and loading is finished either way.
 */
package app.bidding;

import io.reactivex.functions.Consumer;

public final class CommentErrorConsumer implements Consumer {
    public final boolean loadMore;
    public final CommentPagingViewModel owner;

    public CommentErrorConsumer(boolean loadMore, CommentPagingViewModel commentPagingViewModel) {
        this.loadMore = loadMore;
        this.owner = commentPagingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        boolean loadMore = this.loadMore;
        CommentPagingViewModel owner = this.owner;
        // The thrown error object itself is not inspected, only the stored flag.
        if (loadMore) {
            owner.listener.showEmpty();
        } else {
            owner.listener.showError();
        }
        owner.finishLoading();
    }
}
