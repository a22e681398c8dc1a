/*
 * Robolectric tests for the blood-pressure screens, run against the single RecordDatabase2
 * instance that the screens also use. Rows are seeded with raw SQL through Screens.exec, and
 * results are read back with Screens.rows as "systolic/diastolic/pulse" strings. Saves and deletes
 * finish on Room's own threads, so every check that depends on them polls with Screens.idleUntil.
 * The tests check several things: saving from AddRecord, the list and chart on
 * ViewBpmManualActivity, editing and deleting through UpdateActivityForBp, the lifecycle of the
 * records fragment, and the threshold tables behind both the status text and the list categories.
 */
package com.renbebex.blood.pressure.bmi.BPM;

import static com.renbebex.blood.pressure.bmi.Screens.exec;
import static com.renbebex.blood.pressure.bmi.Screens.idleUntil;
import static com.renbebex.blood.pressure.bmi.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.bpm.BpmRecord;
import app.bpm.RecordAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.ncorti.slidetoact.SlideToActView;
import com.renbebex.blood.pressure.bmi.Adapters.UpdateActivityForBp;
import com.renbebex.blood.pressure.bmi.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The h1200dp qualifier gives a tall window, so the RecyclerView lays out every seeded row as a
 * child; the tests reach rows with getChildAt(1) and would otherwise get null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class BloodPressureTest {
    /**
     * The same instance that RecordDatabase2.getInstance returns to the activities, as the
     * lifecycle test asserts, so raw SQL here and the screens' writes meet in one store.
     */
    private final RecordDatabase2 db = RecordDatabase2.getInstance(RuntimeEnvironment.getApplication());

    /**
     * Returns rows in record_id order, so insertion order decides list positions; a row of 135,
     * 85, 72 comes back as "135/85/72".
     */
    private List<String> stored() {
        return rows(db, "SELECT systolic, diastolic, pulse FROM record_data_table ORDER BY record_id");
    }

    /**
     * Selects by the spinner's displayed string, not by index. ArrayAdapter.getPosition gives -1
     * for a value the adapter lacks.
     */
    private static void select(Activity activity, int spinnerId, String value) {
        Spinner spinner = activity.findViewById(spinnerId);
        spinner.setSelection(((ArrayAdapter<String>) spinner.getAdapter()).getPosition(value));
    }

    /** Two stored readings, then the records screen showing them. */
    private ViewBpmManualActivity recordsScreen() {
        // The first column is left null for the store to assign; the remaining values follow the
        // table's column order up to the last text column.
        exec(db, "INSERT INTO record_data_table VALUES (null, 120, 80, 70, '2026', 'Dec 15', '9', '5', 't1')");
        exec(db, "INSERT INTO record_data_table VALUES (null, 150, 95, 88, '2026', 'Dec 16', '10', '30', 't2')");
        ViewBpmManualActivity activity = Robolectric.buildActivity(ViewBpmManualActivity.class).setup().get();
        // Waits until the screen has attached its list and bound both rows, because the query runs
        // off the main thread.
        idleUntil(() -> list(activity) != null && list(activity).getChildCount() == 2);
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recordsRv);
    }

    @Test
    public void slidingSavesTheReadingAndOpensTheRecords() {
        AddRecord activity = Robolectric.buildActivity(AddRecord.class).setup().get();
        select(activity, R.id.systolicSpinner, "135");
        select(activity, R.id.diastolicSpinner, "85");
        select(activity, R.id.pulseSpinner, "72");
        // Drains the main looper once so the spinner selection callbacks run before the status
        // text is read.
        idleUntil(() -> true);
        assertEquals("Hypertension Stage 1", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());

        SlideToActView slider = activity.findViewById(R.id.saverecordbpm);
        // Calls the slider's listener directly instead of simulating a drag gesture.
        slider.getOnSlideCompleteListener().onSlideComplete(slider);

        assertEquals(ViewBpmManualActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The next screen is started and this one finished at once, while the insert is still
        // pending; the store is therefore polled afterwards.
        assertTrue(activity.isFinishing());
        idleUntil(() -> stored().equals(Arrays.asList("135/85/72")));
    }

    @Test
    public void recordsListShowsEachReadingWithItsCategory() {
        RecyclerView list = list(recordsScreen());
        // Row 0 is 120/80 and row 1 is 150/95, so the two rows fall into different categories.
        assertEquals("Normal", ((TextView) list.getChildAt(0).findViewById(R.id.condition)).getText().toString());
        assertEquals("Hypertensive", ((TextView) list.getChildAt(1).findViewById(R.id.condition)).getText().toString());
        // The expected text combines the second row's day and year ("Dec 16", "2026"), its hour
        // and minute ("10", "30") and its pulse (88).
        assertEquals("Dec 16 2026, 10:30, 88 BPM",
                ((TextView) list.getChildAt(1).findViewById(R.id.timeAndBPM)).getText().toString());
    }

    @Test
    public void chartShowsOneSystolicBarPerReading() {
        ViewBpmManualActivity activity = recordsScreen();
        activity.findViewById(R.id.buttonchartbpm).performClick();

        BarChart chart = activity.findViewById(R.id.recordBarChart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        // One data set with one bar per stored reading, in list order. Bar 1 holds the second
        // reading's systolic of 150, and the x-axis label at index 1 uses that reading's day and
        // year.
        List<BarEntry> bars = chart.getData().dataSets.get(0).entries;
        assertEquals(2, bars.size());
        assertEquals(150f, bars.get(1).y, 0f);
        assertEquals("Dec 16 2026", chart.getXAxis().getValueFormatter().getFormattedValue(1f));
    }

    @Test
    public void pauseAndResumeShowOneTrackerWhoseRecordsAloneAreObserved() {
        ActivityController<ViewBpmManualActivity> controller = Robolectric.buildActivity(ViewBpmManualActivity.class).setup();
        ViewBpmManualActivity activity = controller.get();
        // Shows that the activity and this test share the same database object.
        assertSame(db, RecordDatabase2.getInstance(activity));
        idleUntil(() -> list(activity) != null);
        // Keeps the child fragment hosted by the activity's first fragment so that it can be
        // checked after the pause-resume cycle.
        RecordsFragment first = (RecordsFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        controller.pause().resume();
        idleUntil(() -> true);

        // Resume must not add a second top-level fragment.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        // After the cycle, the fragment captured before it must no longer observe its records
        // LiveData.
        assertFalse(first.recordViewModel.recordsLiveData.hasObservers());
    }

    @Test
    public void deleteAllEmptiesTheStoreAndTheList() {
        ViewBpmManualActivity activity = recordsScreen();
        activity.findViewById(R.id.delallbtn).performClick();

        // Both the table and the list must become empty; each is filled asynchronously, so the
        // poll waits for the pair.
        idleUntil(() -> stored().isEmpty() && list(activity).getChildCount() == 0);
    }

    @Test
    public void aTappedReadingCanBeEditedThenDeleted() {
        ViewBpmManualActivity records = recordsScreen();
        // Tapping the second row (150/95/88) must start the edit screen, and its intent is
        // captured for reuse.
        list(records).getChildAt(1).performClick();
        Intent edit = shadowOf(records).getNextStartedActivity();
        assertEquals(UpdateActivityForBp.class.getName(), edit.getComponent().getClassName());

        // Only the systolic field changes, so the check expects 145 with the other values of that
        // row kept and the first row untouched.
        UpdateActivityForBp activity = Robolectric.buildActivity(UpdateActivityForBp.class, edit).setup().get();
        ((EditText) activity.findViewById(R.id.systolicInput)).setText("145");
        activity.findViewById(R.id.saveButton).performClick();
        idleUntil(() -> stored().equals(Arrays.asList("120/80/70", "145/95/88")));
        assertTrue(activity.isFinishing());

        // The same captured intent opens the screen again for the delete.
        activity = Robolectric.buildActivity(UpdateActivityForBp.class, edit).setup().get();
        activity.findViewById(R.id.deleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> stored().equals(Arrays.asList("120/80/70")));
        // After the delete, the add screen is started.
        assertEquals(AddRecord.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statusAndPointerFollowTheFirstMatchingRange() {
        AddRecord activity = Robolectric.buildActivity(AddRecord.class).setup().get();
        // All cases run in sequence on one activity. Each expected status must therefore follow
        // from its own reading, whatever was shown before. For example, 150/85 expects Stage 2
        // while 135/85 expects Stage 1, and 110/59 expects Hypotension although 110 alone would
        // not.
        Object[][] cases = {
                {85, 70, "Hypotension", R.id.pt1}, {110, 59, "Hypotension", R.id.pt1}, {90, 60, "Normal", R.id.pt2},
                {119, 79, "Normal", R.id.pt2}, {125, 65, "Elevated", R.id.pt3}, {125, 75, "Elevated", R.id.pt3},
                {150, 85, "Hypertension Stage 2", R.id.pt5}, {135, 85, "Hypertension Stage 1", R.id.pt4},
                {110, 85, "Hypertension Stage 1", R.id.pt4}, {125, 95, "Hypertension Stage 2", R.id.pt5},
                {180, 90, "Hypertension Stage 2", R.id.pt5}, {190, 100, "Hypertension", R.id.pt6}, {200, 85, "Hypertension", R.id.pt6},
                {150, 125, "Hypertension", R.id.pt6}};
        for (Object[] c : cases) {
            AddRecord.Companion.updateStatus(activity, (int) c[0], (int) c[1]);
            assertEquals(c[2], ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
            RelativeLayout.LayoutParams pointer =
                    (RelativeLayout.LayoutParams) activity.findViewById(R.id.indicatorArrow).getLayoutParams();
            // The pointer's place is checked through the BELOW rule of its layout params, which
            // names the marker view it sits under.
            assertEquals(c[3], pointer.getRule(RelativeLayout.BELOW));
        }
    }

    @Test
    public void listCategoryBounds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter's first argument is null and the click callback does nothing; only binding
        // is exercised.
        RecordAdapter adapter = new RecordAdapter(null, activity, record -> { });
        // Pairs on each side of two bounds. 140/90 and 90/60 expect Normal, while one point over
        // (141 or 91) or one point under (89 or 59) flips the category.
        int[][] readings = {{140, 90}, {141, 90}, {140, 91}, {90, 60}, {89, 60}, {90, 59}};
        String[] expected = {"Normal", "Hypertensive", "Hypertensive", "Normal", "Hypotensive", "Hypotensive"};
        for (int i = 0; i < readings.length; i++) {
            // The list is reset to the single reading under test, which is then bound at position
            // 0 in a fresh holder.
            adapter.recordBpmList.clear();
            adapter.recordBpmList.add(new BpmRecord(1, readings[i][0], readings[i][1], 70, "2026", "Dec 15", "9", "5", "t"));
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, 0);
            assertEquals(expected[i], ((TextView) holder.itemView.findViewById(R.id.condition)).getText().toString());
        }
    }
}
