package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Description (not served by Maven Central): the chart's description label (not drawn). */
public class Description extends ComponentBase {
}
