package app.bidding.home;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.MallGoodsBean;

import io.reactivex.functions.Consumer;

public final class GoodsResultConsumer implements Consumer {
    public final GoodsListPresenter owner;
    public final boolean loadMore;

    public GoodsResultConsumer(GoodsListPresenter goodsListPresenter, boolean loadMore) {
        this.owner = goodsListPresenter;
        this.loadMore = loadMore;
    }

    @Override
    public final void accept(Object obj) {
        BaseBean bean = (BaseBean) obj;
        // Only code 0 reaches showGoodsList, and its data must be a MallGoodsBean. Any other code
        // is reported as a load-more or refresh failure, depending on loadMore.
        if (bean.getCode() == 0) {
            this.owner.callback.showGoods(((MallGoodsBean) bean.getData()).getRecords(), this.loadMore);
        } else if (this.loadMore) {
            this.owner.callback.onLoadFinished();
        } else {
            this.owner.callback.showError();
        }
    }
}
