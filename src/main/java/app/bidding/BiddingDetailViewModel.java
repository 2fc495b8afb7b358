/*
 * Backs the auction detail screen with data-binding fields. loadDetail fills them from one detail
 * request, and the activity refreshes them from live period answers through showLeader and the
 * Callback. loadData sends the detail and point-account requests side by side; each is bound to
 * the host and drops errors through BiddingIgnoreErrorConsumer, so a failure keeps the old values.
 * After an offer, refreshOfferState reloads both and starts a single two-second poll kept in
 * autoOfferPoll and ended by stopAutoOffer.
 */
package app.bidding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.BiddingDetailBean;
import com.kt.goodies.bean.BiddingDetailTopsBean;
import com.kt.goodies.bean.BiddingDetailTopsUserBean;
import com.kt.goodies.bean.BiddingRefreshBean;
import com.kt.goodies.dialog.BiddingWinnerDialog;
import com.lxj.xpopup.XPopup;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.ActivityViewModel;
import app.binding.util.AppUtils;
import app.core.SchedulerTransformer;
import app.network.ApiManager;
import common.lifecycle.RxLifecycleKt;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * View model of the auction detail page (/goodies/bidding/detail): the auction, the user's points,
 * the live price of the period and the state of the user's (auto) offer.
 */
public final class BiddingDetailViewModel extends ActivityViewModel {

    /**
     * Implemented by the detail activity; loadDetail calls onDetailLoaded only after every field
     * has been set, so the screen reads a consistent state.
     */
    public interface Callback {
        void onDetailLoaded(BiddingDetailBean bean);

        void showBiddingList(List<BiddingRefreshBean> list);

        void showAutoOfferInput();

        void onOfferSuccess();

        void updateOfferCount(int actualCount, int joinCount);

        void selectTab(int index);

        void switchTab(int index);
    }

    public final Callback callback;
    public final String auctionId;
    /**
     * The last detail answer with code 0; it stays null until then, and showWinner does nothing
     * while it is null.
     */
    public BiddingDetailBean bean;

    /** 当前价、起拍价、原价、出价次数、最后出价人 */
    public final ObservableField<String> currentPrice = new ObservableField<>("");
    public final ObservableField<String> startPrice = new ObservableField<>("");
    /**
     * Set from the detail's original price (getOriPrice), not from any offer.
     */
    public final ObservableField<String> offerPrice = new ObservableField<>("");
    /**
     * The number of join records, written by loadDetail and again by each live refresh in the
     * activity.
     */
    public final ObservableField<String> bidCount = new ObservableField<>("");
    /**
     * The leading bidder's nickname, or the no-offer text when the tops list is null or empty.
     */
    public final ObservableField<String> lastBidder = new ObservableField<>("");
    /**
     * The leader's region followed by the city, with no separator; empty when there is no leader.
     */
    public final ObservableField<String> bidderName = new ObservableField<>("");
    /**
     * The countdown text built by showLeader, or the ended text once the state is 2.
     */
    public final ObservableField<String> timeLeft = new ObservableField<>("");
    /** 标题、图片、商品详情 */
    public final ObservableField<String> hostName = new ObservableField<>("");
    /**
     * loadDetail puts the points-per-offer text here, built from getCostPoints.
     */
    public final ObservableField<String> hostAvatar = new ObservableField<>("");
    /**
     * loadDetail puts the detail's content text here.
     */
    public final ObservableField<String> hostNickname = new ObservableField<>("");
    /** 积分余额 */
    public final ObservableField<String> loginLabel = new ObservableField<>("请登录");
    /** 出价次数输入 */
    public final ObservableField<String> points = new ObservableField<>("1");
    public final ObservableField<String> tipText = new ObservableField<>("");
    public final ObservableField<String> autoOfferText = new ObservableField<>("自动出价");
    public final ObservableField<String> offerCountText = new ObservableField<>("");
    /** 0 即将开始 1 进行中 2 已结束 */
    public final ObservableInt stage = new ObservableInt(0);
    /**
     * Mirrors the detail's goods type.
     */
    public final ObservableInt bidMode = new ObservableInt(0);
    /** 自动出价输入是否展开 */
    public final ObservableBoolean isEnded = new ObservableBoolean(false);
    /**
     * True only for state 2 when the deal user equals AppUtils.getUserId().
     */
    public final ObservableBoolean isWinner = new ObservableBoolean(false);
    public final ObservableBoolean isFollowing = new ObservableBoolean(false);
    /** Whether the goods have comments: the comments entry shows, else the part without comments. */
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * True only while the state is 1; the live refresh rewrites it together with stage.
     */
    public final ObservableBoolean isBidding = new ObservableBoolean(false);
    public final ObservableBoolean autoOfferEnabled = new ObservableBoolean(true);
    public final ObservableBoolean autoOffering = new ObservableBoolean(false);

    public final View.OnClickListener onBidClick = new JoinBiddingClickListener(this);
    public final View.OnClickListener onRecordClick = new OfferRecordClickListener(this);
    public final View.OnClickListener onTopUpClick = new TopUpClickListener(this);
    public final View.OnClickListener onRuleClick = ExplainClickListener.INSTANCE;
    public final View.OnClickListener onDetailClick = new CommentListClickListener(this);
    public final View.OnClickListener onOptionTextClick = new OtherBiddingClickListener(this);
    public final View.OnClickListener onHelpClick = new BiddingTabClickListener2(this);
    public final View.OnClickListener onThirdLayoutClick = new TabClickListener(this);
    public View.OnClickListener onHostClick;
    public View.OnClickListener onAvatarClick;
    public View.OnClickListener onWinnerClick;
    /** The won detail's winner area: the winner popup, whose pay button checks out the won goods. */
    public final View.OnClickListener onPriceClick = view -> showWinner();
    public View.OnClickListener onShareClick;
    public View.OnClickListener onCouponClick;
    public View.OnClickListener onLoginClick;

    /** Polls the auto offer state while an offer is running. */
    public Disposable autoOfferPoll;

    /**
     * auctionId is sent as is in every request body; callback is the screen that receives loaded
     * data.
     */
    public BiddingDetailViewModel(String auctionId, Callback callback) {
        this.auctionId = auctionId;
        this.callback = callback;
    }

    @Override
    public void loadData() {
        // The two requests run independently, so their answers may arrive in either order.
        loadDetail();
        loadPoints();
    }

    @SuppressLint("CheckResult")
    public final void loadDetail() {
        JsonObject json = new JsonObject();
        json.addProperty("auctionId", auctionId);
        Observable compose = ApiManager.getService().getAuctionDetail(json).compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(obj -> {
            BaseBean<BiddingDetailBean> result = (BaseBean<BiddingDetailBean>) obj;
            // A non-zero code or a missing data object returns early, leaving bean and all fields
            // as they were.
            if (result.getCode() != 0 || result.getData() == null) {
                return;
            }
            BiddingDetailBean data = result.getData();
            bean = data;
            hostName.set(data.getTitle());
            hostAvatar.set("每次消耗" + data.getCostPoints() + "积分");
            hostNickname.set(data.getContent());
            currentPrice.set(AppUtils.formatPrice(data.getCurrentPrice()));
            startPrice.set(AppUtils.formatPrice(data.getStartPrice()));
            offerPrice.set(AppUtils.formatPrice(data.getOriPrice()));
            bidCount.set(String.valueOf(data.getJoinRecords()));
            // The detail's tops, state, start seconds and join time go through the same showLeader
            // path as a live refresh, so both produce the same countdown and leader text.
            showLeader(data.getTops(), data.getState(), data.getStartSeconds(), data.getJoinTime());
            stage.set(data.getState());
            bidMode.set(data.getGoodsType());
            isBidding.set(data.getState() == 1);
            // Requires the state to be 2 as well, so a match on the deal user alone does not make
            // the user the winner.
            isWinner.set(data.getState() == 2 && data.getDealUser().equals(AppUtils.getUserId()));
            // True only when a comment summary exists and its join-record count is above zero.
            isLoading.set(data.getCommentTopRespDTO() != null && data.getCommentTopRespDTO().getJoinRecords() > 0);
            callback.onDetailLoaded(data);
        }, BiddingIgnoreErrorConsumer.INSTANCE);
    }

    /**
     * The countdown (to the start, or of the bidding window after the last offer) and the leading
     * bidder, from the detail or a live refresh of the period.
     */
    public final void showLeader(BiddingDetailTopsBean tops, int state, long startSeconds, long joinMillis) {
        // Before the start (state 0) the countdown is startSeconds. Otherwise the join time in
        // milliseconds is rounded up to whole seconds: for example, 61500 becomes (61500 + 999) /
        // 1000 = 62.
        long seconds = state == 0 ? startSeconds : (joinMillis + 999) / 1000;
        // Locale.ROOT keeps ASCII digits. Hours are not wrapped at 24: 62 seconds gives 00:01:02,
        // and 90000 seconds gives 25:00:00.
        timeLeft.set(state == 2 ? "已结束" : String.format(java.util.Locale.ROOT, "%s %02d:%02d:%02d",
                state == 0 ? "距开拍" : "剩余", seconds / 3600, seconds / 60 % 60, seconds % 60));
        // The first entry of the tops list is taken as the leader.
        BiddingDetailTopsUserBean leader = tops == null || tops.getList().isEmpty() ? null : tops.getList().get(0);
        lastBidder.set(leader == null ? "暂无出价" : leader.getNickName());
        bidderName.set(leader == null ? "" : leader.getRegion() + leader.getCity());
    }

    /** Shows the winner popup of a won auction; paying opens the order preview of the auction. */
    public final void showWinner() {
        // Guards against a tap before the first successful detail load.
        if (bean == null) {
            return;
        }
        // The popup text joins the formatted deal price and the title. Its pay action routes to
        // the order preview with a JSON body holding only the auctionId, plus refType 2.
        new XPopup.Builder(getHost()).asCustom(new BiddingWinnerDialog("恭喜您以￥" + AppUtils.formatPrice(bean.getDealPrice())
                + "拍中" + bean.getTitle(), bean.getImage(), getHost(), () -> {
            JsonObject json = new JsonObject();
            json.addProperty("auctionId", auctionId);
            ARouter.getInstance().build("/goodies/order/preview").withString("json", json.toString()).withInt("refType", 2).navigation();
        })).show();
    }

    @SuppressLint("CheckResult")
    public final void loadPoints() {
        // The point-account request sends an empty JSON body; PointsConsumer handles the answer.
        Observable compose = ApiManager.getService().getPointAccount(new JsonObject()).compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(new PointsConsumer(this), BiddingIgnoreErrorConsumer.INSTANCE);
    }

    /**
     * Asks for the live state of this period; BiddingListConsumer hands it to the callback.
     */
    @SuppressLint("CheckResult")
    public final void loadBiddingList() {
        JsonObject json = new JsonObject();
        JsonArray periods = new JsonArray();
        // Only this auction is put in the periods array, so the answer's first entry is this
        // auction; the activity reads only that entry.
        periods.add(auctionId);
        json.add("periods", periods);
        Observable compose = ApiManager.getService().refreshPeriods(json).compose(SchedulerTransformer.INSTANCE);
        RxLifecycleKt.bindLifecycle(compose, getHost()).subscribe(new BiddingListConsumer(this), BiddingIgnoreErrorConsumer.INSTANCE);
    }

    /**
     * Reloads the detail and the points after an offer and polls the auto offer state until
     * AutoOfferConsumer finds every offer placed.
     */
    @SuppressLint("CheckResult")
    public final void refreshOfferState() {
        loadDetail();
        loadPoints();
        // Disposes any earlier poll first, so repeated offers never leave two polls running.
        stopAutoOffer();
        JsonObject json = new JsonObject();
        json.addProperty("auctionId", auctionId);
        // interval(0, 2 s) sends the first findAutoOffer at once and then one every two seconds.
        // Each tick is flat-mapped to a new request with the same body.
        autoOfferPoll = RxLifecycleKt.bindLifecycle(Observable.interval(0, 2, TimeUnit.SECONDS)
                .flatMap(tick -> ApiManager.getService().findAutoOffer(json))
                .compose(SchedulerTransformer.INSTANCE), getHost())
                .subscribe(new AutoOfferConsumer(this), BiddingIgnoreErrorConsumer.INSTANCE);
    }

    /**
     * Setting the field back to null makes a second call a no-op and lets a non-null autoOfferPoll
     * mean a poll is live.
     */
    public final void stopAutoOffer() {
        if (autoOfferPoll != null) {
            autoOfferPoll.dispose();
            autoOfferPoll = null;
        }
    }

    @Override
    public void onReady() {
        // Any running auto-offer poll is disposed here.
        stopAutoOffer();
    }
}
