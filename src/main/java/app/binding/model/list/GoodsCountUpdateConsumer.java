/*
 * Stores the number from a successful reply in the detail presenter's cartCount. Any non-zero code
 * is ignored, and the previous count stays.
 */
package app.binding.model.list;

import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

public final class GoodsCountUpdateConsumer implements Consumer {
    public final GoodsDetailPresenter viewModel;

    public GoodsCountUpdateConsumer(GoodsDetailPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        GoodsDetailPresenter viewModel = this.viewModel;
        BaseBean bean = (BaseBean) obj;
        if (bean.getCode() == 0) {
            // Any Number subtype is accepted and truncated to int, so a reply of 3.0 becomes 3.
            viewModel.cartCount.set(((Number) bean.getData()).intValue());
        }
    }
}
