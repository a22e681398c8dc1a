/*
 * Drives the heart-rate measurement screen end to end under Robolectric, with a shadow TextureView
 * that paints synthetic camera frames whose red level pulses at a chosen rate. Tests start the
 * activity, click controls and advance the main looper's clock to run the measurement timers. They
 * then check the shown rate, saved readings, dialogs, permission prompts, kept toggles and the
 * tracker summary. The static bpm and finger fields are state shared between setUp, the tests and
 * the frames.
 */
package app.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;
import com.renbebex.blood.pressure.bmi.Activity.Results_Activity;
import com.renbebex.blood.pressure.bmi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextureView;

import java.time.Duration;
import java.util.List;

import app.data.ReadingRepository;
import app.model.Measurement;

/**
 * Installing CameraFrames replaces TextureView's surface and frame methods for every view in each
 * test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MeasureFragmentTest.CameraFrames.class)
public class MeasureFragmentTest {
    static {
        // The measurement runs on CountDownTimers: let them tick with the looper's clock.
        System.setProperty("robolectric.useRealCountDownTimer", "true");
    }

    /** The camera preview: a fingertip whose red dips once a beat, or a dark frame without one. */
    @Implements(TextureView.class)
    public static class CameraFrames extends ShadowTextureView {
        /**
         * Beats per minute that the painted pulse follows.
         */
        static int bpm;
        /**
         * False paints a dark frame, as when no fingertip covers the camera.
         */
        static boolean finger;
        /**
         * Created on the first request and returned to every later caller; it is static, so it
         * outlives a single test.
         */
        private static SurfaceTexture texture;

        @Implementation
        protected SurfaceTexture getSurfaceTexture() {
            if (texture == null) {
                texture = new SurfaceTexture(false);
            }
            return texture;
        }

        @Implementation
        protected Bitmap getBitmap(int width, int height) {
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Phase in radians from the looper clock in milliseconds: at 84 bpm one full cycle
            // takes 60000/84, about 714 ms.
            double phase = 2 * Math.PI * SystemClock.elapsedRealtime() * bpm / 60000.0;
            // Red swings between 188 and 212 while green and blue stay fixed, so only red carries
            // the beat; without a finger every pixel is rgb 20, 20, 20.
            frame.eraseColor(finger ? Color.rgb((int) (200 + 12 * Math.cos(phase)), 40, 35) : Color.rgb(20, 20, 20));
            return frame;
        }
    }

    private Main_Activity activity;

    @Before
    public void setUp() {
        // Statics outlive a test, so each test starts again from an 84 bpm fingertip.
        CameraFrames.bpm = 84;
        CameraFrames.finger = true;
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // Registers camera 0 so the screen finds a camera to open.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private void start() {
        // Each call builds and resumes a fresh activity and replaces the field.
        activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
    }

    private void idle(long millis) {
        // Advances the looper clock and runs due messages, including the real CountDownTimers
        // enabled in the static block.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pulsingFramesGiveTheirRateAndTheReadingIsSaved() {
        start();
        activity.findViewById(R.id.start).performClick();
        // Partway through, the progress text shows a percentage.
        idle(5000);
        assertTrue(text(R.id.progress).contains("%"));
        // Twelve seconds in all finishes the measurement and opens the state dialog.
        idle(7000);

        Dialog states = ShadowDialog.getLatestDialog();
        assertTrue(states.isShowing());
        int shown = Integer.parseInt(text(R.id.currentbpm));
        // The measured rate must land within two of the painted 84.
        assertTrue("bpm " + shown, Math.abs(shown - 84) <= 2);
        // The live chart received real samples.
        assertTrue(MeasureFragment.chartView.values.stream().anyMatch(value -> value != 0));
        // Picking a state moves on to the result screen.
        states.findViewById(R.id.active).performClick();

        // The result screen was started for a result, so its intent is replayed into a real
        // Results_Activity.
        Intent result = shadowOf(activity).getNextStartedActivityForResult().intent;
        Results_Activity screen = Robolectric.buildActivity(Results_Activity.class, result).setup().get();
        assertEquals(String.valueOf(shown), ((TextView) screen.findViewById(R.id.result_bpm)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<Measurement> saved = ReadingRepository.getAll();
        // Exactly one reading was stored, with the shown rate and quality 1.
        assertEquals(1, saved.size());
        assertEquals(shown, saved.get(0).bpm);
        assertEquals(1, saved.get(0).quality);

        // Handing the OK result back switches the container to the tracker.
        shadowOf(activity).receiveResult(result, Activity.RESULT_OK, null);
        idle(100);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view) instanceof TrackerFragment);
    }

    @Test
    public void liftingTheFingerStartsTheCountAgain() {
        start();
        activity.findViewById(R.id.start).performClick();
        idle(3000);
        // Removes the finger for 200 ms after 3 s of measuring.
        CameraFrames.finger = false;
        idle(200);
        CameraFrames.finger = true;
        idle(500);
        // Fewer than 15 ticks shows that the count restarted instead of continuing from the 3 s
        // before.
        assertTrue(activity.pulseMonitor.elapsedTicks < 15);
        idle(9000);
        // The run still completes and ends in a dialog that contains R.id.normal.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.normal) != null);
    }

    @Test
    public void withoutAFingerTheTutorialOpens() {
        CameraFrames.finger = false;
        start();
        activity.findViewById(R.id.start).performClick();
        // With no finger, the measurement does not finish and the tutorial dialog appears.
        idle(9000);
        // Frames now come on the looper's clock, so the tutorial's endless hand animation waits its turn.
        ShadowChoreographer.setPaused(true);
        idle(2000);

        // The tutorial dialog shows its hand view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.hand));
        // The tap-to-measure prompt is visible again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tapToMeasureHolder).getVisibility());
        // Nothing was saved.
        assertTrue(ReadingRepository.getAll().isEmpty());

        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // The tutorial button reopens it, and after 7 s a dialog is showing again.
        activity.findViewById(R.id.tutorial).performClick();
        idle(7000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedCameraIsAskedAgainWhileAndroidMayElseOffersTheSettings() {
        // The camera is refused from the start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        start();
        activity.findViewById(R.id.start).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The measuring views stay hidden while permission is missing.
        assertEquals(View.GONE, activity.findViewById(R.id.measuringHolder).getVisibility());

        // The platform says a rationale may be shown, so the app explains and asks again when the
        // positive button is pressed.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // Request code 1 with result -1, PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // A new permission request was made.
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // With no rationale the app cannot ask again, so it offers the app settings screen
        // instead.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        ShadowDialog.getLatestDialog().findViewById(R.id.setting).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void togglesAreKeptAcrossStarts() {
        start();
        // Turning both toggles off dims them to half alpha.
        activity.findViewById(R.id.vibrate).performClick();
        activity.findViewById(R.id.sound).performClick();
        // A fresh activity reads back both states.
        start();
        assertEquals(0.5f, activity.findViewById(R.id.vibrate).getAlpha(), 0);
        assertEquals(0.5f, activity.findViewById(R.id.sound).getAlpha(), 0);
        // Toggling vibrate again restores its full alpha after the next start, while sound stays
        // dimmed.
        activity.findViewById(R.id.vibrate).performClick();
        start();
        assertEquals(1f, activity.findViewById(R.id.vibrate).getAlpha(), 0);
        assertEquals(0.5f, activity.findViewById(R.id.sound).getAlpha(), 0);
    }

    @Test
    public void trackerShowsMinAverageMaxAndHistory() {
        start();
        // Three readings that share one timestamp.
        for (int bpm : new int[]{62, 75, 101}) {
            ReadingRepository.add(activity, new Measurement(bpm, 1700000000000L));
        }
        activity.findViewById(R.id.trackerV).performClick();
        idle(100);
        assertEquals("62", text(R.id.min));
        // 238 / 3 is about 79.3, shown as 79.
        assertEquals("79", text(R.id.average));
        assertEquals("101", text(R.id.max));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out the list makes it bind its rows, so view holders exist for the
        // position lookup.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(3, list.getAdapter().getItemCount());
        // Row 1 opens the 75 reading on the results screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        Results_Activity screen = Robolectric.buildActivity(Results_Activity.class, open).setup().get();
        assertEquals("75", ((TextView) screen.findViewById(R.id.result_bpm)).getText().toString());
    }
}
