package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Stateless, so one shared INSTANCE serves every view; each click opens the search route.
 */
public final class SearchClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/search").navigation();
    }

    static {
        SearchClickListener searchClickListener2 = new SearchClickListener();
        INSTANCE = searchClickListener2;
    }

    public static final SearchClickListener INSTANCE;
}
