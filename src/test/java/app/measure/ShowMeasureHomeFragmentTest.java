/*
 * Exercises the home tab's cards, each of which either starts its screen directly or, when the
 * ConfigHolder defer flags are on, first starts ProgressAdActivity with a section index.
 * ProgressAdActivity then forwards to the same screen after DELAY_MS and finishes. The flags are
 * static, so reset() clears them after every test and the order of tests does not matter. home()
 * builds the activity and opens the home tab, and click() reads back the single intent that one
 * card click queued.
 */
package app.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;
import com.renbebex.blood.pressure.bmi.BMI.WaightAndBmi;
import com.renbebex.blood.pressure.bmi.BPM.AddRecord;
import com.renbebex.blood.pressure.bmi.ProgressAdActivity;
import com.renbebex.blood.pressure.bmi.R;
import com.renbebex.blood.pressure.bmi.Sugar.SugarActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import app.config.ConfigHolder;

@RunWith(RobolectricTestRunner.class)
public class ShowMeasureHomeFragmentTest {
    @After
    public void reset() {
        // Both flags must be cleared; a flag left on would route the direct-launch test through
        // the progress screen.
        ConfigHolder.deferNavigation = false;
        ConfigHolder.deferBpNavigation = false;
    }

    private static Main_Activity home() {
        Main_Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
        activity.findViewById(R.id.homev_1).performClick();
        // Opening the tab commits a fragment transaction, and the cards only exist once the looper
        // has run it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * getNextStartedActivity consumes the queued intent, so each call sees only its own click; a
     * click that started nothing returns null and getComponent throws NullPointerException.
     */
    private static String click(Main_Activity activity, int cardId) {
        activity.findViewById(cardId).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void cardsOpenTheirScreensAndTheDateIsToday() {
        Main_Activity activity = home();
        // The expected text is built with the same pattern and default locale as the screen, so
        // the check holds in any locale; the two spaces between day and weekday are part of the
        // pattern.
        String today = new SimpleDateFormat("MMM d  EEEE", Locale.getDefault()).format(new Date());
        assertEquals(today, ((TextView) activity.findViewById(R.id.dateAndTimeFragmentTextView)).getText().toString());
        assertEquals(WaightAndBmi.class.getName(), click(activity, R.id.image_bmi));
        assertEquals(AddRecord.class.getName(), click(activity, R.id.img_bp_card));
        assertEquals(SugarActivity.class.getName(), click(activity, R.id.img_sugar_card));

        // The heart-rate card starts no activity; it swaps the fragment container to
        // MeasureFragment, which is visible only after the looper runs the transaction.
        activity.findViewById(R.id.heartRate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view) instanceof MeasureFragment);
    }

    @Test
    public void deferredCardsGoThroughTheProgressScreen() {
        ConfigHolder.deferNavigation = true;
        ConfigHolder.deferBpNavigation = true;
        Main_Activity activity = home();
        // Each row pairs a card id with the section index the progress screen must receive, blood
        // pressure 0, BMI 1 and sugar 2, and screens lists the final destination in the same
        // order.
        int[][] cards = {{R.id.img_bp_card, 0}, {R.id.image_bmi, 1}, {R.id.img_sugar_card, 2}};
        String[] screens = {AddRecord.class.getName(), WaightAndBmi.class.getName(), SugarActivity.class.getName()};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i][0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProgressAdActivity.class.getName(), intent.getComponent().getClassName());
            // A default of -1 makes a missing extra fail instead of matching section 0.
            assertEquals(cards[i][1], intent.getIntExtra("activity_section", -1));

            ActivityController<ProgressAdActivity> progress = Robolectric.buildActivity(ProgressAdActivity.class, intent).setup();
            // Right after setup the progress screen has started nothing, which shows that the
            // forward waits for the delay rather than running in onCreate.
            assertEquals(null, shadowOf(progress.get()).getNextStartedActivity());
            // Advancing the looper clock by exactly DELAY_MS runs the delayed forward; the screen
            // then starts the matching activity and marks itself finishing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ProgressAdActivity.DELAY_MS));
            assertEquals(screens[i], shadowOf(progress.get()).getNextStartedActivity().getComponent().getClassName());
            assertTrue(progress.get().isFinishing());
        }
    }
}
