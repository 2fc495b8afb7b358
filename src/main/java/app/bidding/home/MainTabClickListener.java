/*
 * Handles a tap on one tab of MainActivity. The tab titled 我的 sends a logged-out user to login; in
 * every other case the tab is highlighted and the presenter switches to it.
 */
package app.bidding.home;

import android.view.View;

import app.binding.util.AppUtils;

import com.kt.goodies.view.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public final int position;

    public MainTabClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final MainActivity mainActivity = this.activity;
        int i = this.position;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // position indexes tabTitles directly. When the login branch is taken, the indicator and
        // the current tab stay as they were.
        if (Intrinsics.areEqual(mainActivity.tabTitles.get(i), "我的") && !AppUtils.isLoggedIn()) {
            AppUtils.navigateToLogin();
        } else {
            mainActivity.indicatorHelper.handlePageSelected(i);
            ((MainTabPresenter) mainActivity.getViewModel()).switchTab((String) mainActivity.tabTitles.get(i));
        }
    }
}
