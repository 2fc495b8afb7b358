package com.yy.mobile.rollingtextview.strategy;

/** Stand-in for RollingTextView's Strategy factory (not served by Maven Central). */
public final class Strategy {
    private Strategy() {
    }

    /** Columns start one after another from the right, each factor of a column's time after the one to its right. */
    public static CharOrderStrategy StickyAnimation(final double factor) {
        return (progress, index, columnCount) -> {
            float delay = (float) factor * (columnCount - 1 - index);
            float total = 1f + (float) factor * (columnCount - 1);
            return Math.max(0f, Math.min(1f, progress * total - delay));
        };
    }
}
