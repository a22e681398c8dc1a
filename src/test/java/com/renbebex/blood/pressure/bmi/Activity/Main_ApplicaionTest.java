/*
 * Checks that the application applies the language saved in shared preferences while attaching its
 * base context, changing both the JVM default locale and the locale of its own resources. The
 * default locale is global, so restoreLocale() puts back the locale captured when the test
 * instance was created.
 */
package com.renbebex.blood.pressure.bmi.Activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class Main_ApplicaionTest {
    private final Locale startLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    @Test
    public void savedLanguageIsAppliedToTheApplication() {
        Context base = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is stored before attachBaseContext reads it.
        base.getSharedPreferences("MyVideoPlayer", 0).edit().putString("saveLanguageCode", "de").commit();
        Main_Applicaion application = new Main_Applicaion();

        // Calling attachBaseContext directly with the test application runs the language logic
        // without the framework creating the application.
        application.attachBaseContext(base);

        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("de", application.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
