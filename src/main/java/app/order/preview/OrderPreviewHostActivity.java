package app.order.preview;

import android.view.View;

import app.base.ActivityViewModel;

/**
 * View model of the order list screen (activity_order): only its back button is bound.
 */
public final class OrderPreviewHostActivity extends ActivityViewModel {
    public final View.OnClickListener backClickListener = new OrderPreviewBackClickListener(this);

    @Override
    public void loadData() {
    }
}
