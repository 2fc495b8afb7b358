/*
 * Turns the time fields and visibility flags into a row of boxed numbers. parts builds the strings
 * from the flags, and measureWidth and measureHeight size the content from them. layoutOn fixes
 * the left edge and baseline, and drawOn walks the parts left to right. loadAttrs, prepare and
 * setup must all run before measuring, since setup is what puts the size and colour into
 * textPaint.
 */
package app.common.core.widget.countdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Draws the time of a CustomCountdownView as "dd HH:mm:ss.SSS" with the parts that are shown, each
 * number on a rounded background (flip style).
 */
public class CountdownDisplay {
    public int day;
    public int hour;
    public int minute;
    public int second;
    public int millis;
    public String label;

    public boolean showDay;
    public boolean showHour = true;
    public boolean showMinute = true;
    public boolean showSecond = true;
    public boolean showMillisecond;
    public boolean showCentis;
    /** All full minutes go into the minute part. */
    public boolean hasHours;
    /** Hour visibility set by a config, not by the time left. */
    public boolean manual;
    public boolean paused;
    public boolean pendingRefresh;
    /** The day part has three digits. */
    public boolean wrapped;

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float textSize;
    public int textColor = Color.WHITE;
    /**
     * prepare copies this into bgPaint; applyStyle updates both at once.
     */
    public int bgColor = Color.parseColor("#E3171B");
    public float gap;
    public float left;
    public float baseline;
    public int viewHeight;

    /**
     * Sizes scale with density: at density 3 the text is 36px and the gap 9px.
     */
    public void loadAttrs(Context context, TypedArray data) {
        float density = context.getResources().getDisplayMetrics().density;
        textSize = 12 * density;
        gap = 3 * density;
        // Attribute indexes 4 to 8 set the starting visibility of day through millisecond; hours,
        // minutes and seconds show by default.
        showDay = data.getBoolean(4, false);
        showHour = data.getBoolean(5, true);
        showMinute = data.getBoolean(6, true);
        showSecond = data.getBoolean(7, true);
        showMillisecond = data.getBoolean(8, false);
    }

    /**
     * Centre alignment makes the x passed to drawText the middle of each box.
     */
    public void prepare() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint.setColor(bgColor);
    }

    /**
     * Copies the stored size and colour into textPaint; until this runs, values from loadAttrs or
     * applyStyle do not affect measuring or drawing.
     */
    public void setup() {
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    public void resetLayout() {
        setup();
    }

    public void refresh() {
        setup();
    }

    /** Returns true when a label was given. */
    public boolean applyLabel(String day, String hour, String minute, String second, String millisecond) {
        // Any one non-null argument is enough to return true.
        return day != null || hour != null || minute != null || second != null || millisecond != null;
    }

    /** Applies the given style values; returns true when one was given. */
    public boolean applyStyle(Float textSize, Integer textColor, Boolean bold, Float suffixSize, Integer suffixColor,
                              Boolean suffixBold, Float gap, Integer bgColor, Float bgRadius) {
        // bgColor reaches bgPaint at once, whereas textSize and textColor reach textPaint only at
        // the next setup, resetLayout or refresh.
        boolean update = false;
        if (textSize != null) {
            this.textSize = textSize;
            update = true;
        }
        if (textColor != null) {
            this.textColor = textColor;
            update = true;
        }
        if (gap != null) {
            this.gap = gap;
            update = true;
        }
        if (bgColor != null) {
            this.bgColor = bgColor;
            bgPaint.setColor(bgColor);
            update = true;
        }
        return update;
    }

    /** Sets which parts show; returns true when the millisecond part changed. */
    public boolean applyFlip(boolean showDay, boolean showHour, boolean showMinute, boolean showSecond, boolean showMillisecond) {
        // The millisecond flag is compared before it is overwritten; changing only the other flags
        // returns false.
        boolean millisChanged = this.showMillisecond != showMillisecond;
        this.showDay = showDay;
        this.showHour = showHour;
        this.showMinute = showMinute;
        this.showSecond = showSecond;
        this.showMillisecond = showMillisecond;
        return millisChanged;
    }

    /**
     * Example: hour, minute and second shown, with values 1, 5 and 30, give ["01","05","30"]. A
     * shown day is not padded.
     */
    public String[] parts() {
        java.util.List<String> parts = new java.util.ArrayList<>();
        if (showDay) {
            parts.add(String.valueOf(day));
        }
        if (showHour) {
            parts.add(twoDigits(hour));
        }
        if (showMinute) {
            parts.add(twoDigits(minute));
        }
        if (showSecond) {
            parts.add(twoDigits(second));
        }
        if (showMillisecond) {
            // With showCentis the raw millis value is shown. Otherwise it is cut to hundredths, so
            // 987 gives 98 and 45 gives 04.
            parts.add(showCentis ? String.valueOf(millis) : twoDigits(millis / 10));
        }
        return parts.toArray(new String[0]);
    }

    public static String twoDigits(int value) {
        // Pads only values below 10; values of 100 or more keep all their digits.
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public float partWidth() {
        // All boxes share one width, measured from two zeros, or three when wrapped, plus gap,
        // whatever the actual string.
        return textPaint.measureText(wrapped ? "000" : "00") + gap;
    }

    public int measureWidth() {
        int count = parts().length;
        // Example: three parts with box width 30 and colon width 5 give ceil(3*30 + 2*5) = 100.
        return (int) Math.ceil(count * partWidth() + (count - 1) * textPaint.measureText(":"));
    }

    public int measureHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Height is the font's top-to-bottom extent plus one gap; drawPart uses it as each box
        // height.
        return (int) Math.ceil(metrics.bottom - metrics.top + gap);
    }

    public void layoutOn(View view, int viewWidth, int viewHeight, int contentWidth, int contentHeight) {
        this.viewHeight = viewHeight;
        // Centres the content between the paddings, and never starts left of the left padding.
        // Example: view 200, paddings 10 and 10, content 100 gives left 10 + 40 = 50.
        left = view.getPaddingLeft() + Math.max(0, (viewWidth - view.getPaddingLeft() - view.getPaddingRight() - contentWidth) / 2f);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Puts the middle of the font's top-bottom box on the view's centre line; metrics.top is
        // negative, so the baseline lands below the centre.
        baseline = viewHeight / 2f - (metrics.top + metrics.bottom) / 2f;
    }

    /**
     * Advances x by one box width per part, and adds one colon width after every part but the
     * last.
     */
    public void drawOn(Canvas canvas) {
        float x = left;
        float width = partWidth();
        float colon = textPaint.measureText(":");
        String[] parts = parts();
        for (int i = 0; i < parts.length; i++) {
            drawPart(canvas, parts[i], x, width);
            x += width;
            if (i < parts.length - 1) {
                // Text is centre-aligned, so the colon is drawn at the middle of its slot.
                canvas.drawText(":", x + colon / 2, baseline, textPaint);
                x += colon;
            }
        }
    }

    public void drawPart(Canvas canvas, String text, float x, float width) {
        float height = measureHeight();
        // Centres each box within the view height stored by layoutOn, so layoutOn must run before
        // drawOn.
        float top = (viewHeight - height) / 2f;
        // gap doubles as the corner radius of each box.
        canvas.drawRoundRect(new RectF(x, top, x + width, top + height), gap, gap, bgPaint);
        canvas.drawText(text, x + width / 2, baseline, textPaint);
    }
}
