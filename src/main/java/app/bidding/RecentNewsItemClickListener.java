/*
 * Item click handler for the recent news list on BiddingSuccessActivity. It reads the clicked
 * record and opens the bidding detail route, passing the record's id as auctionId and its goods id
 * as goodsId.
 */
package app.bidding;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.bean.RecentNewsRecordBean;
import com.kt.goodies.view.bidding.BiddingSuccessActivity;

public final class RecentNewsItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final BiddingSuccessActivity activity;

    public RecentNewsItemClickListener(BiddingSuccessActivity biddingSuccessActivity) {
        this.activity = biddingSuccessActivity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        BiddingSuccessActivity activity = this.activity;
        // The record is read from the activity's own adapter rather than the adapter parameter,
        // using the clicked position as the index.
        RecentNewsRecordBean bean = activity.getAdapter().getData().get(i);
        ARouter.getInstance().build("/goodies/bidding/detail").withString("auctionId", bean.getId())
                .withString("goodsId", bean.getGoodsId()).navigation();
    }
}
