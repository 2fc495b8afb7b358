/*
 * Centred popup that shows a fixed layout and wires one close icon when it is created.
 */
package com.kt.goodies.dialog;

import android.content.Context;
import android.widget.ImageView;

import app.dialog.click.WelfareReasonCloseListener;

import com.kt.goodies.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class WelfareReasonDialog extends CenterPopupView {
  public static final int DEFAULT_VALUE = 0;

  public WelfareReasonDialog(Context context) {
    super(context);
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.xpop_welfare_reason;
  }

  // Wires up the close button.
  @Override
  public void onCreate() {
    // The listener is built with this dialog, giving it the popup to act on; with no null check
    // here, the layout has to contain close_iv.
    ImageView closeIv = this.findViewById(R.id.close_iv);
    closeIv.setOnClickListener(new WelfareReasonCloseListener(this));
  }
}
