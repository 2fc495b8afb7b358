/*
 * Centered popup from xpop_bf_card_top_up_activity that promotes a top-up activity. The popup
 * library calls getMaxWidth to cap the width at a share of the window. onCreate wires a close icon
 * and an image button, and each click listener receives the dialog. It holds no state of its own.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.widget.ImageView;

import app.dialog.click.TopUpActivityCloseListener;
import app.dialog.click.TopUpActivityNavListener;
import com.lxj.xpopup.util.XPopupUtils;

import com.kt.goodies.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class JalmeVanTopUpActivityDialog extends CenterPopupView {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_bf_card_top_up_activity;
    }

    @Override
    public int getMaxWidth() {
        // Width is capped at 90% of XPopupUtils.getWindowWidth(getContext()), truncated to int; for example 1080 gives
        // 972.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.9F);
    }

    @Override
    public void onCreate() {
        ImageView closeIv = (ImageView) this
            .findViewById(R.id.close_iv);
        // Both ids must exist in the layout, since neither lookup is null-checked before its
        // listener is set.
        ImageView btnIv = (ImageView) this
            .findViewById(R.id.btn_iv);
        closeIv.setOnClickListener(new TopUpActivityCloseListener(this));
        // The image button, not a text view, carries the navigation action.
        btnIv.setOnClickListener(new TopUpActivityNavListener(this));
    }

    public JalmeVanTopUpActivityDialog(Context context) {
        super(context);
    }

}
