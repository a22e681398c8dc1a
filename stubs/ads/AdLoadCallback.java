// Stand-in for the ad SDK's interstitial load callback (not served).
package ads;

public abstract class AdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    /**
     * Gets a plain message string here, not the SDK's error object.
     */
    public void onAdFailedToLoad(String error) {
    }
}
