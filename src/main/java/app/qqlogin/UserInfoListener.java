/*
 * Parses the QQ profile response into the helper, marks it received and runs the shared completion
 * check.
 */
package app.qqlogin;

import android.content.Context;

import app.qqlogin.callback.QQLoginCallback;
import app.qqlogin.entity.QQInfoEntity;

import com.google.gson.Gson;

public class UserInfoListener extends QQHelper.BaseUiListener {

    public final QQHelper helper;

    public UserInfoListener(QQHelper helper, Context context, QQLoginCallback callback) {
        super(context, callback);
        this.helper = helper;
    }

    @Override
    public void onComplete(Object o) {
        try {
            helper.qqInfo = new Gson().fromJson(o.toString(), QQInfoEntity.class);
            // The login result is attached only on request; it is already set, since TokenListener
            // stores it before these requests start.
            if (helper.attachLoginResult) {
                helper.qqInfo.loginResult = helper.loginResult;
            }
            helper.userInfoReceived = true;
            QQHelper.notifyIfReady(helper);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
