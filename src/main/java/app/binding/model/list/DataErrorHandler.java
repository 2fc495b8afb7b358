/*
 * Error handler for the category request: any throwable switches the page to its error state and
 * hides the loading indicator.
 */
package app.binding.model.list;

import io.reactivex.functions.Consumer;

public final class DataErrorHandler implements Consumer {
    public final GoodsCategoryPresenter presenter;

    public DataErrorHandler(GoodsCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        this.presenter.showError();
        this.presenter.hideLoading();
    }
}
