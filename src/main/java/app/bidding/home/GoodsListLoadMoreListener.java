package app.bidding.home;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Load-more of a home catalog page: asks the presenter for the next page.
 */
public final class GoodsListLoadMoreListener implements OnLoadMoreListener {
    public final GoodsListFragment fragment;

    public GoodsListLoadMoreListener(GoodsListFragment goodsListFragment) {
        this.fragment = goodsListFragment;
    }

    @Override
    public final void onLoadMore() {
        GoodsListPresenter presenter = (GoodsListPresenter) this.fragment.viewModel;
        if (presenter != null) {
            presenter.loadGoods(true);
        }
    }
}
