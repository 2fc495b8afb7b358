/*
 * Keeps a single selected payment type in the adapter: clicking a different row stores its
 * position and redraws the whole list.
 */
package app.vip;

import android.view.View;

import app.shop.adapter.PayTypeAdapter;

/**
 * 支付方式item点击事件回调
 */
public final class PayTypeItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final PayTypeAdapter payTypeAdapter;

    public PayTypeItemClickListener(PayTypeAdapter adapter) {
        payTypeAdapter = adapter;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Clicking the row that is already selected does nothing, which skips a needless full
        // refresh.
        if (payTypeAdapter.selectedPosition != position) {
            payTypeAdapter.selectedPosition = position;
            payTypeAdapter.notifyDataSetChanged();
        }
    }
}
