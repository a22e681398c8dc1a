/*
 * Shared state between the load callback, which writes ad, and the screen that reads it.
 */
package ads;

import android.content.Context;

import java.lang.ref.Reference;

/**
 * Holds the interstitial ad loaded for the main screen. Main_Activity keeps one instance through a
 * weak reference and asks for a new ad only while none is held.
 */
public final class AdManager {
    public static Reference<AdManager> cachedInstance;
    public final Context context;
    public InterstitialAd ad;

    public AdManager(Context context) {
        // Only the application context is kept, so a cached manager keeps no activity alive.
        this.context = context.getApplicationContext();
    }
}
