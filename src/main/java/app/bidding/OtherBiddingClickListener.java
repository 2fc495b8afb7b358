/*
 * Opens the "/goodies/bidding/other" route with type 2, carrying the detail bean's goods id,
 * image, title and formatted original price as string extras. CommentListClickListener opens the
 * same route with type 1 and a comment count instead.
 */
package app.bidding;

import android.view.View;

import app.binding.util.AppUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.kt.goodies.bean.BiddingDetailBean;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;

public final class OtherBiddingClickListener implements View.OnClickListener {
        public final BiddingDetailViewModel viewModel;

    @Override
    public final void onClick(View view) {
        BiddingDetailViewModel biddingDetailViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(biddingDetailViewModel, "this$0");
        Postcard a2 = ARouter.getInstance().build("/goodies/bidding/other");
        BiddingDetailBean biddingDetailBean = biddingDetailViewModel.bean;
        // The string extras fall back to null when the bean is absent. The price has no such
        // fallback: while it is null the tap does nothing.
        Double price = null;
        // Each extra reads viewModel.bean again, and every with-call adds to the same Postcard,
        // which is only sent by navigation at the end.
        Postcard withString = a2.withString("goodsId", biddingDetailBean == null ? null : biddingDetailBean.getGoodsId());
        BiddingDetailBean biddingDetailBean2 = biddingDetailViewModel.bean;
        Postcard withString2 = withString.withString("goodsPic", biddingDetailBean2 == null ? null : biddingDetailBean2.getImage());
        BiddingDetailBean biddingDetailBean3 = biddingDetailViewModel.bean;
        Postcard withString3 = withString2.withString("goodsTitle", biddingDetailBean3 == null ? null : biddingDetailBean3.getTitle());
        BiddingDetailBean biddingDetailBean4 = biddingDetailViewModel.bean;
        if (biddingDetailBean4 != null) {
            price = biddingDetailBean4.getOriPrice();
        }
        if (price == null) {
            return;
        }
        // The price goes through AppUtils.formatPrice first, so the receiving screen gets display
        // text rather than a number.
        withString3.withString("goodsOrlPrice", AppUtils.formatPrice(price)).withInt("type", 2).navigation();
    }

    public OtherBiddingClickListener(BiddingDetailViewModel biddingDetailViewModel) {
        this.viewModel = biddingDetailViewModel;
    }
}
