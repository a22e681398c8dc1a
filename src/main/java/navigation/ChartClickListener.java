package navigation;

import android.view.View;

import app.bpm.BpmRecord;
import chart.LabelFormatterBase;

import com.github.mikephil.charting.charts.BarChart;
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
        fragment.labels.clear();
        fragment.chartEntries.clear();
        for (BpmRecord record : fragment.allRecords) {
            fragment.chartEntries.add(new u5.c_2(fragment.chartEntries.size(), record.systolic));
            fragment.labels.add(record.day + " " + record.year);
        }
        u5.b_2 dataSet = new u5.b_2(fragment.chartEntries, "Blood Pressure Data");
        dataSet.Q(view.getResources().getColor(R.color.primary));
        BarChart chart = fragment.binding.recordBarChart;
        chart.setData(new u5.a_2(dataSet));
        chart.getXAxis().f = new LabelFormatterBase() {
            @Override
            public String formatValue(float value) {
                return fragment.labels.get((int) value);
            }
        };
        chart.setVisibleXRangeMaximum(6.0f);
        chart.setVisibility(View.VISIBLE);
        chart.invalidate();
    }
}
