package app.binding.model.list;

import io.reactivex.functions.Consumer;

public final class GoodsListErrorHandler implements Consumer {
    public final GoodsSiftListPresenter presenter;

    public GoodsListErrorHandler(GoodsSiftListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Any error switches the page to its error state and hides the loading popup; the throwable
     * itself is ignored.
     */
    @Override
    public final void accept(Object value) {
        this.presenter.showError();
        this.presenter.hideLoading();
    }
}
