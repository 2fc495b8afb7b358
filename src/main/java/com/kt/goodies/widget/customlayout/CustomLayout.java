/*
 * Frame layout whose background is wrapped in a HoleDrawable, and on every layout it hands that
 * drawable a rounded-rectangle path around the first of three scan child views it finds. The
 * corner radius is read once at construction from the first indicator attribute. If no scan view
 * is present, the drawable keeps whatever path it had before.
 */
package com.kt.goodies.widget.customlayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.theme.AttrIds;
import app.drawable.mask.HoleDrawable;

import com.kt.goodies.R;

public class CustomLayout extends FrameLayout {

    public HoleDrawable clipDrawable;

    public float cornerRadius = 0;
    public Context context = null;

    public CustomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initAttrs(context, attrs);
    }

    @SuppressLint("NewApi")
    public final void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
        // If the attribute is absent, the corner radius is 10, scaled by density here.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.indicatorAttrs);
        cornerRadius = a.getDimension(0, 10 * context.getResources().getDisplayMetrics().density);
        a.recycle();

        // The current background, which may be null, is passed into the HoleDrawable, which then
        // replaces it as the background.
        clipDrawable = new HoleDrawable(getBackground());
        setBackground(clipDrawable);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        Path path = null;
        View targetView = findViewById(R.id.iv_scan);
        if (targetView == null) {
            targetView = findViewById(R.id.iv_scan_2);
        }
        if (targetView == null) {
            targetView = findViewById(R.id.iv_scan_3);
        }
        if (targetView != null) {
            path = new Path();
            // Child bounds are in this layout's coordinates; the radius is rounded to the nearest
            // pixel, so 26.6 becomes 27.
            path.addRoundRect(targetView.getLeft(), targetView.getTop(), targetView.getRight(), targetView.getBottom(),
                    (int) (cornerRadius + 0.5f),
                    (int) (cornerRadius + 0.5f), Path.Direction.CW);

        }
        if (path != null) {
            clipDrawable.path = path;
        }
    }

}
