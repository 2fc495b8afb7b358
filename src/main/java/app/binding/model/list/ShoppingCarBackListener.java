/*
 * Click handler that passes a tap on the shopping cart page's back control to the activity's own
 * onBackPressed.
 */
package app.binding.model.list;

import android.view.View;

import com.kt.goodies.view.goods.ShoppingCarActivity;

public final class ShoppingCarBackListener implements View.OnClickListener {
    public final ShoppingCarActivity activity;

    public ShoppingCarBackListener(ShoppingCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
