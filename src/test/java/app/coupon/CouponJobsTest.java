/*
 * Seeds coupons into the in-process backend for one logged-in account, then drives the coupon list
 * screens and the top-up coupon chooser dialog and checks what they list and where a tap leads.
 * setUp starts Backend before the utility and router initialisation and before storing the login
 * token, because the login call needs the backend state. Each test builds its own data through
 * coupon(), which appends straight to the shared state's coupon list, so only coupons added before
 * a screen loads show on it. tearDown closes the host before stopping the backend.
 */
package app.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.bidding.home.MineFragment;
import app.ui.binding.FragmentMineBinding;
import app.ui.binding.PagerActivityBinding;

import backend.Backend;
import backend.State;

import com.alibaba.android.arouter.core.RouterRegister;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.R;
import com.kt.goodies.bean.CouponRecordBean;
import com.kt.goodies.bean.JalmeVanTopUpBean;
import com.kt.goodies.dialog.JalmeVanCouponDialog;
import com.kt.goodies.start.AppHost;
import com.kt.goodies.view.coupon.CouponActivity;
import com.lxj.xpopup.XPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The coupon jobs: the coupons of the account by tab from the "我的" tab, and the top-up coupon chooser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponJobsTest {

    /**
     * Launches screens, waits on conditions with await or settle, and reports the topmost activity
     * with top.
     */
    private AppHost host;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Backend.start();
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        RouterRegister.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        // identities maps a key of "m:" plus a mobile number to a user id, which then picks the
        // user record.
        user = Backend.state().users.get(Backend.state().identities.get("m:13800000002"));
        // The token is stored under "token" in SPUtils before any screen is launched, so the
        // screens opened later find this account logged in.
        SPUtils.getInstance().put("token", Backend.state().login(user));
    }

    @After
    public void tearDown() {
        host.close();
        Backend.stop();
    }

    /**
     * Creates a coupon owned by the logged-in user with a fixed amount of 5 and an end time three
     * days ahead (3 × 86400000 ms). nextId gives each coupon a fresh id, and the title is "券" plus
     * that id. In these tests state 1 lands in the unused tab and state 2 in the used tab. Type 5
     * with a fullPrice leads to the top-up page.
     */
    private State.Coupon coupon(int type, int state, double fullPrice) {
        State.Coupon c = new State.Coupon();
        c.id = Backend.state().nextId();
        c.userId = user.id;
        c.title = "券" + c.id;
        c.amount = 5;
        c.fullPrice = fullPrice;
        c.type = type;
        c.state = state;
        c.createTime = State.now();
        c.endTime = State.time(System.currentTimeMillis() + 86400000L * 3);
        Backend.state().coupons.add(c);
        return c;
    }

    /**
     * Measures the list 1080 wide with unspecified height and lays it out 100000 tall, so every
     * row up to the asked position is bound. In an unlaid-out list,
     * findViewHolderForAdapterPosition would return null and itemView would throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void couponsOfTheAccountShowByTabPageOnAndLeadToTopUp() throws Exception {
        // 22 plain unused coupons, so that with the top-up coupon the unused tab needs a second
        // page.
        for (int i = 0; i < 22; i++) {
            coupon(1, 1, 0);
        }
        // Created after the 22 plain coupons with a newer id, it is expected at the head of the
        // newest-first list.
        State.Coupon topUp = coupon(5, 1, 100);
        // One used coupon (state 2), expected only in the second tab.
        coupon(1, 2, 0);
        Activity mine = host.launch(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        MineFragment fragment = new MineFragment();
        ((FragmentActivity) mine).getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        host.settle(300);
        ((FragmentMineBinding) fragment.binding).userInfoLayout.performClick();
        assertTrue(host.await(() -> host.top() instanceof CouponActivity));

        CouponActivity coupons = (CouponActivity) host.top();
        // Tab 0 of the pager is the unused list.
        CouponListFragment unused = (CouponListFragment) coupons.fragments.get(0);
        // two new-user coupons and 23 more: a page of 20, the newest first, then the other 5
        assertTrue(host.await(() -> unused.getAdapter().getData().size() == 20));
        assertEquals(topUp.id, unused.getAdapter().getData().get(0).getId());
        // Asks for the next page; the first page held 20 of the 25, so the list grows by the
        // remaining 5.
        unused.getAdapter().getLoadMoreModule().loadMoreToLoading();
        assertTrue(host.await(() -> unused.getAdapter().getData().size() == 25));

        ((PagerActivityBinding) coupons.getBinding()).viewPager.setCurrentItem(1);
        CouponListFragment used = (CouponListFragment) coupons.fragments.get(1);
        assertTrue(host.await(() -> used.getAdapter().getData().size() == 1));
        assertEquals(2, used.getAdapter().getData().get(0).getState());

        // The first unused row is the type-5 coupon with fullPrice 100. Tapping it must start a
        // top-up activity that carries that fullPrice.
        row(((app.ui.binding.RefreshListBinding) unused.binding).recyclerView, 0).performClick();
        // The shadow returns and consumes the last recorded start, so each tap's intent is read
        // once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().contains("TopUp"));
        assertEquals(100, next.getDoubleExtra("fullPrice", 0), 0);
    }

    @Test
    public void anExpiredCouponIsListedAsExpiredAndAnUnusedShopCouponLeadsToTheMainPage() throws Exception {
        // Moving the end time one minute into the past makes this the only expired coupon.
        State.Coupon expired = coupon(1, 1, 0);
        expired.endTime = State.time(System.currentTimeMillis() - 60000);
        CouponActivity coupons = (CouponActivity) host.launch(new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class));
        CouponListFragment unused = (CouponListFragment) coupons.fragments.get(0);
        // The unused tab holds only the account's two existing coupons; the expired one is left
        // out.
        assertTrue(host.await(() -> unused.getAdapter().getData().size() == 2));
        ((PagerActivityBinding) coupons.getBinding()).viewPager.setCurrentItem(2);
        CouponListFragment past = (CouponListFragment) coupons.fragments.get(2);
        assertTrue(host.await(() -> past.getAdapter().getData().size() == 1));
        assertEquals(expired.id, past.getAdapter().getData().get(0).getId());

        row(((app.ui.binding.RefreshListBinding) past.binding).recyclerView, 0).performClick();
        // A tap on an expired row starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A tap on an unused shop coupon opens the main screen with type 0.
        row(((app.ui.binding.RefreshListBinding) unused.binding).recyclerView, 0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.kt.goodies.view.main.MainActivity", next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
    }

    @Test
    public void chooserTakesOnlyACouponTheTopUpReaches() throws Exception {
        // c1 needs 200 to reach and takes off 20; c2 needs 100 and takes off 10. The card below is
        // priced 100, so only c2 is reachable.
        List<CouponRecordBean> list = new ArrayList<>();
        list.add(new CouponRecordBean(20, false, State.now(), State.time(System.currentTimeMillis() + 86400000L * 3), 200, "c1", 1, "满200减20", 5, "", user.id));
        // c2 ends three days minus an hour from now (71 hours), yet its label below reads three
        // days, so the remaining time is rounded up to whole days.
        list.add(new CouponRecordBean(10, false, State.now(), State.time(System.currentTimeMillis() + 86400000L * 3 - 3600000L), 100, "c2", 1, "满100减10", 5, "", user.id));
        Activity activity = host.launch(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        JalmeVanTopUpBean card = com.blankj.utilcode.util.GsonUtils.fromJson("{\"id\":\"t1\",\"price\":100}", JalmeVanTopUpBean.class);
        // One-element arrays let the listener lambda write back the chosen money and id.
        double[] chosen = {0};
        String[] chosenId = {null};
        JalmeVanCouponDialog dialog = new JalmeVanCouponDialog(activity, list, card, null, (money, couponId) -> {
            chosen[0] = money;
            chosenId[0] = couponId;
        });
        new XPopup.Builder(activity).asCustom(dialog).show();
        host.settle(300);
        RecyclerView rows = dialog.findViewById(R.id.recycler_view);
        assertEquals("3天后过期", ((android.widget.TextView) row(rows, 1).findViewById(R.id.time_tv)).getText().toString());

        // Tapping c1 (needs 200, card 100) calls no listener and marks the record as not usable.
        row(rows, 0).performClick();
        assertNull(chosenId[0]);
        assertFalse(list.get(0).getCanUse());
        // c2 is reachable, so the listener receives its amount 10 and id "c2".
        row(rows, 1).performClick();
        assertEquals("c2", chosenId[0]);
        assertEquals(10, chosen[0], 0);
    }
}
