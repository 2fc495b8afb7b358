/*
 * Centered popup built from xpop_bidding_winner that shows a title and an image. The constructor
 * stores the text, the image source and the callback. The popup library runs onCreate after it
 * inflates the layout; onCreate then fills the views and passes this dialog to the pay and cancel
 * click listeners. Those listeners can reach callBack through its public field.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.util.AppUtils;
import app.dialog.click.BiddingWinnerCloseListener;
import app.dialog.click.BiddingWinnerConfirmListener;
import com.kt.goodies.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 竞拍成功
 */
public final class BiddingWinnerDialog extends CenterPopupView {

    public final String title;
    public final String image;
    public final BiddingWinnerCallBack callBack;
    public static final int DEFAULT_VALUE = 0;

    public final String getTitle() {
        return this.title;
    }

    public final String getImage() {
        return this.image;
    }

    @Override
    public void onCreate() {

        // None of the four lookups is null-checked, so each id must exist in the layout; otherwise
        // the setText or setOnClickListener calls below throw.
        ImageView headImage = (ImageView) this.findViewById(R.id.head_image);
        TextView contentTv = (TextView) this.findViewById(R.id.content_tv);
        TextView payTv = (TextView) this.findViewById(R.id.pay_tv);
        TextView cancelTv = (TextView) this.findViewById(R.id.cancel_tv);
        // The image string goes straight to load(), so it must be a source the returned loader
        // accepts.
        AppUtils.glideWith(this.getContext()).load(image).into(headImage);
        contentTv.setText(title);
        payTv.setOnClickListener(new BiddingWinnerConfirmListener(this));
        cancelTv.setOnClickListener(new BiddingWinnerCloseListener(this));

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_bidding_winner;
    }

    public BiddingWinnerDialog(String title, String image, Context context, BiddingWinnerCallBack callBack) {
        super(context);

        this.title = title;
        this.image = image;
        this.callBack = callBack;
    }

    /**
     * Holds the pay action. The confirm listener receives the whole dialog, so it reaches this
     * through callBack.
     */
    public interface BiddingWinnerCallBack {

        void onPay();

    }

}
