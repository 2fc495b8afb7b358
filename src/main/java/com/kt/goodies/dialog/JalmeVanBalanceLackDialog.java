/*
 * Centered popup from xpop_bf_card_balance_lack that tells the user how much money is still needed
 * and offers top-up and close actions. The amount is fixed at construction and rendered once in
 * onCreate. Both click listeners receive the dialog, which exposes the amount through
 * getNeedMoney.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.util.AppUtils;
import app.dialog.click.BalanceLackCloseListener;
import app.dialog.click.BalanceLackTopUpListener;
import com.kt.goodies.R;
import com.lxj.xpopup.core.CenterPopupView;
import kotlin.jvm.internal.Intrinsics;

public final class JalmeVanBalanceLackDialog extends CenterPopupView {
    public static final int DEFAULT_VALUE = 0;
    public final double needMoney;

    public JalmeVanBalanceLackDialog(Context context, double needMoney) {
        super(context);
        this.needMoney = needMoney;
    }

    public final double getNeedMoney() {
        return this.needMoney;
    }

    @Override
    public void onCreate() {
        // The three views are used without null checks, so the layout must define all of them.
        TextView needTv = (TextView) this.findViewById(R.id.need_tv);
        TextView topUpTv = (TextView) this.findViewById(R.id.top_up_tv);
        ImageView closeIv = (ImageView) this.findViewById(R.id.close_iv);
        // Intrinsics.stringPlus concatenates the prefix with AppUtils.formatMoney's result. A null
        // result would be appended as the text "null".
        needTv.setText(Intrinsics.stringPlus("还需￥", AppUtils.formatMoney(this.needMoney)));
        topUpTv.setOnClickListener(new BalanceLackTopUpListener(this));
        closeIv.setOnClickListener(new BalanceLackCloseListener(this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_bf_card_balance_lack;
    }
}
