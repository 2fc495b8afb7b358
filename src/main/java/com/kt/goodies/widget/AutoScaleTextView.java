/*
 * Shrinks the text until its one-line width fits the view's width minus padding, measuring with a
 * private Paint copy so the view's own paint is never changed. The upper limit is the text size
 * the view starts with, and the lower limit comes from styled attributes. Width changes and text
 * changes both run the fit again.
 */
package com.kt.goodies.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.theme.AttrIds;

import com.kt.goodies.R;

/**
 * 自适应textview
 *
 */
public class AutoScaleTextView extends AppCompatTextView {
    // Minimum text size for this text view
    public float minTextSize;
    // Maximum text size for this text view
    public float maxTextSize;


    public Paint paint = new Paint();

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.autoScaleTextViewStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.radiusAttrs, R.attr.autoScaleTextViewStyle, 0);
        // Reads index 0 of the requested attribute array and falls back to 10 when it is unset;
        // getDimension returns pixels.
        minTextSize = a.getDimension(0, 10);
        a.recycle();
        // Max size is the size we conjured up in the designer
        maxTextSize = getTextSize();
    }

    public final void resizeTextToFit(String text, int maxWidth) {
        if (maxWidth <= 0 || text == null || text.length() == 0) {
            return;
        }
        int targetWidth = maxWidth - this.getPaddingLeft() - this.getPaddingRight();

        paint.set(this.getPaint());
        paint.setTextSize(maxTextSize);

        float textWidth = paint.measureText(text);

        // Text that already fits keeps the maximum size, and the search is skipped.
        if (textWidth <= targetWidth) {
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            return;
        }
        float lowerBound = minTextSize;
        float upperBound = maxTextSize;

        // Binary search for the largest size that still fits
        while ((upperBound - lowerBound) > 0.5f) {
            float midBound = (lowerBound + upperBound) / 2f;
            paint.setTextSize(midBound);

            // A size that measures exactly the target width counts as too wide, so lowerBound only
            // ever holds the minimum or a size that measured strictly narrower. Example: with min
            // 10, max 20 and text that fits below 14, the search ends at 13.75.
            if (paint.measureText(text) >= targetWidth) {
                upperBound = midBound;
            } else {
                lowerBound = midBound;
            }
        }

        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerBound);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            resizeTextToFit(this.getText().toString(), w);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Before layout getWidth() is 0, so resizeTextToFit returns early.
        resizeTextToFit(text.toString(), this.getWidth());
    }


    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }
}
