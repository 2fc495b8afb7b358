/*
 * Handles a failed remaining-records request. It logs the error message under "getRemainGoodsNum",
 * then shows the empty view and dismisses the popup, the same end state as RemainDataConsumer's
 * non-zero-code path.
 */
package app.bidding;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RemainErrorConsumer implements Consumer {
        public final BiddingRemainViewModel owner;

    @Override
    public final void accept(Object obj) {
        BiddingRemainViewModel biddingRemainViewModel = this.owner;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(biddingRemainViewModel, "this$0");
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.E, "getRemainGoodsNum", th.getMessage());
        biddingRemainViewModel.showEmptyView();
        biddingRemainViewModel.dismissPopup();
    }

    public RemainErrorConsumer(BiddingRemainViewModel biddingRemainViewModel) {
        this.owner = biddingRemainViewModel;
    }
}
