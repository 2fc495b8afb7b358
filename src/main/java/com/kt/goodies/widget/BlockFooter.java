package com.kt.goodies.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import b.q.a.b.d.b.a;
import b.q.a.b.d.b.c;
import b.q.a.b.d.f.b_2;

import com.kt.goodies.R;

/**
 * 列表加载视图
 *
 */
public final class BlockFooter extends b_2 implements a, c {

    /**
     * footer_block is inflated with this footer as its parent, so its views become this footer's
     * children.
     */
    public BlockFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        RelativeLayout.inflate(context, R.layout.footer_block, this);
    }
}
