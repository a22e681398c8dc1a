/*
 * Click listener for the language picker that works in a fixed order: save the choice, set the
 * default locale, then finish. The screen is closed only after the choice is stored, so the
 * language is already kept by the time the screens beneath resume.
 */
package click;

import android.view.View;

import com.renbebex.blood.pressure.bmi.AppLanguageActivityForLanguage;

import java.util.Locale;

/**
 * Confirm on the language picker (type 1): keeps the picked language and its list position in
 * "MyVideoPlayer", makes it the default locale and closes the picker; the locale-aware screens
 * below rebuild in it when they resume, and the application applies it at the next start.
 */
public final class LanguageSelectClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public LanguageSelectClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AppLanguageActivityForLanguage activity = (AppLanguageActivityForLanguage) this.target;
        // Mode 0 is MODE_PRIVATE; apply updates the in-memory preferences at once and writes to
        // disk in the background, so a later read in this process sees the new values.
        activity.getSharedPreferences("MyVideoPlayer", 0).edit()
                .putString("saveLanguageCode", activity.languageCode)
                .putInt("languagePosition", activity.languagePosition)
                .apply();
        // The Locale is built from the language code only, with no country; setDefault changes the
        // process-wide default locale.
        Locale.setDefault(new Locale(activity.languageCode));
        activity.finish();
    }
}
