package app.bidding;

import android.view.View;

import com.kt.goodies.bean.BiddingGoodsRecord;
import com.kt.goodies.view.bidding.BiddingRemainActivity;

import h.q.c.Intrinsics;

import b.c.a.a.d.ARouter;

/**
 * Opens the bidding detail for the tapped record, sending its id as auctionId plus its goodsId. i2
 * must be a valid position in the adapter's record list.
 */
public final class RecordItemClickListener implements b.a.a.a.a.g.c {
        public final BiddingRemainActivity activity;

    @Override
    public final void a(b.a.a.a.a.c adapter, View view, int i2) {
        BiddingRemainActivity biddingRemainActivity = this.activity;
        Intrinsics.e(biddingRemainActivity, "this$0");
        Intrinsics.e(adapter, "adapter");
        Intrinsics.e(view, "view");
        BiddingGoodsRecord biddingGoodsRecord = biddingRemainActivity.getAdapter().a_4.get(i2);
        ARouter.b().a("/goodies/bidding/detail").withString("auctionId", biddingGoodsRecord.getId()).withString("goodsId", biddingGoodsRecord.getGoodsId()).navigation();
    }

    public RecordItemClickListener(BiddingRemainActivity biddingRemainActivity) {
        this.activity = biddingRemainActivity;
    }
}
