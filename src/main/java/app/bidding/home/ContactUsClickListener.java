package app.bidding.home;

import android.view.View;

/**
 * Shared stateless handler; each click hands the /goodies/web path plus title and url pairs
 * onward.
 */
public final class ContactUsClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        b.e.a.a.a.Z("/goodies/web", "title", "联系我们", "url", "http://file.example/word/contact_us.html");
    }

    static {
        ContactUsClickListener contactUsClickListener = new ContactUsClickListener();
        INSTANCE = contactUsClickListener;
    }

    public static final ContactUsClickListener INSTANCE;
}
