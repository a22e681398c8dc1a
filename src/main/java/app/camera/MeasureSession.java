/*
 * Runs one pulse measurement from the camera preview. bind or restart starts a CountDownTimer
 * whose ticks call onFrame. Each frame is averaged to one colour and tested for a finger, and its
 * red mean goes to addSample. addSample smooths the value, draws it with drawWave and looks for
 * valleys, whose spacing bpm turns into a rate. end stops the timer and the camera and posts the
 * result; restart resets all collected state.
 */
package app.camera;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.TextureView;

import com.renbebex.blood.pressure.bmi.utils.Chart_Views;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the camera preview every 45 ms, follows the red of the fingertip (it dims a little with
 * each beat as blood fills the skin), draws it on the chart and counts its valleys. Messages to the
 * handler: 5 measuring started, 1 a valley (obj: current bpm), 4 no finger, 6 the finger was lifted
 * (restart), 2 finished (obj: final bpm, 0 when fewer than two valleys were seen).
 */
public final class MeasureSession {
    public static final int TICK_MS = 45;
    // 200 ticks of 45 ms, 9 s of signal, make a measurement (MeasureProgressTimer shows 100%).
    public static final int TICKS = 200;
    // A valley is the lowest point within this many ticks on each side.
    private static final int HALF_WINDOW = 3;
    // Valleys closer than this (over 200 bpm) are taken as noise.
    private static final long MIN_BEAT_MS = 300;

    public final Chart_Views chart;
    public final Handler handler;
    public CountDownTimer timer;
    /**
     * Counts only frames with a finger on, so frames spent waiting don't advance progress.
     */
    public int elapsedTicks;
    public int previewWidth;
    public int previewHeight;
    // How long (ms) to wait for a finger before giving up with message 4.
    public int interval;
    public TextureView textureView;
    public CameraService cameraService;

    private boolean fingerOn;
    private long waitingSince;
    private final List<Float> raw = new ArrayList<>();
    private final List<Float> smooth = new ArrayList<>();
    private final List<Long> sampleTimes = new ArrayList<>();
    private final List<Long> valleyTimes = new ArrayList<>();

    public MeasureSession(Chart_Views chart, Handler handler) {
        this.chart = chart;
        this.handler = handler;
    }

    // Frames are read small: the mean colour is all that is needed.
    public final void bind(TextureView textureView, CameraService cameraService) {
        this.textureView = textureView;
        this.cameraService = cameraService;
        // A 64 × 48 frame gives 3072 pixels to average per tick.
        restart(64, 48);
    }

    public final void restart(int width, int height) {
        previewWidth = width;
        previewHeight = height;
        // Reset on every restart, so any other wait has to be set after restart is called; the
        // wait counts from waitingSince below.
        interval = 10000;
        if (timer != null) {
            timer.cancel();
        }
        elapsedTicks = 0;
        fingerOn = false;
        raw.clear();
        smooth.clear();
        sampleTimes.clear();
        valleyTimes.clear();
        waitingSince = SystemClock.elapsedRealtime();
        // Up to 120 s of ticks, about 2666 at 45 ms each; running out ends with message 4. The
        // callbacks arrive on the looper of the thread that created the timer.
        timer = new CountDownTimer(120000, TICK_MS) {
            @Override
            public final void onTick(long millisUntilFinished) {
                onFrame();
            }

            @Override
            public final void onFinish() {
                end(4, null);
            }
        }.start();
    }

    private void onFrame() {
        // Scaled to the preview size; it is null until the texture has a frame, and that tick is
        // then skipped.
        Bitmap frame = textureView.getBitmap(previewWidth, previewHeight);
        if (frame == null) {
            return;
        }
        int[] pixels = new int[previewWidth * previewHeight];
        frame.getPixels(pixels, 0, previewWidth, 0, 0, previewWidth, previewHeight);
        long red = 0, green = 0, blue = 0;
        for (int pixel : pixels) {
            // Pixels are ARGB ints: red in bits 16–23, green in bits 8–15, blue in bits 0–7.
            red += (pixel >> 16) & 0xff;
            green += (pixel >> 8) & 0xff;
            blue += pixel & 0xff;
        }
        float r = (float) red / pixels.length;
        float g = (float) green / pixels.length;
        float b = (float) blue / pixels.length;
        long now = SystemClock.elapsedRealtime();
        // A lit fingertip fills the frame with a bright, mostly red picture.
        boolean finger = r > 90 && r > 1.6f * g && r > 1.6f * b;
        // Example: means of r 150, g 80, b 60 pass (150 > 90, 150 > 128, 150 > 96); with g 100 the
        // frame fails, since 1.6 × 100 = 160.
        if (!finger) {
            if (fingerOn) {
                // Only the timer stops here; the camera and the collected samples stay until
                // restart or end.
                timer.cancel();
                handler.sendMessage(handler.obtainMessage(6));
            } else if (now - waitingSince > interval) {
                end(4, null);
            }
            return;
        }
        if (!fingerOn) {
            fingerOn = true;
            handler.sendMessage(handler.obtainMessage(5));
        }
        elapsedTicks++;
        addSample(r, now);
        if (elapsedTicks >= TICKS) {
            // 200 finger frames reached: posts the rate from all valleys seen, or 0 if there were
            // fewer than two.
            end(2, bpm());
        }
    }

    private void addSample(float red, long time) {
        raw.add(red);
        sampleTimes.add(time);
        int n = raw.size();
        float sum = 0;
        // Moving average of the last three raw values; the first two samples average only one and
        // two values.
        int count = Math.min(3, n);
        for (int i = n - count; i < n; i++) {
            sum += raw.get(i);
        }
        smooth.add(sum / count);
        drawWave();
        int candidate = n - 1 - HALF_WINDOW;
        // candidate lies four samples back, so three newer ones exist. It starts at index 5, so
        // its window begins at index 2, the first full three-sample average.
        if (candidate < HALF_WINDOW + 2) {
            return;
        }
        float value = smooth.get(candidate);
        float highest = value;
        for (int i = candidate - HALF_WINDOW; i <= candidate + HALF_WINDOW; i++) {
            float other = smooth.get(i);
            // Of a flat bottom, the first sample counts.
            if (other < value || (other == value && i < candidate)) {
                return;
            }
            highest = Math.max(highest, other);
        }
        long valleyTime = sampleTimes.get(candidate);
        // A window with no rise is a plateau, not a valley. A valley within 300 ms of the previous
        // one is dropped.
        if (highest == value || (!valleyTimes.isEmpty() && valleyTime - valleyTimes.get(valleyTimes.size() - 1) < MIN_BEAT_MS)) {
            return;
        }
        valleyTimes.add(valleyTime);
        if (valleyTimes.size() > 1) {
            handler.sendMessage(handler.obtainMessage(1, bpm()));
        }
    }

    // The mean spacing of all valleys so far, in beats per minute.
    private int bpm() {
        int count = valleyTimes.size();
        if (count < 2) {
            return 0;
        }
        long span = valleyTimes.get(count - 1) - valleyTimes.get(0);
        // Example: five valleys from 1000 ms to 4200 ms give 60000 × 4 / 3200 = 75 bpm. Valleys
        // are at least 300 ms apart, so span is never zero.
        return Math.round(60000f * (count - 1) / span);
    }

    // The chart keeps its number of points: the oldest goes out, the newest comes in, centred on
    // the mean of the last second or so.
    private void drawWave() {
        List<Float> values = chart.values;
        if (values == null || values.isEmpty()) {
            return;
        }
        int n = smooth.size();
        // 22 samples of 45 ms each cover about one second.
        int from = Math.max(0, n - 22);
        float mean = 0;
        for (int i = from; i < n; i++) {
            mean += smooth.get(i);
        }
        mean /= n - from;
        values.remove(0);
        values.add(smooth.get(n - 1) - mean);
        chart.postInvalidate();
    }

    private void end(int what, Integer bpm) {
        timer.cancel();
        if (cameraService != null) {
            cameraService.stop();
        }
        handler.sendMessage(handler.obtainMessage(what, bpm));
    }
}
