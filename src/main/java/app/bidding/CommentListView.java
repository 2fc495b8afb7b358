/*
 * Receives comment-page results for a list screen; CommentPagingViewModel holds one, and
 * BiddingCommentFragment implements it.
 */
package app.bidding;

import com.kt.goodies.bean.BiddingCommentRecordBean;

import java.util.List;

public interface CommentListView {
    void onCommentsLoaded(List<BiddingCommentRecordBean> list, boolean loadMore);

    void showError();

    void showEmpty();
}
