/*
 * Copies the boolean data of a successful reply into the shopping car presenter's allSelected
 * field. A non-zero code leaves the field unchanged.
 */
package app.binding.model.list;

import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

public final class FavoriteStateConsumer implements Consumer {
    public final ShoppingCarPresenter presenter;

    public FavoriteStateConsumer(ShoppingCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ShoppingCarPresenter presenter = this.presenter;
        BaseBean bean = (BaseBean) obj;
        if (bean.getCode() == 0) {
            // The cast expects the data of a zero-code reply to be a Boolean; any other data type
            // throws ClassCastException here.
            presenter.allSelected.set((Boolean) bean.getData());
        }
    }
}
