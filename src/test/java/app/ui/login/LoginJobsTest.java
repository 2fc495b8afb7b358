package app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.model.RangeHolder;
import app.qqlogin.entity.QQUserEntity;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.LoginLayoutBinding;

import backend.Backend;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.datatype.VerifyResult;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The four ways to log in, each through the login screen's own parts and the backend: the session
 * is stored and the login event (which MainActivity hears) is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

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
        SPUtils.getInstance().put("token", "");
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        Backend.stop();
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        View view = toast.getView();
        return view == null ? null : findText(view);
    }

    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private LoginLayoutBinding binding() {
        return (LoginLayoutBinding) activity.getMBinding();
    }

    private static String token() {
        return SPUtils.getInstance().getString("token", "");
    }

    /** Types the phone, asks for the SMS code and returns the code the backend got. */
    private String requestCode(String phone) throws InterruptedException {
        binding().phoneEt.setText(phone);
        binding().codeView.performClick();
        assertTrue(waitFor(() -> Backend.state().smsCodes.containsKey(phone)));
        return Backend.state().smsCodes.get(phone);
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        String code = requestCode("13900000011");
        binding().codeEt.setText(code);
        binding().agreeCheckBox.setChecked(true);
        assertTrue(binding().loginButton.isEnabled());
        binding().loginButton.performClick();

        assertTrue(waitFor(() -> !token().isEmpty()));
        assertTrue(Backend.state().tokens.containsKey(token()));
        assertEquals(1, logins.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        String code = requestCode("13900000012");
        binding().codeEt.setText(code.equals("000000") ? "111111" : "000000");
        binding().agreeCheckBox.setChecked(true);
        binding().loginButton.performClick();

        assertTrue(waitFor(() -> "验证码错误".equals(latestToast())));
        assertEquals("", token());
        assertTrue(logins.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefused() throws Exception {
        binding().codeView.setEnable(true);
        binding().codeView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入正确的手机号码", latestToast());

        binding().codeEt.setText("123456");
        assertFalse(binding().loginButton.isEnabled());
        assertTrue(Backend.state().smsCodes.isEmpty());
    }

    @Test
    public void loginNeedsTheAgreement() throws Exception {
        String code = requestCode("13900000013");
        binding().codeEt.setText(code);
        binding().loginButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请阅读并勾选隐私协议", latestToast());
        assertEquals("", token());
    }

    @Test
    public void weChatCodeLogsIn() throws Exception {
        ((LoginBindingImpl) binding()).wechatLayout.performClick();
        Intent intent = new Intent("wx_auth_receiver_action");
        intent.putExtra("key_wx_auth_code", "wx-code-1");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

        assertTrue(waitFor(() -> !token().isEmpty()));
        assertEquals(1, logins.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledWeChatAuthSendsNothing() throws Exception {
        ((LoginBindingImpl) binding()).wechatLayout.performClick();
        Intent intent = new Intent("wx_auth_receiver_action");
        intent.putExtra("key_wx_auth_code", "key_wx_auth_cancel_code");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        waitFor(() -> false);
        assertEquals("", token());
        assertTrue(logins.isEmpty());
    }

    @Test
    public void qqUserLogsIn() throws Exception {
        WxAuthViewModel vm = (WxAuthViewModel) activity.getViewModel();
        new ThirdPartyAuthListener(vm).onSuccess(new QQUserEntity("union-1", "qq-open-1", "qq", "M", ""));

        assertTrue(waitFor(() -> !token().isEmpty()));
        assertEquals(1, logins.size());
    }

    @Test
    public void oneClickVerifyResultLogsIn() throws Exception {
        new OneClickCompleteCallback(activity).handle(new VerifyResult("op-token", "carrier-token", "CMCC"));

        assertTrue(waitFor(() -> !token().isEmpty()));
        assertEquals(1, logins.size());
        assertNotNull(Backend.state().tokens.get(token()));
    }
}
