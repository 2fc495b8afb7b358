/*
 * Tells DiffUtil how auction records change. Identity is id plus goodsId. A record counts as
 * changed when its state differs or, outside state 0, when its price went up, and the change
 * yields the "changePrice" payload that BiddingGoodsAdapter's payload bind handles.
 */
package app.shop.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.kt.goodies.bean.BiddingGoodsRecord;

public final class BiddingGoodsDiffCallback extends DiffUtil.ItemCallback<BiddingGoodsRecord> {

    @Override
    public boolean areItemsTheSame(BiddingGoodsRecord oldItem, BiddingGoodsRecord newItem) {
        BiddingGoodsRecord biddingGoodsRecord = (BiddingGoodsRecord) oldItem;
        BiddingGoodsRecord biddingGoodsRecord2 = (BiddingGoodsRecord) newItem;
        return kotlin.jvm.internal.Intrinsics.areEqual(biddingGoodsRecord.getId(), biddingGoodsRecord2.getId()) && kotlin.jvm.internal.Intrinsics.areEqual(biddingGoodsRecord.getGoodsId(), biddingGoodsRecord2.getGoodsId());
    }

    @Override
    public boolean areContentsTheSame(BiddingGoodsRecord oldItem, BiddingGoodsRecord newItem) {
        BiddingGoodsRecord biddingGoodsRecord = (BiddingGoodsRecord) oldItem;
        BiddingGoodsRecord biddingGoodsRecord2 = (BiddingGoodsRecord) newItem;
        // For example, in state 1 an old price of 100 and a new price of 120 give false, which
        // leads to a payload. A drop to 90 counts as unchanged. In state 0, price is ignored.
        return biddingGoodsRecord.getState() == biddingGoodsRecord2.getState() && (biddingGoodsRecord2.getState() == 0 || biddingGoodsRecord.getCurrentPrice() >= biddingGoodsRecord2.getCurrentPrice());
    }

    @Override
    public Object getChangePayload(BiddingGoodsRecord oldItem, BiddingGoodsRecord newItem) {
        BiddingGoodsRecord biddingGoodsRecord2 = (BiddingGoodsRecord) newItem;
        // Side effect: the new record's firstTimeMillis is set to now, so the adapter measures
        // remaining time from this update.
        biddingGoodsRecord2.setFirstTimeMillis(System.currentTimeMillis());
        return "changePrice";
    }
}
