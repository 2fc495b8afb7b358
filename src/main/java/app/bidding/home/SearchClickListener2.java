package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Stateless, so one shared INSTANCE serves every view; each click opens the search route.
 */
public final class SearchClickListener2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ARouter.getInstance().build("/goodies/search").navigation();
    }

    static {
        SearchClickListener2 searchClickListener2 = new SearchClickListener2();
        INSTANCE = searchClickListener2;
    }

    public static final SearchClickListener2 INSTANCE;
}
