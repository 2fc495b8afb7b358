/*
 * Drives the "我的" tab and the settings screen under Robolectric against an in-process Backend
 * whose State the tests read and change directly. Each test starts the backend and signs a known
 * user in by storing a backend token in SPUtils, which the screens then use. Screens are reached
 * either by building activities from the intents the app started (next, openMine, openSettings) or
 * through the real launcher path on an AppHost (settingsFromLauncher). Assertions wait with
 * waitFor or host.await, because backend replies arrive asynchronously. They then compare what is
 * shown with the changed backend state.
 */
package app.account;

import static com.kt.goodies.start.AppHost.latestToast;
import static com.kt.goodies.start.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.bidding.home.MainTabPresenter;
import app.bidding.home.MineFragment;
import app.bidding.home.MinePresenter;
import app.ui.binding.ActivityEditorChangeBinding;
import app.ui.binding.FragmentMineBinding;
import app.ui.binding.MineFragmentBinding;
import app.ui.binding.PhoneCodeLoginBinding;

import backend.Backend;
import backend.State;

import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.R;
import com.kt.goodies.view.login.LoginActivity;
import com.kt.goodies.view.main.MainActivity;
import com.kt.goodies.view.setting.BindingPhoneActivity;
import com.kt.goodies.view.setting.EditorChangeActivity;
import com.kt.goodies.view.setting.SettingActivity;
import com.kt.goodies.start.AppHost;
import com.yalantis.ucrop.UCropActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The account jobs from the "我的" tab against the backend: the tab, the settings screen, nickname,
 * avatar, phone rebinding, logout and account cancellation.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Hosts the activities started through the launcher path; closed in tearDown.
     */
    private AppHost host;
    /**
     * The backend's own user record, so edits made through the app show up in its fields.
     */
    private State.User user;
    /**
     * Set by openMine or settingsFromLauncher, and read again after later screens change the
     * profile.
     */
    private MineFragment tab;
    private FragmentMineBinding mine;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        host = new AppHost();
        // The identity key "m:13800000001" maps to the user id, which then picks the user record.
        user = Backend.state().users.get(Backend.state().identities.get("m:13800000001"));
        // Stores a fresh backend session for the user as the app's token, so every screen starts
        // signed in.
        SPUtils.getInstance().put("token", Backend.state().login(user));
    }

    @After
    public void tearDown() {
        // Shown activities are ended before the host closes and the backend stops, so no request
        // is left running against a stopped backend.
        AppHost.endShown();
        host.close();
        Backend.stop();
    }

    private static String token() {
        return SPUtils.getInstance().getString("token", "");
    }

    private static View find(Activity activity, int id) throws InterruptedException {
        // Waits because the view may only appear after an asynchronous reply; the assertion fails
        // if it never appears.
        assertTrue(waitFor(() -> activity.getWindow().getDecorView().findViewById(id) != null));
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text, or null if
     * there is none.
     */
    private static View withText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The activity the app started next, brought up as the system would. */
    private static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // peek waits without consuming; getNextStartedActivity then removes the intent, so each
        // call checks a different start.
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the app's own intent, so its extras reach it as they would on
        // a device.
        return AppHost.shown(Robolectric.buildActivity(type, intent));
    }

    /** The "我的" tab with the profile loaded. */
    private void openMine() throws InterruptedException {
        FragmentActivity host = AppHost.shown(Robolectric.buildActivity(FragmentActivity.class));
        tab = new MineFragment();
        // commitNow attaches the fragment at once, so its binding exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        mine = (FragmentMineBinding) tab.binding;
        // Waiting until the nickname matches the backend user shows the profile request has
        // finished.
        assertTrue(waitFor(() -> user.nickName.equals(mine.nicknameText.getText().toString())));
    }

    /** Settings, opened from the tab, with the profile loaded. */
    private SettingActivity openSettings() throws InterruptedException {
        openMine();
        mine.cardView.performClick();
        SettingActivity settings = next(SettingActivity.class);
        ProfileViewModel vm = (ProfileViewModel) settings.getViewModel();
        // The settings view model's mobile matching the backend user is the sign that settings has
        // loaded the profile.
        assertTrue(waitFor(() -> user.mobile.equals(vm.mobile.get())));
        return settings;
    }

    private static MineFragmentBinding binding(SettingActivity settings) {
        return (MineFragmentBinding) settings.getBinding();
    }

    @Test
    public void mineTabAndSettingsShowTheUser() throws Exception {
        SettingActivity settings = openSettings();
        assertEquals(View.VISIBLE, mine.vipLayout.getVisibility());
        assertEquals(user.nickName, binding(settings).nickNameTv.getText().toString());
        assertEquals(user.mobile, binding(settings).mobileTv.getText().toString());
        // The page title only has to be non-empty.
        assertFalse(binding(settings).titleTv.getText().toString().isEmpty());

        binding(settings).userAgreementLayout.performClick();
        // Taken without waiting, because the agreement row starts its web screen in the same
        // click.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("用户协议", web.getStringExtra("title"));
    }

    @Test
    public void withoutSessionTheLoginScreenOpens() throws Exception {
        // An empty token means no session, so the tab must send the user to login.
        SPUtils.getInstance().put("token", "");
        FragmentActivity host = AppHost.shown(Robolectric.buildActivity(FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        next(LoginActivity.class);
    }

    @Test
    public void newNicknameShowsOnTheTab() throws Exception {
        binding(openSettings()).nickNameLayout.performClick();
        EditorChangeActivity editor = next(EditorChangeActivity.class);
        ActivityEditorChangeBinding binding = (ActivityEditorChangeBinding) editor.getMBinding();
        assertEquals(user.nickName, binding.nicknameCet.getText().toString());

        // An empty nickname must be refused with a toast and leave the editor open.
        binding.nicknameCet.setText("");
        binding.titleRightTv.performClick();
        assertEquals("昵称不能为空", latestToast());
        assertFalse(editor.isFinishing());

        binding.nicknameCet.setText("新昵称");
        binding.titleRightTv.performClick();
        // The tab from openSettings is still alive, so it must pick up the new name, and the
        // backend record must hold it too.
        assertTrue(waitFor(() -> "新昵称".equals(mine.nicknameText.getText().toString())));
        assertEquals("新昵称", user.nickName);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void phoneIsReboundInTwoSteps() throws Exception {
        binding(openSettings()).bindPhoneLayout.performClick();
        BindingPhoneActivity activity = next(BindingPhoneActivity.class);
        PhoneCodeLoginBinding binding = (PhoneCodeLoginBinding) activity.getMBinding();

        // step 1: a code to the old number
        binding.codeCountView.performClick();
        // The backend keeps the last code sent to each number in smsCodes, so the test types the
        // same code a user would receive.
        assertTrue(waitFor(() -> Backend.state().smsCodes.containsKey("13800000001")));
        binding.bindingCodeEt.setText(Backend.state().smsCodes.get("13800000001"));
        binding.loginButton.performClick();
        // A correct code for the old number moves the view model to step 2.
        assertEquals(2, ((BindPhoneViewModel) activity.getViewModel()).step.get());

        // step 2, once the first countdown has ended: the new number and its code
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        binding.bindingPhoneEt.setText("13700000099");
        binding.codeCountView.performClick();
        assertTrue(waitFor(() -> Backend.state().smsCodes.containsKey("13700000099")));
        binding.bindingCodeEt.setText(Backend.state().smsCodes.get("13700000099"));
        binding.loginButton.performClick();

        assertTrue(waitFor(activity::isFinishing));
        assertEquals("13700000099", user.mobile);
        // The tab's addressView shows the new number once the rebinding reaches it.
        assertTrue(waitFor(() -> "13700000099".equals(mine.addressView.getText().toString())));
    }

    @Test
    public void logoutEndsTheSessionOnANewMainScreen() throws Exception {
        // Read before logout, because logout clears the stored token.
        String session = token();
        SettingActivity settings = settingsFromLauncher();
        binding(settings).actionStv.performClick();
        assertTrue(waitFor(() -> withText(settings.getWindow().getDecorView(), "是否确定退出登录？") != null));
        withText(settings.getWindow().getDecorView(), "确定").performClick();

        // The logout has to bring up a MainActivity other than the one recorded by
        // settingsFromLauncher.
        assertTrue(host.await(() -> host.top() instanceof MainActivity && host.top() != main));
        assertTrue(token().isEmpty());
        // The backend must also forget the old session, not just the app.
        assertFalse(Backend.state().tokens.containsKey(session));
    }

    @Test
    public void cancelledAccountIsGoneAndANewMainScreenOpens() throws Exception {
        SettingActivity settings = settingsFromLauncher();
        // 注销账号 is the page's last row: scrolled to, as a user does, it lies inside the window
        View cancel = binding(settings).balanceTv;
        cancel.requestRectangleOnScreen(new Rect(0, 0, cancel.getWidth(), cancel.getHeight()), true);
        // The click is only made once the row really lies inside the window.
        assertTrue(host.await(() -> AppHost.inWindow(cancel)));
        cancel.performClick();
        // confirm_tv is the confirm button of the dialog the row opens.
        find(settings, R.id.confirm_tv).performClick();

        assertTrue(host.await(() -> host.top() instanceof MainActivity && host.top() != main));
        assertTrue(token().isEmpty());
        // The user record is gone from the backend.
        assertNull(Backend.state().users.get(user.id));
    }

    /** Shown on screen with a size, and with a word where it is a text or holds one. */
    private static String shownWord(View view) {
        // Fails unless the view is shown and has a non-zero size. The word is the view's own text,
        // else the text of its first direct child TextView with text; it looks one level down
        // only.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            return ((android.widget.TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View child = ((android.view.ViewGroup) view).getChildAt(i);
            if (child instanceof android.widget.TextView && ((android.widget.TextView) child).getText().length() > 0) {
                return ((android.widget.TextView) child).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void mineAndSettingsRowsAreShownAndOpenTheirScreens() throws Exception {
        openMine();
        // Lets the tab finish laying out its rows so their sizes are non-zero.
        ShadowLooper.idleMainLooper();
        Object[][] rows = {
            {mine.addressLayout, "我的订单", "com.kt.goodies.view.order.OrderActivity"},
            {mine.userInfoLayout, "优惠券", "com.kt.goodies.view.coupon.CouponActivity"},
            {mine.nameLayout, "收货地址", "com.kt.goodies.view.address.AddressActivity"},
            {mine.headerLayout, "联系客服", "com.kt.goodies.view.webview.WebActivity"},
            {mine.vipButton, "我的消息", "com.kt.goodies.view.message.MessageActivity"},
            {mine.vipLayout, "会员详情", "com.kt.goodies.view.vip.VipDetailActivity"},
            {mine.avatarView, null, SettingActivity.class.getName()},
            {mine.cardView, "设置", SettingActivity.class.getName()},
        };
        Application app = RuntimeEnvironment.getApplication();
        for (Object[] row : rows) {
            assertEquals(row[1], shownWord((View) row[0]));
            ((View) row[0]).performClick();
            assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
            // getNextStartedActivity consumes the intent, so each row checks only the start its
            // own click caused.
            assertEquals(row[2], shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        for (View row : new View[] {mine.phoneLayout, mine.bottomLayout, mine.footerLayout}) {
            // These rows only need to show some word; their targets are not checked.
            assertTrue(shownWord(row) != null);
        }

        mine.cardView.performClick();
        MineFragmentBinding settings = binding(next(SettingActivity.class));
        ShadowLooper.idleMainLooper();
        assertEquals("头像", shownWord(settings.avatarLayout));
        assertEquals("昵称", shownWord(settings.nickNameLayout));
        assertEquals("手机号", shownWord(settings.bindPhoneLayout));
        assertEquals("用户协议", shownWord(settings.userAgreementLayout));
        assertEquals("隐私政策", shownWord(settings.privacyLayout));
        assertEquals("退出登录", shownWord(settings.actionStv));
        assertEquals("注销账号", shownWord(settings.balanceTv));
    }

    /**
     * The MainActivity reached from the launcher; the logout and cancel tests require a different
     * one afterwards.
     */
    private MainActivity main;

    /** As a user: the launcher, the agreement, the "我的" tab, then its card into settings. */
    private SettingActivity settingsFromLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the app by its launcher intent, as the home screen would.
        host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(host.await(() -> host.top() != null && host.top().findViewById(R.id.confirm_tv) != null));
        // confirm_tv on the first screen accepts the agreement, which lets the app go on to
        // MainActivity.
        host.top().findViewById(R.id.confirm_tv).performClick();
        assertTrue(host.await(() -> host.top() instanceof MainActivity));
        main = (MainActivity) host.top();
        AppHost.bottomTab(main, "我的").performClick();
        // The tab instance is taken from the main presenter's mineFragment value, not created
        // here, so it is the one the app shows.
        tab = (MineFragment) ((MainTabPresenter) main.getViewModel()).mineFragment.getValue();
        assertTrue(host.await(() -> tab.binding != null && user.nickName.equals(((FragmentMineBinding) tab.binding).nicknameText.getText().toString())));
        ((FragmentMineBinding) tab.binding).cardView.performClick();
        // Settings counts as ready only once its view model holds the user's mobile.
        assertTrue(host.await(() -> host.top() instanceof SettingActivity
                && user.mobile.equals(((ProfileViewModel) ((SettingActivity) host.top()).getViewModel()).mobile.get())));
        return (SettingActivity) host.top();
    }

    @Test
    @Config(shadows = AppHost.SelfSetMatrix.class)
    public void pickedAvatarIsUploadedAndShown() throws Exception {
        SettingActivity settings = settingsFromLauncher();
        // The host answers the next runtime permission request as granted.
        host.permissionAnswer = true;
        binding(settings).avatarLayout.performClick();
        assertTrue(host.await(() -> settings.getWindow().getDecorView().findViewById(R.id.paizhao) != null));
        // paizhao is the take-a-picture choice in the sheet the avatar row opens.
        settings.getWindow().getDecorView().findViewById(R.id.paizhao).performClick();
        // the camera answers; the picture is cropped
        assertTrue(host.await(() -> host.top() instanceof UCropActivity));
        UCropActivity crop = (UCropActivity) host.top();
        // Lets the crop screen settle before its crop menu item is clicked.
        host.settle(1000);
        shadowOf(crop).clickMenuItem(com.luck.picture.lib.R.id.menu_crop);

        // the crop, written under the avatar directory as avatar<time>.png, is uploaded and saved
        assertTrue(host.await(() -> user.avatar.matches(".*/upload-\\d+-avatar\\d+\\.png")));
        assertTrue(host.await(() -> user.avatar.equals(((ProfileViewModel) settings.getViewModel()).avatar.get())));
        // The settings view model's avatar and the tab presenter's nickname field must both end up
        // equal to the backend's stored avatar.
        assertTrue(host.await(() -> user.avatar.equals(((MinePresenter) tab.viewModel).nickname.get())));
    }
}
