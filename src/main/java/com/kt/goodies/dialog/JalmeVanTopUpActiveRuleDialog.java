/*
 * Centered popup that shows the top-up activity rules from xpop_bf_card_top_up_active_rule and has
 * only a close icon. Its only behaviour is wiring that icon in onCreate.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.widget.ImageView;

import app.dialog.click.TopUpRuleCloseListener;
import com.kt.goodies.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class JalmeVanTopUpActiveRuleDialog extends CenterPopupView {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate() {
        ImageView closeIv = (ImageView) this
            .findViewById(R.id.close_iv);
        // close_iv is not null-checked, so the layout must define it.
        closeIv.setOnClickListener(new TopUpRuleCloseListener(this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_bf_card_top_up_active_rule;
    }

    public JalmeVanTopUpActiveRuleDialog(Context context) {
        super(context);
    }
}
