/*
 * Handles the remaining-records response for BiddingRemainViewModel. On code 0 it sets the price
 * and title, prepares each auction record for display, passes banners and records to the callback,
 * and hides the loading view. Any other code shows the empty view. The popup is dismissed in both
 * cases.
 */
package app.bidding;

import app.binding.util.AppUtils;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.BiddingGoodsRecord;
import com.kt.goodies.bean.BiddingRemainBean;
import com.kt.goodies.bean.BuyUserInfo;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RemainDataConsumer implements Consumer {
        public final BiddingRemainViewModel owner;

    @Override
    public final void accept(Object obj) {
        BiddingRemainViewModel biddingRemainViewModel = this.owner;
        BaseBean baseBean = (BaseBean) obj;
        Intrinsics.checkNotNullParameter(biddingRemainViewModel, "this$0");
        if (baseBean.getCode() == 0) {
            biddingRemainViewModel.priceText.set(AppUtils.formatPrice(((BiddingRemainBean) baseBean.getData()).getOriPrice()));
            biddingRemainViewModel.titleText.set(((BiddingRemainBean) baseBean.getData()).getTitle());
            for (BiddingGoodsRecord biddingGoodsRecord : ((BiddingRemainBean) baseBean.getData()).getAuctionPagingRespDTOS()) {
                // Each record reads the clock separately, so records can differ by a few
                // milliseconds.
                biddingGoodsRecord.setFirstTimeMillis(System.currentTimeMillis());
                // A record with state 0 gets an empty buyer list; any other state gets one entry
                // built from the record's avatar, current price and nickname.
                biddingGoodsRecord.setBuyUserList(biddingGoodsRecord.getState() != 0 ? kotlin.collections.CollectionsKt.mutableListOf(new BuyUserInfo[]{new BuyUserInfo(biddingGoodsRecord.getAvatar(), biddingGoodsRecord.getCurrentPrice(), biddingGoodsRecord.getNickName())}) : new ArrayList<>());
            }
            // Banners are delivered before records, and the records are the same list the loop
            // above just updated.
            biddingRemainViewModel.callback.onRemainBannersLoaded(((BiddingRemainBean) baseBean.getData()).getImageList());
            biddingRemainViewModel.callback.onRecordsLoaded(((BiddingRemainBean) baseBean.getData()).getAuctionPagingRespDTOS());
            biddingRemainViewModel.hideLoadingView();
        } else {
            biddingRemainViewModel.showEmptyView();
        }
        // Runs after both branches, so the popup closes whether the response succeeded or not.
        biddingRemainViewModel.dismissPopup();
    }

    public RemainDataConsumer(BiddingRemainViewModel biddingRemainViewModel) {
        this.owner = biddingRemainViewModel;
    }
}
