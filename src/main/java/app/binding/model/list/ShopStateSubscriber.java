/*
 * Sets the goods detail presenter's shop state from a response with code 0. For presenter type 3
 * it always enables the state; for other types it takes the Boolean carried in the response.
 * Responses with any other code leave the state unchanged.
 */
package app.binding.model.list;

import androidx.databinding.ObservableBoolean;

import com.kt.goodies.bean.BaseBean;

import io.reactivex.functions.Consumer;

public final class ShopStateSubscriber implements Consumer {
    public final GoodsDetailPresenter presenter;

    public ShopStateSubscriber(GoodsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        BaseBean bean = (BaseBean) value;
        if (bean.getCode() == 0) {
            ObservableBoolean state;
            boolean enabled;
            if (this.presenter.type == 3) {
                state = this.presenter.shopState;
                enabled = true;
            } else {
                state = this.presenter.shopState;
                // Unboxing throws if the data is null, and the cast throws if the data is not a
                // Boolean.
                enabled = (Boolean) bean.getData();
            }
            state.set(enabled);
        }
    }
}
