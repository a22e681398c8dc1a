/*
 * Draws the public values list as a polyline in a fixed red stroke. onDraw finds the minimum and
 * maximum, spreads the points evenly across the full width, and maps each value to a y position
 * with the smallest value at the bottom. The line is inset by one stroke width at the top and
 * bottom. Changing values does not redraw the view by itself, so callers must invalidate it.
 */
package com.renbebex.blood.pressure.bmi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The pulse wave: draws values as a line across the view, scaled to their own range.
 */
public class Chart_Views extends View {
    public List<Float> values = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public Chart_Views(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFD32F2F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = values.size();
        // A line needs at least two points; an empty or single-value list draws nothing.
        if (n < 2) {
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (float value : values) {
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        // A flat series would divide by zero; a range of 1 instead puts every point at the bottom
        // inset.
        float range = max - min > 0 ? max - min : 1;
        float height = getHeight() - paint.getStrokeWidth() * 2;
        path.reset();
        for (int i = 0; i < n; i++) {
            // Example: n = 5 and width 400 give x = 0, 100, 200, 300 and 400.
            float x = getWidth() * i / (float) (n - 1);
            // Example: min 60, max 100, value 80, stroke 8, height 200 give y = 8 + 200 × (1 −
            // 0.5) = 108.
            float y = paint.getStrokeWidth() + height * (1 - (values.get(i) - min) / range);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
