/*
 * Click listener that passes each click to the shopping car presenter's callback as
 * onCheckoutSuccess and ignores the clicked view.
 */
package app.binding.model.list;

import android.view.View;

public final class ServiceClickListener implements View.OnClickListener {
    public final ShoppingCarPresenter presenter;

    public ServiceClickListener(ShoppingCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShoppingCarPresenter presenter = this.presenter;
        // The presenter's callback must be set before the first click, or this call throws
        // NullPointerException.
        presenter.callback.onCheckoutSuccess();
    }
}
