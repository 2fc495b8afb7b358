/*
 * Returns the api held by the WeChatApiHolder singleton as this entry activity's auth helper.
 */
package com.kt.goodies.wxapi;

import app.core.WeChatApiHolder;
import app.qqlogin.WxAuthHelper;
import app.qqlogin.WxEntryActivity;

public final class WXEntryActivity extends WxEntryActivity {

    @Override
    public WxAuthHelper createAuthHelper() {
        return WeChatApiHolder.INSTANCE.api;
    }

}
