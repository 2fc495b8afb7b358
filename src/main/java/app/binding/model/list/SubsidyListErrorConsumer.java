/*
 * Error side of the subsidy list request: the thrown value is ignored and no toast appears, unlike
 * the success path for non-zero codes.
 */
package app.binding.model.list;

import io.reactivex.functions.Consumer;

/**
 * Subsidy discount list failure: only hides loading.
 */
public final class SubsidyListErrorConsumer implements Consumer {
    public final DiscountListPresenter presenter;

    public SubsidyListErrorConsumer(DiscountListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.hideLoading();
    }
}
