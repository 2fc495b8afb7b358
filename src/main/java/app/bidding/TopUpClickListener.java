/*
 * Top-up button handler: logged-in users are routed to the top-up page from the view model's host
 * with request code 100, and anyone else is sent to login instead.
 */
package app.bidding;

import android.view.View;

import app.base.ActivityViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

public final class TopUpClickListener implements View.OnClickListener {
    public final BiddingDetailViewModel owner;

    public TopUpClickListener(BiddingDetailViewModel biddingDetailViewModel) {
        this.owner = biddingDetailViewModel;
    }

    @Override
    public final void onClick(View view) {
        ActivityViewModel owner = this.owner;
        // The login check runs on every click, so the route is chosen from the state at tap time.
        if (app.binding.util.AppUtilsKt.isLoggedIn()) {
            ARouter.getInstance().build("/goodies/JalmeVan/TopUp").navigation(owner.getHost(), 100);
        } else {
            app.binding.util.AppUtilsKt.navigateToLogin();
        }
    }
}
