/*
 * Handles the join-auction button in two steps, using the detail view model's state. Users who are
 * not logged in are sent to login. The first tap while isEnded is false sets it to true, sets the
 * tip text and asks the callback to show the auto-offer input. The next tap checks the count in
 * points and posts auctionId and that count to the join endpoint. A successful response goes to
 * OfferResultConsumer; a failure only shows a toast.
 */
package app.bidding;

import android.text.TextUtils;
import android.view.View;

import app.binding.util.AppUtils;
import app.core.SchedulerTransformer;
import app.network.ApiManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class JoinBiddingClickListener implements View.OnClickListener {
        public final BiddingDetailViewModel viewModel;

    @Override
    public final void onClick(View view) {
        BiddingDetailViewModel biddingDetailViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(biddingDetailViewModel, "this$0");
        if (!AppUtils.isLoggedIn()) {
            AppUtils.toLogin();
        } else if (!biddingDetailViewModel.isEnded.get()) {
            biddingDetailViewModel.isEnded.set(true);
            biddingDetailViewModel.tipText.set("自动出价");
            biddingDetailViewModel.callback.showAutoOfferInput();
        } else {
            Object count = biddingDetailViewModel.points.get();
            Intrinsics.checkNotNull(count);
            // An empty count shows a prompt toast, and a count below 1, such as "0", shows a
            // different toast; in both cases no request is sent.
            if (TextUtils.isEmpty((CharSequence) count)) {
                ToastUtils.showShort("请输入出价次数");
            } else if (Integer.parseInt((String) java.util.Objects.requireNonNull(biddingDetailViewModel.points.get(), "autoOfferCount.get()!!")) < 1) {
                ToastUtils.showShort("出价次数不能小于1");
            } else {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("auctionId", biddingDetailViewModel.auctionId);
                // The count is sent as the text the user entered; the numeric check above only
                // decides whether the request is sent.
                jsonObject.addProperty("num", biddingDetailViewModel.points.get());
                io.reactivex.Observable compose = ApiManager.getService().joinBidding(jsonObject).compose(SchedulerTransformer.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(compose, "ApiFactory.service.joinBidding(json)\n            .compose(RxUtils.mainSync())");
                common.lifecycle.RxLifecycleKt.bindLifecycle(compose, biddingDetailViewModel.getHost()).subscribe(new OfferResultConsumer(biddingDetailViewModel), new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.showShort("出价失败");
                    }
                });
            }
        }
    }

    public JoinBiddingClickListener(BiddingDetailViewModel biddingDetailViewModel) {
        this.viewModel = biddingDetailViewModel;
    }
}
