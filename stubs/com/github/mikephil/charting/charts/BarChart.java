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

import java.util.ArrayList;
import java.util.List;

public class BarChart extends View {
    /** The chart's description text, under the library's field name. */
    public static class Description {
        public String f = "Description Label";
    }

    private u5.a_2 data;
    private final t5.a_2 xAxis = new t5.a_2();
    private final t5.a_2 axisLeft = new t5.a_2();
    private final Description description = new Description();
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private int noDataTextColor = 0xFFF7BD33;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setData(u5.a_2 data) {
        this.data = data;
        invalidate();
    }

    public u5.a_2 getData() {
        return data;
    }

    public t5.a_2 getXAxis() {
        return xAxis;
    }

    public t5.a_2 getAxisLeft() {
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

    /** notifyDataSetChanged */
    public void e() {
        invalidate();
    }

    /** The bars drawn now: every entry of every set, up to the visible x range. */
    public List<u5.c_2> visibleEntries() {
        List<u5.c_2> bars = new ArrayList<>();
        if (data != null) {
            for (u5.b_2 set : data.dataSets) {
                for (u5.c_2 entry : set.entries) {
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
        List<u5.c_2> bars = visibleEntries();
        float textHeight = paint.getTextSize();
        if (bars.isEmpty()) {
            paint.setColor(noDataTextColor);
            canvas.drawText("No chart data available.", 0, getHeight() / 2f, paint);
            return;
        }
        float max = 0;
        for (u5.c_2 bar : bars) {
            max = Math.max(max, bar.y);
        }
        float slot = getWidth() / (float) bars.size();
        float chartHeight = getHeight() - 2 * textHeight;
        for (u5.b_2 set : data.dataSets) {
            for (u5.c_2 bar : set.entries) {
                if (!bars.contains(bar)) {
                    continue;
                }
                float left = bar.x * slot;
                float top = max > 0 ? chartHeight * (1 - bar.y / max) : chartHeight;
                paint.setColor(set.color);
                canvas.drawRect(left + slot * 0.15f, top, left + slot * 0.85f, chartHeight, paint);
                paint.setColor(xAxis.e);
                String label = xAxis.f != null ? xAxis.f.formatValue(bar.x) : String.valueOf(bar.x);
                canvas.drawText(label, left + slot * 0.15f, chartHeight + textHeight, paint);
            }
        }
        paint.setColor(axisLeft.e);
        canvas.drawText(description.f, 0, getHeight() - 2, paint);
    }
}
