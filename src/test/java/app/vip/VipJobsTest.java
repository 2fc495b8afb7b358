/*
 * Walks the VIP screens under Robolectric against the in-process backend: the center with its
 * equities and goods, the detail, an equity page with its pay dialog and banner, opening VIP with
 * its success popup, and the member row on the "我的" tab. Each test logs in a seeded account (one
 * already a member, one not), opens screens by ARouter route or by clicking through them, and
 * reads their view models and bindings. Paying goes through PayTask with a preset answer: with one
 * set before the pay click the backend makes the account VIP and an OpenVipSuccessEvent reaches
 * this test over EventBus; with none, the order stays unpaid. tearDown clears the preset answer so
 * the next test starts without one.
 */
package app.vip;

import static com.kt.goodies.start.AppHost.seenWithWord;
import static com.kt.goodies.start.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;
import app.bidding.home.MainTabPresenter;
import app.bidding.home.MallFragment;
import app.bidding.home.MineFragment;
import app.ui.binding.ActivityVipDetailBinding2;
import app.ui.binding.FragmentMineBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kt.goodies.bean.VipDetailSectionBean;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;
import org.robolectric.Robolectric;

import app.goodies.common.event.OpenVipSuccessEvent;
import app.ui.binding.ActivityVipDetailBinding;
import app.ui.binding.ActivityVipEquityBinding;
import app.ui.binding.ActivityVipOpenBinding;
import app.ui.binding.HomeBannerBinding;
import app.ui.binding.VipCenterBindingBase;

import backend.Backend;
import backend.State;

import com.alibaba.android.arouter.core.RouterRegister;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.R;
import com.kt.goodies.app.MyApplication;
import com.kt.goodies.dialog.OpenVipSuccessDialog;
import com.kt.goodies.start.AppHost;
import com.kt.goodies.view.goods.GoodsDetailActivity;
import com.kt.goodies.view.main.MainActivity;
import com.kt.goodies.view.vip.VipCenterActivity;
import com.kt.goodies.view.vip.VipDetailActivity;
import com.kt.goodies.view.vip.VipEquityActivity;
import com.kt.goodies.view.vip.VipOpenActivity;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP jobs against the backend: the center, the detail, the equity page with its pay dialog,
 * opening VIP with its success popup; paid by the Alipay stand-in the account is VIP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipJobsTest {

    /**
     * Owns the activities in a test; activities shown through AppHost.shown are ended separately
     * in tearDown.
     */
    private AppHost host;
    /**
     * Set by login and replaced when a test logs in again, so isVip always reads the latest
     * account.
     */
    private State.User user;
    /**
     * Each OpenVipSuccessEvent seen on the default EventBus; a paid opening must add exactly one.
     */
    public final List<OpenVipSuccessEvent> events = new ArrayList<>();

    @Subscribe
    public void onOpened(OpenVipSuccessEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        Backend.start();
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        RouterRegister.register();
        ARouter.init(RuntimeEnvironment.getApplication());
        // Registered after the backend and routing are up, so events posted by the screens opened
        // in a test are collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        AppHost.endShown();
        host.close();
        EventBus.getDefault().unregister(this);
        // Resets the preset pay answer so a later test does not inherit a paid result.
        PayTask.setAnswerForTest(null, null);
        Backend.stop();
    }

    private void login(String mobile) {
        // Identity key "m:" plus mobile leads to the user key, and that to the record.
        user = Backend.state().users.get(Backend.state().identities.get("m:" + mobile));
        // Stores a token for the account under SPUtils' "token" key, replacing any earlier login
        // in the same test.
        SPUtils.getInstance().put("token", Backend.state().login(user));
    }

    private Object open(String route) {
        // Starts the routed screen; it is read back as the host's top activity after the host
        // settles.
        ARouter.getInstance().build(route).navigation();
        host.settle(300);
        return host.top();
    }

    private boolean isVip() {
        // VIP holds only while vipEnd, in milliseconds, lies after the current time.
        return user.vipEnd > System.currentTimeMillis();
    }

    private View shown(int id) {
        // A one-element array lets the polling lambda keep the view it last found.
        View[] found = {null};
        // Looks in the whole decor view, so views in dialogs over the top activity are found too.
        host.await(() -> (found[0] = host.top().getWindow().getDecorView().findViewById(id)) != null && found[0].isShown());
        return found[0];
    }

    /** The shown popup of that type on the top activity. */
    private View popup(Class<?> type) {
        View[] found = {null};
        // Same polling as shown(), but matching by class anywhere in the top window.
        host.await(() -> (found[0] = find(host.top().getWindow().getDecorView(), type)) != null && found[0].isShown());
        return found[0];
    }

    /**
     * Depth-first, checking a view before its children, and returning the first match or null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        // A plain View is not a ViewGroup, so for it the loop runs zero times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void centerShowsStatusEquitiesAndVipGoodsAndAnEquityOpensItsPage() throws Exception {
        login("13800000001");
        VipCenterActivity center = (VipCenterActivity) open("/goodies/vip/center");
        VipCenterViewModel vm = (VipCenterViewModel) center.getViewModel();
        // The center fills both lists from the backend; the test waits for 8 equities and at least
        // one VIP goods row.
        assertTrue(host.await(() -> vm.equityList.size() == 8 && !vm.goodsList.isEmpty()));
        // The tip names only the date, the part of the formatted time before its first space.
        assertEquals("您的会员将在" + State.time(user.vipEnd).split(" ")[0] + "到期", vm.vipTip.get());
        assertEquals("立即续费", vm.buttonText.get());

        RecyclerView equities = ((VipCenterBindingBase) center.getBinding()).equityRecycler;
        // Measuring with spec 0 (unspecified) and laying out to 1080 by 4000 creates the row
        // views, without which findViewHolderForAdapterPosition returns null.
        equities.measure(0, 0);
        equities.layout(0, 0, 1080, 4000);
        equities.findViewHolderForAdapterPosition(2).itemView.performClick();
        host.settle(300);
        VipEquityActivity equity = (VipEquityActivity) host.top();
        // The clicked position is passed on to the equity page.
        assertEquals(2, equity.position);
        assertTrue(host.await(() -> ((ActivityVipEquityBinding) equity.getBinding()).explainTv.getText().toString()
                .equals("每月可享12张运费券（当月有效），总价值7,200元")));
        // The seeded member is offered renewal at 99.00.
        assertEquals("￥99.00元 立即续费", ((ActivityVipEquityBinding) equity.getBinding()).actionText.getText().toString());
    }

    @Test
    public void detailShowsTheOfferToANonVipAndOpensOpenVip() throws Exception {
        login("13800000002");
        VipDetailActivity detail = (VipDetailActivity) open("/goodies/vip/detail");
        VipDetailViewModel vm = (VipDetailViewModel) detail.getViewModel();
        assertTrue(host.await(() -> "开通会员".equals(vm.joinText.get())));
        assertEquals(user.nickName, vm.nickname.get());
        // The non-member sees the 99 offer.
        assertTrue(vm.expireText.get().startsWith("限时99"));
        RecyclerView sections = ((ActivityVipDetailBinding) detail.getBinding()).recyclerView;
        // Exact width, unspecified height, then a tall layout so every section row down to
        // position 5 is bound.
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        sections.layout(0, 0, 1080, 8000);
        // "专享一元购" leads to the VIP center
        sections.findViewHolderForAdapterPosition(5).itemView.performClick();
        // This start is read from the application shadow, which records activities started without
        // a result.
        assertEquals(VipCenterActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Called with a null view; the listener only has to start VipOpenActivity.
        vm.avatarClickListener.onClick(null);
        host.settle(300);
        assertTrue(host.top() instanceof VipOpenActivity);
    }

    @Test
    public void aVipIsOfferedRenewalOnTheDetailAndANonVipTheOpeningOnTheCenter() throws Exception {
        login("13800000001");
        VipDetailViewModel detail = (VipDetailViewModel) ((VipDetailActivity) open("/goodies/vip/detail")).getViewModel();
        assertTrue(host.await(() -> "立即续费".equals(detail.joinText.get())));
        // The seeded member's figures: 7 days since joining, 200 saved, 29 days left.
        assertEquals("相遇7天里，您共节省了￥200", detail.benefitTitle.get());
        assertTrue(detail.expireText.get().endsWith("剩余29天"));

        // Logging in again switches the account the next screen loads.
        login("13800000002");
        VipCenterViewModel center = (VipCenterViewModel) ((VipCenterActivity) open("/goodies/vip/center")).getViewModel();
        assertTrue(host.await(() -> "立即开通".equals(center.buttonText.get())));
        assertEquals("您还不是会员", center.vipTip.get());
    }

    @Test
    public void equityPayReachesThePayDialogAndPaidMakesTheAccountVip() throws Exception {
        login("13800000002");
        VipEquityActivity equity = (VipEquityActivity) open("/goodies/vip/equity");
        ((ActivityVipEquityBinding) equity.getBinding()).actionText.performClick();
        // Waits for the pay dialog's button to be shown before anything is paid.
        View pay = shown(R.id.pay_on_stv);
        assertTrue(host.await(() -> Backend.state().orders.size() == 1));
        // The order is created when the dialog opens, before paying, with refType 3.
        assertEquals(3, Backend.state().orders.get(0).refType);

        // Must be set before the pay click, which reads it.
        PayTask.setAnswerForTest("9000", "");
        pay.performClick();
        // The paid path posts exactly one event, which this test's subscriber collects.
        assertTrue(host.await(() -> events.size() == 1));
        // The success popup is located by its class, and its iv image leads to the VIP center.
        View goods = popup(OpenVipSuccessDialog.class).findViewById(R.id.iv);
        assertTrue(isVip());
        goods.performClick();
        host.settle(300);
        assertTrue(host.top() instanceof VipCenterActivity);
    }

    @Test
    public void openVipPaidShowsTheSuccessPopupAndTheAccountIsVip() throws Exception {
        login("13800000002");
        VipOpenActivity activity = (VipOpenActivity) open("/goodies/vip/open");
        ActivityVipOpenBinding binding = (ActivityVipOpenBinding) activity.getBinding();
        assertTrue(host.await(() -> "99.00".equals(binding.priceTv.getText().toString())));
        assertTrue(binding.contentTv.getText().toString().contains("全年7200.00元运费券"));

        PayTask.setAnswerForTest("9000", "");
        binding.payTv.performClick();
        popup(OpenVipSuccessDialog.class).findViewById(R.id.close_iv).performClick();
        assertTrue(isVip());
        // Opening VIP also grants 100 bonus points.
        assertEquals(100, user.bonusPoints);
        assertEquals(1, events.size());
        // The paid order ends in state 3; compare state 0 in the unpaid test.
        assertEquals(3, Backend.state().orders.get(0).state);
    }

    @Test
    public void openVipUnpaidLeavesTheAccountNotVip() throws Exception {
        login("13800000002");
        VipOpenActivity activity = (VipOpenActivity) open("/goodies/vip/open");
        ((ActivityVipOpenBinding) activity.getBinding()).agreementTv.performClick();
        assertEquals("VIP会员服务协议", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("title"));
        ((ActivityVipOpenBinding) activity.getBinding()).payTv.performClick();
        // The order is created with payType 2 even though it is not paid.
        assertTrue(host.await(() -> !Backend.state().orders.isEmpty() && Backend.state().orders.get(0).payType == 2));
        // Settles so any late result would have landed before the checks below.
        host.settle(300);
        assertFalse(isVip());
        assertEquals(0, Backend.state().orders.get(0).state);
        assertTrue(events.isEmpty());
    }

    /** From the launcher: 我的 seen once, then 分类, goods, 开通会员, 立即开通, paid; back on 我的 the member row and the new points show. */
    @Test
    @Config(application = MyApplication.class)
    public void vipPaidFromTheGoodsShowsOnMine() throws Exception {
        login("13800000002");
        // The token is stored before the launch so the app starts logged in.
        MainActivity main = host.launchAgreed();
        MainTabPresenter tabs = (MainTabPresenter) main.getViewModel();
        AppHost.bottomTab(main, "我的").performClick();
        // The tab's fragment exists only after its first tap, which is why "我的" is opened before
        // the purchase.
        MineFragment mineTab = (MineFragment) tabs.mineFragment.getValue();
        assertTrue(host.await(() -> mineTab.binding != null && ((FragmentMineBinding) mineTab.binding).nameView.getText().length() > 0));
        FragmentMineBinding mine = (FragmentMineBinding) mineTab.binding;
        // The member row is hidden while the account is not VIP.
        assertEquals(View.GONE, mine.vipLayout.getVisibility());

        AppHost.bottomTab(main, "分类").performClick();
        MallFragment mall = (MallFragment) tabs.categoryFragment.getValue();
        // Waits until the first goods row is bound before clicking it.
        assertTrue(host.await(() -> mall.getGoodsAdapter().getRecyclerView().findViewHolderForAdapterPosition(0) != null));
        mall.getGoodsAdapter().getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(host.await(() -> host.top() instanceof GoodsDetailActivity));
        ((HomeBannerBinding) ((GoodsDetailActivity) host.top()).getBinding()).confirmBtn.performClick();
        assertTrue(host.await(() -> host.top() instanceof VipCenterActivity));
        ((VipCenterBindingBase) ((VipCenterActivity) host.top()).getBinding()).titleView.performClick();
        assertTrue(host.await(() -> host.top() instanceof VipOpenActivity));
        PayTask.setAnswerForTest("9000", "");
        ((ActivityVipOpenBinding) ((VipOpenActivity) host.top()).getBinding()).payTv.performClick();
        popup(OpenVipSuccessDialog.class).findViewById(R.id.close_iv).performClick();
        // back through open VIP, the center and the goods
        for (int i = 0; i < 3; i++) {
            host.top().onBackPressed();
            host.settle(300);
        }
        assertTrue(host.top() == main);

        AppHost.bottomTab(main, "我的").performClick();
        // The same binding read before the purchase now shows the member row.
        assertTrue(host.await(() -> mine.vipLayout.isShown()));
        // nameView must read "100", the 100 bonus points the opening granted.
        assertTrue(host.await(() -> "100".equals(mine.nameView.getText().toString())));
    }

    @Test
    public void vipDetailOpensFromTheCenterAndTheMemberRowAndShowsItsHeaderOpenVipAndFaq() throws Exception {
        login("13800000002");
        VipCenterActivity center = (VipCenterActivity) open("/goodies/vip/center");
        ((VipCenterBindingBase) center.getBinding()).titleRightIv.performClick();
        host.settle(300);
        VipDetailActivity detail = (VipDetailActivity) host.top();
        // This path binds the detail with ActivityVipDetailBinding2, whose fields are read
        // directly.
        ActivityVipDetailBinding2 binding = (ActivityVipDetailBinding2) detail.getBinding();
        assertTrue(host.await(() -> "开通会员".equals(binding.joinTv.getText().toString())));
        assertEquals(user.nickName, binding.nicknameTv.getText().toString());
        assertTrue(binding.expireTv.getText().toString().startsWith("限时99"));
        binding.faqTv.performClick();
        // The FAQ link opens a titled page, recorded on the application shadow.
        assertEquals("VIP会员常见问题", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("title"));
        binding.joinTv.performClick();
        host.settle(300);
        assertTrue(host.top() instanceof VipOpenActivity);

        // Switches to the member account before building the member row.
        login("13800000001");
        FragmentActivity tabHost = AppHost.shown(Robolectric.buildActivity(FragmentActivity.class));
        MineFragment mine = new MineFragment();
        // The bare FragmentActivity hosts MineFragment alone; commitNow makes its binding readable
        // at once.
        tabHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View memberRow = ((FragmentMineBinding) mine.binding).vipLayout;
        // The row turns visible only once the member's data has loaded.
        assertTrue(host.await(() -> memberRow.getVisibility() == View.VISIBLE));
        memberRow.performClick();
        host.settle(300);
        // A new detail activity must open, not the one left from the first half.
        assertTrue(host.top() instanceof VipDetailActivity && host.top() != detail);
    }

    @Test
    public void theCenterKeepsItsEightEquitiesAfterOpeningVip() throws Exception {
        login("13800000002");
        VipCenterActivity center = (VipCenterActivity) open("/goodies/vip/center");
        VipCenterViewModel vm = (VipCenterViewModel) center.getViewModel();
        assertTrue(host.await(() -> vm.equityList.size() == 8));
        ((VipCenterBindingBase) center.getBinding()).titleView.performClick();
        host.settle(300);
        PayTask.setAnswerForTest("9000", "");
        ((ActivityVipOpenBinding) ((VipOpenActivity) host.top()).getBinding()).payTv.performClick();
        // Waits for the success popup, which shows after the payment goes through.
        popup(OpenVipSuccessDialog.class);
        // The center's own view model switches to renewal once the account is VIP.
        assertTrue(host.await(() -> "立即续费".equals(vm.buttonText.get())));
        host.settle(300);
        // The refresh after paying replaces the equities instead of adding to them, so the count
        // stays 8.
        assertEquals(8, vm.equityList.size());
    }

    @Test
    public void anEquityOpensTheBannerOnItsOwnPage() throws Exception {
        login("13800000001");
        VipCenterActivity center = (VipCenterActivity) open("/goodies/vip/center");
        assertTrue(host.await(() -> ((VipCenterViewModel) center.getViewModel()).equityList.size() == 8));
        RecyclerView equities = ((VipCenterBindingBase) center.getBinding()).equityRecycler;
        equities.measure(0, 0);
        equities.layout(0, 0, 1080, 4000);
        // Same measure and layout as in the first center test, so row 3 has a view holder.
        equities.findViewHolderForAdapterPosition(3).itemView.performClick();
        host.settle(300);
        Banner banner = ((ActivityVipEquityBinding) ((VipEquityActivity) host.top()).getBinding()).banner;
        // All 8 equities are pages of the banner.
        assertTrue(host.await(() -> banner.getRealCount() == 8));
        // A looping banner's current item is offset from the list index, so BannerUtils maps it
        // back; the page shown must be the clicked equity 3.
        assertEquals(3, BannerUtils.getRealPosition(banner.isInfiniteLoop(), banner.getCurrentItem(), banner.getRealCount()));
    }

    @Test
    public void aNonMemberSeesTheNonMemberTextsOnTheDetail() throws Exception {
        login("13800000002");
        VipDetailActivity detail = (VipDetailActivity) open("/goodies/vip/detail");
        RecyclerView sections = ((ActivityVipDetailBinding) detail.getBinding()).recyclerView;
        // The adapter is attached only after loading, so the test waits for it.
        assertTrue(host.await(() -> sections.getAdapter() != null));
        List<?> rows = ((BaseQuickAdapter<?, ?>) sections.getAdapter()).getData();
        // Rows 7 and 8 carry the texts a non-member sees.
        assertEquals("开通年卡VIP\n会员可享每月12张运费券", ((VipDetailSectionBean) rows.get(7)).getText2());
        assertEquals("开通年卡VIP\n会员赠送100积分", ((VipDetailSectionBean) rows.get(8)).getText2());
    }

    @Test
    public void theCenterShowsItsOpenVipButtonWithItsWordAndItsListsDrawTheirRows() throws Exception {
        login("13800000002");
        VipCenterActivity center = (VipCenterActivity) open("/goodies/vip/center");
        app.ui.binding.VipCenterBinding binding = (app.ui.binding.VipCenterBinding) center.getBinding();
        // Waits until all 8 equity rows and some goods rows are drawn as children and the title
        // has its text.
        assertTrue(host.await(() -> binding.equityRecycler.getChildCount() == 8 && binding.goodsRecycler.getChildCount() > 0
                && binding.titleView.getText().length() > 0));
        seenWithWord(binding.moreView, "立即开通");
        seenWithWord(binding.titleView, "立即开通");
        View equity = binding.equityRecycler.getChildAt(0);
        // The first equity must be laid out with height and show its "1元抢购" text.
        assertTrue(equity.isShown() && equity.getHeight() > 0 && texts(equity).contains("1元抢购"));
        View goods = binding.goodsRecycler.getChildAt(0);
        assertTrue(goods.isShown() && goods.getHeight() > 0);
        binding.moreView.performClick();
        host.settle(300);
        assertTrue(host.top() instanceof VipOpenActivity);
        // Closes the open VIP page so the next click lands back on the center.
        host.top().finish();
        host.settle(300);
        goods.performClick();
        host.settle(300);
        // Compared by class name, so a subclass of GoodsDetailActivity would not pass.
        assertEquals("com.kt.goodies.view.goods.GoodsDetailActivity", host.top().getClass().getName());
    }
}
