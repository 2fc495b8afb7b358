package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.bean.BiddingGoodsRecord;

/**
 * Opens bidding detail for the tapped row, passing the record id as auctionId plus its goodsId.
 */
public final class BiddingItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        BiddingGoodsFragment biddingGoodsFragment = this.owner;
        // Position i must index the adapter's current items.
        BiddingGoodsRecord biddingGoodsRecord = biddingGoodsFragment.getAdapter().getData().get(i);
        ARouter.getInstance().build("/goodies/bidding/detail").withString("auctionId", biddingGoodsRecord.getId()).withString("goodsId", biddingGoodsRecord.getGoodsId()).navigation();
    }

    public BiddingItemClickListener(BiddingGoodsFragment biddingGoodsFragment) {
        this.owner = biddingGoodsFragment;
    }

    public final BiddingGoodsFragment owner;
}
