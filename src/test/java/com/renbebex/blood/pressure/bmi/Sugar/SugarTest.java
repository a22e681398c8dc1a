/*
 * Robolectric tests for the sugar screens against the RecordDatabase that the screens also obtain.
 * The graph helper seeds three readings with raw SQL in a mixed date order and opens
 * ActivitySugarGraph, then reads the values shown in its list. The tests check several things:
 * saving from SugarActivity, date ordering in the list and chart, switching between the chart and
 * history views, editing through an intent that has been parcelled, deleting all readings, and
 * editing then deleting one reading. Stored rows are read as "value/condition/note" in record_id
 * order.
 */
package com.renbebex.blood.pressure.bmi.Sugar;

import static com.renbebex.blood.pressure.bmi.Screens.exec;
import static com.renbebex.blood.pressure.bmi.Screens.idleUntil;
import static com.renbebex.blood.pressure.bmi.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.ncorti.slidetoact.SlideToActView;
import com.renbebex.blood.pressure.bmi.Adapters.UpdateSugarActivity;
import com.renbebex.blood.pressure.bmi.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import sugar.SugarRecord;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SugarTest {
    @Before
    public void newRepositoryForEachTest() {
        // Clears the static repository so each test builds a new one, instead of reusing one left
        // from an earlier test.
        SugarRepository.instance = null;
    }

    private static RecordDatabase db() {
        return RecordDatabase.getDatabase(RuntimeEnvironment.getApplication());
    }

    private List<String> stored() {
        return rows(db(), "SELECT bsugarSpinneritem, condSpinner, noteadd FROM record_data_sugar ORDER BY record_id");
    }

    private static SugarRecord record(String value, String day, String hour, int year) {
        // Only the value, day, hour and year vary; the record serves to carry these into the
        // insert SQL in graph.
        return new SugarRecord(0, value, "Fasting", "Female", "25", "", year, day, hour, "05", "t");
    }

    /** Three stored readings, out of date order, then the graph screen showing them. */
    private ActivitySugarGraph graph() {
        // Insert order is Dec 16 2026, Jan 02 2027 and then Dec 15 2026, so list order by date
        // differs from record_id order.
        for (SugarRecord r : Arrays.asList(record("95", "Dec 16", "8", 2026), record("80", "Jan 02", "7", 2027),
                record("120", "Dec 15", "21", 2026))) {
            // Values are concatenated into the SQL in the table's column order, with the first
            // column left null.
            exec(db(), "INSERT INTO record_data_sugar VALUES (null, '" + r.bsugarSpinneritem + "', 'Fasting', 'Female', '25', '', "
                    + r.year + ", '" + r.day + "', '" + r.hour + "', '05', 't')");
        }
        ActivitySugarGraph activity = Robolectric.buildActivity(ActivitySugarGraph.class).setup().get();
        // The list fills after an off-main-thread query, so the helper waits for three bound rows.
        idleUntil(() -> shown(activity).size() == 3);
        return activity;
    }

    /**
     * Reads only the rows the RecyclerView has laid out, which the tall h1200dp window makes all
     * of them.
     */
    private static List<String> shown(ActivitySugarGraph activity) {
        List<String> values = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.rec_sugar_graph);
        for (int i = 0; i < list.getChildCount(); i++) {
            values.add(((TextView) list.getChildAt(i).findViewById(R.id.bsugarSpinnerItem)).getText().toString());
        }
        return values;
    }

    @Test
    public void slidingSavesTheReadingAndOpensTheGraph() {
        SugarActivity activity = Robolectric.buildActivity(SugarActivity.class).setup().get();
        idleUntil(() -> true);
        // Before any selection, the pointer sits under the pt2 marker.
        RelativeLayout.LayoutParams atDefault = (RelativeLayout.LayoutParams) activity.pointerImage.getLayoutParams();
        assertEquals(R.id.pt2, atDefault.getRule(RelativeLayout.BELOW));
        ((Spinner) activity.findViewById(R.id.bsugarSpinneritem)).setSelection(139);
        ((TextView) activity.findViewById(R.id.editTextNote)).setText("After lunch");
        idleUntil(() -> true);
        RelativeLayout.LayoutParams pointer = (RelativeLayout.LayoutParams) activity.pointerImage.getLayoutParams();
        // The new value moves the pointer under pt4 once the selection callbacks have run.
        assertEquals(R.id.pt4, pointer.getRule(RelativeLayout.BELOW));

        SlideToActView slider = activity.findViewById(R.id.savedsugarrecimg);
        slider.getOnSlideCompleteListener().onSlideComplete(slider);

        assertEquals(ActivitySugarGraph.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The condition is still the spinner's default, Fasting, and the note comes from the text
        // field.
        idleUntil(() -> stored().equals(Arrays.asList("140/Fasting/After lunch")));
        // Year and day are taken from the clock at save time, using the "MMM d" format.
        assertEquals(Arrays.asList(Calendar.getInstance().get(Calendar.YEAR) + "/" + new SimpleDateFormat("MMM d").format(new Date())),
                rows(db(), "SELECT year, day FROM record_data_sugar"));
    }

    @Test
    public void graphAndListFollowTheDates() {
        ActivitySugarGraph activity = graph();
        // Sorted by date: 120 (Dec 15 2026), then 95 (Dec 16 2026), then 80 (Jan 02 2027).
        assertEquals(Arrays.asList("120", "95", "80"), shown(activity));
        BarChart chart = activity.findViewById(R.id.bsugarBarChart);
        // The chart follows the same order, so bar 2 is 80 and its x-axis label is built from day
        // and year as "Jan 02 2027".
        assertEquals(80f, chart.getData().dataSets.get(0).entries.get(2).y, 0f);
        assertEquals("Jan 02 2027", chart.getXAxis().getValueFormatter().getFormattedValue(2f));
    }

    @Test
    public void chartButtonShowsTheLastRecordAndHistoryShowsThemAllWithLaterEdits() {
        ActivitySugarGraph activity = graph();
        activity.findViewById(R.id.buttonhistorysugar).performClick();
        // History mode hides the chart.
        assertEquals(View.GONE, activity.findViewById(R.id.bsugarBarChart).getVisibility());

        activity.findViewById(R.id.buttonchartsugar).performClick();
        // Chart mode lists only the latest-dated reading (80) and shows the chart again.
        idleUntil(() -> shown(activity).equals(Arrays.asList("80")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bsugarBarChart).getVisibility());

        activity.findViewById(R.id.buttonhistorysugar).performClick();
        idleUntil(() -> shown(activity).size() == 3);

        ((RecyclerView) activity.findViewById(R.id.rec_sugar_graph)).getChildAt(0).performClick();
        // The record reaches the edit screen marshalled, as Android hands it on, not as the row's own object.
        Parcel parcel = Parcel.obtain();
        shadowOf(activity).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start; otherwise it would begin
        // reading at the end of the written data.
        parcel.setDataPosition(0);
        UpdateSugarActivity edit = Robolectric.buildActivity(UpdateSugarActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        edit.binding.valueInput.setText("130");
        edit.findViewById(R.id.saveButton).performClick();
        // The graph screen stays open and must pick up the edit, with 120 replaced by 130 in the
        // same position.
        idleUntil(() -> shown(activity).equals(Arrays.asList("130", "95", "80")));
    }

    @Test
    public void deleteAllEmptiesTheStore() {
        ActivitySugarGraph activity = graph();
        // The activity and the test share the same database object.
        assertSame(db(), RecordDatabase.getDatabase(activity));
        activity.findViewById(R.id.delallbtnsugar).performClick();

        // The sugar entry screen is started right away, before the delete has finished on its
        // thread.
        assertEquals(SugarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idleUntil(() -> stored().isEmpty() && shown(activity).isEmpty());
        // With no readings left, the chart has no data at all rather than an empty set.
        assertNull(((BarChart) activity.findViewById(R.id.bsugarBarChart)).getData());
    }

    @Test
    public void aTappedRecordCanBeEditedThenDeleted() {
        ActivitySugarGraph graph = graph();
        ((RecyclerView) graph.findViewById(R.id.rec_sugar_graph)).getChildAt(0).performClick();
        Intent edit = shadowOf(graph).getNextStartedActivity();
        assertEquals(UpdateSugarActivity.class.getName(), edit.getComponent().getClassName());

        UpdateSugarActivity activity = Robolectric.buildActivity(UpdateSugarActivity.class, edit).setup().get();
        assertEquals("120", activity.binding.valueInput.getText().toString());
        activity.binding.valueInput.setText("130");
        activity.binding.conditionInput.setText("Before a meal");
        activity.findViewById(R.id.saveButton).performClick();
        assertTrue(activity.isFinishing());
        // Only the value and condition were edited, and the note column keeps its seeded value.
        idleUntil(() -> stored().get(2).equals("130/Before a meal/"));

        // The same captured intent opens the edit screen again for the delete.
        activity = Robolectric.buildActivity(UpdateSugarActivity.class, edit).setup().get();
        activity.findViewById(R.id.deleteButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> true);
        assertEquals(SugarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Deleting the first-shown reading leaves the two earlier inserts in record_id order.
        idleUntil(() -> stored().equals(Arrays.asList("95/Fasting/", "80/Fasting/")));
    }
}
