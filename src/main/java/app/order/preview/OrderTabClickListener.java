/*
 * Moves an OrderActivity's pager to a fixed position when a tab title is tapped. The activity's
 * binding is cast to IndicatorPagerBinding, so its layout must produce that binding type.
 */
package app.order.preview;

import android.view.View;

import app.ui.binding.IndicatorPagerBinding;

import com.kt.goodies.view.order.OrderActivity;

public final class OrderTabClickListener implements View.OnClickListener {

    public final OrderActivity activity;

    public final int position;

    public OrderTabClickListener(OrderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ((IndicatorPagerBinding) activity.getBinding()).viewPager.setCurrentItem(position);
    }
}
