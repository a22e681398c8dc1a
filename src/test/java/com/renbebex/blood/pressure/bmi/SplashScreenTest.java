/*
 * Tests for SplashScreen: the language saved in shared preferences is applied, the Continue button
 * leads to Main_Activity, and a remote config success copies four values into the static
 * ConfigHolder fields that other screens read. Because these fields and the default Locale outlive
 * a test, reset restores them after each one.
 */
package com.renbebex.blood.pressure.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.config.ConfigHolder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Captured when the test instance is created, before the splash screen can change the default
     * locale.
     */
    private final Locale startLocale = Locale.getDefault();

    @After
    public void reset() {
        Locale.setDefault(startLocale);
        // ConfigHolder is static, so values set by the remote-config test would otherwise leak
        // into later tests.
        ConfigHolder.deferBpNavigation = false;
        ConfigHolder.deferNavigation = false;
        ConfigHolder.adId = "";
        ConfigHolder.adUnitId = "";
    }

    /**
     * Polls for at most 100 rounds of 20 ms and returns silently when time runs out, so callers
     * assert isShown themselves.
     */
    static void waitShown(View view) throws InterruptedException {
        for (int i = 0; i < 100 && !view.isShown(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void savedLanguageIsShownAndContinueOpensTheMainScreen() throws Exception {
        // commit writes synchronously, so the code is in place before the splash screen reads it
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyVideoPlayer", 0).edit().putString("saveLanguageCode", "es").commit();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The saved code "es" must reach the activity's resource configuration.
        assertEquals("es", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());

        View continueButton = splash.findViewById(R.id.continuebtn);
        waitShown(continueButton);
        assertTrue(continueButton.isShown());
        continueButton.performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Main_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void remoteConfigValuesReachTheHolderTheScreensRead() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        waitShown(splash.findViewById(R.id.continuebtn));
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Map<String, Object> values = new HashMap<>();
        values.put("interstitial_bp_key_enable", true);
        values.put("interstitial_weight_bmi_key_enable", true);
        values.put("interstitial_main_key_id", "main-unit");
        values.put("interstitial_banner_key_id", "banner-unit");
        // The defaults stand in for fetched values; setDefaultsAsync is not awaited here.
        config.setDefaultsAsync(values);

        // The success callback is called directly instead of waiting for a real fetch.
        splash.onSuccess(config);
        // The loop sleeps without draining the main looper. The holder must therefore be filled by
        // work that does not wait for the main thread, and deferNavigation serves as the signal
        // that the update has run.
        for (int i = 0; i < 100 && !ConfigHolder.deferNavigation; i++) Thread.sleep(20);

        assertTrue(ConfigHolder.deferBpNavigation);
        assertTrue(ConfigHolder.deferNavigation);
        assertEquals("main-unit", ConfigHolder.adId);
        assertEquals("banner-unit", ConfigHolder.adUnitId);
    }
}
