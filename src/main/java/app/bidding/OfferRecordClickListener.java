/*
 * Opens the "/goodies/bidding/offerRecord" route for the auction on the detail screen, passing the
 * loaded bean's id as "id".
 */
package app.bidding;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.kt.goodies.bean.BiddingDetailBean;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;

public final class OfferRecordClickListener implements View.OnClickListener {
        public final BiddingDetailViewModel viewModel;

    @Override
    public final void onClick(View view) {
        BiddingDetailViewModel biddingDetailViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(biddingDetailViewModel, "this$0");
        Postcard a2 = ARouter.getInstance().build("/goodies/bidding/offerRecord");
        BiddingDetailBean biddingDetailBean = biddingDetailViewModel.bean;
        // If the bean has not loaded, the route still opens, with a null id.
        a2.withString("id", biddingDetailBean == null ? null : biddingDetailBean.getId()).navigation();
    }

    public OfferRecordClickListener(BiddingDetailViewModel biddingDetailViewModel) {
        this.viewModel = biddingDetailViewModel;
    }
}
