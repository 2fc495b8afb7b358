package app.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.RouterRegister;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.bean.BiddingGoodsRecord;
import com.kt.goodies.bean.BiddingMyGoodsRecordBean;
import com.kt.goodies.bean.BiddingOfferRecordListBean;
import com.kt.goodies.view.bidding.BiddingOfferRecordActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.bidding.home.BiddingDetailActivity;
import app.bidding.home.BiddingGoodsFragment;
import app.bidding.home.BiddingGoodsFragment2;
import app.bidding.home.BiddingHomeFragment;
import app.bidding.home.HomeViewModel;
import app.binding.util.AppUtils;
import app.model.CategoryKey;
import backend.Backend;
import backend.State;

/**
 * The auction jobs against the backend replacement: bidding from the detail, the short-of-points
 * path to top-up, the auction list and "my shots".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BiddingJobsTest {

    private State state;

    @Before
    public void setUp() throws Exception {
        // Started once and left running: ApiManager builds its Retrofit once, for the first URL.
        Backend.start();
        state = Backend.state();
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        RouterRegister.register();
        ARouter.init(app);
        SPUtils.getInstance().clear();
    }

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
        return state.auctions.stream().filter(a -> state.state(a) != 2
                && state.bids.stream().anyMatch(b -> b.auctionId.equals(a.id) && b.userId.equals(userId))).count();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(condition.getAsBoolean());
    }

    private BiddingDetailViewModel openDetail(String auctionId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BiddingDetailActivity.class)
                .putExtra("auctionId", auctionId);
        BiddingDetailActivity activity = Robolectric.buildActivity(BiddingDetailActivity.class, intent).setup().get();
        BiddingDetailViewModel viewModel = (BiddingDetailViewModel) activity.getViewModel();
        waitFor(() -> viewModel.bean != null);
        return viewModel;
    }

    /** Taps the offer button twice: the first tap opens the count input (1), the second sends it. */
    private static void placeOffer(BiddingDetailViewModel viewModel) {
        viewModel.onBidClick.onClick(null);
        viewModel.onBidClick.onClick(null);
    }

    @Test
    public void offerWithoutPointsOpensTopUp() throws Exception {
        login("13800000002");
        State.Auction auction = state.auction("a1");
        double before = auction.currentPrice;
        BiddingDetailViewModel detail = openDetail("a1");

        placeOffer(detail);
        waitFor(() -> shadowOf(detail.getHost()).peekNextStartedActivity() != null);
        assertEquals(before, auction.currentPrice, 0.0);
        Intent next = shadowOf(detail.getHost()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().toLowerCase().contains("topup"));
    }

    @Test
    public void allAuctionsTabListsRunningAuctions() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BiddingGoodsFragment all = new BiddingGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("typeTag", 0);
        all.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, all).commitNow();
        EventBus.getDefault().post(new CategoryKey(0, ""));
        waitFor(() -> !all.getAdapter().getData().isEmpty());
        long running = state.auctions.stream().filter(a -> state.state(a) != 2).count();
        assertEquals(Math.min(running, 10), all.getAdapter().getData().size());
        assertFalse(((BiddingGoodsRecord) all.getAdapter().getData().get(0)).getTitle().isEmpty());
    }

    @Test
    public void pointsTabShowsBalanceCatalogsAndShotCount() throws Exception {
        login("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BiddingHomeFragment home = new BiddingHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        HomeViewModel viewModel = (HomeViewModel) home.viewModel;
        waitFor(() -> viewModel.messageCount.get() == 1 && "250积分".equals(viewModel.loginText.get()));
        // "所有" first, then the backend's auction catalogs
        assertEquals("所有", home.catalogTitles.get(0));
        assertEquals(1 + state.seed.getAsJsonArray("auctionCatalogs").size(), home.catalogTitles.size());
        assertEquals(home.catalogTitles, home.filterTitles);

        // a new offer on another auction is counted on the badge of "我的捡漏"
        String me = SPUtils.getInstance().getString("token");
        long before = runningShots(state.tokens.get(me));
        BiddingDetailViewModel detail = openDetail("a4");
        placeOffer(detail);
        waitFor(() -> home.badgeView != null && String.valueOf(before + 1).equals(home.badgeView.getText().toString()));
    }
}
