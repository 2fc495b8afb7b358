/*
 * Handles a goods list response for the sift page. A code of 0 passes the page's records and the
 * append flag to the presenter's callback and shows content. Any other code shows the error state.
 * Loading is hidden either way.
 */
package app.binding.model.list;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.MallGoodsBean;

import io.reactivex.functions.Consumer;

public final class GoodsListLoadSubscriber implements Consumer {
    public final GoodsSiftListPresenter presenter;
    /**
     * Fixed at construction and passed unchanged to onGoodsListLoaded with each successful result.
     */
    public final boolean append;

    public GoodsListLoadSubscriber(GoodsSiftListPresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public final void accept(Object value) {
        BaseBean bean = (BaseBean) value;
        if (bean.getCode() == 0) {
            // Assumes the data of a code-0 response is a MallGoodsBean; any other type throws
            // ClassCastException here.
            this.presenter.callback.onGoodsListLoaded(((MallGoodsBean) bean.getData()).getRecords(), this.append);
            this.presenter.showContent();
        } else {
            this.presenter.showError();
        }
        this.presenter.hideLoading();
    }
}
