package app.model;

/**
 * EventBus event posted when a login succeeds: minValue carries the user's points and maxValue
 * the newUser flag (0 for a just-registered user, for whom MainActivity shows the new-user gift).
 */
public final class RangeHolder {
    public final int minValue;
    public final int maxValue;

    public RangeHolder(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
