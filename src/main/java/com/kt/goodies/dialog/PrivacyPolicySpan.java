/*
 * Clickable span that routes to /goodies/web1 through ARouter with a fixed title and document URL.
 */
package com.kt.goodies.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public final class PrivacyPolicySpan extends ClickableSpan {
  @Override
  public void onClick(View widget) {
    ARouter.getInstance().build("/goodies/web1").withString("title", "隐私政策")
        .withString("url", "http://docs.example/word/ysxy.html").navigation();
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // Not calling super skips ClickableSpan's default link colour and underline, so only this
    // colour and no underline apply.
    ds.setColor(Color.parseColor("#34CCFF"));
    ds.setUnderlineText(false);
  }
}
