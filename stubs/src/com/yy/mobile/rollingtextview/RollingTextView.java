/*
 * Draws the text one column per character, each column as wide as the digit 0 plus the letter
 * spacing, where the library's view measures each character's own width.
 */
package com.yy.mobile.rollingtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RollingTextView (not served by Maven Central): draws its text one column per character; when the text
 * changes, each column rolls vertically through the characters between the old and the new one in the added char
 * order (or straight to the new one), timed by the char strategy.
 */
public class RollingTextView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> charOrders = new ArrayList<>();
    private CharOrderStrategy charStrategy = (progress, index, columnCount) -> progress;
    private CharSequence text = "";
    private CharSequence previousText = "";
    private long animationDuration = 750;
    private int letterSpacingExtra;
    private float progress = 1f;
    private ValueAnimator animator;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setText(CharSequence text) {
        setText(text, true);
    }

    public void setText(CharSequence text, boolean animate) {
        CharSequence next = text == null ? "" : text;
        if (next.toString().equals(this.text.toString())) {
            return;
        }
        previousText = this.text;
        this.text = next;
        if (animator != null) {
            animator.cancel();
        }
        requestLayout();
        if (!animate) {
            progress = 1f;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public CharSequence getText() {
        return text;
    }

    public void addCharOrder(CharSequence orderList) {
        charOrders.add(orderList.toString());
    }

    public void setCharStrategy(CharOrderStrategy charStrategy) {
        this.charStrategy = charStrategy;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public int getLetterSpacingExtra() {
        return letterSpacingExtra;
    }

    public void setLetterSpacingExtra(int letterSpacingExtra) {
        this.letterSpacingExtra = letterSpacingExtra;
        requestLayout();
    }

    public Typeface getTypeface() {
        return textPaint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        requestLayout();
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    private float columnWidth() {
        return textPaint.measureText("0") + letterSpacingExtra;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int columns = Math.max(text.length(), previousText.length());
        int width = (int) (columns * columnWidth()) + getPaddingLeft() + getPaddingRight();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int height = (int) (metrics.bottom - metrics.top) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** The characters column passes through from from to to: the span of a char order holding both, else just to. */
    private String chain(char from, char to) {
        for (String order : charOrders) {
            int start = order.indexOf(from);
            int end = order.indexOf(to);
            if (start >= 0 && end >= 0) {
                return start <= end ? order.substring(start, end + 1)
                        : new StringBuilder(order.substring(end, start + 1)).reverse().toString();
            }
        }
        return from == to ? String.valueOf(to) : "" + from + to;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int columns = Math.max(text.length(), previousText.length());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float lineHeight = metrics.bottom - metrics.top;
        float baseline = getPaddingTop() - metrics.top;
        float width = columnWidth();
        canvas.save();
        canvas.clipRect(0, getPaddingTop(), getWidth(), getPaddingTop() + lineHeight);
        for (int i = 0; i < columns; i++) {
            char from = charAt(previousText, i, columns);
            char to = charAt(text, i, columns);
            String chain = chain(from, to);
            float position = charStrategy.nextProgress(progress, i, columns) * (chain.length() - 1);
            int index = (int) position;
            float offset = (position - index) * lineHeight;
            float x = getPaddingLeft() + i * width + (width - textPaint.measureText(String.valueOf(to))) / 2;
            canvas.drawText(String.valueOf(chain.charAt(index)), x, baseline - offset, textPaint);
            if (index + 1 < chain.length()) {
                canvas.drawText(String.valueOf(chain.charAt(index + 1)), x, baseline - offset + lineHeight, textPaint);
            }
        }
        canvas.restore();
    }

    /** Texts are right-aligned: column i of columns in a shorter text is blank on the left. */
    private static char charAt(CharSequence s, int column, int columns) {
        int index = column - (columns - s.length());
        return index < 0 ? ' ' : s.charAt(index);
    }
}
