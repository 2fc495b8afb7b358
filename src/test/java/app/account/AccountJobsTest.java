package app.account;

import static app.ui.login.LoginJobsTest.latestToast;
import static app.ui.login.LoginJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.bidding.home.MineFragment;
import app.bidding.home.MinePresenter;
import app.model.UserInfoUpdatedEvent;
import app.ui.binding.ActivityEditorChangeBinding;
import app.ui.binding.PhoneCodeLoginBinding;

import backend.Backend;
import backend.State;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.view.login.LoginActivity;
import com.kt.goodies.view.setting.BindingPhoneActivity;
import com.kt.goodies.view.setting.EditorChangeActivity;
import com.kt.goodies.view.setting.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The account jobs against the backend: profile, nickname, phone rebinding, logout, account
 * cancellation and the "我的" tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private final List<UserInfoUpdatedEvent> updates = new ArrayList<>();
    private State.User user;

    @Subscribe
    public void onUpdated(UserInfoUpdatedEvent event) {
        updates.add(event);
    }

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        user = Backend.state().users.get(Backend.state().identities.get("m:13800000001"));
        SPUtils.getInstance().put("token", Backend.state().login(user));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        Backend.stop();
    }

    private static String token() {
        return SPUtils.getInstance().getString("token", "");
    }

    @Test
    public void settingsShowTheProfile() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ProfileViewModel vm = (ProfileViewModel) activity.getViewModel();
        assertTrue(waitFor(() -> user.nickName.equals(vm.nickName.get())));
        assertEquals("13800000001", vm.mobile.get());
    }

    @Test
    public void withoutSessionTheLoginScreenOpens() throws Exception {
        SPUtils.getInstance().put("token", "");
        Robolectric.buildActivity(SettingActivity.class).setup();
        assertTrue(waitFor(() -> {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }

    @Test
    public void newNicknameIsSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorChangeActivity.class).putExtra("nickname", user.nickName);
        EditorChangeActivity activity = Robolectric.buildActivity(EditorChangeActivity.class, intent).setup().get();
        ActivityEditorChangeBinding binding = (ActivityEditorChangeBinding) activity.getMBinding();
        assertEquals(user.nickName, binding.nicknameCet.getText().toString());
        binding.nicknameCet.setText("新昵称");
        binding.titleRightTv.performClick();

        assertTrue(waitFor(() -> "新昵称".equals(user.nickName)));
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(1, updates.size());
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorChangeActivity.class).putExtra("nickname", user.nickName);
        EditorChangeActivity activity = Robolectric.buildActivity(EditorChangeActivity.class, intent).setup().get();
        ActivityEditorChangeBinding binding = (ActivityEditorChangeBinding) activity.getMBinding();
        binding.nicknameCet.setText("");
        binding.titleRightTv.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("昵称不能为空", latestToast());
        assertEquals("小明", user.nickName);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void phoneIsReboundInTwoSteps() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingPhoneActivity.class).putExtra("phone", "13800000001");
        BindingPhoneActivity activity = Robolectric.buildActivity(BindingPhoneActivity.class, intent).setup().get();
        PhoneCodeLoginBinding binding = (PhoneCodeLoginBinding) activity.getMBinding();

        // step 1: a code to the old number
        binding.codeCountView.performClick();
        assertTrue(waitFor(() -> Backend.state().smsCodes.containsKey("13800000001")));
        binding.bindingCodeEt.setText(Backend.state().smsCodes.get("13800000001"));
        binding.loginButton.performClick();
        assertEquals(2, ((BindPhoneViewModel) activity.getViewModel()).step.get());

        // step 2: the new number and its code
        binding.bindingPhoneEt.setText("13700000099");
        binding.codeCountView.performClick();
        assertTrue(waitFor(() -> Backend.state().smsCodes.containsKey("13700000099")));
        binding.bindingCodeEt.setText(Backend.state().smsCodes.get("13700000099"));
        binding.loginButton.performClick();

        assertTrue(waitFor(() -> "13700000099".equals(user.mobile)));
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(1, updates.size());
    }

    @Test
    public void wrongOldCodeKeepsThePhone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindingPhoneActivity.class).putExtra("phone", "13800000001");
        BindingPhoneActivity activity = Robolectric.buildActivity(BindingPhoneActivity.class, intent).setup().get();
        PhoneCodeLoginBinding binding = (PhoneCodeLoginBinding) activity.getMBinding();
        binding.bindingCodeEt.setText("000000");
        binding.loginButton.performClick();
        binding.bindingPhoneEt.setText("13700000098");
        binding.codeCountView.performClick();
        assertTrue(waitFor(() -> Backend.state().smsCodes.containsKey("13700000098")));
        binding.bindingCodeEt.setText(Backend.state().smsCodes.get("13700000098"));
        binding.loginButton.performClick();

        assertTrue(waitFor(() -> "验证码错误".equals(latestToast())));
        assertEquals("13800000001", user.mobile);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pickedAvatarIsUploadedAndSaved() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ProfileViewModel vm = (ProfileViewModel) activity.getViewModel();
        java.io.File file = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setCompressPath(file.getPath());
        new AvatarPickResultListener(vm).onResult(java.util.Collections.singletonList(media));

        assertTrue(waitFor(() -> user.avatar.contains("upload-")));
        assertEquals(user.avatar, vm.avatar.get());
        assertEquals(1, updates.size());
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        String session = token();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new LogoutConfirmListener((ProfileViewModel) activity.getViewModel()).onConfirm();

        assertTrue(waitFor(() -> token().isEmpty()));
        assertFalse(Backend.state().tokens.containsKey(session));
    }

    @Test
    public void cancelledAccountIsGone() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new CancelAccountDialogListener((ProfileViewModel) activity.getViewModel()).onConfirm(null);

        assertTrue(waitFor(() -> token().isEmpty()));
        assertNull(Backend.state().users.get(user.id));
    }

    @Test
    public void mineTabShowsTheUser() throws Exception {
        MineFragment fragment = new MineFragment();
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MinePresenter presenter = (MinePresenter) fragment.viewModel;
        assertTrue(waitFor(() -> user.nickName.equals(presenter.nickname.get())));
        assertTrue(presenter.isVip.get());

        user.nickName = "改名";
        EventBus.getDefault().post(new UserInfoUpdatedEvent());
        assertTrue(waitFor(() -> "改名".equals(presenter.nickname.get())));
    }
}
