/*
 * Scroll view that stops intercepting a move once the finger has travelled more than the system
 * touch slop sideways from where it went down, leaving that gesture to the child. All other moves
 * go through the normal NestedScrollView logic.
 */
package com.kt.goodies.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MyNestedScrollView  extends ChangeScrollView {

    public int downX;
    public int moveX;
    public int touchSlop;

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                ev.getRawY();
                moveX = (int) ev.getRawX();
                // Let horizontal drags pass through to the child
                if (Math.abs(moveX - downX) > touchSlop) {
                    return false;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                ev.getRawY();
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
