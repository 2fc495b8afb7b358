/*
 * Centered popup from xpop_goon_pay_vip that tells the user how many points are waiting and offers
 * accept, reject and close actions. The constructor stores the point count, a type value and one
 * OnDialogClickListener under two field names. onCreate writes the count into the text and gives
 * each button a listener that receives the dialog. Every view lookup is null-checked, so a layout
 * without one of the ids simply skips that view.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.click.GoOnPayVIpCloseListener;
import app.dialog.click.GoOnPayVIpAcceptListener;
import app.dialog.click.GoOnPayVIpRejectListener;

import com.kt.goodies.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class GoOnPayVIpDialog extends CenterPopupView {
    /**
     * jifen and type are mutable, but the text is only written in onCreate(). Calling setJifen after onCreate()
     * has run does not update content_tv.
     */
    public int jifen;
    /**
     * Stored and exposed through getType and setType, but nothing in this class reads it.
     */
    public int type;
    public final OnDialogClickListener onDialogClickListener;
    /** The same listener under the name the accept/reject buttons read. */
    public final OnDialogClickListener listener;
    public static final int DEFAULT_VALUE = 0;



    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_goon_pay_vip;
    }

    @Override
    public void onCreate() {
        TextView contentTv = (TextView) this.findViewById(R.id.content_tv);
        if (contentTv != null) {
            // For example, jifen = 120 shows "您有120积分待领取".
            contentTv
                .setText("您有" + this.jifen + "积分待领取");
        }

        TextView refuseTv = (TextView) this.findViewById(R.id.refuse_tv);
        if (refuseTv != null) {
            // The reject, accept and close listeners all receive this dialog. From it they can
            // reach listener and onDialogClickListener, which are the same object.
            refuseTv.setOnClickListener(new GoOnPayVIpRejectListener(this));
        }

        TextView confirmTv = (TextView) this.findViewById(R.id.confirm_tv);
        if (confirmTv != null) {
            confirmTv.setOnClickListener(new GoOnPayVIpAcceptListener(this));
        }

        ImageView imageClose = (ImageView) this.findViewById(R.id.close);
        if (imageClose != null) {
            imageClose.setOnClickListener(new GoOnPayVIpCloseListener(this));
        }

    }

    public final int getJifen() {
        return this.jifen;
    }

    public final void setJifen(int jifen) {

        this.jifen = jifen;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public GoOnPayVIpDialog(Context context, int jifen, int type, OnDialogClickListener onDialogClickListener) {
        super(context);
        this.jifen = jifen;
        this.type = type;
        this.onDialogClickListener = onDialogClickListener;
        // Both fields point to the one callback, so replacing either is impossible after
        // construction; they are final.
        this.listener = onDialogClickListener;
    }

    /**
     * Two actions are reported to the caller, cancel and confirm. The listeners wired in onCreate
     * decide which button triggers which.
     */
    public interface OnDialogClickListener {

        void onCancel();

        void onConfirm();
    }

}
