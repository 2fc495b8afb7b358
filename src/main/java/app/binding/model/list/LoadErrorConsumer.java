/*
 * Error consumer for the shopping car load. It switches the presenter to its error state and then
 * hides the loading indicator, showing no message.
 */
package app.binding.model.list;

import app.base.ActivityViewModel;

import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {
    public final ShoppingCarPresenter presenter;

    public LoadErrorConsumer(ShoppingCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ActivityViewModel presenter = this.presenter;
        presenter.showErrorState();
        presenter.hideLoading();
    }
}
