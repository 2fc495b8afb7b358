/*
 * Binds each name in the list to an item_top_line row inside a Banner, reusing
 * HostListBannerAdapter.HostViewHolder for the row views. Each row shows the name inside a fixed
 * congratulation message in white 13sp text.
 */
package com.kt.goodies.view.jalmevan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.shop.adapter.HostListBannerAdapter;

import com.kt.goodies.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public final class TopUpBannerAdapter extends BannerAdapter {

    public final List<String> items;

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        HostListBannerAdapter.HostViewHolder viewHolder = (HostListBannerAdapter.HostViewHolder) holder;
        String name = (String) data;
        // contentTv may be null, so each setter checks it before use.
        TextView textView = viewHolder.contentTv;
        if (textView != null) {
            textView.setTextColor(-1);
        }

        textView = viewHolder.contentTv;
        if (textView != null) {
            textView.setTextSize(13.0F);
        }

        textView = viewHolder.contentTv;
        if (textView != null) {
            textView.setText("恭喜" + name + "获得500大礼包");
        }

    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View view = BannerUtils.getView(parent, R.layout.item_top_line);
        HostListBannerAdapter.HostViewHolder holder = new HostListBannerAdapter.HostViewHolder(view);
        return holder;
    }

    /**
     * The same list reference is handed to BannerAdapter and kept in items.
     */
    public TopUpBannerAdapter(List items) {
        super(items);
        this.items = items;
    }

}
