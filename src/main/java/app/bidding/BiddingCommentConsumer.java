/*
 * Delivers one page of bidding comments to a CommentPagingViewModel's listener. Each instance
 * remembers whether its request appended a page and which page number it asked for.
 */
package app.bidding;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.BiddingCommentBean;

import io.reactivex.functions.Consumer;

public final class BiddingCommentConsumer implements Consumer {
    public final boolean append;
    public final CommentPagingViewModel owner;
    public final int page;

    public BiddingCommentConsumer(CommentPagingViewModel commentPagingViewModel, boolean append, int page) {
        this.owner = commentPagingViewModel;
        this.append = append;
        this.page = page;
    }

    @Override
    public final void accept(Object obj) {
        CommentPagingViewModel owner = this.owner;
        boolean append = this.append;
        BaseBean bean = (BaseBean) obj;
        // On success, the records go to the listener with the append flag, so it can add to the
        // list rather than replace it.
        if (bean.getCode() == 0) {
            owner.listener.onCommentsLoaded(((BiddingCommentBean) bean.getData()).getRecords(), append);
        } else if (append) {
            // A failed append rolls currentPage back only if no newer request has moved it. If
            // page 3 fails while currentPage is still 3, it becomes 2 and the next load-more asks
            // for 3 again.
            if (owner.currentPage == page) owner.currentPage = page - 1;
            owner.listener.showEmpty();
        } else {
            owner.listener.showError();
        }
        // finishLoading runs on every outcome, success or not.
        owner.finishLoading();
    }
}
