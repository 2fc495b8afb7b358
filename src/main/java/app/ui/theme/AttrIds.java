/*
 * Holds fixed integer id arrays as public constants, two of them also reachable under a second
 * name.
 */
package app.ui.theme;

public final class AttrIds {

    public static final int[] radii = {2130969187};

    /**
     * final fixes only the array references; any caller can still reassign the elements.
     */
    public static final int[] indicator = {2130968623, 2130968641, 2130969169, 2130969294, 2130969300, 2130969301,
            2130969345, 2130969501};

    public static final int[] paletteAttrs = {
            2130969010, 2130969011, 2130969012, 2130969013, 2130969017, 2130969018, 2130969019,
            2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969508, 2130969509,
            2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518,
            2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969527, 2130969528, 2130969610,
            2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619
    };

    /** The names the widgets read radii and indicator under. */
    public static final int[] radiusAttrs = radii;
    /**
     * Like radiusAttrs above, this shares the array object itself rather than a copy, so an
     * element changed through either name shows in both.
     */
    public static final int[] indicatorAttrs = indicator;

    public static final int[] widget = {
            2130969310
    };

}
