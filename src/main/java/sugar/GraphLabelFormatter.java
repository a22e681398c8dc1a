package sugar;

import checks.ChecksKt;

import com.renbebex.blood.pressure.bmi.Sugar.ActivitySugarGraph;

public final class GraphLabelFormatter extends chart.LabelFormatterBase {
    public final ActivitySugarGraph graph;

    public GraphLabelFormatter(ActivitySugarGraph activitySugarGraph) {
        this.graph = activitySugarGraph;
    }

    @Override // chart.LabelFormatterBase
    public final String formatValue(float f2) {
        Object obj = this.graph.xAxisLabels.get((int) f2);
        ChecksKt.checkNotNullValue(obj, "labelNames[value.toInt()]");
        return (String) obj;
    }
}
