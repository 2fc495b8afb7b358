/*
 * Draws one vertical dashed white line, 3 px wide, down the horizontal center of the view from the
 * top edge to the bottom edge.
 */
package com.kt.goodies.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 虚线
 *
 */

public class DashLineView  extends View {
    //draw dash line
    public Paint linePaint;
    public Path path;
    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3);
        PathEffect effects = new DashPathEffect(new float[]{15, 5}, 0);  //15：线长，5：间距
        linePaint.setPathEffect(effects);
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Integer division, so a view 7 px wide draws its line at x = 3.
        int x = getWidth() / 2;
        // The reused path is cleared on each draw so that earlier segments don't pile up and get
        // drawn again.
        path.reset();
        path.moveTo(x, 0);
        path.lineTo(x, getHeight());
        canvas.drawPath(path, linePaint);
    }
}
