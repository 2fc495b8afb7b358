/*
 * Opens the message route on each click; it has no fields, so the one shared instance below can be
 * attached to any number of views.
 */
package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Stateless; each click opens the message (notice) screen.
 */
public final class ShowNoticeClickListener implements View.OnClickListener {
    public static final ShowNoticeClickListener instance = new ShowNoticeClickListener();

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/message").navigation();
    }
}
