package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's YAxis (not served by Maven Central): the value axis beside the plot. */
public class YAxis extends AxisBase {
}
