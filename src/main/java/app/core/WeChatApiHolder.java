package app.core;

import app.common.core.util.SocialLoginHolder;
import app.qqlogin.WxAuthHelper;

/**
 * The WeChat entry's auth helper: the social-login helper the login screen uses, so the entry
 * registers the same app id.
 */
public final class WeChatApiHolder {

    public static final WeChatApiHolder INSTANCE = new WeChatApiHolder();

    public final WxAuthHelper api = SocialLoginHolder.INSTANCE.socialHelper;

    private WeChatApiHolder() {
    }
}
