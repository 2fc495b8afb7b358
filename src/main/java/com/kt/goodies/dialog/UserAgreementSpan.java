/*
 * Clickable span that opens the /goodies/web1 route through ARouter, passing the user agreement
 * title and its document URL.
 */
package com.kt.goodies.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class UserAgreementSpan extends ClickableSpan {
  @Override
  public void onClick(View widget) {
    ARouter.getInstance().build("/goodies/web1").withString("title", "用户协议")
        .withString("url", "http://docs.example/word/user_agreement.html").navigation();
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // Skipping super drops ClickableSpan's default link colour and underline, leaving only this
    // colour with no underline.
    ds.setColor(Color.parseColor("#34CCFF"));
    ds.setUnderlineText(false);
  }
}
