/*
 * A shared, stateless listener that opens the in-app web route with a fixed title and the
 * privacy-policy page address.
 */
package app.account;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public static final PrivacyPolicyClickListener INSTANCE = new PrivacyPolicyClickListener();

    @Override
    public final void onClick(View it) {
        ARouter.getInstance().build("/goodies/web").withString("title", "隐私协议").withString("url", "http://docs.example/word/ysxy.html").navigation();
    }

}
