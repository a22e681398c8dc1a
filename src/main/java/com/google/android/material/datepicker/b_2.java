package com.google.android.material.datepicker;

import android.content.Context;

/** Material's calendar item style factory under the name the callers use. */
public final class b_2 {
    private b_2() {
    }

    public static Object a(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
