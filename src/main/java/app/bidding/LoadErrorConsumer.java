package app.bidding;

import io.reactivex.functions.Consumer;

/**
 * A failed page of recent winners: a failed next page marks the footer (onLoadFinish), a failed
 * first page shows the error view (onLoadStart).
 */
public final class LoadErrorConsumer implements Consumer {
    public final boolean loadMore;
    public final RecentNewsViewModel owner;

    public LoadErrorConsumer(boolean loadMore, RecentNewsViewModel owner) {
        this.loadMore = loadMore;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        owner.dismissPopup();
        if (loadMore) {
            owner.callback.onLoadFinish();
        } else {
            owner.callback.onLoadStart();
        }
    }
}
