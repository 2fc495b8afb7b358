package app.bidding;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.BiddingSuccessBean;

import io.reactivex.functions.Consumer;

/**
 * Shows a page of recent winners and the number of all deals; on another code it reports the
 * failure like LoadErrorConsumer.
 */
public final class BiddingSuccessResultConsumer implements Consumer {
    public final RecentNewsViewModel owner;
    public final boolean loadMore;

    public BiddingSuccessResultConsumer(RecentNewsViewModel owner, boolean loadMore) {
        this.owner = owner;
        this.loadMore = loadMore;
    }

    @Override
    public final void accept(Object obj) {
        BaseBean bean = (BaseBean) obj;
        owner.dismissPopup();
        if (bean.getCode() == 0) {
            BiddingSuccessBean data = (BiddingSuccessBean) bean.getData();
            owner.titleText.set(String.valueOf(data.getCount()));
            owner.callback.onNewsLoaded(data.getPaging().getRecords(), loadMore);
        } else if (loadMore) {
            owner.callback.onLoadFinish();
        } else {
            owner.callback.onLoadStart();
        }
    }
}
