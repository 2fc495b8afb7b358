/*
 * Drives the auction screens end to end under Robolectric against an in-process backend whose
 * State the tests both seed and inspect. Each test logs a user in by writing a backend token into
 * shared preferences, shows activities or fragments through AppHost, taps their views, and then
 * polls with waitFor until the backend state and the screen agree. Helpers such as login,
 * openDetail, placeOffer and win build the common preconditions, while started and asked take the
 * next launched intent from the application shadow so a requested screen can be shown or only
 * checked. setUp has to run before anything touches routing or preferences, and tearDown resets
 * static counters so the next test begins like a new process.
 */
package app.bidding;

import static com.kt.goodies.start.AppHost.latestToast;
import static com.kt.goodies.start.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.RouterRegister;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.bean.BiddingGoodsRecord;
import com.kt.goodies.bean.BiddingMyGoodsRecordBean;
import com.kt.goodies.bean.BiddingOfferRecordListBean;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.kt.goodies.dialog.BiddingWinnerDialog;
import com.kt.goodies.start.AppHost;
import com.kt.goodies.view.bidding.BiddingOfferRecordActivity;
import com.kt.goodies.view.bidding.BiddingOtherActivity;
import com.kt.goodies.view.bidding.BiddingPriceHistoryFragment;
import com.kt.goodies.view.bidding.BiddingRemainActivity;
import com.kt.goodies.view.bidding.BiddingSuccessActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.bidding.home.BiddingDetailActivity;
import app.bidding.home.BiddingGoodsFragment;
import app.bidding.home.BiddingMyGoodsFragment;
import app.bidding.home.BiddingHomeFragment;
import app.bidding.home.HomeViewModel;
import app.ui.binding.AuctionDetailBinding;
import app.web.security.RefreshFooterFactory;
import app.web.security.RefreshHeaderFactory;
import app.binding.util.AppUtils;
import app.model.CategoryKey;
import backend.Backend;
import backend.State;
import backend.TestAddresses;

/**
 * The auction jobs against the backend replacement: bidding and auto-bidding from the detail, the
 * short-of-points path to top-up, offer records, the auction list and "my shots", the price history
 * and comments, the remaining periods, the recent winners and the winner popup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BiddingJobsTest {

    /**
     * The backend's live model for the current test, replaced in every setUp. Tests change its
     * fields directly (prices, the bid window, comments) to steer what the app reads next, and
     * read them back to check what the app sent.
     */
    private State state;

    @Before
    public void setUp() throws Exception {
        // A fresh state each test; the port stays, as ApiManager builds its Retrofit once, for the first URL.
        Backend.start();
        // Read after start, so this is the fresh state and not the one the previous test changed.
        state = Backend.state();
        Application app = RuntimeEnvironment.getApplication();
        // The utility library is initialised before SPUtils.getInstance is used a few lines below.
        com.blankj.utilcode.util.Utils.init(app);
        // Route tables are registered before ARouter.init, so the path-based navigation the tests
        // call later can resolve.
        RouterRegister.register();
        ARouter.init(app);
        com.kt.goodies.start.AppHost.routeFromThisApplication();
        // Clearing preferences drops any token or user id from the previous test, so every test
        // starts logged out until login runs.
        SPUtils.getInstance().clear();
        // as MyApplication does: lists refresh through their header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderFactory.INSTANCE);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterFactory.INSTANCE);
    }

    @After
    public void tearDown() {
        // Ends the screens AppHost.shown made visible before the backend stops.
        AppHost.endShown();
        // the app's started-activity count is static: the next test starts as a new process would
        app.core.ActivityLifecycleTracker.setForegroundState(0);
        // Stops the backend after the screens are gone; setUp starts it again for the next test.
        Backend.stop();
    }

    /**
     * Finds the seeded user whose mobile matches and stores the backend's login token under
     * "token", the key the other tests also clear to log out. An unknown mobile fails the test
     * instead of letting it run logged out.
     */
    private void login(String mobile) {
        for (State.User u : state.users.values()) {
            if (mobile.equals(u.mobile)) {
                SPUtils.getInstance().put("token", state.login(u));
                return;
            }
        }
        throw new AssertionError("no user " + mobile);
    }

    /** Running auctions the user has offered on. */
    private long runningShots(String userId) {
        // Counts the auctions whose state is not 2 (the state win asserts once the bid window has
        // closed) and that hold at least one bid by userId. An auction with several of the user's
        // bids counts once, because anyMatch only asks whether one exists.
        return state.auctions.stream().filter(a -> state.state(a) != 2
                && state.bids.stream().anyMatch(b -> b.auctionId.equals(a.id) && b.userId.equals(userId))).count();
    }

    /**
     * Polls up to 100 rounds. Each round advances the main looper by 50 ms and also sleeps 50 ms
     * of real time so backend replies from other threads can arrive, which caps a wait at about 5
     * seconds. A timeout ends in a failed assertion and never returns quietly.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // the main looper's clock follows the wall clock, so delayed posts and animations run
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A last idle runs whatever the final round posted before the condition is checked for the
        // assertion.
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Shows the detail for auctionId and returns its view model only after the detail bean has
     * arrived from the backend. Callers then read observable fields, or reach the binding through
     * getHost.
     */
    private BiddingDetailViewModel openDetail(String auctionId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BiddingDetailActivity.class)
                .putExtra("auctionId", auctionId);
        BiddingDetailActivity activity = AppHost.shown(Robolectric.buildActivity(BiddingDetailActivity.class, intent));
        BiddingDetailViewModel viewModel = (BiddingDetailViewModel) activity.getViewModel();
        waitFor(() -> viewModel.bean != null);
        return viewModel;
    }

    /** Taps the offer button twice: the first tap opens the count input (1), the second sends it. */
    private static void placeOffer(BiddingDetailViewModel viewModel) {
        // The listener is called directly, so no view is passed.
        viewModel.onBidClick.onClick(null);
        viewModel.onBidClick.onClick(null);
    }

    @Test
    public void offerFromDetailRaisesPriceAndShowsInRecordsAndMyShots() throws Exception {
        login("13800000001");
        State.Auction auction = state.auction("a1");
        // Taken before the offer so the wait below can tell that the backend raised the price.
        double before = auction.currentPrice;
        BiddingDetailViewModel detail = openDetail("a1");
        // The detail shows the backend price in the same format AppUtils produces.
        assertEquals(AppUtils.formatPrice(before), detail.currentPrice.get());

        placeOffer(detail);
        // Both sides must agree: the backend price has risen, and the detail shows that new price.
        waitFor(() -> auction.currentPrice > before
                && AppUtils.formatPrice(auction.currentPrice).equals(detail.currentPrice.get()));
        // the one offer asked for is placed: the button is free again
        waitFor(() -> "已出价1/1次".equals(detail.offerCountText.get()) && !detail.autoOffering.get());

        // offer records of the auction, newest first
        Intent records = new Intent(RuntimeEnvironment.getApplication(), BiddingOfferRecordActivity.class).putExtra("id", "a1");
        BiddingOfferRecordActivity recordActivity = AppHost.shown(Robolectric.buildActivity(BiddingOfferRecordActivity.class, records));
        // The record list loads from the backend asynchronously, so its first row is awaited
        // before it is read.
        waitFor(() -> !recordActivity.getAdapter().getData().isEmpty());
        // Index 0 is the newest record. After the single offer, its shot price equals the
        // auction's current price.
        BiddingOfferRecordListBean newest = (BiddingOfferRecordListBean) recordActivity.getAdapter().getData().get(0);
        assertEquals("小明", newest.getNickName());
        assertEquals(auction.currentPrice, newest.getShotPrice(), 0.001);

        // "my shots", all statuses (what the status tab "全部" posts)
        FragmentActivity host = AppHost.shown(Robolectric.buildActivity(FragmentActivity.class));
        BiddingMyGoodsFragment mine = new BiddingMyGoodsFragment();
        Bundle args = new Bundle();
        // typeTag 2 matches the first value of the CategoryKey posted below, which switches this
        // list's status.
        args.putInt("typeTag", 2);
        mine.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // the tab opens on its won auctions: none yet
        waitFor(() -> mine.getAdapter().hasEmptyView());
        // Status "0" selects all statuses; after that a1 must be among the rows.
        EventBus.getDefault().post(new CategoryKey(2, "0"));
        waitFor(() -> mine.getAdapter().getData().stream()
                .anyMatch(r -> "a1".equals(((BiddingMyGoodsRecordBean) r).getAuctionId())));
    }

    @Test
    public void offersThatCannotBePlacedSayWhy() throws Exception {
        // Winning first closes a1, so the valid count sent later reaches the backend and is
        // refused there.
        State.Auction won = win("13800000001", "a1");
        BiddingDetailViewModel detail = openDetail("a1");
        AuctionDetailBinding view = (AuctionDetailBinding) ((BiddingDetailActivity) detail.getHost()).getBinding();
        // The first tap only opens the count input, the same two-step flow placeOffer uses.
        view.actionTextView.performClick();
        // A count of 0 is rejected on the device with a toast.
        view.searchEdit.setText("0");
        view.actionTextView.performClick();
        waitFor(() -> "出价次数不能小于1".equals(latestToast()));

        // A count of 1 passes the device check but meets the ended auction.
        view.searchEdit.setText("1");
        view.actionTextView.performClick();
        waitFor(() -> "竞拍已结束".equals(latestToast()));
        // Only the bid placed in win exists, so neither refused attempt was recorded.
        assertEquals(1, state.bids.size());
        // The current price stayed at the dealt price.
        assertEquals(won.dealPrice, won.currentPrice, 0.0);
    }

    /** The user wins the auction: one offer, then its bidding window closes. */
    private State.Auction win(String mobile, String auctionId) throws InterruptedException {
        // Logs in and offers once, then waits until the backend stamps the bid time. Only then is
        // the window shortened, so the offer lands while the auction is still running.
        login(mobile);
        State.Auction auction = state.auction(auctionId);
        placeOffer(openDetail(auctionId));
        waitFor(() -> auction.lastBidAt != 0);
        // A 1 ms window followed by a 5 ms sleep puts the last bid outside the window. state() is
        // read afterwards and reports 2 for the same auction, with no further call in between.
        state.bidWindowMs = 1;
        Thread.sleep(5);
        assertEquals(2, state.state(auction));
        return auction;
    }

    /** Opens the screen the app asked for, as the system would. */
    private static <T extends android.app.Activity> T started(Class<T> type) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it found, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // getNextStartedActivity removes intents from the queue in order, so intents for other
            // screens that come before the wanted one are dropped.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        // The screen is built from the very intent the app sent, so its extras reach the started
        // activity.
        return AppHost.shown(Robolectric.buildActivity(type, next[0]));
    }

    @Test
    public void priceHistoryTappedWithoutALoadedDetailStaysPut() throws Exception {
        // The detail is opened with an id the test does not seed, so no detail data has loaded
        // when the price-history text is tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BiddingDetailActivity.class)
                .putExtra("auctionId", "none");
        BiddingDetailActivity activity = AppHost.shown(Robolectric.buildActivity(BiddingDetailActivity.class, intent));
        ((AuctionDetailBinding) activity.getBinding()).reviewText.performClick();
        // Drains every started intent and fails if any was for the screen that hosts price history
        // and comments.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(next.toString(), next.getComponent().getClassName().equals(BiddingOtherActivity.class.getName()));
        }
    }

    @Test
    public void detailOpensPriceHistoryChartAndComments() throws Exception {
        State.Auction won = win("13800000001", "a1");
        // A comment with refType 2 for the won goods is added straight into the backend state
        // before the detail opens, so the comment list has exactly one row.
        State.Comment comment = new State.Comment();
        comment.id = state.nextId();
        comment.goodsId = won.goodsId;
        comment.refType = 2;
        comment.content = "很划算";
        comment.createTime = comment.updateTime = State.now();
        state.comments.add(comment);
        BiddingDetailViewModel detail = openDetail("a1");
        AuctionDetailBinding view = (AuctionDetailBinding) ((BiddingDetailActivity) detail.getHost()).getBinding();

        view.reviewText.performClick();
        // The tap only asks for BiddingOtherActivity; started shows it from that intent.
        BiddingOtherActivity history = started(BiddingOtherActivity.class);
        // The fragment is attached to container_view asynchronously, so it is awaited before it is
        // cast.
        waitFor(() -> history.getSupportFragmentManager().findFragmentById(com.kt.goodies.R.id.container_view) != null);
        BiddingPriceHistoryFragment prices = (BiddingPriceHistoryFragment) history.getSupportFragmentManager()
                .findFragmentById(com.kt.goodies.R.id.container_view);
        // The chart gets its data once the history arrives. A single deal gives one list row and
        // one chart point at the dealt price.
        waitFor(() -> prices.chart != null && prices.chart.getData() != null);
        assertEquals(1, prices.getAdapter().getData().size());
        List<Entry> points = ((LineDataSet) prices.chart.getData().getDataSets().get(0)).getEntries();
        assertEquals(1, points.size());
        assertEquals(won.dealPrice, points.get(0).getY(), 0.001);
        // The price header puts the full-width yen sign before the formatted dealt price.
        assertEquals("￥" + AppUtils.formatPrice(won.dealPrice), ((BiddingRecordHistoryViewModel) prices.viewModel).priceText.get());

        // The report layout opens the same activity, this time holding the comment fragment.
        view.reportLayout.performClick();
        BiddingOtherActivity comments = started(BiddingOtherActivity.class);
        waitFor(() -> comments.getSupportFragmentManager().findFragmentById(com.kt.goodies.R.id.container_view) != null);
        BiddingCommentFragment list = (BiddingCommentFragment) comments.getSupportFragmentManager()
                .findFragmentById(com.kt.goodies.R.id.container_view);
        waitFor(() -> list.getAdapter().getData().size() == 1);
        assertEquals("很划算", ((com.kt.goodies.bean.BiddingCommentRecordBean) list.getAdapter().getData().get(0)).getContent());
    }

    @Test
    public void remainingPeriodsListTheGoodsOpenPeriods() throws Exception {
        // Goods 101 must have exactly two open periods, a1 then a2. The title shown comes from
        // a1's goods JSON.
        BiddingRemainActivity.start(RuntimeEnvironment.getApplication(), "101");
        BiddingRemainActivity remain = started(BiddingRemainActivity.class);
        waitFor(() -> remain.getAdapter().getData().size() == 2);
        assertEquals("a1", remain.getAdapter().getData().get(0).getId());
        assertEquals("a2", remain.getAdapter().getData().get(1).getId());
        assertEquals(state.auction("a1").goods.get("title").getAsString(),
                ((BiddingRemainViewModel) remain.getViewModel()).titleText.get());
    }

    @Test
    public void recentWinnersListDeals() throws Exception {
        State.Auction won = win("13800000001", "a1");
        // The route path alone opens the recent-winners screen; started then shows it.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/bidding/success").navigation();
        BiddingSuccessActivity winners = started(BiddingSuccessActivity.class);
        waitFor(() -> winners.getAdapter().getData().size() == 1);
        // With one deal the title text is "1".
        assertEquals("1", ((RecentNewsViewModel) winners.getViewModel()).titleText.get());
        assertEquals("小明", winners.getAdapter().getData().get(0).getNickName());
        assertEquals(won.dealPrice, winners.getAdapter().getData().get(0).getDealPrice(), 0.001);
    }

    @Test
    public void offerWithoutPointsOpensTopUp() throws Exception {
        // This user's offer is expected to be refused for lack of points.
        login("13800000002");
        State.Auction auction = state.auction("a1");
        double before = auction.currentPrice;
        BiddingDetailViewModel detail = openDetail("a1");

        placeOffer(detail);
        // peek leaves the intent queued, so the get below still finds it.
        waitFor(() -> shadowOf(detail.getHost()).peekNextStartedActivity() != null);
        // The refused offer left the price exactly where it was.
        assertEquals(before, auction.currentPrice, 0.0);
        Intent next = shadowOf(detail.getHost()).getNextStartedActivity();
        // Only a class name that contains "topup", in any case, is required.
        assertTrue(next.getComponent().getClassName().toLowerCase().contains("topup"));
    }

    /** The 全部捡漏 tab on a screen of its own, its catalog "所有" chosen. */
    private static BiddingGoodsFragment allAuctionsTab() {
        // A bare FragmentActivity hosts the tab alone, without the home screen around it.
        FragmentActivity host = AppHost.shown(Robolectric.buildActivity(FragmentActivity.class));
        BiddingGoodsFragment all = new BiddingGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("typeTag", 0);
        all.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, all).commitNow();
        // The category is posted only after commitNow has attached the fragment.
        EventBus.getDefault().post(new CategoryKey(0, ""));
        return all;
    }

    @Test
    public void allAuctionsTabListsRunningAuctions() throws Exception {
        BiddingGoodsFragment all = allAuctionsTab();
        waitFor(() -> !all.getAdapter().getData().isEmpty());
        // Counts auctions whose state is not 2, as runningShots does.
        long running = state.auctions.stream().filter(a -> state.state(a) != 2).count();
        // The first page holds at most 10 rows: 14 running auctions show 10, and 7 show 7.
        assertEquals(Math.min(running, 10), all.getAdapter().getData().size());
        assertFalse(((BiddingGoodsRecord) all.getAdapter().getData().get(0)).getTitle().isEmpty());

        // others' offers raise the price of a row in view: the row follows
        State.Auction first = state.auction(((BiddingGoodsRecord) all.getAdapter().getData().get(0)).getId());
        // Raising the backend price directly stands in for another user's offer. The first row has
        // to pick it up with no tap, so the list must refresh by itself.
        first.currentPrice += 1;
        waitFor(() -> ((BiddingGoodsRecord) all.getAdapter().getData().get(0)).getCurrentPrice() == first.currentPrice);
    }

    @Test
    public void pointsTabShowsBalanceCatalogsAndShotCount() throws Exception {
        login("13800000001");
        FragmentActivity host = AppHost.shown(Robolectric.buildActivity(FragmentActivity.class));
        BiddingHomeFragment home = new BiddingHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        HomeViewModel viewModel = (HomeViewModel) home.viewModel;
        // One message and 250 points come from the seeded data for this user.
        waitFor(() -> viewModel.messageCount.get() == 1 && "250积分".equals(viewModel.loginText.get()));
        // "所有" first, then the backend's auction catalogs
        assertEquals("所有", home.catalogTitles.get(0));
        // The titles are "所有" plus one per auction catalog in the seed. While this tab is
        // selected, the filter titles equal them.
        assertEquals(1 + state.seed.getAsJsonArray("auctionCatalogs").size(), home.catalogTitles.size());
        assertEquals(home.catalogTitles, home.filterTitles);

        // a new offer on another auction is counted on the badge of "我的捡漏"
        String me = SPUtils.getInstance().getString("token");
        // state.tokens maps the stored token to the user id. The count before the offer gives the
        // badge its expected next value.
        long before = runningShots(state.tokens.get(me));
        // The badge must rise by exactly one, so a4 has to be running and not yet offered on by
        // this user.
        BiddingDetailViewModel detail = openDetail("a4");
        placeOffer(detail);
        waitFor(() -> home.badgeView != null && String.valueOf(before + 1).equals(home.badgeView.getText().toString()));
    }

    /** The way into a job: shown, at least 40dp each way, saying the word of what a tap does. */
    private static void assertTappable(android.view.View view, String word) {
        // Sizes are in pixels, so 40 dp is scaled by density: at density 2.0 a view needs at least
        // 80 px each way.
        float dp = view.getResources().getDisplayMetrics().density;
        assertTrue(word + " not shown", view.isShown());
        assertTrue(word + " too small", view.getHeight() >= 40 * dp && view.getWidth() >= 40 * dp);
        // texts gathers the text shown within the view, so the word may sit in any child.
        assertTrue(word + " not said", texts(view).contains(word));
    }

    /** The screen the app asked for next (not started). */
    private static Intent asked(Class<?> type) throws InterruptedException {
        // Works like started but only returns the intent without showing a screen. Intents for
        // other classes that come first are consumed.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent().getClassName().equals(type.getName())) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** A list's first drawn row, once the list has drawn one. */
    private static android.view.View firstRow(android.view.View list) throws InterruptedException {
        // The list is found by the id recycler_view under the given view. Waiting for a laid-out
        // first child with a height means taps and text reads hit a drawn row.
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(com.kt.goodies.R.id.recycler_view);
        waitFor(() -> rows.getChildCount() > 0 && rows.getChildAt(0).getHeight() > 0);
        return rows.getChildAt(0);
    }

    @Test
    public void pointsHeaderLogsInOrTopsUpAndOpensThePointsAccount() throws Exception {
        FragmentActivity host = AppHost.shown(Robolectric.buildActivity(FragmentActivity.class));
        BiddingHomeFragment home = new BiddingHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        app.ui.binding.HomeFragmentBinding view = (app.ui.binding.HomeFragmentBinding) home.binding;
        // One message and a laid-out header mean the logged-out load has finished.
        waitFor(() -> ((HomeViewModel) home.viewModel).messageCount.get() == 1 && view.titleLayout.getHeight() > 0);
        // While logged out, the header must carry both the log-in and the top-up words.
        assertTappable(view.titleLayout, "请登录");
        assertTappable(view.titleLayout, "充值积分");
        // A tap while logged out asks for the login screen.
        view.titleLayout.performClick();
        asked(com.kt.goodies.view.login.LoginActivity.class);

        login("13800000001");
        // After the token is stored, this RangeHolder event is what puts 250积分 into the header
        // without reopening the tab.
        EventBus.getDefault().post(new app.model.RangeHolder(250, 1));
        waitFor(() -> texts(view.titleLayout).contains("250积分"));
        // Once logged in, the same header asks for top-up instead.
        view.titleLayout.performClick();
        asked(com.kt.goodies.view.jalmevan.JalmeVanTopUpActivity.class);

        assertTappable(view.pointLayout, "积分明细");
        // The points layout asks for the points account screen.
        view.pointLayout.performClick();
        asked(com.kt.goodies.view.point.PointActivity.class);
    }

    @Test
    public void auctionRowOpensRemainingPeriodsWhoseRowsOpenTheDetail() throws Exception {
        BiddingGoodsFragment all = allAuctionsTab();
        // This list uses the id bidding_goods_rv, so firstRow, which looks for recycler_view, is
        // not used here.
        androidx.recyclerview.widget.RecyclerView list = all.requireView().findViewById(com.kt.goodies.R.id.bidding_goods_rv);
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0);
        BiddingGoodsRecord record = (BiddingGoodsRecord) all.getAdapter().getData().get(0);
        android.view.View remainCount = list.getChildAt(0).findViewById(com.kt.goodies.R.id.remain_tv);
        // The remaining-count view must show the record's remaining goods number and be large
        // enough to tap.
        assertTappable(remainCount, record.getRemainGoodsNum());
        remainCount.performClick();
        BiddingRemainActivity remain = started(BiddingRemainActivity.class);
        // The first period row has to name the same goods title as the tapped auction row.
        android.view.View period = firstRow(remain.getWindow().getDecorView());
        assertTrue(texts(period).contains(record.getTitle()));
        period.performClick();
        // The period row asks for the detail of the period listed first.
        assertEquals(remain.getAdapter().getData().get(0).getId(), asked(BiddingDetailActivity.class).getStringExtra("auctionId"));
    }

    @Test
    public void detailOffersAndBiddingListsDrawTheBackendsRows() throws Exception {
        State.Auction won = win("13800000001", "a1");
        AuctionDetailBinding detail = (AuctionDetailBinding) ((BiddingDetailActivity) openDetail("a1").getHost()).getBinding();
        // The button is checked for size only after layout has given it a height.
        waitFor(() -> detail.actionTextView.getHeight() > 0);
        assertTappable(detail.actionTextView, "立即出价");
        assertTappable(detail.bidButtonLayout, "出价记录");
        assertTappable(detail.reviewText, "历史成交价");
        assertTappable(detail.shareLayout, "充值积分");

        Intent records = new Intent(RuntimeEnvironment.getApplication(), BiddingOfferRecordActivity.class).putExtra("id", "a1");
        BiddingOfferRecordActivity recordList = AppHost.shown(Robolectric.buildActivity(BiddingOfferRecordActivity.class, records));
        // The first record row shows the winner's nickname and the dealt price after the yen sign.
        String offer = texts(firstRow(recordList.getWindow().getDecorView()));
        assertTrue(offer, offer.contains("小明") && offer.contains("￥" + AppUtils.formatPrice(won.dealPrice)));

        ARouter.getInstance().build("/goodies/bidding/success").navigation();
        BiddingSuccessActivity winners = started(BiddingSuccessActivity.class);
        android.view.View deal = firstRow(winners.getWindow().getDecorView());
        assertTrue(texts(deal).contains("小明"));
        // Tapping a deal asks for the detail of the auction it was won in, here a1.
        deal.performClick();
        assertEquals("a1", asked(BiddingDetailActivity.class).getStringExtra("auctionId"));

        State.Comment comment = new State.Comment();
        comment.id = state.nextId();
        comment.goodsId = won.goodsId;
        comment.refType = 2;
        comment.content = "很划算";
        comment.createTime = comment.updateTime = State.now();
        state.comments.add(comment);
        // type 1 with the goods id opens the comment list, titled 用户晒单 in the toolbar.
        ARouter.getInstance().build("/goodies/bidding/other").withInt("type", 1).withString("goodsId", won.goodsId).navigation();
        BiddingOtherActivity comments = started(BiddingOtherActivity.class);
        assertTrue(texts(comments.findViewById(com.kt.goodies.R.id.toolbar)).contains("用户晒单"));
        assertTrue(texts(firstRow(comments.findViewById(com.kt.goodies.R.id.container_view))).contains("很划算"));
    }

    @Test
    public void detailShowsCountdownLeaderAndCommentsAndUpdatesAfterLogin() throws Exception {
        login("13800000001");
        State.Auction auction = state.auction("a1");
        placeOffer(openDetail("a1"));
        waitFor(() -> auction.lastBidAt != 0);
        // Unlike the other added comments, this one leaves refType unset.
        State.Comment comment = new State.Comment();
        comment.id = state.nextId();
        comment.goodsId = auction.goodsId;
        comment.content = "很划算";
        comment.createTime = comment.updateTime = State.now();
        state.comments.add(comment);
        // the app started anew, logged out, in the foreground just now (its first screen doesn't go back to the splash)
        com.kt.goodies.start.AppHost host = new com.kt.goodies.start.AppHost();
        // An empty token logs the user out while the backend keeps the earlier bid.
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("appToBackTime", System.currentTimeMillis());
        // the detail asks a logged-out user to log in
        android.app.Activity top = host.launch(new Intent(RuntimeEnvironment.getApplication(), BiddingDetailActivity.class)
                .putExtra("auctionId", "a1"));
        // Opening the detail while logged out puts the login screen on top, and the test fills in
        // its form.
        app.ui.binding.LoginLayoutBinding form = (app.ui.binding.LoginLayoutBinding)
                ((com.kt.goodies.view.login.LoginActivity) top).getMBinding();
        form.phoneEt.setText("13800000001");
        form.codeView.performClick();
        // The backend keeps the SMS code it sent, and the test reads it back to type it in.
        assertTrue(host.await(() -> state.smsCodes.containsKey("13800000001")));
        form.codeEt.setText(state.smsCodes.get("13800000001"));
        form.loginButton.performClick();
        // After login the detail is on top again.
        assertTrue(host.await(() -> host.top() instanceof BiddingDetailActivity));
        BiddingDetailActivity activity = (BiddingDetailActivity) host.top();
        AuctionDetailBinding view = (AuctionDetailBinding) activity.getBinding();
        State.User me = state.users.values().stream().filter(u -> "13800000001".equals(u.mobile)).findFirst().get();
        // The expected text is the user's points formatted by AppUtils followed by 积分.
        String points = AppUtils.formatPoints((double) state.points(me)) + "积分";
        assertTrue(host.await(() -> points.equals(view.submitButton.getText().toString())));

        // The user's own offer makes them the leader, shown by nickname.
        assertEquals("小明", view.countTextView.getText().toString());
        // Only the prefix is compared, because the seconds keep counting down.
        assertTrue(view.subtitleTextView.getText().toString().startsWith("剩余 00:00:"));
        assertEquals(android.view.View.VISIBLE, view.reportLayout.getVisibility());
        view.reportLayout.performClick();
        assertTrue(host.await(() -> host.top() instanceof BiddingOtherActivity));
        // close ends everything this host launched.
        host.close();
    }

    /** The user wins a1 after two offers of its own (0.10, then 0.20). */
    private State.Auction winAfterTwoOffers() throws InterruptedException {
        // Each offer is a single step. The second is sent only after the first is recorded and the
        // detail still shows the auction as running, so it is not refused as ended.
        login("13800000001");
        State.Auction auction = state.auction("a1");
        BiddingDetailViewModel detail = openDetail("a1");
        placeOffer(detail);
        waitFor(() -> state.bids.size() == 1 && !detail.isEnded.get());
        placeOffer(detail);
        waitFor(() -> state.bids.size() == 2);
        state.bidWindowMs = 1;
        Thread.sleep(5);
        assertEquals(2, state.state(auction));
        // Two single-step offers leave a dealt price of 0.2.
        assertEquals(0.2, auction.dealPrice, 0.001);
        return auction;
    }

    /** Won, then from the launcher: 积分活动 → 我的捡漏 → 捡漏成功, 立即领取, 提交订单, paid from the card; back on the list the row is ended. */
    @Test
    @Config(application = com.kt.goodies.app.MyApplication.class)
    public void myShotsRowsShowTheirGoodsAndTheWonRowTheDealtPrice() throws Exception {
        // The host is built before the offers, and the test runs under MyApplication as its Config
        // requests.
        com.kt.goodies.start.AppHost app = new com.kt.goodies.start.AppHost();
        State.Auction auction = winAfterTwoOffers();
        // The stored token maps to the user id, and the id maps to the user, whose points are
        // checked before and after paying.
        State.User me = state.users.get(state.tokens.get(SPUtils.getInstance().getString("token")));
        // The winner starts with 100 gift points.
        assertEquals(100, me.giftPoints, 0.001);
        // An address is added for the user so the order flow has one to use.
        TestAddresses.add(me, "张三", true);

        // from the launcher: 积分活动 → 我的捡漏 → 捡漏成功
        com.kt.goodies.view.main.MainActivity main = app.launchAgreed();
        // The bottom tab is found by its label and tapped like a real tab.
        com.kt.goodies.start.AppHost.bottomTab(main, "积分活动").performClick();
        // The points tab fragment is taken from the main view model once that tab has been tapped.
        BiddingHomeFragment home = (BiddingHomeFragment) ((app.bidding.home.MainTabPresenter) main.getViewModel()).pointsFragment.getValue();
        // The tab indicator's navigator exists only after the fragment's binding is ready.
        assertTrue(app.await(() -> home.binding != null && ((app.ui.binding.TabBannerBinding) home.binding).tabIndicator.getNavigator() != null));
        app.ui.binding.TabBannerBinding tabs = (app.ui.binding.TabBannerBinding) home.binding;
        ((android.view.View) ((net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView)
                ((net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator) tabs.tabIndicator.getNavigator())
                        .getPagerTitleView(home.tabTitles.indexOf("我的捡漏"))).getInnerPagerTitleView()).performClick();
        // Choosing 我的捡漏 swaps the filter titles to the status titles. Title view 2 must exist
        // before 捡漏成功 can be found and tapped.
        assertTrue(app.await(() -> home.filterTitles.equals(home.statusTitles) && home.titleNavigator.getPagerTitleView(2) != null));
        android.view.View success = (android.view.View) home.titleNavigator.getPagerTitleView(home.filterTitles.indexOf("捡漏成功"));
        success.performClick();
        // The third fragment is taken as the list behind 捡漏成功.
        BiddingMyGoodsFragment mine = (BiddingMyGoodsFragment) home.fragments.get(2);
        app.ui.binding.RefreshListBinding2 list = (app.ui.binding.RefreshListBinding2) mine.binding;
        // One row, an idle refresh layout and a bound view holder together mean the row's views
        // hold their final text.
        assertTrue(app.await(() -> mine.getAdapter().getData().size() == 1
                && list.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None
                && list.recyclerView.findViewHolderForAdapterPosition(0) != null));
        android.view.View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(auction.goods.get("title").getAsString(), ((TextView) row.findViewById(com.kt.goodies.R.id.goods_title_tv)).getText().toString());
        // The dealt 0.2 is shown with two decimals after the yen sign.
        assertEquals("￥0.20", ((TextView) row.findViewById(com.kt.goodies.R.id.price_tv)).getText().toString());
        assertEquals("剩余1件", ((TextView) row.findViewById(com.kt.goodies.R.id.remain_tv)).getText().toString());
        // the live refresh of the row keeps the winner first in its bidders, at the dealt price
        assertTrue(app.await(() -> ((BiddingMyGoodsRecordBean) mine.getAdapter().getData().get(0)).getBuyUserList().size() == 2));
        // The live refresh has to be awaited, since the bidder list arrives after the row is first
        // drawn.
        BiddingMyGoodsRecordBean won = (BiddingMyGoodsRecordBean) mine.getAdapter().getData().get(0);
        assertEquals(auction.dealPrice, won.getBuyUserList().get(0).getCurrentPrice(), 0.001);

        // 立即领取 claims the goods: the order preview of that auction, totalling the won price
        android.view.View claim = list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.kt.goodies.R.id.buy_stv);
        // The claim button must show 立即领取 and be large enough to tap.
        assertTappable(claim, "立即领取");
        claim.performClick();
        assertTrue(app.await(() -> app.top() instanceof com.kt.goodies.view.order.OrderPreviewActivity));
        com.kt.goodies.view.order.OrderPreviewActivity checkout = (com.kt.goodies.view.order.OrderPreviewActivity) app.top();
        TextView total = checkout.findViewById(com.kt.goodies.R.id.total_money_tv);
        assertTrue(app.await(() -> !total.getText().toString().isEmpty()));
        assertTrue(texts(checkout.findViewById(com.kt.goodies.R.id.recycler_view)).contains(auction.goods.get("title").getAsString()));
        // The total shows the won price, 0.20, without a currency sign.
        assertEquals("0.20", total.getText().toString());

        // 提交订单, then 立即支付 with the one offered way, 缤纷卡支付: the order is paid from the card
        android.view.View submit = ((app.ui.binding.ActivityOrderPreviewBinding) checkout.getBinding()).payButton;
        // Submitting the order opens the payment choice inside the same activity.
        assertTappable(submit, "提交订单");
        submit.performClick();
        // The pay button belongs to a popup, so it is looked up through the window's decor view.
        assertTrue(app.await(() -> checkout.getWindow().getDecorView().findViewById(com.kt.goodies.R.id.pay_on_stv) != null));
        assertTrue(texts(checkout.getWindow().getDecorView().findViewById(com.kt.goodies.R.id.pay_type_rv)).contains("缤纷卡支付"));
        checkout.getWindow().getDecorView().findViewById(com.kt.goodies.R.id.pay_on_stv).performClick();
        // Paying moves to the order detail, which must show 待发货 as its status.
        assertTrue(app.await(() -> app.top() instanceof com.kt.goodies.view.order.OrderDetailGoodsActivity
                && "待发货".equals(((app.ui.binding.ContentDetailBinding) ((com.kt.goodies.view.order.OrderDetailGoodsActivity) app.top()).getBinding()).statusText.getText().toString())));
        com.kt.goodies.view.order.OrderDetailGoodsActivity detail = (com.kt.goodies.view.order.OrderDetailGoodsActivity) app.top();
        assertEquals("缤纷卡抵扣", ((app.ui.binding.OrderDetailActivityBinding) detail.getBinding()).createTimeText.getText().toString());
        // Paying from the card deducts the dealt price from gift points: 100 − 0.2 = 99.8.
        assertEquals(100 - auction.dealPrice, me.giftPoints, 0.001);

        // back on 捡漏成功, the row is ended: the got-goods mark, no 立即领取
        while (app.top() != main) {
            // Backs out one screen at a time and settles for 300 ms after each, until the main
            // screen is on top again.
            app.top().onBackPressed();
            app.settle(300);
        }
        // Tapping the tab again reloads the list. The row's order state must become 2 and the
        // arrow image must show.
        success.performClick();
        assertTrue(app.await(() -> ((BiddingMyGoodsRecordBean) mine.getAdapter().getData().get(0)).getOrderState() == 2
                && list.recyclerView.findViewHolderForAdapterPosition(0) != null
                && list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.kt.goodies.R.id.arrow_image).isShown()));
        // The ended row no longer shows the claim button.
        assertFalse(list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.kt.goodies.R.id.buy_stv).isShown());
        app.close();
    }

    /** An offer from another user's phone. */
    private static void offerAs(String token, String auctionId) throws java.io.IOException {
        // Posts straight to the backend's join endpoint with another user's token, outside the
        // app, for a count of 1. The base URL is read from the goodies.api.url system property.
        okhttp3.Request request = new okhttp3.Request.Builder().url(System.getProperty("goodies.api.url") + "/api/v1/auction/record/join")
                .header("token", token).post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"),
                        "{\"auctionId\":\"" + auctionId + "\",\"num\":1}")).build();
        // try-with-resources closes the response; a body without code 0 fails the test.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"code\":0"));
        }
    }

    @Test
    public void autoOfferOfThreeIsPlacedAsOthersOutbid() throws Exception {
        // A second user is registered with 100 shopping points and a token of its own.
        State.User other = state.register("m:13900000031", "13900000031", false);
        other.shoppingPoints = 100;
        String otherToken = state.login(other);
        login("13800000001");
        String me = state.tokens.get(SPUtils.getInstance().getString("token"));
        BiddingDetailViewModel detail = openDetail("a1");
        AuctionDetailBinding view = (AuctionDetailBinding) ((BiddingDetailActivity) detail.getHost()).getBinding();
        // A count of 3 starts an automatic offer, which places one bid now.
        view.actionTextView.performClick();
        view.searchEdit.setText("3");
        view.actionTextView.performClick();
        waitFor(() -> "已出价1/3次".equals(detail.offerCountText.get()));
        // While the automatic offer runs, the button reads 追加出价, and the backend keeps one
        // auto-offer entry with joinCount 3.
        assertEquals("追加出价", detail.autoOfferText.get());
        assertEquals(3, state.autoOffers.get(0).joinCount);

        // Each outbid by the other user triggers one more automatic bid: mine, theirs, mine,
        // theirs, mine, theirs.
        for (int i = 0; i < 3; i++) {
            offerAs(otherToken, "a1");
        }
        // After three rounds this user has exactly 3 bids and the last bid is the other user's,
        // since the automatic offer is used up.
        assertEquals(3, state.bids.stream().filter(b -> b.userId.equals(me)).count());
        assertEquals(other.id, state.bids.get(state.bids.size() - 1).userId);
        // With all three placed, the detail shows 3/3 and stops auto-offering.
        waitFor(() -> "已出价3/3次".equals(detail.offerCountText.get()) && !detail.autoOffering.get());
    }

    @Test
    public void digitalCatalogListsOnlyItsAuctions() throws Exception {
        FragmentActivity host = AppHost.shown(Robolectric.buildActivity(FragmentActivity.class));
        BiddingHomeFragment home = new BiddingHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The catalogs come from the backend, so the test waits for 数码捡漏 and for the last title
        // view to exist.
        waitFor(() -> home.catalogTitles.contains("数码捡漏") && home.titleNavigator.getPagerTitleView(home.catalogTitles.size() - 1) != null);
        // The first fragment is the list that the catalog tap filters; it is used once its view
        // exists.
        BiddingGoodsFragment all = (BiddingGoodsFragment) home.fragments.get(0);
        waitFor(() -> all.getView() != null);

        ((android.view.View) home.titleNavigator.getPagerTitleView(home.catalogTitles.indexOf("数码捡漏"))).performClick();
        // Only a1 and a2, in that order, must remain after the catalog tap.
        waitFor(() -> all.getAdapter().getData().stream().map(r -> ((BiddingGoodsRecord) r).getId())
                .collect(java.util.stream.Collectors.toList()).equals(List.of("a1", "a2")));
    }

    @Test
    public void wonDetailOpensWinnerPopupWhosePayChecksOutTheDeal() throws Exception {
        State.Auction won = win("13800000001", "a1");
        // The winner's id is stored under "userid", and the detail must then show the favorite
        // layout.
        SPUtils.getInstance().put("userid", won.dealUser);
        BiddingDetailViewModel detail = openDetail("a1");
        AuctionDetailBinding view = (AuctionDetailBinding) ((BiddingDetailActivity) detail.getHost()).getBinding();
        assertEquals(android.view.View.VISIBLE, view.favoriteLayout.getVisibility());
        // The tap opens the winner popup, whose pay view is found through the window's decor view.
        view.favoriteLayout.performClick();
        android.view.View pay = detail.getHost().getWindow().getDecorView().findViewById(com.kt.goodies.R.id.pay_tv);
        pay.performClick();
        com.kt.goodies.view.order.OrderPreviewActivity checkout = started(com.kt.goodies.view.order.OrderPreviewActivity.class);
        app.order.preview.OrderPreviewViewModel preview = (app.order.preview.OrderPreviewViewModel) checkout.getViewModel();
        waitFor(() -> preview.goodsItems.size() == 1);
        // The checkout holds a single goods item priced at the dealt price.
        assertEquals(won.dealPrice, preview.goodsItems.get(0).getSalePrice(), 0.001);
    }

    @Test
    public void pointsTabTickerTellsWonDeals() throws Exception {
        State.Auction won = winAfterTwoOffers();
        FragmentActivity host = AppHost.shown(Robolectric.buildActivity(FragmentActivity.class));
        BiddingHomeFragment home = new BiddingHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The ticker is the bottom banner of the points tab and is read once its adapter is set.
        com.youth.banner.Banner ticker = ((app.ui.binding.TabBannerBinding) home.binding).bottomBanner;
        waitFor(() -> ticker.getAdapter() != null);
        // one deal, not the two offers made for it
        assertEquals(1, ticker.getRealCount());
        // Each ticker item carries JSON content, which is parsed to check the nickname, price and
        // auction id of the deal.
        com.kt.goodies.bean.HostListContentBean deal = com.blankj.utilcode.util.GsonUtils.fromJson(
                ((com.kt.goodies.bean.HostListBean) ticker.getAdapter().getRealData(0)).getContent(), com.kt.goodies.bean.HostListContentBean.class);
        assertEquals("小明", deal.getNickName());
        assertEquals(won.dealPrice, deal.getPrice(), 0.001);
        assertEquals("a1", deal.getAuctionId());
    }
}
