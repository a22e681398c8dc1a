/*
 * Tests the BMI calculator screen, its record list and its edit screen against the database
 * returned by RecordDatabase.getDatabase. Each test gets a freshly set-up WaightAndBmi, and
 * because stored rows do not appear at once, checks poll the table through Screens.idleUntil.
 * stored() renders each row as weight/height in insertion order, which shows units as saved:
 * pounds stay pounds and feet plus inches become total inches. editScreen() inserts one record,
 * opens it from the list and builds UpdateBmiActivity from the intent the row click produced.
 */
package com.renbebex.blood.pressure.bmi.BMI;

import static com.renbebex.blood.pressure.bmi.Screens.exec;
import static com.renbebex.blood.pressure.bmi.Screens.idleUntil;
import static com.renbebex.blood.pressure.bmi.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbebex.blood.pressure.bmi.Adapters.UpdateBmiActivity;
import com.renbebex.blood.pressure.bmi.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BmiTest {
    private final RecordDatabase db = RecordDatabase.getDatabase(RuntimeEnvironment.getApplication());
    private final WaightAndBmi screen = Robolectric.buildActivity(WaightAndBmi.class).setup().get();

    private List<String> stored() {
        // ORDER BY record_id keeps rows in insertion order, so list comparisons are stable.
        return rows(db, "SELECT weight, height FROM record_data_bmi ORDER BY record_id");
    }

    /**
     * Sets the weight and centimetre fields, taps check and returns the result label; when inches
     * are selected the centimetre field is hidden, so callers fill feet and inches themselves.
     */
    private String calculate(String weight, String height) {
        screen.weightInput.setText(weight);
        screen.heightInput.setText(height);
        screen.findViewById(R.id.check).performClick();
        return ((TextView) screen.findViewById(R.id.textView)).getText().toString();
    }

    private int pointerAnchor() {
        // The arrow is placed with a BELOW rule, so the id it sits under tells which BMI band it
        // marks.
        return ((RelativeLayout.LayoutParams) screen.pointerArrow.getLayoutParams()).getRule(RelativeLayout.BELOW);
    }

    private UpdateBmiActivity editScreen() {
        // A raw insert bypasses the screens, so the list has exactly one row to open.
        exec(db, "INSERT INTO record_data_bmi VALUES (null, 22.86, 1, '27', '12', '30', 't', 30, 'Female', 22.86, 70, 175)");
        RecordListActivityBmi list = Robolectric.buildActivity(RecordListActivityBmi.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.bmiRecords);
        // The list fills asynchronously, and polling for one child avoids clicking before the row
        // is bound.
        idleUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(UpdateBmiActivity.class, edit).setup().get();
    }

    @Test
    public void calculatesAndSavesInKilogramsAndCentimetres() {
        // 70 kg at 175 cm gives 70 / 1.75² = 70 / 3.0625 ≈ 22.857, shown to two decimals and
        // within the 18 to 25 band labelled Optimal.
        assertEquals("22.86 = Optimal", calculate("70", "175"));
        assertEquals(R.id.pt4, pointerAnchor());
        idleUntil(() -> stored().equals(Arrays.asList("70/175")));
        // Advancing 1329 ms of looper time lets the screen's delayed move to the record list run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1329));
        assertEquals(RecordListActivityBmi.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calculatesAndSavesInPoundsAndFeetPlusInches() {
        ((RadioButton) screen.findViewById(R.id.radioLb)).setChecked(true);
        ((RadioButton) screen.findViewById(R.id.radioInches)).setChecked(true);
        // Selecting inches swaps the single centimetre field for separate feet and inches fields.
        assertEquals(View.GONE, screen.heightInput.getVisibility());
        screen.heightFeetInput.setText("5");
        screen.heightInchesInput.setText("9");

        // 5 ft 9 in is stored as 69 inches, and the result matches converting 154 lb to about
        // 69.85 kg and 69 in to 1.7526 m, which gives about 22.74.
        assertEquals("22.74 = Optimal", calculate("154", ""));
        idleUntil(() -> stored().equals(Arrays.asList("154/69")));
    }

    @Test
    public void listShowsTheRecordsAndItsOptionsOpenTheCalculator() {
        exec(db, "INSERT INTO record_data_bmi VALUES (null, 22.86, 1, '27', '12', '30', 't1', 30, 'Female', 22.86, 70, 175)");
        exec(db, "INSERT INTO record_data_bmi VALUES (null, 31.2, 1, '27', '12', '30', 't2', 40, 'Male', 31.2, 100, 179)");
        RecordListActivityBmi list = Robolectric.buildActivity(RecordListActivityBmi.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.bmiRecords);
        idleUntil(() -> rows.getChildCount() == 2);
        // Rows follow insertion order, and the second record's 31.2 is shown with two decimals.
        assertEquals("BMI 31.20", ((TextView) rows.getChildAt(1).findViewById(R.id.bmiValue)).getText().toString());

        // The options button reveals a panel whose add button opens the calculator.
        list.findViewById(R.id.optionsButton).performClick();
        assertEquals(View.VISIBLE, list.binding.optionsPanel.getVisibility());
        list.binding.addButton.performClick();
        assertEquals(WaightAndBmi.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecordCanBeEdited() {
        UpdateBmiActivity activity = editScreen();
        // The stored weight is shown as a double, hence 70.0 rather than 70.
        assertEquals("70.0", activity.binding.weightInput.getText().toString());
        activity.binding.weightInput.setText("80.5");
        activity.binding.heightInput.setText("180");
        // Saving finishes the screen at once, while the updated values are seen in the table only
        // later.
        activity.binding.saveButton.performClick();
        assertTrue(activity.isFinishing());
        idleUntil(() -> stored().equals(Arrays.asList("80.5/180")));
    }

    @Test
    public void aRecordCanBeDeleted() {
        UpdateBmiActivity activity = editScreen();
        // Deleting returns to the calculator rather than to the list.
        activity.binding.deleteButton.performClick();
        assertEquals(WaightAndBmi.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        idleUntil(() -> stored().isEmpty());
    }

    @Test
    public void calculateBmiConvertsPoundsAndInches() {
        // 70 / 1.75² ≈ 22.857; with pounds and inches selected, 154 and 69 give ≈ 22.741, and a
        // zero height divides by zero, which in double arithmetic yields positive infinity rather
        // than an exception.
        assertEquals(22.857, screen.calculateBmi(70, 175), 0.001);
        screen.setWeightUnit(1);
        screen.setHeightUnit(1);
        assertEquals(22.741, screen.calculateBmi(154, 69), 0.001);
        screen.setWeightUnit(0);
        assertEquals(Double.POSITIVE_INFINITY, screen.calculateBmi(70, 0), 0);
    }

    @Test
    public void labelAndPointerBounds() {
        // At 100 cm BMI equals the weight, so the bands read directly: 18 and 25 are both Optimal,
        // above 25 up to and including 30 is Overweight, and above 30 is Obese; whole values print
        // one decimal, as in 18.0, and others print two.
        String[][] labels = {{"17.99", "17.99 = Underweight"}, {"18", "18.0 = Optimal"}, {"25", "25.0 = Optimal"},
                {"25.01", "25.01 = Overweight"}, {"30", "30.0 = Overweight"}, {"30.01", "30.01 = Obese"}};
        for (String[] c : labels) {
            assertEquals(c[1], calculate(c[0], "100"));
        }
        // Again at 100 cm each weight is the BMI itself, and pairs such as 15 and 16 both on pt2,
        // or 39 on pt7 and 40 on pt8, pin the edges of each pointer band.
        int[][] pointers = {{14, R.id.pt1}, {15, R.id.pt2}, {16, R.id.pt2}, {19, R.id.pt3}, {25, R.id.pt4},
                {30, R.id.pt5}, {35, R.id.pt6}, {39, R.id.pt7}, {40, R.id.pt8}};
        for (int[] c : pointers) {
            calculate(String.valueOf(c[0]), "100");
            assertEquals(c[1], pointerAnchor());
        }
    }

    @Test
    public void anEmptyFieldIsRefusedWithAMessage() {
        // An empty weight is refused with a toast instead of a result.
        calculate("", "175");
        assertEquals("Please enter both weight and height", ShadowToast.getTextOfLatestToast());
        ((RadioButton) screen.findViewById(R.id.radioInches)).setChecked(true);
        screen.heightFeetInput.setText("5");
        // With inches chosen, feet alone are not enough, so the missing inches leave the label
        // empty and nothing is saved.
        assertEquals("", calculate("70", ""));
        idleUntil(() -> true);
        assertTrue(stored().isEmpty());
    }
}
