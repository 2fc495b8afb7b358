/*
 * Passes the data of a successful refresh-list response to the remain view model's callback as
 * onRefreshLoaded. A response with a non-zero code is ignored and no callback runs.
 */
package app.bidding;

import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RefreshListConsumer implements Consumer {
        public final BiddingRemainViewModel owner;

    @Override
    public final void accept(Object obj) {
        BiddingRemainViewModel biddingRemainViewModel = this.owner;
        BaseBean baseBean = (BaseBean) obj;
        Intrinsics.checkNotNullParameter(biddingRemainViewModel, "this$0");
        if (baseBean.getCode() == 0) {
            // The data is cast to a raw List without checking its element types.
            biddingRemainViewModel.callback.onRefreshLoaded((List) baseBean.getData());
        }
    }

    public RefreshListConsumer(BiddingRemainViewModel biddingRemainViewModel) {
        this.owner = biddingRemainViewModel;
    }
}
