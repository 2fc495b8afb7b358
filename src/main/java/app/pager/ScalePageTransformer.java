package app.pager;

import android.view.View;

import androidx.annotation.NonNull;

import com.youth.banner.transformer.BasePageTransformer;

/**
 * Shrinks and fades side pages, moving the pivot toward the centre page so the neighbours sit
 * close to it.
 */
public class ScalePageTransformer extends BasePageTransformer {
    /**
     * ScalePageTransformer的缩放比例，范围0.0f-1.0f
     * ScalePageTransformer's minimum scale, between 0.0f and 1.0f
     */
    public float minScale = 0.85f;
    /**
     * ScalePageTransformer的最小透明度，范围0.0f-1.0f
     * ScalePageTransformer's minimum alpha, between0.0f and 1.0f
     */
    public float minAlpha = 0.5f;

    /**
     * @param minScale 缩放比例，范围0.0f-1.0f
     */
    public ScalePageTransformer(float minScale) {
        this.minScale = minScale;
    }


    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        // The pivot is reset to the centre on each call, since the branches below move the X
        // pivot.
        view.setPivotY(view.getHeight() / 2);
        view.setPivotX(pageWidth / 2);

        // Outside [-1, 1], pages stay at minimum scale and alpha, pivoted on the edge nearest the
        // centre.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setPivotX(pageWidth);
            view.setAlpha(minAlpha);
        } else if (position <= 1) { // a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0
            // With minScale 0.85 and minAlpha 0.5, position -0.5 gives scale 0.925, alpha 0.75 and
            // a pivot at 75% of the width.
            if (position < 0) {
                // taper right (as it leaves the center)
                float scaleFactor = minScale + (1 - minScale) * (1 + position);

                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (0.5f + 0.5f * (-position)));

                final float alpha = minAlpha +
                        (1 - minAlpha) * (1 + position);
                view.setAlpha(alpha);
            } else {
                // taper left (as it enters the center)
                final float scaleFactor = (1 - position) * (1 - minScale) + minScale;
                // This mirrors the left side: position 0.5 gives scale 0.925 with a pivot at 25%
                // of the width, and position 1 reaches minScale with the pivot at 0.
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * ((1 - position) * 0.5f)); // 中心点位移，随之
                final float alpha = minAlpha + (1 - minAlpha) * (1 - position); // 1 至 0.5
                view.setAlpha(alpha);
            }
        } else { // (1,+Infinity]
            view.setPivotX(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setAlpha(minAlpha);
        }
    }
}
