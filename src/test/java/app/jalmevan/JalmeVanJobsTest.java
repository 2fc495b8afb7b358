/*
 * Runs the top-up card flows against the in-process backend: the card record, the top-up page
 * paying through the pay dialog, the card shop buying with the card balance, and the promotion
 * pages. setUp only creates the host and marks the app as recently in the foreground. Each test
 * must call login first, which starts the backend and stores the token, and only then open screens
 * by route or through the "我的" tab. Whether a payment succeeds is set through PayTask's test
 * answer. tearDown clears that answer and stops the backend so no test inherits a paid answer or
 * state from another.
 */
package app.jalmevan;

import static com.kt.goodies.start.AppHost.seenWithWord;
import static com.kt.goodies.start.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.order.preview.OrderPreviewViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.bidding.home.MainTabPresenter;
import app.bidding.home.MineFragment;
import app.ui.binding.ActivityOrderPreviewBinding;
import app.ui.binding.CouponBottomBinding;
import app.ui.binding.FragmentMineBinding;
import app.ui.binding.MagicTabPageBinding;
import app.ui.binding.OrderDetailActivityBinding;
import app.ui.binding.ScrollToolbarBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.TopUpBinding;

import backend.Backend;
import backend.State;
import backend.TestAddresses;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.R;
import com.kt.goodies.start.AppHost;
import com.kt.goodies.view.jalmevan.JalmeVanActivity;
import com.kt.goodies.view.jalmevan.JalmeVanShopActivity;
import com.kt.goodies.view.jalmevan.JalmeVanTopUpActivity;
import com.kt.goodies.view.jalmevan.JalmeVanTopUpActiveActivity;
import com.kt.goodies.view.jalmevan.JalmeVanTopUpActiveResultActivity;
import com.kt.goodies.view.main.MainActivity;
import com.kt.goodies.view.order.OrderDetailGoodsActivity;
import com.kt.goodies.view.order.OrderPreviewActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The top-up card jobs against the backend: the record, a top-up paid (or not) through the pay
 * dialog, the card shop (a buy paid by the balance, a buy over it) and the promotion pages.
 */
@RunWith(RobolectricTestRunner.class)
public class JalmeVanJobsTest {

    /**
     * Launches screens, waits for conditions and reports the topmost activity. Shared by every
     * helper below.
     */
    private AppHost host;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // the app was in the foreground just now (else the first screen restarts through the splash)
        SPUtils.getInstance().put("appToBackTime", System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        host.close();
        // The pay answer is static, so it is reset here or a later test could pay when it expects
        // not to.
        PayTask.setAnswerForTest(null, null);
        Backend.stop();
    }

    /**
     * Starts the backend and logs in the account for the given mobile. As the assertions below
     * show, the account ending 0001 starts with a card balance of 100 and the one ending 0002 with
     * 0.
     */
    private void login(String mobile) throws Exception {
        Backend.start();
        user = Backend.state().users.get(Backend.state().identities.get("m:" + mobile));
        SPUtils.getInstance().put("token", Backend.state().login(user));
    }

    /** Opens a route as the app's callers do and returns the screen it brings up. */
    private Activity open(String path) {
        // Navigates with no context, as callers outside an activity do, then waits and returns
        // whatever screen ended on top.
        ARouter.getInstance().build(path).navigation();
        host.settle(300);
        return host.top();
    }

    /**
     * Looks the view up in the activity's window; this also finds the pay dialog views these tests
     * tap.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    /**
     * Returns null when no such view is in the window; tests use that to tell a popup is gone.
     */
    private static View view(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** As a user: the launcher (agreed before), then the "我的" tab with the profile loaded. */
    private FragmentMineBinding mineTab() {
        MainActivity main = host.launchAgreed();
        AppHost.bottomTab(main, "我的").performClick();
        MineFragment tab = (MineFragment) ((MainTabPresenter) main.getViewModel()).mineFragment.getValue();
        // Waits until the tab is bound and phoneView has text. On this tab, phoneView is the field
        // the tests read the card balance from.
        assertTrue(host.await(() -> tab.binding != null && ((FragmentMineBinding) tab.binding).phoneView.getText().length() > 0));
        return (FragmentMineBinding) tab.binding;
    }

    /** From the record: the top-up page, the first amount, the agreement, buy, then pay in the pay dialog. */
    private JalmeVanTopUpActivity topUpFromRecord(JalmeVanActivity record) {
        // Record to top-up page, then wait for the amounts to load before using them.
        view(record, R.id.top_up_tv).performClick();
        host.settle(300);
        JalmeVanTopUpActivity topUp = (JalmeVanTopUpActivity) host.top();
        assertTrue(host.await(() -> !topUp.adapter.getData().isEmpty()));
        MagicTabPageBinding binding = (MagicTabPageBinding) topUp.getBinding();
        // The agreement must be checked first: a submit without it only shows a toast and creates
        // no order.
        binding.checkRoSelect.setChecked(true);
        binding.submitLl.performClick();
        // The pay dialog's button appears only after the order request returns, so the test waits
        // for it before tapping.
        assertTrue(host.await(() -> view(topUp, R.id.pay_on_stv) != null));
        view(topUp, R.id.pay_on_stv).performClick();
        return topUp;
    }

    @Test
    public void paidTopUpRaisesTheBalanceTheRecordShows() throws Exception {
        login("13800000002");
        // The promotion flag is on, yet after a paid top-up the record shows no promotion button,
        // as asserted further down.
        Backend.state().topUpActivity = true;
        FragmentMineBinding mine = mineTab();
        assertEquals("0.00", mine.phoneView.getText().toString());
        mine.sectionLayout.performClick();
        host.settle(300);
        JalmeVanActivity record = (JalmeVanActivity) host.top();
        // The record shows the balance as a whole number ("0"), while "我的" shows two decimals
        // ("0.00").
        assertTrue(host.await(() -> text(record, R.id.money_tv).equals("0")));
        // With this answer set before paying, the top-up order is paid and the balance rises by
        // the first amount, 100.
        PayTask.setAnswerForTest("9000", "");
        JalmeVanTopUpActivity topUp = topUpFromRecord(record);
        assertTrue(host.await(() -> text(record, R.id.money_tv).equals("100")));
        // The paid order moves to state 1, and top-up orders carry refType 5.
        assertEquals(1, Backend.state().orders.get(0).state);
        assertEquals(5, Backend.state().orders.get(0).refType);
        topUp.onBackPressed();
        host.settle(300);
        // Fragment 0 of the record is the income list, where the top-up shows as one entry.
        JalmeVanRecordFragment income = (JalmeVanRecordFragment) record.fragments.get(0);
        assertTrue(host.await(() -> income.adapter.getData().size() == 1));
        assertEquals("充值缤纷卡", income.adapter.getData().get(0).getTitle());
        assertTrue(host.top() == record && view(record, R.id.btn_iv) == null);
        // back on 我的, the balance is the card's
        record.onBackPressed();
        assertTrue(host.await(() -> host.top() instanceof MainActivity && mine.phoneView.getText().toString().equals("100.00")));
    }

    @Test
    public void unpaidTopUpLeavesTheBalance() throws Exception {
        login("13800000002");
        JalmeVanActivity record = (JalmeVanActivity) open("/goodies/JalmeVan");
        JalmeVanTopUpActivity topUp = topUpFromRecord(record);
        // No pay answer was set, so the page shows its fail view; the order stays in state 0 and
        // the balance at 0.
        assertTrue(host.await(() -> view(topUp, R.id.fail_cl).getVisibility() == View.VISIBLE));
        assertEquals(0, Backend.state().orders.get(0).state);
        assertEquals(0, user.giftPoints, 0);
        assertEquals("0", text(record, R.id.money_tv));
    }

    @Test
    public void leavingTheTopUpUnpaidShowsTheRecordThePromotionOrTheExpiringCouponPopup() throws Exception {
        login("13800000002");
        Backend.state().topUpActivity = true;
        JalmeVanActivity record = (JalmeVanActivity) open("/goodies/JalmeVan");
        view(record, R.id.top_up_tv).performClick();
        host.settle(300);
        // Leaving the top-up page without paying, with the promotion flag on, brings the record's
        // promotion button up.
        host.top().onBackPressed();
        assertTrue(host.await(() -> host.top() == record && view(record, R.id.btn_iv) != null));
        view(record, R.id.btn_iv).performClick();
        host.settle(300);
        assertTrue(host.top() instanceof JalmeVanTopUpActiveActivity);
        host.top().finish();

        // With the flag off, an unused type-5 coupon expiring within days makes leaving unpaid
        // show the coupon popup instead.
        Backend.state().topUpActivity = false;
        State.Coupon coupon = new State.Coupon();
        coupon.id = Backend.state().nextId();
        coupon.userId = user.id;
        coupon.amount = 20;
        coupon.fullPrice = 300;
        coupon.type = 5;
        coupon.createTime = State.now();
        // Ends in 2 days and 1 hour (49 hours), shown below as three days, so the time left rounds
        // up to whole days.
        coupon.endTime = State.time(System.currentTimeMillis() + 2 * 86400000L + 3600000L);
        Backend.state().coupons.add(coupon);
        // Lets the page settle before the second round of leaving the top-up page.
        host.settle(300);
        view(record, R.id.top_up_tv).performClick();
        host.settle(300);
        host.top().onBackPressed();
        assertTrue(host.await(() -> host.top() == record && host.visibleTexts().contains("3天后失效")));
        view(record, R.id.use_tv).performClick();
        host.settle(300);
        // The popup's use button reopens the top-up page with the coupon's threshold, 300, as
        // fullPrice.
        assertEquals(300, host.top().getIntent().getDoubleExtra("fullPrice", 0), 0.001);
    }

    @Test
    public void fullPriceAndACouponSetWhatTheTopUpCharges() throws Exception {
        login("13800000002");
        State.Coupon coupon = new State.Coupon();
        coupon.id = Backend.state().nextId();
        coupon.userId = user.id;
        coupon.title = "充值满100减20";
        coupon.amount = 20;
        coupon.fullPrice = 100;
        coupon.type = 5;
        coupon.createTime = State.now();
        coupon.endTime = State.time(System.currentTimeMillis() + 7 * 86400000L);
        Backend.state().coupons.add(coupon);
        // Opening the page with fullPrice 150 preselects the amount with id "g2" instead of the
        // first one.
        ARouter.getInstance().build("/goodies/JalmeVan/TopUp").withDouble("fullPrice", 150).navigation();
        host.settle(300);
        JalmeVanTopUpActivity topUp = (JalmeVanTopUpActivity) host.top();
        JalmeVanTopUpViewModel vm = (JalmeVanTopUpViewModel) topUp.getViewModel();
        assertTrue(host.await(() -> vm.selectedBean != null && vm.coupons.size() == 1));
        assertEquals("g2", vm.selectedBean.getId());

        CouponBottomBinding binding = (CouponBottomBinding) topUp.getBinding();
        binding.bottomCl2.performClick();
        // The chooser lists the coupon as 20 off once 100 is reached, which g2 meets.
        assertTrue(host.await(() -> host.visibleTexts().contains("20元，满100可用")));
        RecyclerView list = (RecyclerView) view(topUp, R.id.recycler_view);
        list.getLayoutManager().findViewByPosition(0).performClick();
        // After the coupon is picked the total reads ￥280, so g2 is priced 300 (300 − 20 = 280).
        assertTrue(host.await(() -> binding.totalTv.getText().toString().equals("￥280")));

        // Submitting before the agreement is checked shows a toast and creates no order.
        binding.submitLl.performClick();
        assertTrue(host.await(() -> ShadowToast.getLatestToast() != null));
        assertTrue(Backend.state().orders.isEmpty());
        // Tapping the agreement row checks the box, so the second submit goes through.
        binding.rlContent.performClick();
        binding.submitLl.performClick();
        assertTrue(host.await(() -> view(topUp, R.id.pay_on_stv) != null));
        // The order charges the discounted 280, and the coupon moves to state 2 once the order
        // exists, before any payment.
        assertEquals(280, Backend.state().orders.get(0).totalActual, 0);
        assertEquals(2, coupon.state);
    }

    /** With 300 on the card and a default address: the shop's first goods bought and paid by the card; returns its price. */
    private double buyInTheCardShop() throws Exception {
        // Account 0001 starts at 100; a 200 gift log brings the card to 300, which the shop's
        // balance must show. The default address is added so the order preview has one to use.
        login("13800000001");
        Backend.state().giftLog(user, 200, "充值缤纷卡", "g2");
        TestAddresses.add(user, "张三", true);

        JalmeVanShopActivity shop = (JalmeVanShopActivity) open("/goodies/JalmeVan/JalmeVanShop");
        ScrollToolbarBinding binding = (ScrollToolbarBinding) shop.getBinding();
        assertTrue(host.await(() -> shop.getAdapter().getData().size() == 3 && binding.balanceTv.getText().toString().endsWith("300")));
        binding.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        host.settle(300);
        OrderPreviewActivity preview = (OrderPreviewActivity) host.top();
        OrderPreviewViewModel vm = (OrderPreviewViewModel) preview.getViewModel();
        assertTrue(host.await(() -> vm.orderPreview != null));
        // The preview is for the goods just tapped, matched by sku id.
        assertEquals(shop.getAdapter().getData().get(0).getSkuId(), vm.orderPreview.getGoodsList().get(0).getSkuId());
        // The price is read before paying, so callers can check the balance fell by exactly this
        // much.
        double price = vm.orderPreview.getTotalAmount();
        ((ActivityOrderPreviewBinding) preview.getBinding()).payButton.performClick();
        assertTrue(host.await(() -> view(preview, R.id.pay_on_stv) != null));
        // Paying from the card needs no pay answer and ends on the goods order detail.
        view(preview, R.id.pay_on_stv).performClick();
        assertTrue(host.await(() -> host.top() instanceof OrderDetailGoodsActivity));
        return price;
    }

    @Test
    public void buyingInTheCardShopLowersTheBalance() throws Exception {
        double price = buyInTheCardShop();
        assertEquals(300 - price, user.giftPoints, 0.001);
        assertEquals(1, Backend.state().orders.get(0).state);

        JalmeVanActivity record = (JalmeVanActivity) open("/goodies/JalmeVan");
        // The record truncates the remaining balance to whole units, as the int cast mirrors.
        assertTrue(host.await(() -> text(record, R.id.money_tv).equals(String.valueOf((int) (300 - price)))));
    }

    @Test
    public void buyOverTheBalanceShowsTheBalanceLackPopup() throws Exception {
        login("13800000001");
        JalmeVanShopActivity shop = (JalmeVanShopActivity) open("/goodies/JalmeVan/JalmeVanShop");
        ScrollToolbarBinding binding = (ScrollToolbarBinding) shop.getBinding();
        // Account 0001 with no extra top-up has 100 on the card.
        assertTrue(host.await(() -> shop.getAdapter().getData().size() == 3 && binding.balanceTv.getText().toString().endsWith("100")));
        binding.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        host.settle(300);
        // A goods priced over the balance keeps the shop on top, shows the lack popup and creates
        // no order.
        assertTrue(host.top() instanceof JalmeVanShopActivity);
        // The popup asks for 59 more, so the first goods costs 159 against the balance of 100.
        assertEquals("还需￥59.00", text(shop, R.id.need_tv));
        assertTrue(Backend.state().orders.isEmpty());
        // The popup's top-up button opens the top-up page.
        view(shop, R.id.top_up_tv).performClick();
        host.settle(300);
        assertTrue(host.top() instanceof JalmeVanTopUpActivity);
    }

    @Test
    public void promotionPageShowsItsRulesAndLeadsToTopUp() throws Exception {
        login("13800000002");
        JalmeVanTopUpActiveActivity active = (JalmeVanTopUpActiveActivity) open("/goodies/JalmeVan/active");
        TopUpBinding binding = (TopUpBinding) active.getBinding();
        // The subtitle opens the rules popup, and close_iv dismisses it.
        binding.subtitleTv.performClick();
        assertTrue(host.await(() -> host.visibleTexts().contains("活动规则")));
        view(active, R.id.close_iv).performClick();
        assertTrue(host.await(() -> !host.visibleTexts().contains("活动规则")));
        // On this page backIv leads to the top-up page rather than closing.
        binding.backIv.performClick();
        host.settle(300);
        assertTrue(host.top() instanceof JalmeVanTopUpActivity);

        JalmeVanTopUpActiveResultActivity result = (JalmeVanTopUpActiveResultActivity) open("/goodies/JalmeVan/active/result");
        ((ToolbarBinding) result.getBinding()).contentLayout.performClick();
        host.settle(300);
        assertTrue(host.top() instanceof JalmeVanActivity);
    }

    @Test
    public void aPaidTopUpShowsAmongThePromotionsRecentTopUps() throws Exception {
        login("13800000002");
        JalmeVanActivity record = (JalmeVanActivity) open("/goodies/JalmeVan");
        PayTask.setAnswerForTest("9000", "");
        topUpFromRecord(record);
        // Waits for the paid top-up to reach the balance before the promotion page loads its list.
        assertTrue(host.await(() -> user.giftPoints == 100));
        JalmeVanTopUpActiveActivity active = (JalmeVanTopUpActiveActivity) open("/goodies/JalmeVan/active");
        Banner banner = ((TopUpBinding) active.getBinding()).banner;
        assertTrue(host.await(() -> banner.getAdapter() != null));
        // the newest top-up first
        assertEquals("138****0002", ((BannerAdapter) banner.getAdapter()).getData(0));
    }

    @Test
    public void aCardShopPurchaseEndsInTheBuySuccessPopup() throws Exception {
        double price = buyInTheCardShop();
        Activity detail = host.top();
        // The buy-success popup is found once its price view exists and is shown.
        assertTrue(host.await(() -> view(detail, R.id.gift_price_tv) != null && view(detail, R.id.gift_price_tv).isShown()));
        // The popup shows the price with two decimals, the same value the preview reported.
        assertEquals(String.format("%.2f", price), text(detail, R.id.gift_price_tv));
        assertEquals("送5积分", text(detail, R.id.gift_give_tv));
        assertFalse(text(detail, R.id.temp_center).isEmpty());
        view(detail, R.id.gift_close_iv).performClick();
        // Closing the popup removes its views and leaves the order detail on top.
        assertTrue(view(detail, R.id.gift_price_tv) == null);
        assertTrue(host.top() == detail);
        // paid from the card: its pay type reads so once the detail has loaded
        assertTrue(host.await(() -> "缤纷卡抵扣".equals(((OrderDetailActivityBinding) ((OrderDetailGoodsActivity) detail).getBinding()).createTimeText.getText().toString())));
    }

    @Test
    public void aUserBuysATopUpCardThroughTheWaysTheTopUpPageShows() throws Exception {
        login("13800000002");
        JalmeVanActivity record = (JalmeVanActivity) open("/goodies/JalmeVan");
        seenWithWord(view(record, R.id.top_up_tv), "充值");
        view(record, R.id.top_up_tv).performClick();
        host.settle(300);
        JalmeVanTopUpActivity topUp = (JalmeVanTopUpActivity) host.top();
        CouponBottomBinding binding = (CouponBottomBinding) topUp.getBinding();
        // Waits until there are at least two amounts, their rows are laid out and a total shows,
        // so position 1 can be tapped.
        assertTrue(host.await(() -> topUp.adapter.getData().size() > 1 && binding.magicRecyclerView.getChildCount() > 1
                && binding.totalTv.getText().length() > 0));
        // the amounts draw as rows; a tap selects another one, which then shows as selected
        View second = binding.magicRecyclerView.getLayoutManager().findViewByPosition(1);
        assertTrue(second.isShown() && second.getHeight() > 0 && texts(second).contains(topUp.adapter.getData().get(1).getPriceStr()));
        String before = binding.totalTv.getText().toString();
        second.performClick();
        // The tapped row becomes selected and the total changes from its earlier value.
        assertTrue(host.await(() -> binding.magicRecyclerView.getLayoutManager().findViewByPosition(1).isSelected()
                && !binding.totalTv.getText().toString().equals(before)));
        assertTrue(binding.totalTv.isShown());

        seenWithWord(binding.bottomCl2, "优惠券");
        binding.bottomCl2.performClick();
        // The coupon area opens the chooser titled "选择优惠券", and close_iv dismisses it.
        assertTrue(host.await(() -> host.visibleTexts().contains("选择优惠券")));
        view(topUp, R.id.close_iv).performClick();
        assertTrue(host.await(() -> !host.visibleTexts().contains("选择优惠券")));

        seenWithWord(binding.linkTv, "《用户协议》");
        binding.linkTv.performClick();
        host.settle(300);
        // The agreement link opens a page whose intent carries the title "用户协议".
        assertEquals("用户协议", host.top().getIntent().getStringExtra("title"));
        host.top().finish();
        host.settle(300);

        seenWithWord(binding.rlContent, "我已阅读并同意");
        binding.rlContent.performClick();
        // Tapping the agreement row checks the box, which lets the submit create an order.
        assertTrue(binding.checkRoSelect.isChecked());
        seenWithWord(binding.submitLl, "立即购买");
        binding.submitLl.performClick();
        assertTrue(host.await(() -> view(topUp, R.id.pay_on_stv) != null));
        // The submit creates a top-up order, refType 5, before the pay dialog appears.
        assertEquals(5, Backend.state().orders.get(0).refType);

        seenWithWord(binding.audio, "返回");
    }

    @Test
    public void thePromotionPagesShowTheirRulesTopUpAndRecordWays() throws Exception {
        login("13800000002");
        JalmeVanTopUpActiveActivity active = (JalmeVanTopUpActiveActivity) open("/goodies/JalmeVan/active");
        TopUpBinding binding = (TopUpBinding) active.getBinding();
        seenWithWord(binding.subtitleTv, "查看活动规则");
        // Each of the three image buttons must have a drawable, and its parent must show the word
        // "充值".
        for (View submit : new View[] {binding.backIv, binding.shareIv, binding.moreIv}) {
            assertTrue(((android.widget.ImageView) submit).getDrawable() != null);
            seenWithWord((View) submit.getParent(), "充值");
        }
        // On this page the share button leads to the top-up page.
        binding.shareIv.performClick();
        host.settle(300);
        assertTrue(host.top() instanceof JalmeVanTopUpActivity);

        JalmeVanTopUpActiveResultActivity result = (JalmeVanTopUpActiveResultActivity) open("/goodies/JalmeVan/active/result");
        View banner = ((ToolbarBinding) result.getBinding()).contentLayout;
        seenWithWord(banner, "查看我的缤纷卡");
        // The result page's content layout leads to the card record.
        banner.performClick();
        host.settle(300);
        assertTrue(host.top() instanceof JalmeVanActivity);
    }
}
