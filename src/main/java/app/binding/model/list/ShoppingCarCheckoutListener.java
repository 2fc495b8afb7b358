/*
 * Forwards taps on the cart's checkout button to the presenter's callback; what checkout then does
 * is left to the callback.
 */
package app.binding.model.list;

import android.view.View;

public final class ShoppingCarCheckoutListener implements View.OnClickListener {
    public final ShoppingCarPresenter presenter;

    public ShoppingCarCheckoutListener(ShoppingCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.callback.onCheckoutClick();
    }
}
