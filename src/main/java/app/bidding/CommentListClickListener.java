/*
 * Opens the "/goodies/bidding/other" route with type 1, passing the goods id and the comment count
 * from the bean's top-comment data. OtherBiddingClickListener opens the same route with type 2.
 */
package app.bidding;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.kt.goodies.bean.BiddingDetailBean;
import com.kt.goodies.bean.BiddingDetailCommentBean;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;

public final class CommentListClickListener implements View.OnClickListener {
        public final BiddingDetailViewModel viewModel;

    @Override
    public final void onClick(View view) {
        BiddingDetailViewModel biddingDetailViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(biddingDetailViewModel, "this$0");
        Postcard a2 = ARouter.getInstance().build("/goodies/bidding/other");
        BiddingDetailBean biddingDetailBean = biddingDetailViewModel.bean;
        Integer num = null;
        // goodsId falls back to null when the bean is not loaded yet.
        Postcard withString = a2.withString("goodsId", biddingDetailBean == null ? null : biddingDetailBean.getGoodsId());
        BiddingDetailBean biddingDetailBean2 = biddingDetailViewModel.bean;
        if (biddingDetailBean2 != null) {
            BiddingDetailCommentBean commentTopRespDTO = biddingDetailBean2.getCommentTopRespDTO();
            if (commentTopRespDTO != null) {
                num = commentTopRespDTO.getJoinRecords();
            }
        }
        // The count has no fallback: if the bean, its comment DTO or joinRecords is null,
        // checkNotNull throws and no navigation happens.
        Intrinsics.checkNotNull(num);
        withString.withInt("pinglunCount", num.intValue()).withInt("type", 1).navigation();
    }

    public CommentListClickListener(BiddingDetailViewModel biddingDetailViewModel) {
        this.viewModel = biddingDetailViewModel;
    }
}
