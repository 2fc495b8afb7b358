/*
 * Shows a countdown as a custom view whose measuring, drawing and time fields are handled by a
 * CountdownDisplay picked at construction from a styled boolean attribute. startCountdown builds a
 * CountdownTimer whose ticks call refreshCountdown. That method stores the remaining time, splits
 * it into day, hour, minute, second and millisecond fields through computeTimeParts, and decides
 * whether field visibility or day width changed. A change leads to resetLayout, refresh and
 * requestLayout; otherwise only a redraw is requested. applyConfig edits the same display state
 * and may restart from the stored remainTime. When the timer finishes, all fields are zeroed and
 * the end listener, if set, is notified.
 */
package com.kt.goodies.widget.countdownview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.ui.theme.AttrIds;
import app.common.core.widget.countdown.CountdownConfig;
import app.common.core.widget.countdown.CountdownDisplay;
import app.common.core.widget.countdown.CountdownTimer;
import app.common.core.widget.countdown.SimpleCountdownDisplay;

import java.util.Timer;
import java.util.TimerTask;

public class CustomCountdownView extends View {
    public CountdownTimer timer;

    public long getRemainTime() {
        return remainTime;
    }

    /**
     * Last remaining time in milliseconds given to refreshCountdown; it stays 0 until the first
     * refresh, and applyConfig restarts and recomputes from it.
     */
    public long remainTime;

    public CountdownDisplay display;

    public boolean flipMode;

    public int getDay() {
        return display.day;
    }

    public int getHour() {
        return display.hour;
    }

    public int getMinute() {
        return display.minute;
    }

    public int getSecond() {
        return display.second;
    }

    /**
     * Overwritten with the latest remaining time at the end of every refreshCountdown call.
     */
    public long countdownMillis = 0;

    public void setRunning(boolean isRunning) {
    }

    public interface OnCountdownEndListener {
        void onCountdownEnd(CustomCountdownView view);
    }

    /**
     * Cancelled on detach; a java.util.Timer rejects any further scheduling once cancelled.
     */
    public final Timer tickTimer = new Timer();

    public OnCountdownEndListener endListener;

    public CustomCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        new TimerTask() {
            @Override
            public void run() {
                if (countdownMillis < 0) {
                    tickTimer.purge();
                    tickTimer.cancel();
                }
                countdownMillis -= 1000;
            }
        };

        final TypedArray data = context.obtainStyledAttributes(attrs, AttrIds.paletteAttrs);
        // Attribute index 3 of the palette set picks the display: it defaults to true, giving the
        // base CountdownDisplay, while false gives SimpleCountdownDisplay.
        flipMode = data.getBoolean(3, true);

        display = flipMode ?
                new CountdownDisplay() : new SimpleCountdownDisplay();
        display.loadAttrs(context, data);
        // The typed array is recycled right after loadAttrs reads it, so the display cannot use it
        // later.
        data.recycle();
        display.prepare();
        display.setup();
        display.resetLayout();
        // Milliseconds are shown only together with seconds, so hiding seconds turns milliseconds
        // off before the first refresh.
        if (!display.showSecond) {
            display.showMillisecond = false;
        }
        display.refresh();
    }

    /**
     * Collects in update whether any part of the display changed, and only then resets, refreshes
     * and re-requests layout. Of the config, only options.flipMode is read; a non-null value
     * unpauses the display, re-applies visibility with the current day flag and sets manual, after
     * which refreshCountdown stops toggling the hour field by itself.
     */
    public void applyConfig(CountdownConfig config) {
        boolean update = false;

        CountdownConfig.CountdownOptions options = config.options;
        final Boolean flip = options.flipMode;

        // Label
        {
            final String label = null;
            if (!TextUtils.isEmpty(label)) {
                display.label = label;
                display.applyLabel(null, null, null, null, null);
                update = true;
            }
            update |= display.applyLabel(null, null, null, null, null);
        }

        // Style
        {
            update |= display.applyStyle(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        }

        // Hour visibility
        {
            if (flip != null) {
                final boolean preShowDay = display.showDay;
                display.paused = false;
                display.manual = true;
                boolean update2 = display.applyFlip(
                        preShowDay, flip,
                        display.showMinute, display.showSecond, display.showMillisecond);
                if (update2) {
                    // Millisecond display changed, restart with the matching interval
                    startCountdown(remainTime);
                }
                update = true;
            }
            // The flag is cleared before computeTimeParts on purpose: while it is set,
            // computeTimeParts always uses the full day/hour/minute split and ignores hasHours.
            if (display.pendingRefresh) {
                display.pendingRefresh = false;
                computeTimeParts(getRemainTime());
                update = true;
            }
        }

        if (update) {
            display.resetLayout();
            display.refresh();
            requestLayout();
        }
    }

    /**
     * Splits milliseconds into display fields without touching layout. Full split of 90061500
     * gives day 1, hour 1, minute 1, second 1, millis 500, or 5 when showCentis divides by 100.
     * The minute-only branch turns 3723000 into hour 0, minute 62, second 3.
     */
    public final void computeTimeParts(long remainTime) {
        int day, hour, minute, second, millis;
        day = 0;
        second = (int) (remainTime % 60000L / 1000L);
        millis = (int) (remainTime % 1000L);
        if (display.showCentis) millis /= 100;
        if (!display.pendingRefresh && display.hasHours) {
            // All full minutes go into the minute field
            hour = 0;
            minute = (int) (remainTime / 60000L);
        } else {
            day = (int) (remainTime / 86400000L);
            hour = (int) (remainTime % 86400000L / 3600000L);
            minute = (int) (remainTime % 3600000L / 60000L);
        }
        display.day = day;
        display.hour = hour;
        display.minute = minute;
        display.second = second;
        display.millis = millis;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        tickTimer.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * Non-positive durations are ignored and leave any running timer untouched. Otherwise the old
     * timer is cancelled and replaced. Ticks come every 10 ms when milliseconds are shown and
     * every 1000 ms otherwise; only in the 10 ms case is the view refreshed at once instead of at
     * the first tick.
     */
    public void startCountdown(long millisInFuture) {
        if (millisInFuture <= 0) return;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        long interval;
        if (display.showMillisecond) {
            // Attempt to show milliseconds by changing refresh rate
            interval = 10;
            refreshCountdown(millisInFuture);
        } else {
            interval = 1000;
        }
        timer = new CountdownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                refreshCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // All fields are zeroed and only a redraw is requested, with no layout pass,
                // before the listener is called.
                display.day = 0;
                display.hour = 0;
                display.minute = 0;
                display.second = 0;
                display.millis = 0;
                invalidate();
                CustomCountdownView.this.setRunning(false);
                if (endListener != null) {
                    endListener.onCountdownEnd(CustomCountdownView.this);
                }
            }
        };
        // Start the timer
        synchronized (timer) {
            // The new timer is started by hand: cancelled is cleared, the absolute stop time is
            // taken from elapsedRealtime, which ignores wall-clock changes and keeps counting in
            // deep sleep, and message 1 is posted to the timer's handler.
            long timerMillis = timer.millisInFuture;
            timer.cancelled = false;
            if (timerMillis <= 0) {
                timer.onFinish();
            } else {
                timer.stopTimeInFuture = SystemClock.elapsedRealtime() + timerMillis;
                Handler handler = timer.handler;
                handler.sendMessage(handler.obtainMessage(1));
            }
        }
    }

    /**
     * Check if we need update layout
     */
    public void refreshCountdown(long remainTime) {
        // Stores and splits the remaining time, then keeps field visibility in line with it. Any
        // visibility change, or the day count crossing 99 in either direction, triggers a full
        // relayout; otherwise the view only redraws. Example: going from 100 days to 99 clears
        // wrapped and relayouts once.
        this.remainTime = remainTime;
        computeTimeParts(remainTime);
        boolean invalidate = false;
        if (!display.paused) {
            // Day rules come first: if the day field appears or disappears, the hour rule is
            // skipped for this call. When days appear, hours are forced visible unless the display
            // is manual.
            if (!display.showDay && display.day > 0) {
                // Start showing days
                display.applyFlip(true,
                        display.manual ? display.showHour : true,
                        display.showMinute,
                        display.showSecond, display.showMillisecond);
                invalidate = true;
            } else if (display.showDay && display.day == 0) {
                // Stop showing days
                display.applyFlip(false, display.showHour,
                        display.showMinute, display.showSecond, display.showMillisecond);
                invalidate = true;
            } else if (!display.manual) {
                if (!display.showHour && (display.day > 0 || display.hour > 0)) {
                    display.applyFlip(display.showDay, true, display.showMinute, display.showSecond, display.showMillisecond);
                    invalidate = true;
                } else if (display.showHour && (display.day == 0 && display.hour == 0)) {
                    display.applyFlip(false, false, display.showMinute, display.showSecond, display.showMillisecond);
                    invalidate = true;
                }
            }
        } else if (!display.manual) {
            // Make sure the hour visibility is in right state even if paused
            if (!display.showHour && (display.day > 0 || display.hour > 0)) {
                display.applyFlip(display.showDay, true, display.showMinute, display.showSecond, display.showMillisecond);
                invalidate = true;
            } else if (display.showHour && (display.day == 0 && display.hour == 0)) {
                display.applyFlip(display.showDay, false, display.showMinute, display.showSecond, display.showMillisecond);
                invalidate = true;
            }
        }

        boolean invalidate2 = invalidate;
        // Day width is checked only when visibility did not already change, because a relayout
        // happens in that case anyway.
        if (!invalidate2 && display.showDay) {
            // Day count switches between two and three digits
            if (!display.wrapped && display.day > 99) {
                display.wrapped = true;
                invalidate2 = true;
            } else if (display.wrapped && display.day <= 99) {
                display.wrapped = false;
                invalidate2 = true;
            }
        }
        if (invalidate2) {
            display.resetLayout();
            display.refresh();
            requestLayout();
        } else {
            invalidate();
        }
        countdownMillis = remainTime;
    }

    /**
     * @param dimension 1 for width, anything else for height
     */
    public final int measureDimension(int dimension, int sizeWithPadding, int measureSpec) {
        int measuredSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            measuredSize = Math.max(sizeWithPadding, size);
        } else {
            if (dimension == 1) {
                measuredSize = this.getPaddingLeft() + this.getPaddingRight() + sizeWithPadding;
            } else {
                measuredSize = this.getPaddingTop() + this.getPaddingBottom() + sizeWithPadding;
            }
        }
        return measuredSize;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from super is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = display.measureWidth();
        int height = display.measureHeight();
        int measuredWidth = measureDimension(1, width, widthMeasureSpec);
        int measuredHeight = measureDimension(2, height, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        // The display gets both the measured size and its own content size after every measure
        // pass.
        display.layoutOn(this, measuredWidth, measuredHeight, width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        display.drawOn(canvas);
    }


    public void start(long millisInFuture) {
        startCountdown(millisInFuture);
    }

    public void stop() {
        stopTimer();
    }

    /**
     * Keeps the timer reference and leaves fields and remainTime unchanged; startCountdown cancels
     * it again before replacing it.
     */
    public void stopTimer() {
        if (null != timer) {
            timer.cancel();
        }
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.endListener = listener;
    }
}
