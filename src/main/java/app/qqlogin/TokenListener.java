/*
 * Handles a finished QQ login by turning the SDK's response object into its string form, parsing
 * it with Gson into the helper's loginResult, then applying that session to the SDK.
 */
package app.qqlogin;

import android.content.Context;

import app.qqlogin.callback.QQLoginCallback;
import app.qqlogin.entity.QQLoginResultEntity;

import com.google.gson.Gson;

public class TokenListener extends QQHelper.BaseUiListener {

    public final QQHelper helper;

    public TokenListener(QQHelper helper, Context context, QQLoginCallback callback) {
        super(context, callback);
        this.helper = helper;
    }

    @Override
    public void onComplete(Object o) {
        try {
            helper.loginResult = new Gson().fromJson(o.toString(), QQLoginResultEntity.class);
            QQHelper.applyAuthInfo(helper);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
