/*
 * Fills the record-history view model from a price-history response and passes the history list to
 * its callback. Only code 0 is handled; other codes change nothing.
 */
package app.bidding;

import app.binding.util.AppUtils;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.BiddingPriceHistoryBean;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PriceHistoryConsumer implements Consumer {
        public final BiddingRecordHistoryViewModel owner;

    @Override
    public final void accept(Object obj) {
        BiddingRecordHistoryViewModel biddingRecordHistoryViewModel = this.owner;
        BaseBean baseBean = (BaseBean) obj;
        Intrinsics.checkNotNullParameter(biddingRecordHistoryViewModel, "this$0");
        if (baseBean.getCode() == 0) {
            // The three text fields hold price figures: priceText the max price, timeText the min
            // price and statusText the average, each formatted and prefixed with the yuan sign.
            biddingRecordHistoryViewModel.priceText.set(Intrinsics.stringPlus("￥", AppUtils.formatPrice(((BiddingPriceHistoryBean) baseBean.getData()).getMaxPrice())));
            biddingRecordHistoryViewModel.timeText.set(Intrinsics.stringPlus("￥", AppUtils.formatPrice(((BiddingPriceHistoryBean) baseBean.getData()).getMinPrice())));
            biddingRecordHistoryViewModel.statusText.set(Intrinsics.stringPlus("￥", AppUtils.formatPrice(((BiddingPriceHistoryBean) baseBean.getData()).getAvg())));
            // The list reaches the callback only after the three texts are set, so the summary
            // values are already in place when the screen handles the list.
            biddingRecordHistoryViewModel.callback.onPriceHistoryLoaded(((BiddingPriceHistoryBean) baseBean.getData()).getList());
        }
    }

    public PriceHistoryConsumer(BiddingRecordHistoryViewModel biddingRecordHistoryViewModel) {
        this.owner = biddingRecordHistoryViewModel;
    }
}
