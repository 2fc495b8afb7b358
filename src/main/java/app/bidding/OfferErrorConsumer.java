package app.bidding;

import io.reactivex.functions.Consumer;

/**
 * Failure handler for comment loading. A true flag shows the load-more error, false the full-page
 * error.
 */
public final class OfferErrorConsumer implements Consumer {
    public final boolean refresh;
    public final CommentPagingViewModel owner;

    public OfferErrorConsumer(boolean z, CommentPagingViewModel commentPagingViewModel) {
        this.refresh = z;
        this.owner = commentPagingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        boolean refresh = this.refresh;
        CommentPagingViewModel owner = this.owner;
        Throwable error = (Throwable) obj;
        if (refresh) {
            owner.listener.showEmpty();
        } else {
            owner.listener.showError();
        }
        // Loading is finished on every failure, matching the success consumer.
        owner.finishLoading();
    }
}
