/*
 * Opens the auction detail route for a tapped record in the bidding-remain list, passing the
 * record's id as "auctionId" along with its goods id.
 */
package app.bidding;

import android.view.View;

import com.kt.goodies.bean.BiddingGoodsRecord;
import com.kt.goodies.view.bidding.BiddingRemainActivity;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;

public final class RecordItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
        public final BiddingRemainActivity activity;

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i2) {
        BiddingRemainActivity biddingRemainActivity = this.activity;
        Intrinsics.checkNotNullParameter(biddingRemainActivity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The record is read by position from the activity's own adapter, not from the adapter
        // argument, so both must hold the same data; a position outside the list throws.
        BiddingGoodsRecord biddingGoodsRecord = biddingRemainActivity.getAdapter().getData().get(i2);
        ARouter.getInstance().build("/goodies/bidding/detail").withString("auctionId", biddingGoodsRecord.getId()).withString("goodsId", biddingGoodsRecord.getGoodsId()).navigation();
    }

    public RecordItemClickListener(BiddingRemainActivity biddingRemainActivity) {
        this.activity = biddingRemainActivity;
    }
}
