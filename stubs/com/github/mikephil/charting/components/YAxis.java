/* Stand-in for the chart library's YAxis (the chart library is not served here). */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
