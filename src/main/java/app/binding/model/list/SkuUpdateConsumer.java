/*
 * Handles the reply to a count change on one cart row. On a zero code it reports the row index and
 * the new count to the presenter's callback; otherwise it toasts the server message. Loading is
 * hidden either way.
 */
package app.binding.model.list;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

public final class SkuUpdateConsumer implements Consumer {
    public final ShoppingCarPresenter presenter;
    public final int index;
    public final int count;

    /**
     * index and count are captured when the request is made and reported unchanged, so the
     * callback receives the requested values rather than anything read from the reply.
     */
    public SkuUpdateConsumer(ShoppingCarPresenter presenter, int index, int count) {
        this.presenter = presenter;
        this.index = index;
        this.count = count;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ShoppingCarPresenter presenter = this.presenter;
        int index = this.index;
        int count = this.count;
        BaseBean bean = (BaseBean) obj;
        if (bean.getCode() == 0) {
            presenter.callback.onCountUpdated(index, count);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
        presenter.hideLoading();
    }
}
