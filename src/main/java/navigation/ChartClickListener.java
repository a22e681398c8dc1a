/*
 * Rebuilds the fragment's bar chart from allRecords on each click. It fills chartEntries and
 * labels in step, so a bar's index is also its label's index, and the x-axis formatter reads
 * labels back by that position while drawing.
 */
package navigation;

import android.view.View;

import app.bpm.BpmRecord;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.renbebex.blood.pressure.bmi.BPM.RecordsFragment;
import com.renbebex.blood.pressure.bmi.R;

/** The chart button of the blood-pressure records (type 2): one systolic bar per record. */
public final class ChartClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ChartClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final RecordsFragment fragment = (RecordsFragment) this.target;
        // Clearing first keeps repeated clicks from adding duplicate bars.
        fragment.labels.clear();
        fragment.chartEntries.clear();
        for (BpmRecord record : fragment.allRecords) {
            // The x value is the bar's index: the first record sits at 0 and the second at 1.
            fragment.chartEntries.add(new BarEntry(fragment.chartEntries.size(), record.systolic));
            fragment.labels.add(record.day + " " + record.year);
        }
        BarDataSet dataSet = new BarDataSet(fragment.chartEntries, "Blood Pressure Data");
        dataSet.setColor(view.getResources().getColor(R.color.primary));
        BarChart chart = fragment.binding.recordBarChart;
        chart.setData(new BarData(dataSet));
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Casts the axis value to an index, so x 2.0 shows labels.get(2).
                return fragment.labels.get((int) value);
            }
        });
        // At most six bars show at once; with ten records the other four are reached by scrolling.
        chart.setVisibleXRangeMaximum(6.0f);
        chart.setVisibility(View.VISIBLE);
        chart.invalidate();
    }
}
