package app.bidding;

import g.a.a0.Consumer;

import h.q.c.Intrinsics;

/**
 * On a failed request it logs under getRemainGoodsNum, then shows the empty view and dismisses the
 * popup. This is the same end state as a non-zero code in RemainDataConsumer.
 */
public final class RemainErrorConsumer implements Consumer {
        public final BiddingRemainViewModel owner;

    @Override
    public final void accept(Object obj) {
        BiddingRemainViewModel biddingRemainViewModel = this.owner;
        Throwable th = (Throwable) obj;
        Intrinsics.e(biddingRemainViewModel, "this$0");
        b.g.a.a.h_2.e(6, "getRemainGoodsNum", th.getMessage());
        biddingRemainViewModel.showEmptyView();
        biddingRemainViewModel.dismissPopup();
    }

    public RemainErrorConsumer(BiddingRemainViewModel biddingRemainViewModel) {
        this.owner = biddingRemainViewModel;
    }
}
