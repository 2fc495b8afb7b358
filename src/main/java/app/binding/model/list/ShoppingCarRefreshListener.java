/*
 * Pull-to-refresh handler for the cart page: each refresh reloads the full cart through the page's
 * ShoppingCarPresenter, without the loading indicator that loadData and onPostInit show.
 */
package app.binding.model.list;

import com.kt.goodies.view.goods.ShoppingCarActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ShoppingCarRefreshListener implements OnRefreshListener {
    public final ShoppingCarActivity activity;

    public ShoppingCarRefreshListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ((ShoppingCarPresenter) this.activity.getViewModel()).loadCarList();
    }
}
