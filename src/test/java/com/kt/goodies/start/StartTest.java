/*
 * Drives the app's start from its launcher intent under Robolectric against the loopback backend.
 * It checks the agreement popup, the tab bar, the back button and the popups the main screen
 * raises. Each test starts from cleared preferences and a started backend, and ends by closing
 * what the shared AppHost opened and stopping the backend. Most tests reach the main screen
 * through host.launchAgreed; the two agreement tests launch by hand so the first-launch popup can
 * be clicked. Views in the running window are found through tab and shown, and each wait is a
 * host.await whose boolean result the test asserts.
 */
package com.kt.goodies.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.R;
import com.kt.goodies.app.MyApplication;
import com.kt.goodies.dialog.CouponOverdueDialog;
import com.kt.goodies.dialog.JalmeVanTopUpActivityDialog;
import com.kt.goodies.dialog.NewUserDialog;
import com.kt.goodies.view.login.LoginActivity;
import com.kt.goodies.view.main.MainActivity;
import com.kt.goodies.view.splash.SplashActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.bidding.home.BiddingHomeFragment;
import app.bidding.home.MainTabPresenter;
import app.bidding.home.MallFragment;
import app.ui.binding.LoginLayoutBinding;
import backend.Backend;

/** The start from the launcher to the main screen, its tab bar and its popups. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own host, and
     * stopBackend closes it.
     */
    private final AppHost host = new AppHost();

    @Before
    public void freshInstall() throws Exception {
        // Clearing the preferences drops isUserAgree and any stored token. Every test therefore
        // starts as a fresh install, with the agreement still due and no user logged in.
        SPUtils.getInstance().clear();
        Backend.start();
    }

    @After
    public void stopBackend() {
        // This is the counterpart of AppHost.shown, which only
        // splashOverTheRunningAppLoadsItsAdWithTheLaunchExtras uses. It runs after every test,
        // including those that never called shown.
        AppHost.endShown();
        host.close();
        Backend.stop();
    }

    /**
     * Starts the app with the package's launch intent, as the launcher would, so the first screen
     * is the one the manifest marks, not one picked by the test.
     */
    private Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        return host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * The navigator is cast to CommonNavigator, so any other navigator fails with
     * ClassCastException. Index 0 is the leftmost title; with the release switch off there are
     * only three titles, so 我的 sits at index 2.
     */
    private static View tab(Activity main, int index) {
        return (View) ((CommonNavigator) ((MagicIndicator) main.findViewById(R.id.bottom_indicator)).getNavigator()).getPagerTitleView(index);
    }

    /**
     * Depth-first search from view for the first shown view of the given type; the unchecked cast
     * follows the isInstance check. It returns null when none is found, which tests use both to
     * wait for a popup and to assert that it has gone.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return (T) view;
        }
        // A matching view that is hidden is not returned, but its children are still searched. For
        // a view that is not a ViewGroup, the loop condition is false at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = shown(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void firstStartAgreedReachesMainWithTabsAndHomeContent() {
        launch();
        // The first launch is recognised by a confirm_tv in the top activity. top can be null
        // before anything has started, hence the null check.
        assertTrue("the agreement popup shows on the first launch", host.await(() -> host.top() != null && host.top().findViewById(R.id.confirm_tv) != null));
        host.top().findViewById(R.id.confirm_tv).performClick();
        assertTrue(host.await(() -> host.top() instanceof MainActivity));

        // Agreeing must store the flag as true; the refusal test checks that refusing leaves the
        // key absent altogether.
        assertTrue(SPUtils.getInstance().getBoolean("isUserAgree"));
        assertTrue("the SDKs were set up after the agreement", MyApplication.instance.initialized);
        Activity main = host.top();
        List<String> titles = new ArrayList<>();
        // Four titles are read. The next test shows that with Backend.state().releaseOn false only
        // three exist.
        for (int i = 0; i < 4; i++) {
            titles.add(((TextView) tab(main, i).findViewById(R.id.title_text)).getText().toString());
        }
        assertEquals(Arrays.asList("会员店", "分类", "积分活动", "我的"), titles);
        tab(main, 0).performClick();
        // The home goods title appearing in the visible texts shows that the backend's list was
        // fetched and rendered.
        assertTrue("the home tab shows the backend's goods", host.await(() -> host.visibleTexts().contains("星河手机 X1")));
    }

    @Test
    public void releaseSwitchOffHidesThePointsTabAndOpensOnHome() {
        // Set before launch, so the start already sees the switch off.
        Backend.state().releaseOn = false;
        MainActivity main = host.launchAgreed();
        // tabTitles holds the names in bar order; without the points tab, 我的 moves from index 3 to
        // index 2.
        assertEquals(Arrays.asList("会员店", "分类", "我的"), main.tabTitles);
        // No tab is clicked, so the home goods showing at once is the check that the screen opens
        // on home.
        assertTrue(host.await(() -> host.visibleTexts().contains("星河手机 X1")));
    }

    @Test
    public void refusingTheAgreementFinishesTheSplash() {
        launch();
        assertTrue(host.await(() -> host.top() != null && host.top().findViewById(R.id.refuse_tv) != null));
        host.top().findViewById(R.id.refuse_tv).performClick();
        // Half a second of settle time lets the refusal run its course before the checks below.
        host.settle(500);

        // With no activity on top, refusing ended the app instead of moving on to another screen.
        assertNull("no screen is left", host.top());
        // contains is checked, not getBoolean, because refusing must not store the flag at all,
        // not even as false.
        assertFalse(SPUtils.getInstance().contains("isUserAgree"));
    }

    @Test
    public void secondLaunchSkipsTheAgreement() {
        // Only the returned main screen is searched for the confirm button; finding none shows
        // that no agreement popup came with it.
        MainActivity main = host.launchAgreed();
        assertNull(main.findViewById(R.id.confirm_tv));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheMainScreen() {
        MainActivity main = host.launchAgreed();

        // The two presses run back to back with no settle between them, so the second falls within
        // whatever window the first one opened.
        main.onBackPressed();
        assertFalse("one back press only tells how to leave", main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabBarSwitchesTheContentAndSendsTheLoggedOutToLogin() {
        MainActivity main = host.launchAgreed();
        // The presenter holds each tab's fragment, and getValue reads it for the checks below.
        MainTabPresenter tabs = (MainTabPresenter) main.getViewModel();

        tab(main, 1).performClick();
        host.settle(300);
        assertFalse(((MallFragment) tabs.categoryFragment.getValue()).isHidden());
        // The screen opened on the points tab, so switching to 分类 must hide that fragment, not
        // only show the category page over it.
        assertTrue("the points tab it opened on is hidden", ((BiddingHomeFragment) tabs.pointsFragment.getValue()).isHidden());
        // #E3171B marks the selected title and #222222 an unselected one; index 2 is the points
        // tab that was just left.
        assertEquals(Color.parseColor("#E3171B"), ((TextView) tab(main, 1).findViewById(R.id.title_text)).getCurrentTextColor());
        assertEquals(Color.parseColor("#222222"), ((TextView) tab(main, 2).findViewById(R.id.title_text)).getCurrentTextColor());

        tab(main, 3).performClick();
        // Index 3 is 我的 because releaseOn is left as the backend sets it, giving four tabs. The
        // cleared preferences hold no token, so the user is logged out.
        assertTrue("我的 asks a logged-out user to log in", host.await(() -> host.top().getClass().getSimpleName().equals("LoginActivity")));
    }

    @Test
    public void homeButtonsBringTheMainScreenBackOnTheirTab() {
        MainActivity main = host.launchAgreed();
        tab(main, 3).performClick();
        assertTrue(host.await(() -> host.top() instanceof LoginActivity));

        // as the "home" buttons of other screens do (BuySuccessHomeListener, CouponItemClickListener...)
        ARouter.getInstance().build("/goodies/main").withFlags(872415232).withInt("type", 0).navigation();
        // The route carries type 0 and fixed flags. The same MainActivity instance must come back
        // on top, not a new one, with title 0 selected and title 2 not.
        assertTrue(host.await(() -> host.top() == main));
        assertEquals(Color.parseColor("#E3171B"), ((TextView) tab(main, 0).findViewById(R.id.title_text)).getCurrentTextColor());
        assertEquals(Color.parseColor("#222222"), ((TextView) tab(main, 2).findViewById(R.id.title_text)).getCurrentTextColor());
    }

    @Test
    public void newUserGiftLeadsALoggedOutUserToLoginThenTheNewAccountToThePointsTab() {
        MainActivity main = host.launchAgreed();
        View decor = main.getWindow().getDecorView();
        // The gift popup is a view inside the main window, so it is searched for in the decor view
        // rather than as an activity.
        assertTrue(host.await(() -> shown(decor, NewUserDialog.class) != null));
        // Type 0 is the popup as shown to a logged-out user; after the login below, the same popup
        // comes back with type 1.
        assertEquals(0, shown(decor, NewUserDialog.class).getType());
        shown(decor, NewUserDialog.class).findViewById(R.id.iv).performClick();
        assertTrue(host.await(() -> host.top() instanceof LoginActivity));

        LoginLayoutBinding login = (LoginLayoutBinding) ((LoginActivity) host.top()).getMBinding();
        // The agreement box is checked before the code is requested and the login is sent. The
        // assertion message below calls the resulting account a new one.
        login.agreeCheckBox.setChecked(true);
        login.phoneEt.setText("13900000077");
        login.codeView.performClick();
        // The backend records each code it sends under the phone number. Waiting for that entry
        // shows the request arrived, and its value is typed back in as the user would.
        assertTrue(host.await(() -> Backend.state().smsCodes.containsKey("13900000077")));
        login.codeEt.setText(Backend.state().smsCodes.get("13900000077"));
        login.loginButton.performClick();
        assertTrue("the new account's login brings the gift popup", host.await(() -> host.top() == main
                && shown(decor, NewUserDialog.class) != null && shown(decor, NewUserDialog.class).getType() == 1));
        // The type-1 popup states the points granted to the new account.
        assertEquals("20积分", shown(decor, NewUserDialog.class).getPointStr());
        shown(decor, NewUserDialog.class).findViewById(R.id.iv).performClick();
        // Clicking the image dismisses the popup; the points tab (index 2) being selected
        // afterwards shows where the click led.
        assertNull(shown(decor, NewUserDialog.class));
        assertEquals(Color.parseColor("#E3171B"), ((TextView) tab(main, 2).findViewById(R.id.title_text)).getCurrentTextColor());
    }

    @Test
    public void loggedInStartShowsTheRunningTopUpActivityPopup() {
        backend.State state = Backend.state();
        // identities maps the login key to a user id and users maps that id to the user. The
        // issued token is stored before launch, so the start runs logged in.
        SPUtils.getInstance().put("token", state.login(state.users.get(state.identities.get("m:13800000002"))));
        state.topUpActivity = true;
        MainActivity main = host.launchAgreed();
        assertTrue(host.await(() -> shown(main.getWindow().getDecorView(), JalmeVanTopUpActivityDialog.class) != null));
    }

    @Test
    public void splashOverTheRunningAppLoadsItsAdWithTheLaunchExtras() {
        host.launchAgreed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("is_express", true);
        // Starts a second splash over the running app with is_express set. AppHost.shown returns
        // it, and the endShown call in stopBackend is its counterpart.
        SplashActivity splash = AppHost.shown(Robolectric.buildActivity(SplashActivity.class, intent));
        // The expected value is the exact system UI visibility bitmask the splash sets on its
        // window.
        assertEquals(3842, splash.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void topUpResultShowsTheActivityPopupWhichOpensTheActivity() {
        MainActivity main = host.launchAgreed();
        // Calls the result handler directly with request code 100, result code 200 and no data.
        // The popup is expected at once, without an await.
        main.onActivityResult(100, 200, null);
        JalmeVanTopUpActivityDialog popup = shown(main.getWindow().getDecorView(), JalmeVanTopUpActivityDialog.class);
        assertNotNull(popup);

        popup.findViewById(R.id.btn_iv).performClick();
        // getNextStartedActivity takes the next intent from Robolectric's record of started
        // activities, so the button's target can be read without that activity running.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.kt.goodies.view.jalmevan.JalmeVanTopUpActiveActivity", next.getComponent().getClassName());
    }

    @Test
    public void expiringCouponResultShowsTheCouponPopupWhichOpensTopUp() {
        MainActivity main = host.launchAgreed();
        // Sets the expiry 2 days and 1 hour ahead: 2 × 86,400,000 + 3,600,000 = 176,400,000 ms, or
        // 49 hours. The popup is expected to show 3天后失效 for it.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 2 * 86400000L + 3600000L));
        Intent data = new Intent().putExtra("json", "{\"id\":\"c1\",\"userId\":\"u1\",\"amount\":20,\"fullPrice\":100,\"title\":\"满减券\","
                + "\"type\":1,\"state\":1,\"endTime\":\"" + end + "\",\"createTime\":\"\"}");
        // Result code 300 with the coupon JSON in the json extra raises the expiring-coupon popup,
        // where 200 above raised the top-up one.
        main.onActivityResult(100, 300, data);
        CouponOverdueDialog popup = shown(main.getWindow().getDecorView(), CouponOverdueDialog.class);
        assertNotNull(popup);
        assertEquals("3天后失效", ((TextView) popup.findViewById(R.id.time_tv)).getText().toString());
        assertEquals("满100使用", ((TextView) popup.findViewById(R.id.full_stv)).getText().toString());

        popup.findViewById(R.id.use_tv).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.kt.goodies.view.jalmevan.JalmeVanTopUpActivity", next.getComponent().getClassName());
        // The coupon's fullPrice of 100 reaches the top-up screen as a double extra, the same
        // figure the popup shows as 满100使用.
        assertEquals(100.0, next.getDoubleExtra("fullPrice", 0), 0.001);
    }
}
