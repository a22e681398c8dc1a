/*
 * Applies a saved language to the whole app before any component loads resources, and keeps a
 * static handle to the application object for code that lacks a Context.
 */
package com.renbebex.blood.pressure.bmi.Activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public final class Main_Applicaion extends Application {
    public static Main_Applicaion instance;

    /**
     * Returns null until onCreate has run, since instance is set only there.
     */
    public static final Context getAppContext() {
        return instance;
    }

    @Override
    public final void attachBaseContext(Context context) {
        SharedPreferences sharedPrefs;
        Context targetContext;
        Configuration resConfig;

        if (Build.VERSION.SDK_INT >= 24) {
            sharedPrefs = context.getSharedPreferences("MyVideoPlayer", 0);
            String lang = sharedPrefs.getString("saveLanguageCode", "en");
            if (lang != null) {
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                Resources res = context.getResources();
                resConfig = res != null ? res.getConfiguration() : null;
                if (resConfig != null) resConfig.setLocale(locale);
                if (resConfig != null) resConfig.setLayoutDirection(locale);
                targetContext = context.createConfigurationContext(resConfig);
            } else {
                targetContext = this;
            }
        } else {
            sharedPrefs = context.getSharedPreferences("MyVideoPlayer", 0);
            String lang = sharedPrefs.getString("saveLanguageCode", "en");
            if (lang != null) {
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                Resources res = context.getResources();
                resConfig = res != null ? res.getConfiguration() : null;
                // Before API 24 the locale field is set directly and updateConfiguration rewrites
                // the existing resources, so the incoming context itself is kept.
                if (resConfig != null) resConfig.locale = locale;
                if (resConfig != null) resConfig.setLayoutDirection(locale);
                if (res != null) res.updateConfiguration(resConfig, res.getDisplayMetrics());
                targetContext = context;
            } else {
                targetContext = this;
            }
        }

        // The localized context must be passed here, since a base context can be attached only
        // once.
        super.attachBaseContext(targetContext);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }
}
