/*
 * Draws a wrapped Drawable with a rectangular hole cut through it. The wrapped drawable is given
 * this drawable's bounds and drawn into an offscreen layer. The path is then painted with CLEAR so
 * those pixels become transparent. Alpha, color filter and opacity are passed straight to the
 * wrapped drawable.
 */
package app.drawable.mask;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HoleDrawable extends Drawable {

    public Drawable drawable;
    public Paint paint;
    public Path path = new Path();

    public HoleDrawable(Drawable drawable) {
        this.drawable = drawable;

        // The hole is a fixed 100..200 square in canvas coordinates and does not follow the
        // bounds; with bounds 0,0,300,300 it leaves a 100-pixel clear square with 100 pixels of
        // content on each side.
        path.addRect(100, 100, 200, 200, Path.Direction.CW);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // 绘制原始内容
        drawable.setBounds(getBounds());
        if (path != null && !path.isEmpty()) {
            // The separate layer confines CLEAR to the wrapped drawable's pixels; drawn straight
            // onto the canvas it would also erase whatever lies beneath this drawable.
            int saveCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            drawable.draw(canvas);

            // 绘制孔洞区域，使用Clear模式抹除
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(path, paint);
            // Resetting the mode stops the shared paint, which is also handed to saveLayer, from
            // carrying CLEAR into later draws.
            paint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        } else {
            drawable.draw(canvas);
        }

    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }
}
