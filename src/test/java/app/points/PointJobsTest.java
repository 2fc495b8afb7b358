package app.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.bidding.home.BiddingHomeFragment;
import app.ui.binding.ActivityPointBinding;
import app.ui.binding.HomeFragmentBinding;

import backend.Backend;
import backend.State;

import com.alibaba.android.arouter.core.RouterRegister;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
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

    private AppHost host;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Backend.start();
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        RouterRegister.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        // ARouter keeps the first test's application; its routes without a context start from this one's
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        user = Backend.state().users.get(Backend.state().identities.get("m:13800000002"));
        SPUtils.getInstance().put("token", Backend.state().login(user));
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** Opens the points account as the "积分活动" tab does. */
    private PointActivity openFromPointsTab() {
        Activity tabHost = host.launch(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        BiddingHomeFragment home = new BiddingHomeFragment();
        ((FragmentActivity) tabHost).getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        host.settle(300);
        ((HomeFragmentBinding) home.binding).pointLayout.performClick();
        host.settle(300);
        return (PointActivity) host.top();
    }

    @Test
    public void accountShowsTotalAndExpiringPointsAndOpensTopUpAndRules() throws Exception {
        Backend.state().addPoints(user, 1200, "签到", "奖励");
        Backend.state().addPoints(user, -200, "竞拍", "出价");
        PointActivity activity = openFromPointsTab();
        ActivityPointBinding binding = (ActivityPointBinding) activity.getBinding();
        assertTrue(host.await(() -> "1,000".equals(binding.pointsTv.getText().toString())));
        assertTrue(binding.expiryTv.getText().toString().startsWith("1200 将在" + State.time(System.currentTimeMillis() + 365L * 86400000L).substring(0, 4)));

        binding.topUpTv.performClick();
        Intent topUp = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(topUp.getComponent().getClassName().contains("TopUp"));
        binding.rulesTv.performClick();
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("积分规则", rules.getStringExtra("title"));
    }

    @Test
    public void incomeAndExpenseTabsPageTheLog() throws Exception {
        for (int i = 0; i < 22; i++) {
            Backend.state().addPoints(user, 100, "签到", "第" + i + "天");
        }
        Backend.state().addPoints(user, -300, "竞拍", "出价");
        PointActivity activity = openFromPointsTab();
        PointFragment income = (PointFragment) activity.fragments.get(0);
        assertTrue(host.await(() -> income.getAdapter().getData().size() == 20));
        assertTrue(income.getAdapter().getData().stream().allMatch(r -> r.getNum() > 0));
        income.getAdapter().getLoadMoreModule().loadMoreToLoading();
        assertTrue(host.await(() -> income.getAdapter().getData().size() == 22));

        ((ActivityPointBinding) activity.getBinding()).viewPager.setCurrentItem(1);
        PointFragment expense = (PointFragment) activity.fragments.get(1);
        assertTrue(host.await(() -> expense.getAdapter().getData().size() == 1));
        assertEquals("-300", expense.getAdapter().getData().get(0).getNumStr());
    }
}
