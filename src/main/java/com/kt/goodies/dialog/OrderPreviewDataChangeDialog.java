/*
 * Centered popup at half screen height that lists a given set of order preview goods in a
 * RecyclerView through OrderPreviewGoodsAdapter. Its single back button is bound to
 * OrderPreviewBackClickListener, which receives the dialog and can reach the callback through
 * getCallback.
 */
package com.kt.goodies.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.adapter.OrderPreviewGoodsAdapter;
import app.dialog.click.OrderPreviewBackClickListener;

import com.blankj.utilcode.util.ScreenUtils;
import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.kt.goodies.bean.XpopOrderPreviewGoodsBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * @description 订单预览数据变动弹窗
 */
public final class OrderPreviewDataChangeDialog extends CenterPopupView {

    // DataChangeCallback 接口定义
    public interface DataChangeCallback {
        /**
         * The only callback this dialog exposes, for the back button.
         */
        void onBackClick();
    }

    // 数据
    public final List<XpopOrderPreviewGoodsBean> data;
    
    // 回调
    public final DataChangeCallback callback;

    public OrderPreviewDataChangeDialog(@NonNull Context context, List<XpopOrderPreviewGoodsBean> data, DataChangeCallback callback) {
        super(context);
        this.data = data;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_order_preview_data_change;
    }

    // 设置弹窗高度
    @Override
    public int getPopupHeight() {
        // Truncated to int; for example a 2400px-tall screen gives 1200.
        return (int) (ScreenUtils.getScreenHeight() * 0.5);
    }

    @Override
    public void onCreate() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        SuperTextView backTextView = findViewById(R.id.back_stv);
        // The data list is passed to the adapter as held, with no copy made here.
        OrderPreviewGoodsAdapter adapter = new OrderPreviewGoodsAdapter(data);
        recyclerView.setAdapter(adapter);

        // recyclerView and backTextView are used without null checks, so the layout must define
        // both ids.
        backTextView.setOnClickListener(new OrderPreviewBackClickListener(this));
    }

    public DataChangeCallback getCallback() {
        return callback;
    }

    public List<XpopOrderPreviewGoodsBean> getData() {
        return data;
    }
}
