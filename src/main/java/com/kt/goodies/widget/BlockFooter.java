/*
 * Load-more footer for the smart refresh layout; all of its content is the footer_block layout,
 * and its refresh behaviour comes from SimpleComponent.
 */
package com.kt.goodies.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.kt.goodies.R;

/**
 * 列表加载视图
 *
 */
public final class BlockFooter extends SimpleComponent implements RefreshFooter, RefreshComponent {

    public BlockFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflates straight into this component, which acts as the parent.
        RelativeLayout.inflate(context, R.layout.footer_block, this);
    }
}
