/*
 * Receives offer-record list results with a flag, plus empty and error notices, for an
 * offer-record list screen.
 */
package app.bidding;

import com.kt.goodies.bean.BiddingOfferRecordListBean;

import java.util.List;

public interface OfferRecordView {
    void onOfferRecordsLoaded(List<BiddingOfferRecordListBean> list, boolean z);

    void showEmpty();

    void showError();
}
