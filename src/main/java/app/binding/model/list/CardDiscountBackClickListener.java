package app.binding.model.list;

import android.view.View;

import com.kt.goodies.view.goods.CardDiscountActivity;

/**
 * Toolbar back button of the card discount screen; takes the same path as the system back key.
 */
public final class CardDiscountBackClickListener implements View.OnClickListener {
    public final CardDiscountActivity activity;

    public CardDiscountBackClickListener(CardDiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
