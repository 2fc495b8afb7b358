package app.bidding.home;

import android.view.View;

/**
 * Shared stateless handler; each click hands the /goodies/web path plus title and url pairs
 * onward.
 */
public final class ContactUsClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goodies/web").withString("title", "联系我们").withString("url", "http://file.example/word/contact_us.html").navigation();
    }

    static {
        ContactUsClickListener contactUsClickListener = new ContactUsClickListener();
        INSTANCE = contactUsClickListener;
    }

    public static final ContactUsClickListener INSTANCE;
}
