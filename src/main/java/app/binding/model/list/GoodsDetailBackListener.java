/*
 * Click handler that passes a tap on the goods detail page's back control to the activity's own
 * onBackPressed.
 */
package app.binding.model.list;

import android.view.View;

import com.kt.goodies.view.goods.GoodsDetailActivity;

public final class GoodsDetailBackListener implements View.OnClickListener {
    public final GoodsDetailActivity activity;

    public GoodsDetailBackListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
