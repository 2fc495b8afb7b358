package app.common.core.util;

import app.qqlogin.WxAuthHelper;

/**
 * Holds the one social-login helper: its auth code holds the WeChat app id (the one the login view
 * model registers), and its qqHelper is the running QQ login.
 */
public final class SocialLoginHolder {

    public static final SocialLoginHolder INSTANCE = new SocialLoginHolder();

    public final WxAuthHelper socialHelper;

    private SocialLoginHolder() {
        WxAuthHelper.AuthCode authCode = new WxAuthHelper.AuthCode();
        authCode.code = "YOUR_WECHAT_APP_ID";
        socialHelper = new WxAuthHelper(authCode, null);
    }
}
