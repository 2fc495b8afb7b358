package app.jalmevan;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.kt.goodies.view.jalmevan.JalmeVanShopActivity;

/**
 * Load-more of the card shop list: asks for the next page.
 */
public final class JalmeVanShopRefreshListener implements OnLoadMoreListener {
    public final JalmeVanShopActivity activity;

    public JalmeVanShopRefreshListener(JalmeVanShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        ((JalmeVanShopViewModel) activity.getViewModel()).loadShopItems(true);
    }
}
