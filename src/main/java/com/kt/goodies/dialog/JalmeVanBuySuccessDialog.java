/*
 * Centered popup from xpop_bf_card_buy_success that shows a price, a bonus and a time string after
 * a purchase. It offers a go-home button and a close icon. The three strings arrive already
 * formatted from the caller and are written unchanged in onCreate. Both click listeners receive
 * the dialog.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.click.BuySuccessCloseListener;
import app.dialog.click.BuySuccessHomeListener;
import com.kt.goodies.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class JalmeVanBuySuccessDialog extends CenterPopupView {
    public final String price;

    public final String give;

    public final String time;

    public static final int DEFAULT_VALUE = 0;

    public final String getPrice() {
        return this.price;
    }

    public final String getGive() {
        return this.give;
    }

    public final String getTime() {
        return this.time;
    }

    @Override
    public void onCreate() {
        TextView giftPriceTv = (TextView) this.findViewById(R.id.gift_price_tv);
        TextView giftGiveTv = (TextView) this.findViewById(R.id.gift_give_tv);
        TextView giftBuyTv = (TextView) this.findViewById(R.id.gift_buy_tv);
        // The time text goes into the view with id temp_center; the variable name does not match
        // the id.
        TextView giftTimeTv = (TextView) this.findViewById(R.id.temp_center);
        // None of the five lookups is null-checked, so every id must be present in the layout.
        ImageView closeIv = (ImageView) this
            .findViewById(R.id.gift_close_iv);
        // No formatting happens here; whatever strings the caller passed, null included, are set
        // as-is.
        giftPriceTv.setText(price);
        giftGiveTv.setText(give);
        giftTimeTv.setText(time);
        giftBuyTv.setOnClickListener(new BuySuccessHomeListener(this));
        closeIv.setOnClickListener(new BuySuccessCloseListener(this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_bf_card_buy_success;
    }

    public JalmeVanBuySuccessDialog(Context context, String price, String give, String time) {
        super(context);

        this.price = price;
        this.give = give;
        this.time = time;
    }


}
