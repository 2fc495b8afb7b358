package app.bidding.home;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.BiddingGoodsBean;
import com.kt.goodies.bean.BiddingGoodsRecord;
import com.kt.goodies.bean.BuyUserInfo;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public final class BiddingListConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        GoodsRecordPresenter goodsRecordPresenter = this.viewModel;
        boolean loadMore = this.loadMore;
        BaseBean baseBean = (BaseBean) obj;
        // Code 0 decorates every record, then delivers the list; other codes report failure by
        // load kind.
        if (baseBean.getCode() == 0) {
            for (BiddingGoodsRecord biddingGoodsRecord : ((BiddingGoodsBean) baseBean.getData()).getRecords()) {
                // Called once per record, so stamps within one response can differ by
                // milliseconds.
                biddingGoodsRecord.setFirstTimeMillis(System.currentTimeMillis());
                // State 0 gets an empty buyer list; any other state gets one entry from avatar,
                // currentPrice and nickName.
                biddingGoodsRecord.setBuyUserList(biddingGoodsRecord.getState() != 0 ? kotlin.collections.CollectionsKt.mutableListOf(new BuyUserInfo[]{new BuyUserInfo(biddingGoodsRecord.getAvatar(), biddingGoodsRecord.getCurrentPrice(), biddingGoodsRecord.getNickName())}) : new ArrayList());
            }
            goodsRecordPresenter.listener.onRecordsLoaded(((BiddingGoodsBean) baseBean.getData()).getRecords(), loadMore);
        } else if (loadMore) {
            if (goodsRecordPresenter.currentPage == page) goodsRecordPresenter.currentPage = page - 1;
            goodsRecordPresenter.listener.onLoadMoreFailed();
        } else {
            goodsRecordPresenter.listener.onRefreshFailed();
        }
    }

    public BiddingListConsumer(GoodsRecordPresenter goodsRecordPresenter, boolean loadMore, int page) {
        this.viewModel = goodsRecordPresenter;
        this.loadMore = loadMore;
        this.page = page;
    }

    public final boolean loadMore;
    public final GoodsRecordPresenter viewModel;
    public final int page;
}
