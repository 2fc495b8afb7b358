/*
 * Drives the points account screens under Robolectric against an in-process backend. Each test
 * adds point entries for one seeded user, opens the account (mostly through the home fragment's
 * points entry) and checks the totals, the top-up and rules links and the paged income and expense
 * lists. setUp starts the backend before reading its state, initialises the util library and
 * routing, then stores that user's login token. tearDown closes the host before stopping the
 * backend.
 */
package app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bidding.home.BiddingHomeFragment;
import app.ui.binding.ActivityPointBinding;
import app.ui.binding.HomeFragmentBinding;

import backend.Backend;
import backend.State;

import com.alibaba.android.arouter.core.RouterRegister;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.R;
import com.kt.goodies.start.AppHost;
import com.kt.goodies.view.point.PointActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The points jobs: the account from the "积分活动" tab, and its income / expense log pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PointJobsTest {

    /**
     * Owns the activities launched in a test; closed in tearDown.
     */
    private AppHost host;
    /**
     * The seeded account found by the identity key "m:" plus its mobile; every points entry in the
     * tests is added to it.
     */
    private State.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Must run before the state lookups below, which read the backend's seeded users.
        Backend.start();
        // SPUtils is used further down, so the util library is initialised with the test
        // application first.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // Routes are registered before ARouter.init so that navigation from the opened screens can
        // resolve them.
        RouterRegister.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        // Identity keys map to user keys, which then map to user records.
        user = Backend.state().users.get(Backend.state().identities.get("m:13800000002"));
        // The token from the backend's login goes under SPUtils' "token" key, the same key
        // LoginJobsTest reads to tell whether a session exists.
        SPUtils.getInstance().put("token", Backend.state().login(user));
    }

    @After
    public void tearDown() {
        // Host activities are closed while the backend is still up.
        host.close();
        Backend.stop();
    }

    /** Opens the points account as the "积分活动" tab does. */
    private PointActivity openFromPointsTab() {
        // A bare FragmentActivity stands in as the tab host so the home fragment can be attached
        // without the rest of the main screen.
        Activity tabHost = host.launch(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        // commitNow below attaches it synchronously, so its binding can be read right after.
        BiddingHomeFragment home = new BiddingHomeFragment();
        ((FragmentActivity) tabHost).getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Settles the host before the click so the fragment's views are ready.
        host.settle(300);
        ((HomeFragmentBinding) home.binding).pointLayout.performClick();
        host.settle(300);
        // The click must have started PointActivity on top, otherwise this cast fails.
        return (PointActivity) host.top();
    }

    @Test
    public void accountShowsTotalAndExpiringPointsAndOpensTopUpAndRules() throws Exception {
        // 1200 earned and 200 spent leave a balance of 1000, which the screen shows with a
        // grouping separator as "1,000".
        Backend.state().addPoints(user, 1200, "签到", "奖励");
        Backend.state().addPoints(user, -200, "竞拍", "出价");
        PointActivity activity = openFromPointsTab();
        ActivityPointBinding binding = (ActivityPointBinding) activity.getBinding();
        assertTrue(host.await(() -> "1,000".equals(binding.pointsTv.getText().toString())));
        // The earned 1200 is listed as expiring; only the first four characters of the time 365
        // days (31,536,000,000 ms) ahead are compared, so the exact minute does not matter.
        assertTrue(binding.expiryTv.getText().toString().startsWith("1200 将在" + State.time(System.currentTimeMillis() + 365L * 86400000L).substring(0, 4)));

        binding.topUpTv.performClick();
        // Top-up is started for a result, so it is read from the activity's shadow rather than the
        // application's.
        Intent topUp = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(topUp.getComponent().getClassName().contains("TopUp"));
        binding.rulesTv.performClick();
        // The rules page is a plain start, recorded on the application shadow, and carries its
        // page title as the "title" extra.
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("积分规则", rules.getStringExtra("title"));
    }

    @Test
    public void topUpAnsweringWithAnOverdueCouponShowsIt() throws Exception {
        // Launched directly, with no points seeded; only the top-up result path is exercised here.
        PointActivity activity = (PointActivity) host.launch(new Intent(RuntimeEnvironment.getApplication(), PointActivity.class));
        ((ActivityPointBinding) activity.getBinding()).topUpTv.performClick();
        Intent topUp = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The coupon ends 2 days and 1 hour from now, 49 hours in total, and the expected text
        // below names 3 days.
        String coupon = "{\"id\":\"c1\",\"amount\":10,\"fullPrice\":100,\"endTime\":\""
                + State.time(System.currentTimeMillis() + 2 * 86400000L + 3600000L) + "\"}";
        // Returns result code 300 with the coupon JSON under the "json" extra, as the top-up
        // screen would answer.
        shadowOf(activity).receiveResult(topUp, 300, new Intent().putExtra("json", coupon));
        View window = activity.getWindow().getDecorView();
        // The coupon view is searched in the whole decor view, since it is shown in a window over
        // the activity rather than in its binding.
        assertTrue(host.await(() -> window.findViewById(R.id.full_stv) != null && window.findViewById(R.id.full_stv).isShown()));
        assertEquals("满100使用", ((TextView) window.findViewById(R.id.full_stv)).getText().toString());
        assertEquals("3天后失效", ((TextView) window.findViewById(R.id.time_tv)).getText().toString());
    }

    @Test
    public void incomeAndExpenseTabsPageTheLog() throws Exception {
        // 22 income entries: one more page than the first 20 rows.
        for (int i = 0; i < 22; i++) {
            Backend.state().addPoints(user, 100, "签到", "第" + i + "天");
        }
        // The single expense must appear only on the second tab.
        Backend.state().addPoints(user, -300, "竞拍", "出价");
        PointActivity activity = openFromPointsTab();
        PointFragment income = (PointFragment) activity.fragments.get(0);
        // The first page holds 20 rows, and all of them have a positive amount, so the -300 entry
        // is not among them.
        assertTrue(host.await(() -> income.getAdapter().getData().size() == 20));
        assertTrue(income.getAdapter().getData().stream().allMatch(r -> r.getNum() > 0));
        // Triggers the next page; the remaining 2 rows bring the list to 22.
        income.getAdapter().getLoadMoreModule().loadMoreToLoading();
        assertTrue(host.await(() -> income.getAdapter().getData().size() == 22));

        ((ActivityPointBinding) activity.getBinding()).viewPager.setCurrentItem(1);
        // The expense fragment is read after switching the pager to its page.
        PointFragment expense = (PointFragment) activity.fragments.get(1);
        assertTrue(host.await(() -> expense.getAdapter().getData().size() == 1));
        assertEquals("-300", expense.getAdapter().getData().get(0).getNumStr());
    }
}
