/*
 * Handles the auto-offer status response for a BiddingDetailViewModel by writing to its observable
 * fields and callback. A zero join count resets the auto-offer button to its idle state. Otherwise
 * the progress is reported to the callback and shown as a counter text built from the actual and
 * join counts.
 */
package app.bidding;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.BiddingAutoOfferBean;

import io.reactivex.functions.Consumer;

public final class AutoOfferConsumer implements Consumer {
    public final BiddingDetailViewModel owner;

    public AutoOfferConsumer(BiddingDetailViewModel biddingDetailViewModel) {
        this.owner = biddingDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BiddingDetailViewModel owner = this.owner;
        BaseBean bean = (BaseBean) obj;
        // Only code 0 is acted on, and any other code leaves every field unchanged.
        if (bean.getCode() == 0) {
            if (((BiddingAutoOfferBean) bean.getData()).getJoinCount() == 0) {
                owner.autoOfferText.set("\u81ea\u52a8\u51fa\u4ef7");
                owner.autoOfferEnabled.set(true);
                owner.autoOffering.set(false);
            } else {
                // every joined auto offer has been placed
                if (((BiddingAutoOfferBean) bean.getData()).getActualCount()
                        == ((BiddingAutoOfferBean) bean.getData()).getJoinCount()) {
                    // Stopping comes before the button reset, so the finished run no longer drives
                    // offers when the button is enabled again.
                    owner.stopAutoOffer();
                    owner.autoOfferText.set("\u81ea\u52a8\u51fa\u4ef7");
                    owner.autoOfferEnabled.set(true);
                    owner.autoOffering.set(false);
                }
                // This runs for any non-zero join count, whether or not the run is finished. With
                // actual 2 and join 5, the callback gets (2, 5) and the text has "2/5" between its
                // prefix and its suffix character.
                owner.callback.updateOfferCount(((BiddingAutoOfferBean) bean.getData()).getActualCount(),
                        ((BiddingAutoOfferBean) bean.getData()).getJoinCount());
                owner.offerCountText.set(new StringBuilder("\u5df2\u51fa\u4ef7")
                        .append(((BiddingAutoOfferBean) bean.getData()).getActualCount()).append('/')
                        .append(((BiddingAutoOfferBean) bean.getData()).getJoinCount()).append('\u6b21').toString());
            }
        }
    }
}
