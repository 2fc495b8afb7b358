package app.binding.model.list;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;

import app.model.AddCarSuccessEvent;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * Handles the reply to a cart delete; index is the position removed, or -1 for the cleared invalid items.
 */
public final class RemoveCartItemConsumer implements Consumer {
    public final int index;
    public final ShoppingCarPresenter presenter;

    public RemoveCartItemConsumer(int index, ShoppingCarPresenter presenter) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int index = this.index;
        ShoppingCarPresenter presenter = this.presenter;
        BaseBean bean = (BaseBean) obj;
        // Only code 0 changes the list and posts CartChangedEvent; any other code passes the
        // server message on.
        if (bean.getCode() == 0) {
            // An index of -1 removes the invalid rows instead of a single one
            if (index == -1) {
                presenter.callback.removeInvalidRows();
            } else {
                presenter.loadCarList();
            }
            EventBus.getDefault().post(new AddCarSuccessEvent());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
        // Loading is hidden on both outcomes.
        presenter.hideLoading();
    }
}
