// Stand-in for the ad SDK's interstitial ad (not served). None is ever loaded here.
package ads;

public abstract class InterstitialAd {
    /**
     * Only the unit id getter exists; the SDK's show method is absent.
     */
    public abstract String getAdUnitId();
}
