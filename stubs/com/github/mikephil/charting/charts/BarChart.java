/*
 * Stand-in for the chart library's BarChart (com.github.mikephil.charting is not served here): keeps
 * the data, axes and texts it is given and draws them plainly, one bar per entry with its x-axis
 * label under it, at most the visible x range at a time, or the no-data text when it has no entries.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {
    /** The chart's description text. */
    public static class Description {
        private String text = "Description Label";

        public void setText(String text) {
            this.text = text;
        }
    }

    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final Description description = new Description();
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private int noDataTextColor = 0xFFF7BD33;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public Description getDescription() {
        return description;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /**
     * Only redraws; the library's version recalculates axis ranges first.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** The bars drawn now: every entry of every set, up to the visible x range. */
    public List<BarEntry> visibleEntries() {
        List<BarEntry> bars = new ArrayList<>();
        if (data != null) {
            for (BarDataSet set : data.dataSets) {
                for (BarEntry entry : set.entries) {
                    // Entries at or past the range are dropped, not scrolled to; the library's
                    // chart keeps them and lets the user scroll.
                    if (entry.x < visibleXRangeMaximum) {
                        bars.add(entry);
                    }
                }
            }
        }
        return bars;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<BarEntry> bars = visibleEntries();
        float textHeight = paint.getTextSize();
        if (bars.isEmpty()) {
            paint.setColor(noDataTextColor);
            canvas.drawText("No chart data available.", 0, getHeight() / 2f, paint);
            return;
        }
        float max = 0;
        for (BarEntry bar : bars) {
            max = Math.max(max, bar.y);
        }
        float slot = getWidth() / (float) bars.size();
        float chartHeight = getHeight() - 2 * textHeight;
        for (BarDataSet set : data.dataSets) {
            for (BarEntry bar : set.entries) {
                if (!bars.contains(bar)) {
                    continue;
                }
                float left = bar.x * slot;
                float top = max > 0 ? chartHeight * (1 - bar.y / max) : chartHeight;
                paint.setColor(set.color);
                canvas.drawRect(left + slot * 0.15f, top, left + slot * 0.85f, chartHeight, paint);
                paint.setColor(xAxis.getTextColor());
                String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(bar.x) : String.valueOf(bar.x);
                canvas.drawText(label, left + slot * 0.15f, chartHeight + textHeight, paint);
            }
        }
        paint.setColor(axisLeft.getTextColor());
        // Draws the description at bottom left in the left axis's text colour; the library draws
        // it at bottom right.
        canvas.drawText(description.text, 0, getHeight() - 2, paint);
    }
}
