package app.binding.model.list;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.kt.goodies.view.goods.CardDiscountActivity;

/**
 * Load-more of the card discount grid: asks the presenter for the next page.
 */
public final class CardDiscountRefreshListener implements OnLoadMoreListener {
    public final CardDiscountActivity activity;

    public CardDiscountRefreshListener(CardDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        ((CardDiscountListPresenter) this.activity.getViewModel()).loadGoodsList(true);
    }
}
