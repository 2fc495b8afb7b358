package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/** Stand-in for MPAndroidChart's LineDataProvider (not served by Maven Central): what a fill formatter may ask the chart. */
public interface LineDataProvider {
    LineData getLineData();

    float getYChartMin();

    float getYChartMax();
}
