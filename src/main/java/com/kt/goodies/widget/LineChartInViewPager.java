package com.kt.goodies.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import b.g.a.a.h_2;
import b.l.a.a.b.c;

public class LineChartInViewPager extends c {

  public LineChartInViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PointF downPoint = new PointF();

  @SuppressLint("ClickableViewAccessibility")
  @Override public boolean onTouchEvent(MotionEvent event) {

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        downPoint.x = event.getX();
        downPoint.y = event.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        h_2.e(4, h_2.d.a(), new Object[]{"getScrollX ", getScrollX() + ""});
        // Only while the view's scaleX is above 1 and the finger has moved more than 5 px sideways
        // does the chart keep the drag from the parent. Otherwise the parent may take the swipe.
        if (getScaleX() > 1) {
          if (Math.abs(event.getX() - downPoint.x) > 5) {
            getParent().requestDisallowInterceptTouchEvent(true);
          }
        }
        break;
      default:
        break;
    }

    return super.onTouchEvent(event);
  }
}
