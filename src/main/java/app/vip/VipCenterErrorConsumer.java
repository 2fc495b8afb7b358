/*
 * On a load error, hides the VIP center loading indicator and then puts the view model into its
 * error state.
 */
package app.vip;

import io.reactivex.functions.Consumer;

/**
 * 数据加载错误回调
 */
public final class VipCenterErrorConsumer implements Consumer<Throwable> {
    public final VipCenterViewModel viewModel;

    public VipCenterErrorConsumer(VipCenterViewModel vm) {
        viewModel = vm;
    }

    @Override
    public final void accept(Throwable it) {
        viewModel.hideLoading();
        viewModel.showError();
    }
}
