/*
 * Keeps the parent's measuring and layout but draws only the text of each part. Parts therefore
 * take the same width, and colons sit where they would with backgrounds. The default text colour
 * is replaced once the attributes load.
 */
package app.common.core.widget.countdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Plain countdown text without the number backgrounds.
 */
public class SimpleCountdownDisplay extends CountdownDisplay {

    @Override
    public void loadAttrs(Context context, TypedArray data) {
        super.loadAttrs(context, data);
        textColor = Color.parseColor("#E3171B");
    }

    @Override
    public void drawPart(Canvas canvas, String text, float x, float width) {
        canvas.drawText(text, x + width / 2, baseline, textPaint);
    }
}
