package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend (not served by Maven Central): the caller switches it off; no legend is drawn. */
public class Legend extends ComponentBase {
}
