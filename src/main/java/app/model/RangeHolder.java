package app.model;

/**
 * EventBus event of a finished login: the points the user holds (minValue) and the server's
 * new-user flag (maxValue), as the login answers post them.
 */
public final class RangeHolder {
    public final int minValue;
    public final int maxValue;

    public RangeHolder(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
