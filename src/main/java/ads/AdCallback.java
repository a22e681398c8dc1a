/*
 * Fills or empties AdManager.ad as each interstitial load finishes, so whoever reads the manager
 * sees the latest outcome.
 */
package ads;

import android.util.Log;

/**
 * Keeps a loaded interstitial in its manager, or clears it when the load fails.
 */
public final class AdCallback extends AdLoadCallback {
    public final AdManager manager;

    public AdCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        manager.ad = ad;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.e("TAG", "onAdFailedToLoad: " + error);
        // Cleared so that a failed load leaves no earlier ad behind.
        manager.ad = null;
    }
}
