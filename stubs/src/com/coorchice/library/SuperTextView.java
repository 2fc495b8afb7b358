package com.coorchice.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for SuperTextView (not served by Maven Central): the tree only shows text in it, sets its colour and
 * listens to clicks, all of which TextView does. The shader colours (the background gradient's start and end)
 * are kept and the view redrawn; the stand-in paints no gradient.
 */
public class SuperTextView extends AppCompatTextView {
    private int shaderStartColor;
    private int shaderEndColor;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SuperTextView setShaderStartColor(int color) {
        shaderStartColor = color;
        postInvalidate();
        return this;
    }

    public SuperTextView setShaderEndColor(int color) {
        shaderEndColor = color;
        postInvalidate();
        return this;
    }
}
