// Stand-in for the ad SDK's ad request (AdRequest and its Builder; not served).
package ads;

public final class AdConfig {
    /**
     * The builder is ignored, so the request carries no settings.
     */
    public AdConfig(AdConfigBuilder builder) {
    }

    public static final class AdConfigBuilder {
    }
}
