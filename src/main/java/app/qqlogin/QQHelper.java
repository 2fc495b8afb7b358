package app.qqlogin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.qqlogin.callback.QQLoginCallback;
import app.qqlogin.entity.QQInfoEntity;
import app.qqlogin.entity.QQLoginResultEntity;
import app.qqlogin.entity.QQUserEntity;
import app.qqlogin.entity.UnionIdEntity;

import b.r.a.e.a.l_2;
import b.t.b.b$h;

import com.kt.goodies.R;

import java.util.Objects;

/**
 * Runs one QQ login. The token response starts two further requests, and the callback gets one
 * merged user once both have answered.
 */
public final class QQHelper {

    /**
     * May be null. Every place that reports through it checks for null first.
     */
    public QQLoginCallback callback;

    /**
     * When true, the token response is attached to the user info before the callback fires.
     */
    public boolean attachLoginResult;

    public Activity activity;
    public b.t.c.c tencent;

    public b.t.c.b_2 loginListener;
    public b.t.c.b_2 unionIdListener;
    public b.t.c.b_2 userInfoListener;

    public QQLoginResultEntity loginResult;
    public UnionIdEntity unionIdEntity;
    public QQInfoEntity qqInfo;

    /**
     * Each flag is set by its own listener after its data is stored, and both are read together
     * under the helper's lock.
     */
    public boolean userInfoReceived;
    public boolean unionIdReceived;

    public QQHelper(Activity activity,
                    String appId) {
        this.activity = activity;
        b.t.c.c instance = null;
        if (TextUtils.isEmpty(null)) {
            Log.w("QQHelper", "QQ's appId is empty!");
            return;
        }
        Context applicationContext = activity.getApplicationContext();
        // 创建 SDK 单例
        synchronized (b.t.c.c.class) {
            l_2.a_4 = applicationContext.getApplicationContext();
            b$h.g("openSDK_LOG.Tencent", "createInstance()  -- start, appId = null");
            b.t.c.c existing = b.t.c.c.a_4;
            if (existing != null) {
                String existingAppId = existing.b_4.b_4.b_4;
                throw null;
            }
            b.t.c.c.a_4 = new b.t.c.c(null, applicationContext);
            if (b.t.c.c.a(applicationContext, null)) {
                b.t.b.e.f_2.b(applicationContext, null);
                b$h.g("openSDK_LOG.Tencent", "createInstance()  -- end");
                instance = b.t.c.c.a_4;
            }
        }
        this.tencent = instance;
    }

    /**
     * Must run after loginResult is set. A missing token response or instance throws
     * NullPointerException, which TokenListener catches and prints.
     */
    public static void applyAuthInfo(QQHelper helper) {
        // 设置 accessToken
        b.t.c.c tencent = helper.tencent;
        Objects.requireNonNull(helper.loginResult);
        Objects.requireNonNull(helper.loginResult);
        Objects.requireNonNull(tencent);
        b$h.c("openSDK_LOG.Tencent", "setAccessToken(), expiresIn = null");
        b.t.a.d.l_2 auth = tencent.b_4;
        Objects.requireNonNull(auth);
        b$h.c("openSDK_LOG.QQAuth", "setAccessToken(), validTimeInSecond = null");
        auth.b_4.d(null, null);
        // 设置 openId
        b.t.c.c openIdTencent = helper.tencent;
        Objects.requireNonNull(helper.loginResult);
        Objects.requireNonNull(openIdTencent);
        b$h.c("openSDK_LOG.Tencent", "setOpenId() --start");
        b.t.a.d.l_2 openIdAuth = openIdTencent.b_4;
        Context context = l_2.d();
        Objects.requireNonNull(openIdAuth);
        b$h.c("openSDK_LOG.QQAuth", "setOpenId() --start");
        b.t.a.d.f_2 token = openIdAuth.b_4;
        token.d = null;
        b.t.a.c.a.b(context, token);
        b$h.c("openSDK_LOG.QQAuth", "setOpenId() --end");
        b$h.c("openSDK_LOG.Tencent", "setOpenId() --end");
        // These two requests run independently and may answer in either order. Each sets its own
        // flag and then calls notifyIfReady.
        if (helper.tencent.b()) {
            UnionIdListener unionIdListener = (UnionIdListener) (helper.unionIdListener = new UnionIdListener(helper, helper.activity, helper.callback));
            b.t.a.e.a unionIdApi = new b.t.a.a(helper.tencent.b_4.b_4);
            Bundle bundle = unionIdApi.b();
            // The unionid flag asks the endpoint to include the union id in its reply.
            bundle.putString("unionid", "1");
            b.t.a.e.a.a_2 requestListener = unionIdApi.new a_2(unionIdListener);
            l_2.V(unionIdApi.e_4, l_2.d(), "https://graph.qq.com/oauth2.0/me", bundle, "GET", requestListener);
            UserInfoListener userInfoListener = (UserInfoListener) (helper.userInfoListener = new UserInfoListener(helper, helper.activity, helper.callback));
            new b.t.a.b_2(helper.tencent.b_4.b_4).c(userInfoListener);
        }
    }

    /**
     * Delivers only when both flags are set. The lock stops the check and the delivery from
     * interleaving when both responses arrive on different threads.
     */
    public static void notifyIfReady(QQHelper helper) {
        synchronized (helper) {
            if (helper.userInfoReceived && helper.unionIdReceived) {
                if (helper.callback != null) {
                    helper.callback.onSuccess(helper.buildUserInfo());
                }
                helper.tencent.c();
            }
        }
    }

    /**
     * Needs unionIdEntity and qqInfo to be set. A null unionIdEntity throws NullPointerException.
     */
    public QQUserEntity buildUserInfo() {
        String unionId = unionIdEntity.unionId;
        String openId = tencent.b_4.b_4.d;
        Objects.requireNonNull(this.qqInfo);
        Objects.requireNonNull(this.qqInfo);
        String gender = "男".equals(null) ? "M" : "F";
        Objects.requireNonNull(this.qqInfo);
        QQInfoEntity info = this.qqInfo;
        QQUserEntity user = new QQUserEntity(unionId, openId, null, gender, null);
        user.platform = "QQ";
        user.rawInfo = info;
        return user;
    }

    /**
     * Shared error and cancel handling, so subclasses only parse the success payload.
     */
    public abstract static class BaseUiListener implements b.t.c.b_2 {
        public Context context;
        public QQLoginCallback callback;

        public BaseUiListener(Context context, QQLoginCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void a(b.t.c.d_2 error) {
            if (callback != null) {
                callback.onError(error.b);
            }
        }

        /**
         * A cancel is reported through onError with a localized text. With a null context the
         * callback hears nothing.
         */
        @Override
        public void onCancel() {
            if (callback != null && context != null) {
                callback.onError(context.getString(R.string.social_cancel));
            }
        }
    }
}
