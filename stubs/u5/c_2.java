/*
 * Stand-in for the chart library's BarEntry (under its short name u5.c_2; the chart library is not
 * served here): one bar, at x with height y.
 */
package u5;

public class c_2 {
    public final float x;
    public final float y;

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
