/*
 * Item-click handler for the payment type list. It keeps the adapter's selected position in step
 * with the tapped row.
 */
package app.dialog.click;

import android.view.View;

import app.shop.adapter.PayTypeAdapter;

public final class PayTypeSelectListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final PayTypeAdapter adapter;

    public PayTypeSelectListener(PayTypeAdapter payTypeAdapter) {
        this.adapter = payTypeAdapter;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        PayTypeAdapter adapter = this.adapter;
        // Tapping the already-selected row does nothing. For example, with 0 selected, tapping 2
        // sets 2 and refreshes the list, and tapping 2 again is ignored.
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
    }
}
