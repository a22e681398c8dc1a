/*
 * Process-wide static settings that screens read; until they are written, every id is empty and
 * both switches are false.
 */
package app.config;

/**
 * Values SplashScreen copies from the remote config: the ad unit ids, and whether the home cards
 * go through ProgressAdActivity (deferBpNavigation for blood pressure, deferNavigation for BMI and
 * sugar). Empty ids mean no ad is requested.
 */
public final class ConfigHolder {
    public static String i_splash_ad_key = "";
    public static String adId = "";
    public static String adUnitId = "";
    public static boolean deferBpNavigation;
    public static boolean deferNavigation;
}
