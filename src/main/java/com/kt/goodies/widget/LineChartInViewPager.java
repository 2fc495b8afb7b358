/*
 * Line chart that takes horizontal drags away from its parent once getScaleX() is above 1, so a
 * scrolling parent such as a pager doesn't take the gesture. The down position is kept so the drag
 * distance can be measured.
 */
package com.kt.goodies.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.blankj.utilcode.util.LogUtils;
import com.github.mikephil.charting.charts.LineChart;

public class LineChartInViewPager extends LineChart {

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
        LogUtils.i(new Object[]{"getScrollX ", getScrollX() + ""});
        if (getScaleX() > 1) {
          // Needs more than 5 px of horizontal travel from the down point; vertical travel is not
          // checked.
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
