package com.yy.mobile.rollingtextview.strategy;

/** Stand-in for RollingTextView's CharOrderStrategy (not served by Maven Central): how far one column has rolled. */
public interface CharOrderStrategy {
    /** The progress (0..1) of column index of columnCount when the whole animation is at progress. */
    float nextProgress(float progress, int index, int columnCount);
}
