/*
 * Covers the main activity's bottom tabs, banner area, notification permission flow and back
 * handling. start() builds the activity and drains the main looper; shown() drains again and reads
 * whichever fragment is in the container, so openTab() clicks a tab and returns the fragment it
 * led to. Ad and permission state live in static fields, so reset() and the explicit
 * permissionAsked reset keep one test from leaking into the next. Measuring is the start screen,
 * and the tracker is the only tab where back does not close the activity.
 */
package com.renbebex.blood.pressure.bmi.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.renbebex.blood.pressure.bmi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.measure.MeasureFragment;
import app.measure.SettingsFragment;
import app.measure.ShowMeasureHomeFragment;
import app.measure.TrackerFragment;
import app.config.ConfigHolder;
import app.ui.BannerAdActivity;
import app.ui.FactsFragment;

@RunWith(RobolectricTestRunner.class)
public class Main_ActivityTest {
    static Main_Activity start() {
        Main_Activity activity = Robolectric.buildActivity(Main_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Fragment shown(Main_Activity activity) {
        // Tab clicks commit fragment transactions asynchronously, and idling first makes the
        // lookup see the new fragment instead of the previous one.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    static Fragment openTab(Main_Activity activity, int tabId) {
        activity.findViewById(tabId).performClick();
        return shown(activity);
    }

    @Test
    public void tabsShowTheirScreensAndTheBannerAreaHidesWithoutAnAdUnit() {
        Main_Activity activity = start();
        assertTrue(shown(activity) instanceof MeasureFragment);
        // With no ad unit configured, no banner is placed and its container is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.adCardContainer).getVisibility());

        assertTrue(openTab(activity, R.id.homev_1) instanceof ShowMeasureHomeFragment);
        assertTrue(openTab(activity, R.id.info) instanceof FactsFragment);
        assertEquals(1f, activity.infoTab.getAlpha(), 0f);
        assertTrue(openTab(activity, R.id.settings) instanceof SettingsFragment);
        assertTrue(openTab(activity, R.id.trackerV) instanceof TrackerFragment);
        assertTrue(openTab(activity, R.id.measureV) instanceof MeasureFragment);
    }

    @After
    public void reset() {
        // Both fields are static, so a unit id or ad view left behind would change what the next
        // test's activity builds.
        ConfigHolder.adUnitId = "";
        BannerAdActivity.adView = null;
    }

    @Test
    public void aConfiguredAdUnitFillsTheBannerArea() {
        ConfigHolder.adUnitId = "banner-unit";
        Main_Activity activity = start();
        // The ad view is kept in a static field, so the test can read its unit id and check that
        // it was added into flAdPlace.
        assertEquals("banner-unit", BannerAdActivity.adView.adUnitId);
        assertSame(activity.findViewById(R.id.flAdPlace), BannerAdActivity.adView.getParent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adCardContainer).getVisibility());
    }

    @Test
    public void notificationsAreAskedOnceAndRefusedForGoodShowTheSheetWhoseYesOpensTheAppSettings() {
        // The flag is static and remembers an earlier request across activities, so it is cleared
        // to make this start ask again.
        Main_Activity.permissionAsked = false;
        Main_Activity activity = start();
        // 101 is the request code that the result callback below is called with.
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED, so this simulates a refusal, and the activity
        // answers by showing its sheet.
        activity.onRequestPermissionsResult(101, new String[] {"android.permission.POST_NOTIFICATIONS"}, new int[] {-1});
        assertTrue(activity.permissionDialog.isShowing());
        activity.permissionDialog.findViewById(R.id.yes).performClick();
        assertFalse(activity.permissionDialog.isShowing());
        // The yes button dismisses the sheet and opens this app's details page in system settings.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // Because the request was already made once, a second activity requests nothing.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void backFromTheTrackerReturnsToMeasuring() {
        Main_Activity activity = start();
        openTab(activity, R.id.trackerV);
        // Back while the tracker is shown is intercepted: it switches to MeasureFragment, keeps
        // the activity open and resets the tracker tab's background to transparent.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof MeasureFragment);
        assertFalse(activity.isFinishing());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.findViewById(R.id.trackerV).getBackground()).getColor());
    }

    @Test
    public void backFromTheOtherTabsLeaves() {
        // After any other tab, even one opened after the tracker, back finishes the activity;
        // measureV is included to show that the start tab does not intercept back either.
        for (int tab : new int[] {R.id.homev_1, R.id.info, R.id.settings, R.id.measureV}) {
            Main_Activity activity = start();
            openTab(activity, R.id.trackerV);
            openTab(activity, tab);
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }
}
