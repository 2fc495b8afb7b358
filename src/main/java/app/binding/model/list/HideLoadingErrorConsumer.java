/*
 * Error consumer for detail presenter requests. It only hides the loading indicator, leaves the
 * content or error state untouched and shows no message.
 */
package app.binding.model.list;

import app.base.ActivityViewModel;
import io.reactivex.functions.Consumer;

public final class HideLoadingErrorConsumer implements Consumer {
    public final GoodsDetailPresenter viewModel;

    public HideLoadingErrorConsumer(GoodsDetailPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ActivityViewModel viewModel = this.viewModel;
        viewModel.hideLoading();
    }
}
