package app.ui.login;

import com.kt.goodies.view.login.LoginActivity;
import com.mob.secverify.VerifyResultCallback;

/**
 * 其它登录的事件监听器
 */
public final class OtherLoginHandler implements VerifyResultCallback.OtherLoginCallback {
    /**
     * Shared instance given to the one-click flow; choosing another login does nothing here.
     */
    public static final OtherLoginHandler INSTANCE = new OtherLoginHandler();

    @Override
    public final void handle() {
        int i = LoginActivity.DEFAULT_STATE;
    }
}
