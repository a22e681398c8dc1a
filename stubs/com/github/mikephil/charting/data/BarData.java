/*
 * Stand-in for the chart library's BarData (the chart library is not served here): the series a bar
 * chart shows.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData {
    public final List<BarDataSet> dataSets;

    public BarData(BarDataSet... dataSets) {
        // Fixed size; the library lets sets be added later.
        this.dataSets = Arrays.asList(dataSets);
    }
}
