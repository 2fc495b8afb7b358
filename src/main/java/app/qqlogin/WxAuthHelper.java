/*
 * Relays a WeChat authorization result to the app as a local broadcast; AuthCode carries the value
 * WxEntryActivity registers as its WeChat app id.
 */
package app.qqlogin;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class WxAuthHelper {

    public AuthCode unionIdListener;
    public QQHelper qqHelper;

    public WxAuthHelper(AuthCode unionIdListener,
                        AuthCallback authCallback) {

        this.unionIdListener = unionIdListener;
    }

    public void sendAuthCode(Context context, String code) {
        Intent intent = new Intent("wx_auth_receiver_action");
        // A null or empty code is sent as the cancel marker, so receivers read one extra for both
        // success and failure.
        intent.putExtra("key_wx_auth_code", TextUtils.isEmpty(code) ? "key_wx_auth_cancel_code" : code);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static final class AuthCode {

        public String code;

    }
}
