/*
 * Turns a chart x-axis value into its label: the float is cut to an int (2.7 becomes 2) and used
 * as an index into the graph activity's xAxisLabels list, and the entry must be non-null.
 */
package sugar;

import checks.ChecksKt;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.renbebex.blood.pressure.bmi.Sugar.ActivitySugarGraph;

public final class GraphLabelFormatter extends ValueFormatter {
    public final ActivitySugarGraph graph;

    public GraphLabelFormatter(ActivitySugarGraph activitySugarGraph) {
        this.graph = activitySugarGraph;
    }

    @Override
    public final String getFormattedValue(float f2) {
        Object obj = this.graph.xAxisLabels.get((int) f2);
        ChecksKt.checkNotNullValue(obj, "labelNames[value.toInt()]");
        return (String) obj;
    }
}
