/*
 * Base activity that keeps its screens in step with the app's locale. attachBaseContext and
 * createConfigurationContext both pass their contexts through LocaleContexts.wrap. onCreate sets
 * the layout direction from the default locale's language. onPause records Locale.getDefault in
 * localeHolder, and onResume recreates the activity if the default locale differs from that
 * record. getDelegate wraps the AppCompat delegate once and caches the wrapper in localeHolder.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import checks.NullChecks;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import compat.DelegateWrapper;
import locale.LocaleConfig;
import locale.LocaleContexts;
import locale.LocaleHolder;

import java.util.Locale;
import java.util.Set;

public class LocaleAwareActivity extends AppCompatActivity {

    public final LocaleHolder localeHolder;

    public LocaleAwareActivity() {
        // Created in the constructor, which runs before attachBaseContext, so the holder already
        // exists when the framework attaches the context.
        localeHolder = new LocaleHolder();
    }

    @Override
    public final void attachBaseContext(Context context) {
        NullChecks.checkParameter(context, "newBase");
        this.localeHolder.getClass();
        LocaleContexts localeContexts = LocaleContexts.INSTANCE;
        // Every resource lookup through this activity goes through the wrapped context rather than
        // the raw one.
        super.attachBaseContext(LocaleContexts.wrap(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.localeHolder.getClass();
        View decorView = getWindow().getDecorView();
        LocaleContexts localeContexts = LocaleContexts.INSTANCE;
        Locale locale = Locale.getDefault();
        NullChecks.checkExpression(locale, "getDefault()");
        LocaleConfig localeConfig = LocaleConfig.INSTANCE;
        // 1 = right-to-left, 0 = left-to-right
        decorView.setLayoutDirection(((Set) LocaleConfig.RTL_LANGUAGES.getValue()).contains(locale.getLanguage()) ? 1 : 0);
    }

    @Override
    public final Context createConfigurationContext(Configuration overrideConfiguration) {
        NullChecks.checkParameter(overrideConfiguration, "overrideConfiguration");
        Context configurationContext = super.createConfigurationContext(overrideConfiguration);
        LocaleContexts localeContexts = LocaleContexts.INSTANCE;
        NullChecks.checkExpression(configurationContext, "context");
        // Wrapping here as well keeps contexts derived from configuration overrides on the same
        // locale as the base context.
        return LocaleContexts.wrap(configurationContext);
    }

    @Override
    public final Context getApplicationContext() {
        LocaleHolder localeHolder = this.localeHolder;
        Context applicationContext = super.getApplicationContext();
        NullChecks.checkExpression(applicationContext, "super.getApplicationContext()");
        localeHolder.getClass();
        // Returns the super class's application context without wrapping it.
        return applicationContext;
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.localeHolder.getClass();
        Locale locale = Locale.getDefault();
        NullChecks.checkExpression(locale, "getDefault()");
        // Stored so that onResume can detect a locale change made while this activity was not in
        // the foreground.
        this.localeHolder.locale = locale;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.localeHolder.getClass();
        // Rebuild the screen when the locale changed while paused
        if (!NullChecks.areEqual(this.localeHolder.locale, Locale.getDefault()))
            recreate();
    }

    @Override
    public final AppCompatDelegate getDelegate() {
        LocaleHolder localeHolder = this.localeHolder;
        AppCompatDelegate delegate = super.getDelegate();
        NullChecks.checkExpression(delegate, "super.getDelegate()");
        localeHolder.getClass();
        DelegateWrapper delegateWrapper = localeHolder.delegate;
        // The wrapper is created on the first call and reused afterwards, so every caller gets the
        // same delegate instance.
        if (delegateWrapper == null) {
            delegateWrapper = new DelegateWrapper(delegate);
            localeHolder.delegate = delegateWrapper;
        }
        return delegateWrapper;
    }
}
