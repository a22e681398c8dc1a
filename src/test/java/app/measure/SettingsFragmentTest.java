/*
 * Checks that the settings screen, reached from the main activity's settings tab, starts the
 * language picker from one row and an external view of the privacy policy from another.
 */
package app.measure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;
import com.renbebex.blood.pressure.bmi.AppLanguageActivityForLanguage;
import com.renbebex.blood.pressure.bmi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Test
    public void rowsOpenTheLanguagePickerAndThePrivacyPolicy() {
        Main_Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
        activity.findViewById(R.id.settings).performClick();
        // The tab click commits a fragment transaction on the main looper; until the looper is
        // idled, the settings rows are not in the view tree and findViewById would return null.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.languagesettingstv).performClick();
        assertEquals(AppLanguageActivityForLanguage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Each getNextStartedActivity call removes the intent it returns, so this read sees only
        // the launch caused by the privacy row.
        activity.findViewById(R.id.privacypolicy).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // Only the scheme is checked, so any https address passes as long as the intent is a plain
        // ACTION_VIEW.
        assertEquals("https", policy.getData().getScheme());
    }
}
