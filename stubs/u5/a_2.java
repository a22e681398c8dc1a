/*
 * Stand-in for the chart library's BarData (under its short name u5.a_2; the chart library is not
 * served here): the series a bar chart shows.
 */
package u5;

import java.util.Arrays;
import java.util.List;

public class a_2 {
    public final List<b_2> dataSets;

    public a_2(b_2... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }
}
