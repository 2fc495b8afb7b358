/*
 * A shared, stateless listener that opens the in-app web route titled as the user agreement, with
 * the agreement page address.
 */
package app.account;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class UserAgreementClickListener implements View.OnClickListener {

    public static final UserAgreementClickListener INSTANCE = new UserAgreementClickListener();

    @Override
    public final void onClick(View it) {
        ARouter.getInstance().build("/goodies/web").withString("title", "用户协议").withString("url", "http://docs.example/word/user_agreement.html").navigation();
    }

}
