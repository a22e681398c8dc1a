/*
 * Stand-in for the chart library's BarDataSet (under its short name u5.b_2; the chart library is not
 * served here): the bars of one series, its label and its colour.
 */
package u5;

import java.util.List;

public class b_2 {
    public final List<c_2> entries;
    public final String label;
    public int color = 0xFF8CEAFF;

    public b_2(List<c_2> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** setColor */
    public void Q(int color) {
        this.color = color;
    }
}
