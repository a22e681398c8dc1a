/*
 * Every override calls the same-named method on superDelegate with identical arguments and returns
 * its result untouched. The wrapper adds no state, checks or reordering of its own. Calls
 * therefore reach the wrapped delegate in exactly the order the activity makes them, and any
 * ordering AppCompatDelegate needs must be kept by the activity.
 */
package compat;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.ForwardingAppCompatDelegate;

/**
 * The delegate LocaleAwareActivity hands out: it forwards every call to the activity's own
 * AppCompatDelegate, so the activity keeps one wrapper for its whole life.
 */
public final class DelegateWrapper extends ForwardingAppCompatDelegate {
    /**
     * Set once in the constructor and public, so holders of the wrapper can also reach the real
     * delegate directly; if it is null, every call throws NullPointerException.
     */
    public final AppCompatDelegate superDelegate;

    public DelegateWrapper(AppCompatDelegate superDelegate) {
        this.superDelegate = superDelegate;
    }

    @Override
    public androidx.appcompat.app.ActionBar getSupportActionBar() {
        return superDelegate.getSupportActionBar();
    }

    @Override
    public void setSupportActionBar(androidx.appcompat.widget.Toolbar a0) {
        superDelegate.setSupportActionBar(a0);
    }

    @Override
    public android.view.MenuInflater getMenuInflater() {
        return superDelegate.getMenuInflater();
    }

    @Override
    public void onCreate(android.os.Bundle a0) {
        // This and the other lifecycle calls are forwarded one for one and never made by the
        // wrapper itself, so an activity that skips one leaves the wrapped delegate out of step.
        superDelegate.onCreate(a0);
    }

    @Override
    public void onPostCreate(android.os.Bundle a0) {
        superDelegate.onPostCreate(a0);
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration a0) {
        superDelegate.onConfigurationChanged(a0);
    }

    @Override
    public void onStart() {
        superDelegate.onStart();
    }

    @Override
    public void onStop() {
        superDelegate.onStop();
    }

    @Override
    public void onPostResume() {
        superDelegate.onPostResume();
    }

    @Override
    public void setTheme(int a0) {
        superDelegate.setTheme(a0);
    }

    @Override
    public <T extends android.view.View> T findViewById(int a0) {
        // T is inferred at the call site and the cast happens there, so asking for the wrong view
        // type throws ClassCastException at the caller.
        return superDelegate.findViewById(a0);
    }

    @Override
    public void setContentView(android.view.View a0) {
        superDelegate.setContentView(a0);
    }

    @Override
    public void setContentView(int a0) {
        superDelegate.setContentView(a0);
    }

    @Override
    public void setContentView(android.view.View a0, android.view.ViewGroup.LayoutParams a1) {
        superDelegate.setContentView(a0, a1);
    }

    @Override
    public void addContentView(android.view.View a0, android.view.ViewGroup.LayoutParams a1) {
        superDelegate.addContentView(a0, a1);
    }

    @Override
    public void attachBaseContext(android.content.Context a0) {
        superDelegate.attachBaseContext(a0);
    }

    @Override
    public android.content.Context attachBaseContext2(android.content.Context a0) {
        // The returned context becomes the activity's base, so it is passed back unchanged;
        // returning the argument instead would drop any configuration the delegate applied to it.
        return superDelegate.attachBaseContext2(a0);
    }

    @Override
    public void setTitle(java.lang.CharSequence a0) {
        superDelegate.setTitle(a0);
    }

    @Override
    public void invalidateOptionsMenu() {
        superDelegate.invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        superDelegate.onDestroy();
    }

    @Override
    public androidx.appcompat.app.ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return superDelegate.getDrawerToggleDelegate();
    }

    @Override
    public boolean requestWindowFeature(int a0) {
        // Window features have to be requested before content is set, so this must come before any
        // setContentView call to take effect; the boolean tells whether it was accepted.
        return superDelegate.requestWindowFeature(a0);
    }

    @Override
    public boolean hasWindowFeature(int a0) {
        return superDelegate.hasWindowFeature(a0);
    }

    @Override
    public androidx.appcompat.view.ActionMode startSupportActionMode(androidx.appcompat.view.ActionMode.Callback a0) {
        return superDelegate.startSupportActionMode(a0);
    }

    @Override
    public void installViewFactory() {
        superDelegate.installViewFactory();
    }

    @Override
    public android.view.View createView(android.view.View a0, java.lang.String a1, android.content.Context a2, android.util.AttributeSet a3) {
        return superDelegate.createView(a0, a1, a2, a3);
    }

    @Override
    public void setHandleNativeActionModesEnabled(boolean a0) {
        superDelegate.setHandleNativeActionModesEnabled(a0);
    }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        return superDelegate.isHandleNativeActionModesEnabled();
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle a0) {
        superDelegate.onSaveInstanceState(a0);
    }

    @Override
    public boolean applyDayNight() {
        // Passes back whether the delegate applied a day-night change.
        return superDelegate.applyDayNight();
    }

    @Override
    public void setLocalNightMode(int a0) {
        // A new local night mode can lead the delegate to recreate the activity; the wrapper does
        // nothing in between.
        superDelegate.setLocalNightMode(a0);
    }

    @Override
    public int getLocalNightMode() {
        return superDelegate.getLocalNightMode();
    }
}
