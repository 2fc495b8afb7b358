package app.bidding.home;

import com.kt.goodies.bean.BiddingGoodsRecord;
import com.kt.goodies.bean.BiddingRefreshBean;

import java.util.List;

/**
 * The auction list page that GoodsRecordPresenter reports to. The presenter's consumers call the
 * on* names, which lead to the page's show* methods.
 */
public interface BiddingView {
    void showRecords(List<BiddingGoodsRecord> list, boolean isLoadMore);

    void showRefreshList(List<BiddingRefreshBean> list);

    /** A failed load-more page. */
    void showError();

    /** A failed first page. */
    void showEmpty();

    default void onRecordsLoaded(List list, boolean loadMore) {
        showRecords(list, loadMore);
    }

    default void onGoodsListLoaded(List list) {
        showRefreshList(list);
    }

    default void onLoadMoreFailed() {
        showError();
    }

    default void onRefreshFailed() {
        showEmpty();
    }
}
