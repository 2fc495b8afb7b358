/*
 * Handles one page of goods from the server for GoodsListPresenter. Code 0 passes the records to
 * the callback along with the loadMore flag. A failed load-more resets the page counter and ends
 * the loading state. A failed first load shows the error view.
 */
package app.bidding.home;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.MallGoodsBean;

import io.reactivex.functions.Consumer;

public final class GoodsResultConsumer implements Consumer {
    public final GoodsListPresenter owner;
    public final boolean loadMore;
    public final int page;

    public GoodsResultConsumer(GoodsListPresenter goodsListPresenter, boolean loadMore, int page) {
        this.owner = goodsListPresenter;
        this.loadMore = loadMore;
        this.page = page;
    }

    @Override
    public final void accept(Object obj) {
        BaseBean bean = (BaseBean) obj;
        if (bean.getCode() == 0) {
            this.owner.callback.showGoods(((MallGoodsBean) bean.getData()).getRecords(), this.loadMore);
        } else if (this.loadMore) {
            // For example, if page 3 failed and the presenter still holds 3, it drops back to 2,
            // so the next load-more asks for 3 again. A counter that has already moved on is left
            // alone.
            if (this.owner.page == page) this.owner.page = page - 1;
            this.owner.callback.onLoadFinished();
        } else {
            this.owner.callback.showError();
        }
    }
}
