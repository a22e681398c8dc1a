/*
 * Stand-in for the chart library's axis (XAxis/YAxis, under the short name t5.a_2; the chart library
 * is not served here): keeps the settings it is given, under the library's field names.
 */
package t5;

import chart.LabelFormatterBase;

public class a_2 {
    /** text colour */
    public int e = 0xFF000000;
    /** label formatter */
    public LabelFormatterBase f;
    /** label count */
    public int n = 6;
    /** granularity */
    public float o = 1.0f;
    /** granularity enabled */
    public boolean p;
    /** draw grid lines */
    public boolean q = true;
    /** draw axis line */
    public boolean r = true;
    /** position (2: bottom) */
    public int B;
}
