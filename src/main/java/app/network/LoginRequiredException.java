/*
 * Carries a server error code. Constructing it with code 10010002 navigates to the login route at
 * once, even if it is never thrown.
 */
package app.network;

import com.alibaba.android.arouter.launcher.ARouter;

public final class LoginRequiredException extends RuntimeException {

    public final int errorCode;

    public LoginRequiredException(int errorCode) {
        this.errorCode = errorCode;
        // 10010002 表示需要登录，跳转到登录页
        if (errorCode == 10010002) {
            ARouter.getInstance().build("/goodies/login").navigation();
        }
    }

}
