/*
 * Centered confirmation popup built from xpop_cancellation, with a close icon and a confirm
 * button. The constructor supplies the CancellationListener. onCreate gives both views click
 * listeners that receive the dialog itself, so they can reach the listener through getListener.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.widget.ImageView;

import app.dialog.click.CancellationCloseListener;
import app.dialog.click.CancellationConfirmListener;
import com.coorchice.library.SuperTextView;
import com.kt.goodies.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class CancellationDialog extends CenterPopupView {
    public final CancellationListener listener;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate() {
        // Neither view is null-checked, so both ids must exist in the layout.
        ImageView closeIv = (ImageView) this
            .findViewById(R.id.close_iv);
        SuperTextView confirmTv = (SuperTextView) this
            .findViewById(R.id.confirm_tv);
        closeIv.setOnClickListener(new CancellationCloseListener(this));
        confirmTv.setOnClickListener(new CancellationConfirmListener(this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_cancellation;
    }

    public final CancellationListener getListener() {
        return this.listener;
    }

    public CancellationDialog(Context context, CancellationListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface CancellationListener {

        /**
         * Passes the same popup instance back, so the handler can act on the dialog that was
         * clicked.
         */
        void onConfirm(CancellationDialog dialog);
    }

}
