/*
 * Stand-in for the chart library's BarEntry (the chart library is not served here): one bar, at x
 * with height y.
 */
package com.github.mikephil.charting.data;

public class BarEntry {
    public final float x;
    public final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
