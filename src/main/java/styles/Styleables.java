/*
 * Lists attribute ids in a fixed order. Readers use each entry's position as its index, so
 * inserting or reordering entries shifts every index after it. Index 0 is windowFullscreen and
 * index 5 is nestedScrollable.
 */
package styles;

import com.renbebex.blood.pressure.bmi.R;

/** Styleable attribute arrays, in the order their readers index them. */
public final class Styleables {
    /** Indexes: 1 dayInvalidStyle, 2 daySelectedStyle, 3 dayStyle, 4 dayTodayStyle, 6 rangeFillColor, 7-9 year styles. */
    public static final int[] MATERIAL_CALENDAR = {android.R.attr.windowFullscreen, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle, R.attr.yearStyle, R.attr.yearTodayStyle};

    private Styleables() {
    }
}
