/*
 * Stores the union id returned for the current QQ token, marks it received and lets the helper
 * report the user once the profile has also arrived.
 */
package app.qqlogin;

import android.content.Context;
import android.text.TextUtils;

import app.qqlogin.callback.QQLoginCallback;
import app.qqlogin.entity.UnionIdEntity;

import com.google.gson.Gson;

import java.util.Objects;

public class UnionIdListener extends QQHelper.BaseUiListener {

    public final QQHelper helper;

    public UnionIdListener(QQHelper helper, Context context, QQLoginCallback callback) {
        super(context, callback);
        this.helper = helper;
    }

    @Override
    public void onComplete(Object o) {
        try {
            helper.unionIdEntity = new Gson().fromJson(o.toString(), UnionIdEntity.class);
            Objects.requireNonNull(helper.unionIdEntity);
            // An empty or missing union id is replaced by a fixed marker, so buildUserInfo always
            // gets a non-empty string.
            if (TextUtils.isEmpty(helper.unionIdEntity.unionId)) {
                helper.unionIdEntity.unionId = "unionId not apply";
            }
            helper.unionIdReceived = true;
            QQHelper.notifyIfReady(helper);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
