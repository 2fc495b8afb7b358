/*
 * Same diff scheme as the auction callback, applied to BiddingMyGoodsRecordBean on a raw
 * ItemCallback. Its arguments are cast, so any other item type throws ClassCastException.
 */
package app.shop.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.kt.goodies.bean.BiddingMyGoodsRecordBean;

public final class BiddingMyGoodsDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        BiddingMyGoodsRecordBean biddingMyGoodsRecordBean = (BiddingMyGoodsRecordBean) oldItem;
        BiddingMyGoodsRecordBean biddingMyGoodsRecordBean2 = (BiddingMyGoodsRecordBean) newItem;
        // A match needs both id and goodsId to be equal; Intrinsics.areEqual lets two nulls count
        // as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(biddingMyGoodsRecordBean.getId(), biddingMyGoodsRecordBean2.getId()) && kotlin.jvm.internal.Intrinsics.areEqual(biddingMyGoodsRecordBean.getGoodsId(), biddingMyGoodsRecordBean2.getGoodsId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        BiddingMyGoodsRecordBean biddingMyGoodsRecordBean = (BiddingMyGoodsRecordBean) oldItem;
        BiddingMyGoodsRecordBean biddingMyGoodsRecordBean2 = (BiddingMyGoodsRecordBean) newItem;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(biddingMyGoodsRecordBean.getState(), biddingMyGoodsRecordBean2.getState())) {
            return false;
        }
        // state is compared as text first and parsed only once both are equal. State 3 compares
        // joinState; any other state compares currentPrice for equality, so a price move in either
        // direction counts as a change. A null or non-numeric state throws NumberFormatException
        // here.
        return Integer.parseInt(biddingMyGoodsRecordBean2.getState()) == 3 ? biddingMyGoodsRecordBean.getJoinState() == biddingMyGoodsRecordBean2.getJoinState() : biddingMyGoodsRecordBean.getCurrentPrice() == biddingMyGoodsRecordBean2.getCurrentPrice();
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        BiddingMyGoodsRecordBean biddingMyGoodsRecordBean2 = (BiddingMyGoodsRecordBean) newItem;
        // Sets the new bean's firstTimeMillis to now and returns the same "changePrice" marker
        // that the auction adapter checks for.
        biddingMyGoodsRecordBean2.setFirstTimeMillis(System.currentTimeMillis());
        return "changePrice";
    }
}
