package app.support;

/**
 * Turns a one-based mode number into the zero-based ordinal the dividers switch on (mode 1 is
 * ordinal 0).
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int mode) {
        return mode - 1;
    }
}
