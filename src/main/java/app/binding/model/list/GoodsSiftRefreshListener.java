/*
 * Load-more handler for the sift list: each time the adapter asks for more rows, it calls the page
 * presenter's loadGoodsList with true.
 */
package app.binding.model.list;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.kt.goodies.view.goods.GoodsSiftActivity;

public final class GoodsSiftRefreshListener implements OnLoadMoreListener {
    public final GoodsSiftActivity activity;

    public GoodsSiftRefreshListener(GoodsSiftActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        ((GoodsSiftListPresenter) this.activity.getViewModel()).loadGoodsList(true);
    }
}
