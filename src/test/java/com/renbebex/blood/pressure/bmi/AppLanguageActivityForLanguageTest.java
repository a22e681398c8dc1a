/*
 * Tests the language picker: its list of 23 languages, how a tap moves the radio selection, and
 * how confirming saves code and position to shared preferences and switches the locale. It also
 * checks that back leaves without saving and that a right-to-left locale sets the window
 * direction. radio() reaches into a bound view holder, so a row must be scrolled into view and the
 * looper idled before it is read. Locale.setDefault is global, so restoreLocale() resets it after
 * each test.
 */
package com.renbebex.blood.pressure.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageActivityForLanguageTest {
    private final Locale startLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    private static RadioButton radio(AppLanguageActivityForLanguage activity, int position) {
        RecyclerView list = activity.findViewById(R.id.languageRecyclerView);
        // findViewHolderForAdapterPosition returns null for rows that are not currently bound,
        // which would make this throw, so callers scroll to the row and idle first.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.radio_btn);
    }

    @Test
    public void pickedLanguageIsSavedAppliedPreselectedAndKeptByAConfirmWithoutATap() {
        AppLanguageActivityForLanguage picker = Robolectric.buildActivity(AppLanguageActivityForLanguage.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.languageRecyclerView);
        assertEquals(23, list.getAdapter().getItemCount());
        // With nothing saved, position 1 is preselected.
        assertTrue(radio(picker, 1).isChecked());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Half a second of looper time lets the adapter rebind, so the checks see the new
        // selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(radio(picker, 2).isChecked());
        assertFalse(radio(picker, 1).isChecked());
        // Row 21 is off screen at first, so the list is scrolled and idled before its holder
        // exists to be clicked.
        list.scrollToPosition(21);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list.findViewHolderForAdapterPosition(21).itemView.performClick();
        // Confirming with row 21 selected saves code ru and position 21, applies the locale and
        // finishes the picker.
        picker.findViewById(R.id.selecr_language).performClick();

        SharedPreferences prefs = picker.getSharedPreferences("MyVideoPlayer", 0);
        assertEquals("ru", prefs.getString("saveLanguageCode", null));
        assertEquals(21, prefs.getInt("languagePosition", -1));
        assertEquals("ru", Locale.getDefault().getLanguage());
        assertTrue(picker.isFinishing());

        // A new picker reads the saved position, so row 21 starts selected and its resources
        // already use the saved language.
        AppLanguageActivityForLanguage again = Robolectric.buildActivity(AppLanguageActivityForLanguage.class).setup().get();
        ((RecyclerView) again.findViewById(R.id.languageRecyclerView)).scrollToPosition(21);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(radio(again, 21).isChecked());
        assertEquals("ru", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Confirming without any tap keeps the saved code instead of reverting to a default row.
        again.findViewById(R.id.selecr_language).performClick();
        assertEquals("ru", prefs.getString("saveLanguageCode", null));
    }

    @Test
    public void backLeavesWithoutSaving() {
        AppLanguageActivityForLanguage picker = Robolectric.buildActivity(AppLanguageActivityForLanguage.class).setup().get();
        // m_back finishes the picker and writes nothing to preferences.
        picker.findViewById(R.id.m_back).performClick();
        assertTrue(picker.isFinishing());
        assertFalse(picker.getSharedPreferences("MyVideoPlayer", 0).contains("saveLanguageCode"));
    }

    @Test
    public void rightToLeftLanguagesTurnTheScreenAndALanguageChangeRebuildsIt() {
        // The picker reads the default locale at setup to choose the layout direction, so it is
        // set first to a right-to-left language.
        Locale.setDefault(new Locale("ur"));
        ActivityController<AppLanguageActivityForLanguage> controller =
                Robolectric.buildActivity(AppLanguageActivityForLanguage.class).setup();
        AppLanguageActivityForLanguage first = controller.get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, first.getWindow().getDecorView().getLayoutDirection());
        assertEquals("ur", first.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Changing the default locale while paused and then resuming makes the picker recreate
        // itself; idling runs the recreation, so controller.get() returns a new instance laid out
        // left to right.
        controller.pause();
        Locale.setDefault(Locale.ENGLISH);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        AppLanguageActivityForLanguage rebuilt = controller.get();
        assertNotSame(first, rebuilt);
        assertEquals(View.LAYOUT_DIRECTION_LTR, rebuilt.getWindow().getDecorView().getLayoutDirection());
    }
}
