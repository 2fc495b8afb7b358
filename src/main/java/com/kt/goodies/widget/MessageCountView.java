/*
 * Button-like view that swaps a text label for a 60-second countdown. The running flag gates the
 * flow: startCountdown only shows a toast while it is set, and setClick runs its callback only
 * while it is set. setRunning sets the flag directly. The view starts disabled, and setEnable
 * changes both the enabled state and the label colour.
 */
package com.kt.goodies.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pager.CountdownEndListener;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.R;
import com.kt.goodies.widget.countdownview.CustomCountdownView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageCountView extends RelativeLayout {


  public TextView textView;

  public CustomCountdownView countView;

  public static final int DEFAULT_VALUE = 0;

  public boolean running;

  public MessageCountView(Context context, AttributeSet attrs) {
    super(context, attrs);
    View view =
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_message_count, this, true);
    this.countView = (CustomCountdownView) view.findViewById(R.id.countView);
    this.textView = (TextView) view.findViewById(R.id.tv);

    CustomCountdownView countdown = this.countView;
    if (countdown != null) {

      countdown.setOnCountdownEndListener(new CountdownEndListener(this));
    }

    // Stays disabled until setEnable(true) is called.
    this.setEnabled(false);
  }

  public final void setClick(Function0<Unit> listener) {
    if (this.running) {
      listener.invoke();
    }
  }

  public final void startCountdown() {
    if (this.running) {
      ToastUtils.showShort("还没有结束");
    } else {
      this.running = true;
      CustomCountdownView countdown = this.countView;
      if (countdown != null) {
        // Stops any earlier timer before starting a fresh countdown of 60000 ms (60 s).
        countdown.stopTimer();
      }

      countdown = this.countView;
      if (countdown != null) {
        countdown.startCountdown(60000L);
      }

      TextView tv = this.textView;
      if (tv != null) {
        // The label text is set while the label is being hidden, so the label shows this text once
        // it is visible again.
        tv.setText("重新发送");
      }

      tv = this.textView;
      if (tv != null) {
        tv.setVisibility(View.GONE);
      }

      View countdownView = this.countView;
      if (countdownView != null) {
        countdownView.setVisibility(View.VISIBLE);
      }

    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
      }

  public final void setRunning(boolean running) {
    this.running = running;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // After detaching, the null views turn the view updates in startCountdown and setEnable into
    // no-ops, while running keeps its value.
    this.countView = null;
    this.textView = null;
  }

  public final void setEnable(boolean enable) {
    this.setEnabled(enable);
    TextView tv;
    String color;
    if (enable) {
      tv = this.textView;
      if (tv == null) {
        return;
      }
      // Dark text when enabled, light grey when disabled.
      color = "#222222";
      tv.setTextColor(Color.parseColor(color));
    } else {
      tv = this.textView;
      if (tv == null) {
        return;
      }
      color = "#b2b2b2";
      tv.setTextColor(Color.parseColor(color));
    }

  }
}
