/*
 * Opens the main activity's info tab and checks, for each topic row, that a click starts
 * InfoDetailActivity and that the detail screen shows the string resource tied to that row. The
 * started intent is passed to a freshly built detail activity, so the test sees what the real
 * extras produce, and the back control is then expected to finish that activity.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;
import com.renbebex.blood.pressure.bmi.InfoDetailActivity;
import com.renbebex.blood.pressure.bmi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactsFragmentTest {
    @Test
    public void eachTopicOpensItsDetailScreen() {
        Main_Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
        activity.findViewById(R.id.info).performClick();
        // The info fragment's rows exist only after the looper runs the tab's fragment
        // transaction.
        shadowOf(Looper.getMainLooper()).idle();
        // Each pair maps a row id to the string resource its detail screen must display, so a new
        // topic needs a new pair here.
        int[][] topics = {{R.id.heartdis, R.string.heart_diseasedetail}, {R.id.hypot, R.string.hypodet},
                {R.id.lowbp, R.string.low_bp_detail}, {R.id.tryco, R.string.control_bp_detail},
                {R.id.strss, R.string.relieve_stress_detail}, {R.id.treatd, R.string.treatment_diabetes_detail},
                {R.id.diabdiag, R.string.diabdiag_detail}, {R.id.normalrangsbsugar, R.string.bsugardetranges}};
        for (int[] topic : topics) {
            activity.findViewById(topic[0]).performClick();
            // getNextStartedActivity removes the intent from the queue, so each iteration reads
            // only the launch caused by its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(InfoDetailActivity.class.getName(), intent.getComponent().getClassName());

            InfoDetailActivity detail = Robolectric.buildActivity(InfoDetailActivity.class, intent).setup().get();
            // The expected text comes from getString, so the check holds whatever locale the
            // resources resolve to.
            assertEquals(activity.getString(topic[1]), ((TextView) detail.findViewById(R.id.infoDetailText)).getText().toString());
            detail.findViewById(R.id.infoDetailBack).performClick();
            assertTrue(detail.isFinishing());
        }
    }
}
