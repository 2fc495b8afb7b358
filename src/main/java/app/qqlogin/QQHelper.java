/*
 * Drives a QQ login through the Tencent SDK and merges three asynchronous answers into one
 * QQUserEntity. TokenListener stores the parsed login result and calls applyAuthInfo, which sets
 * the session on the SDK and, if it is valid, starts the union-id and user-info requests together.
 * Each of those listeners stores its result here, raises its received flag and calls
 * notifyIfReady, so the QQLoginCallback hears of success only once both have arrived, in either
 * order.
 */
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

import com.tencent.connect.UnionInfo;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import com.kt.goodies.R;

import java.util.Objects;

public final class QQHelper {

    /**
     * Receives the final user or an error; every listener gets this same callback and checks it
     * for null first.
     */
    public QQLoginCallback callback;

    /**
     * When true, UserInfoListener copies loginResult into the parsed QQInfoEntity so the token
     * data travels with the profile.
     */
    public boolean attachLoginResult;

    public Activity activity;
    public Tencent tencent;

    public IUiListener loginListener;
    public IUiListener unionIdListener;
    public IUiListener userInfoListener;

    public QQLoginResultEntity loginResult;
    public UnionIdEntity unionIdEntity;
    public QQInfoEntity qqInfo;

    public boolean userInfoReceived;
    public boolean unionIdReceived;

    public QQHelper(Activity activity,
                    String appId) {
        this.activity = activity;
        Tencent instance = null;
        if (TextUtils.isEmpty(null)) {
            Log.w("QQHelper", "QQ's appId is empty!");
            return;
        }
        Context applicationContext = activity.getApplicationContext();
        // 创建 SDK 单例
        instance = Tencent.createInstance(null, applicationContext);
        this.tencent = instance;
    }

    public static void applyAuthInfo(QQHelper helper) {
        // 设置 accessToken
        Tencent tencent = helper.tencent;
        // Throws NullPointerException if the login JSON produced no result; TokenListener's catch
        // then prints it and the flow stops.
        Objects.requireNonNull(helper.loginResult);
        Objects.requireNonNull(helper.loginResult);
        Objects.requireNonNull(tencent);
        tencent.setAccessToken(null, null);
        // 设置 openId
        Tencent openIdTencent = helper.tencent;
        Objects.requireNonNull(helper.loginResult);
        Objects.requireNonNull(openIdTencent);
        openIdTencent.setOpenId(null);
        // Both follow-up requests share the same QQ token and run at once, so their listeners are
        // kept in fields and may finish in either order.
        if (helper.tencent.isSessionValid()) {
            UnionIdListener unionIdListener = (UnionIdListener) (helper.unionIdListener = new UnionIdListener(helper, helper.activity, helper.callback));
            new UnionInfo(helper.activity, helper.tencent.getQQToken()).getUnionId(unionIdListener);
            UserInfoListener userInfoListener = (UserInfoListener) (helper.userInfoListener = new UserInfoListener(helper, helper.activity, helper.callback));
            new UserInfo(helper.activity, helper.tencent.getQQToken()).getUserInfo(userInfoListener);
        }
    }

    public static void notifyIfReady(QQHelper helper) {
        // Locking on the helper makes the both-flags check, the callback and the SDK release one
        // step across threads.
        synchronized (helper) {
            if (helper.userInfoReceived && helper.unionIdReceived) {
                if (helper.callback != null) {
                    helper.callback.onSuccess(helper.buildUserInfo());
                }
                helper.tencent.releaseResource();
            }
        }
    }

    /**
     * Joins the union id from UnionIdListener, the open id on the SDK token and the stored
     * profile; calling it before both listeners have filled their fields throws
     * NullPointerException.
     */
    public QQUserEntity buildUserInfo() {
        String unionId = unionIdEntity.unionId;
        String openId = tencent.getQQToken().getOpenId();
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
     * Shared SDK listener: an SDK error forwards its message, and a user cancel goes to onError
     * with a localized string, so callers see cancel as failure. Subclasses supply onComplete.
     */
    public abstract static class BaseUiListener implements IUiListener {
        public Context context;
        public QQLoginCallback callback;

        public BaseUiListener(Context context, QQLoginCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void onError(UiError error) {
            if (callback != null) {
                callback.onError(error.errorMessage);
            }
        }

        @Override
        public void onCancel() {
            if (callback != null && context != null) {
                callback.onError(context.getString(R.string.social_cancel));
            }
        }
    }
}
