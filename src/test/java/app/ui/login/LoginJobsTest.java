/*
 * Exercises each way into the app from the login screen (phone and SMS code, WeChat, QQ, one-click
 * with the device number) plus the screen's layout and its refusals, all under Robolectric against
 * the in-process backend. setUp starts the backend, clears the stored token so every test begins
 * logged out, subscribes this test to EventBus for the login event and shows LoginActivity. The
 * helpers type into the screen's bindings, read the SMS code the backend recorded and check the
 * four signs of a finished login: a stored token the backend knows, one login event and a
 * finishing screen. tearDown undoes setUp in reverse order.
 */
package app.ui.login;

import static com.kt.goodies.start.AppHost.waitFor;
import static com.kt.goodies.start.AppHost.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;


import app.model.RangeHolder;
import app.qqlogin.entity.QQUserEntity;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.LoginLayoutBinding;

import backend.Backend;
import backend.State;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.R;
import com.kt.goodies.start.AppHost;
import com.kt.goodies.view.login.LoginActivity;
import com.kt.goodies.view.main.MainActivity;
import com.kt.goodies.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The four ways to log in, each through the login screen's own parts and the backend: the session
 * is stored, the login event (which MainActivity hears) is posted and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Every RangeHolder posted on the default EventBus while the test runs; a successful login
     * must add exactly one.
     */
    private final List<RangeHolder> logins = new ArrayList<>();
    private LoginActivity activity;

    @Subscribe
    public void onLogin(RangeHolder event) {
        logins.add(event);
    }

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        // An empty token means logged out; assertLoggedIn waits for it to become non-empty.
        SPUtils.getInstance().put("token", "");
        EventBus.getDefault().register(this);
        // The activity is built and shown through AppHost; tearDown's endShown pairs with this.
        activity = AppHost.shown(Robolectric.buildActivity(LoginActivity.class));
    }

    @After
    public void tearDown() {
        AppHost.endShown();
        EventBus.getDefault().unregister(this);
        Backend.stop();
    }

    private LoginLayoutBinding binding() {
        return (LoginLayoutBinding) activity.getMBinding();
    }

    private static String token() {
        // Defaults to "", so an absent key and a cleared one read the same.
        return SPUtils.getInstance().getString("token", "");
    }

    /** Types the phone, asks for the SMS code and returns the code the backend got. */
    private String requestCode(String phone) throws InterruptedException {
        binding().phoneEt.setText(phone);
        binding().codeView.performClick();
        // The backend records each code it sends, keyed by phone, so the test reads the real code
        // instead of guessing it.
        assertTrue(waitFor(() -> Backend.state().smsCodes.containsKey(phone)));
        return Backend.state().smsCodes.get(phone);
    }

    private void assertLoggedIn() throws InterruptedException {
        // Waits because the login answer arrives asynchronously; the later checks assume it has
        // landed.
        assertTrue(waitFor(() -> !token().isEmpty()));
        // The stored token must be one the backend issued, not just any non-empty string.
        assertTrue(Backend.state().tokens.containsKey(token()));
        // Exactly one, so a login that posts its event twice fails too.
        assertEquals(1, logins.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        binding().codeEt.setText(requestCode("13900000011"));
        // Runs queued main-thread work so the button's enabled state reflects both filled fields
        // before it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(binding().loginButton.isEnabled());
        binding().loginButton.performClick();

        assertLoggedIn();
        // The backend maps each token to its user id, and the app must have saved that same id
        // under "userid".
        assertEquals(Backend.state().tokens.get(token()), SPUtils.getInstance().getString("userid"));
    }

    @Test
    public void emptyPhoneAndWrongSmsCodeAreRefused() throws Exception {
        // Forces the code button clickable so the click reaches the phone check even with no
        // number typed.
        binding().codeView.setEnable(true);
        binding().codeView.performClick();
        assertEquals("请输入正确的手机号码", latestToast());
        // The refused number never reached the backend.
        assertTrue(Backend.state().smsCodes.isEmpty());
        // no countdown for a refused number: the corrected one gets its code at once
        assertFalse(binding().codeView.running);

        String code = requestCode("13900000012");
        // Picks a code sure to differ from the real one: if the backend sent "000000" it types
        // "111111", otherwise "000000".
        binding().codeEt.setText(code.equals("000000") ? "111111" : "000000");
        binding().loginButton.performClick();
        assertTrue(waitFor(() -> "验证码错误".equals(latestToast())));
        // A refused code leaves no session, no event and the screen open.
        assertEquals("", token());
        assertTrue(logins.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void weChatCodeLogsIn() throws Exception {
        ((LoginBindingImpl) binding()).wechatLayout.performClick();
        // WeChat answers the authorisation to WXEntryActivity
        SendAuth.Resp resp = new SendAuth.Resp();
        // Only an OK answer carrying a code should log in.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        // The answer goes to the WXEntryActivity that the WeChat SDK would call, not to the login
        // screen.
        AppHost.shown(Robolectric.buildActivity(WXEntryActivity.class)).onResp(resp);

        assertLoggedIn();
    }

    @Test
    public void qqUserLogsIn() throws Exception {
        // The login screen's view model is a WxAuthViewModel; the QQ listener is built over it.
        WxAuthViewModel vm = (WxAuthViewModel) activity.getViewModel();
        // Calls the listener's success path directly with a QQ user.
        new ThirdPartyAuthListener(vm).onSuccess(new QQUserEntity("union-1", "qq-open-1", "qq", "M", ""));

        assertLoggedIn();
    }

    @Test
    public void oneClickLogsInTheDevicesNumberAndMineShowsIt() throws Exception {
        // Uses its own host because this test starts from the launcher, not from the LoginActivity
        // shown in setUp.
        AppHost host = new AppHost();
        Application app = RuntimeEnvironment.getApplication();
        // The shadowed telephony service reports this number as the device's line, which the
        // one-click login then uses.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13912345678");
        host.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The launch path first shows a screen with confirm_tv, and it must be confirmed before
        // MainActivity appears.
        assertTrue(host.await(() -> host.top() != null && host.top().findViewById(R.id.confirm_tv) != null));
        host.top().findViewById(R.id.confirm_tv).performClick();
        assertTrue(host.await(() -> host.top() instanceof MainActivity));
        MainActivity main = (MainActivity) host.top();

        // the login screen asks the carrier for this device's number, and that account logs in
        mineTab(main).performClick();
        assertTrue(host.await(() -> !token().isEmpty()));
        // Resolves token to user id to user record to check which account the device number logged
        // in.
        State.User user = Backend.state().users.get(Backend.state().tokens.get(token()));
        assertEquals("13912345678", user.mobile);
        // The second tap, now logged in, must land back on MainActivity with the user's nickname
        // visible.
        mineTab(main).performClick();
        assertTrue(host.await(() -> host.top() == main && host.visibleTexts().contains(user.nickName)));
        // Closed here because tearDown only ends the activity shown in setUp.
        host.close();
    }

    private static View mineTab(MainActivity main) {
        return AppHost.bottomTab(main, "我的");
    }

    @Test
    public void theLoginScreenShowsItsFieldsAndWaysIn() throws Exception {
        // Lets queued layout and binding work run so the views below have their size and text.
        ShadowLooper.idleMainLooper();
        LoginBindingImpl screen = (LoginBindingImpl) binding();
        assertEquals("请输入手机号", shown(screen.phoneEt).getHint().toString());
        assertEquals("请输入验证码", shown(screen.codeEt).getHint().toString());
        assertEquals("获取验证码", shown(screen.codeView.textView).getText().toString());
        assertEquals("登录", shown(screen.loginButton).getText().toString());
        assertEquals("《用户协议》", shown(screen.hintWechatText).getText().toString());
        assertEquals("《隐私政策》", shown(screen.hintQqText).getText().toString());
        assertTrue(shown(screen.agreeCheckBox).getText().length() > 0);
        // Each of the three ways in is a group whose first child is the icon and whose second
        // child is its label.
        for (android.view.ViewGroup entry : new android.view.ViewGroup[] {screen.wechatLayout, screen.qqLayout, screen.oneLayout}) {
            shown(entry.getChildAt(0));
            assertTrue(((android.widget.ImageView) entry.getChildAt(0)).getDrawable() != null);
            assertTrue(((android.widget.TextView) shown(entry.getChildAt(1))).getText().length() > 0);
        }

        // typed into the shown fields, the login button logs in
        screen.phoneEt.setText("13900000014");
        screen.codeView.performClick();
        assertTrue(waitFor(() -> Backend.state().smsCodes.containsKey("13900000014")));
        screen.codeEt.setText(Backend.state().smsCodes.get("13900000014"));
        ShadowLooper.idleMainLooper();
        // The same phone and SMS login as before, but driven only through fields checked above as
        // visible.
        screen.loginButton.performClick();
        assertLoggedIn();
    }

    private static <V extends android.view.View> V shown(V view) {
        // Visible alone is not enough: the view must also be laid out with a non-zero width and
        // height.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }
}
