/*
 * Draws a bitmap into a rounded rectangle of the same size and strokes a border along that
 * outline, as a Glide bitmap transformation. The constructor keeps the radius, the border width
 * and the border colour. transform builds one Path and uses it for both the fill and the stroke,
 * so the border follows the image's rounded edge exactly.
 */
package app.pager;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class RoundedBorderTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    public int radius;
    public int borderWidth;
    public int borderColor;

    public RoundedBorderTransformation(int radius, int margin, int borderWidth, int borderColor, int borderCorner) {
        this.radius = radius;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    public Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();

        // Reuses a pooled bitmap of the source size when the pool has one, otherwise allocates a
        // new one.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);

        float right = width - 0;
        float bottom = height - 0;
        // Integer division halves the width before it becomes a float, so a 5 px border gives an
        // inset of 2, not 2.5.
        float border = borderWidth / 2;

        Path path = new Path();
        float[] radii = new float[8];
        // The mask 15 has all four bits set, so every corner gets the full radius. The loop runs
        // from i = 3 down to 0, and the lowest bit fills the bottom-left pair of radii.
        int corner = 15;
        for (int i = 3; i >= 0; i--) {
            radii[i * 2] = (corner & 0x01) > 0 ? radius : 0;
            radii[i * 2 + 1] = (corner & 0x01) > 0 ? radius : 0;
            corner >>= 1;
        }

        // The rectangle is inset by half the stroke so the centred stroke stays inside the bitmap.
        // A 100x60 image with a 4 px border spans (2,2) to (98,58).
        path.addRoundRect(new RectF(0 + border, 0 + border, right - border, bottom - border), radii, Path.Direction.CW);

        // The image is filled first and then stroked, so the border is drawn over the image's
        // edge.
        canvas.drawPath(path, paint);
        canvas.drawPath(path, borderPaint);

        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
