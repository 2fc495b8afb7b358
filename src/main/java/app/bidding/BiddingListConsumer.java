/*
 * Passes the bidding list response to the detail view model's callback, and a failed response is
 * shown as an empty list.
 */
package app.bidding;

import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class BiddingListConsumer implements Consumer {
    public final BiddingDetailViewModel owner;

    public BiddingListConsumer(BiddingDetailViewModel biddingDetailViewModel) {
        this.owner = biddingDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BiddingDetailViewModel owner = this.owner;
        BaseBean bean = (BaseBean) obj;
        BiddingDetailViewModel.Callback callback;
        List data;
        if (bean.getCode() == 0) {
            callback = owner.callback;
            // The payload is cast straight to a raw List, and no element type is checked here.
            data = (List) bean.getData();
        } else {
            callback = owner.callback;
            // A fresh empty list on failure means showBiddingList is still called once for each
            // response.
            data = new ArrayList<>();
        }
        callback.showBiddingList(data);
    }
}
