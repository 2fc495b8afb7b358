/*
 * Failure handler for removing cart items: it hides the loading indicator and shows a short toast
 * saying removal failed. The throwable itself is ignored.
 */
package app.binding.model.list;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

public final class DeleteFailureHandler implements Consumer {
    public final ShoppingCarPresenter presenter;

    public DeleteFailureHandler(ShoppingCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        this.presenter.hideLoading();
        ToastUtils.showShort("移除商品失败");
    }
}
