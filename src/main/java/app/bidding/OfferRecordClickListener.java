package app.bidding;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.kt.goodies.bean.BiddingDetailBean;

import h.q.c.Intrinsics;

import b.c.a.a.d.ARouter;

/**
 * Opens the offer-record page with the detail bean's id. If the bean is absent, navigation still
 * happens with a null id.
 */
public final class OfferRecordClickListener implements View.OnClickListener {
        public final BiddingDetailViewModel detailActivity;

    @Override
    public final void onClick(View view) {
        BiddingDetailViewModel biddingDetailViewModel = this.detailActivity;
        Intrinsics.e(biddingDetailViewModel, "this$0");
        Postcard a2 = ARouter.b().a("/goodies/bidding/offerRecord");
        BiddingDetailBean biddingDetailBean = biddingDetailViewModel.bean;
        a2.withString("id", biddingDetailBean == null ? null : biddingDetailBean.getId()).navigation();
    }

    public OfferRecordClickListener(BiddingDetailViewModel biddingDetailViewModel) {
        this.detailActivity = biddingDetailViewModel;
    }
}
