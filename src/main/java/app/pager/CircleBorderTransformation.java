/*
 * Crops a bitmap to a centred square, paints it as a filled circle and strokes a coloured ring
 * over it, as a Glide bitmap transformation. The constructor turns the outline width into pixels
 * once. Each transform call reads that width and the border paint for the current image.
 * updateDiskCacheKey puts the same width and colour into the cache key, so images with different
 * borders are cached separately.
 */
package app.pager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.security.MessageDigest;

public class CircleBorderTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    public float borderWidth;
    public Paint borderPaint;

    /**
     * Set by each transform call to the radius of the ring's centre line for that image; it stays
     * -1 until the first call.
     */
    public float innerRadius = -1;

    public CircleBorderTransformation(Context context, int outlineWidth, int outlineColor) {
        // Scales outlineWidth by the system display density, so an outline width of 3 at density 2
        // gives a 6 px stroke.
        borderWidth = Resources.getSystem().getDisplayMetrics().density * outlineWidth;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(outlineColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    public Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap bitmap, int outW, int outH) {
        if (null == bitmap) {
            return null;
        }

        // The square's side is the shorter edge minus half the stroke, truncated to an int. A
        // 100x80 bitmap with a 6 px stroke gives 77, and x and y then place the square at (11, 1).
        int size = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) - (borderWidth / 2));
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(bitmap, x, y, size, size);

        // Reuses a pooled bitmap of the square's size when the pool has one, otherwise allocates a
        // new one.
        Bitmap dstBitmap = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (dstBitmap == null) {
            dstBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(dstBitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        if (borderPaint != null) {
            // Computed for each image's size. Radius 38.5 minus 3 gives 35.5,
            // so a 6 px stroke ends at the circle's edge.
            innerRadius = radius - (borderWidth / 2f);

            canvas.drawCircle(radius, radius, innerRadius, borderPaint);
        }

        return dstBitmap;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key combines the stroke width in pixels with the border colour, so changing either
        // one produces a separate cache entry.
        String id = "app.pager.CircleBorderTransformation:" + borderWidth + ":"
                + (borderPaint != null ? borderPaint.getColor() : 0);
        messageDigest.update(id.getBytes(com.bumptech.glide.load.Key.CHARSET));
    }
}
