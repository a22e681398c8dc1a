/*
 * Registers defaults first, so reads made before the fetch finishes get empty ids and false
 * switches; then it fetches and activates the remote values.
 */
package app.ui

import com.renbebex.blood.pressure.bmi.SplashScreen
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Sets up the remote config with its defaults (no ad ids, every ad switch off) and fetches it;
 * the splash screen hears the outcome through its ResultListener methods.
 */
fun SplashScreen.initializeAds() {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    remoteConfig.setDefaultsAsync(
        mapOf(
            "interstitial_splash_key_id" to "",
            "interstitial_main_key_id" to "",
            "interstitial_banner_key_id" to "",
            "interstitial_native_key_id" to "",
            "interstitial_bp_key_enable" to false,
            "interstitial_bs_key_enable" to false,
            "interstitial_heart_rate_key_enable" to false,
            "interstitial_weight_bmi_key_enable" to false
        )
    )
    // The task yields true when fetched values were activated; the cast fits CompletionHandler to
    // that listener type.
    @Suppress("UNCHECKED_CAST")
    val listener = CompletionHandler(this, remoteConfig) as OnCompleteListener<Boolean>
    // Tied to the activity, so the listener is removed when the splash screen stops.
    remoteConfig.fetchAndActivate().addOnCompleteListener(this, listener)
}
