package com.kt.goodies.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's web view, on the X5 (TBS) engine.
 */
public class X5WebView extends com.tencent.smtt.sdk.WebView {
    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
