package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart's IDataSet (not served by Maven Central). */
public interface IDataSet<T extends Entry> {
    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();
}
