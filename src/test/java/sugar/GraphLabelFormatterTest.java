/*
 * Checks that GraphLabelFormatter names an x value by the entry in the graph's xAxisLabels at that
 * value's index, with the fraction dropped.
 */
package sugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.renbebex.blood.pressure.bmi.Sugar.ActivitySugarGraph;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphLabelFormatterTest {
    @Test
    public void eachBarIsNamedByTheLabelAtItsPosition() {
        ActivitySugarGraph graph = new ActivitySugarGraph();
        graph.xAxisLabels.addAll(Arrays.asList("Dec 15 2026", "Dec 16 2026"));
        GraphLabelFormatter labels = new GraphLabelFormatter(graph);
        assertEquals("Dec 15 2026", labels.getFormattedValue(0f));
        // 1.9 truncates to index 1, so it is not rounded up to a third label.
        assertEquals("Dec 16 2026", labels.getFormattedValue(1.9f));
        // 2 is one past the end of the two labels.
        assertThrows(IndexOutOfBoundsException.class, () -> labels.getFormattedValue(2f));
    }
}
