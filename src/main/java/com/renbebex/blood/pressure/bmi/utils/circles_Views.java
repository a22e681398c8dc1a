/*
 * Animates rings on demand. pulse stores a start time with its two durations and asks for a frame.
 * Each onDraw draws the live rings centred, growing towards half the smaller side while fading
 * out. It drops expired rings and keeps requesting frames while any remain, so the animation stops
 * by itself.
 */
package com.renbebex.blood.pressure.bmi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Rings that spread from the centre on each beat: pulse(growMs, fadeMs) starts one that reaches the
 * edge in growMs and fades out over fadeMs.
 */
public class circles_Views extends View {
    private final List<long[]> rings = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public circles_Views(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public final void pulse(long growMs, long fadeMs) {
        // Array slots: 0 is the start time from uptimeMillis, 1 is growMs, 2 is fadeMs.
        rings.add(new long[]{SystemClock.uptimeMillis(), growMs, fadeMs});
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // Walks backwards so that removing index i does not shift rings not yet visited.
        for (int i = rings.size() - 1; i >= 0; i--) {
            long[] ring = rings.get(i);
            long age = now - ring[0];
            // Lifetime is fadeMs alone; if growMs is longer than fadeMs, the ring disappears
            // before it reaches the edge.
            if (age >= ring[2]) {
                rings.remove(i);
                continue;
            }
            // setColor also resets alpha to full, so it runs before setAlpha for every ring.
            paint.setColor(0xFFD32F2F);
            // Example: fadeMs 800 and age 200 give alpha 255 × 0.75 = 191.
            paint.setAlpha((int) (255 * (1 - age / (float) ring[2])));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * Math.min(1f, age / (float) ring[1]), paint);
        }
        if (!rings.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
