/*
 * A ProgressBar whose default style is the platform's horizontal progress bar style, since the
 * one-argument constructor passes through the two-argument one.
 */
package com.kt.goodies.widget.colorfulprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar of the auction detail page.
 */
public class ColorfulProgressbar extends ProgressBar {
    public ColorfulProgressbar(Context context) {
        this(context, null);
    }

    public ColorfulProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
