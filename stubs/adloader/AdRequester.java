// Stand-in for the ad SDK's interstitial loader (InterstitialAd.load; not served). There is no ad
// server here, so every request fails with "no fill", reported on the main thread as the SDK does.
package adloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdConfig;
import ads.AdLoadCallback;

public final class AdRequester {
    public static void request(Context context, String adUnitId, AdConfig request, AdLoadCallback callback) {
        // Ignores context and request; adUnitId only labels the error.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad("No fill for " + adUnitId));
    }
}
