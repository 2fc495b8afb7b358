/*
 * Callback that receives the price-history entries loaded for a record-history screen.
 */
package app.bidding;

import com.kt.goodies.bean.BiddingPriceHistoryListBean;

import java.util.List;

public interface PriceHistoryListener {
    void onPriceHistoryLoaded(List<BiddingPriceHistoryListBean> list);
}
