package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart's ILineDataSet (not served by Maven Central). */
public interface ILineDataSet extends IDataSet<Entry> {
}
