/*
 * Singleton click listener that opens the in-app web route, passing the title 用户协议 and the user
 * agreement address as route extras.
 */
package app.ui.login;

import android.view.View;

import app.common.text.util.StringBuilderUtils;

/**
 * 用户协议的点击监听
 */
public final class UserAgreementClickListener implements View.OnClickListener {
    public static final UserAgreementClickListener INSTANCE = new UserAgreementClickListener();

    @Override
    public final void onClick(View v) {
        StringBuilderUtils.navigate("/goodies/web", "title", "用户协议", "url", "http://files.example/word/user_agreement.html");
    }
}
