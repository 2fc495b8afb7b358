package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart's ViewPortHandler (not served by Maven Central): keeps the x scale limits; the stand-in chart does not zoom. */
public class ViewPortHandler {
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        mMinScaleX = Math.max(minScaleX, 1f);
        mMaxScaleX = maxScaleX == 0f ? Float.MAX_VALUE : maxScaleX;
    }

    public float getMinScaleX() {
        return mMinScaleX;
    }

    public float getMaxScaleX() {
        return mMaxScaleX;
    }
}
