package app.support;

/**
 * Turns a 1-based mode value into its 0-based ordinal.
 */
public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }
}
