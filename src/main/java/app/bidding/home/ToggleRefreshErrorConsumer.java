package app.bidding.home;

import io.reactivex.functions.Consumer;

/**
 * enabled true reports a failed load-more, false a failed refresh; the throwable itself is neither
 * logged nor inspected.
 */
public final class ToggleRefreshErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        boolean enabled = this.enabled;
        GoodsRecordPresenter goodsRecordPresenter = this.viewModel;
        if (enabled) {
            goodsRecordPresenter.listener.onLoadMoreFailed();
        } else {
            goodsRecordPresenter.listener.onRefreshFailed();
        }
    }

    public ToggleRefreshErrorConsumer(boolean enabled, GoodsRecordPresenter goodsRecordPresenter) {
        this.enabled = enabled;
        this.viewModel = goodsRecordPresenter;
    }

    public final boolean enabled;
    public final GoodsRecordPresenter viewModel;
}
