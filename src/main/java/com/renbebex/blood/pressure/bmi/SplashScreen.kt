/*
 * Splash activity that applies the saved language to its base context, builds its view binding by
 * hand, starts Mobile Ads setup and wires the continue button. As a ResultListener it waits for a
 * remote-config result. On success it copies ad keys and flags into ConfigHolder on the IO
 * dispatcher, then shows the continue button on the main thread. On failure it shows the button
 * without touching ConfigHolder. Either way the user can continue.
 */
package com.renbebex.blood.pressure.bmi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.MobileAds
import ads.InterstitialAd
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import bindings.DeferredTaskRunner
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.ResultListener
import app.ui.initializeAds
import app.ui.click.ContinueClickListener
import app.config.ConfigHolder
import java.util.Locale

class SplashScreen : AppCompatActivity(), ResultListener {

    @JvmField
    var adHelper: InterstitialAd? = null

    /**
     * Only the runtime class of the given activity is used to build the Intent, not the instance
     * itself. This splash finishes right after starting it.
     */
    fun navigateTo(active:Activity){

        val myIntent = Intent(this, active::class.java)
        startActivity(myIntent)
        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Reads "saveLanguageCode" from the "MyVideoPlayer" preferences, defaulting to "en". It
     * applies that locale before the activity's resources are used, so the layout and strings load
     * in the saved language.
     */
    override fun attachBaseContext(newBase: Context?) {
        var context = newBase
        if (context != null) {
            var configuration: Configuration? = null
            // API 24+ wraps the context in a new configuration context, while older versions
            // change the existing resources in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val sharedPreferences = context.getSharedPreferences("MyVideoPlayer", Context.MODE_PRIVATE)
                val languageCode = sharedPreferences.getString("saveLanguageCode", "en")
                if (languageCode != null) {
                    val locale = Locale(languageCode)
                    // This also changes the process-wide default locale, not just this activity's.
                    Locale.setDefault(locale)
                    val resources = context.resources
                    if (resources != null) {
                        configuration = resources.configuration
                    }
                    configuration?.setLocale(locale)
                    configuration?.setLayoutDirection(locale)
                    // createConfigurationContext returns a new context that carries the locale,
                    // and that context is passed to super below.
                    context = context.createConfigurationContext(configuration!!)!!
                } else {
                    context = this
                }
            } else {
                val sharedPreferences = context.getSharedPreferences("MyVideoPlayer", Context.MODE_PRIVATE)
                val languageCode = sharedPreferences.getString("saveLanguageCode", "en")
                if (languageCode != null) {
                    val locale = Locale(languageCode)
                    Locale.setDefault(locale)
                    val resources = context.resources
                    if (resources != null) {
                        configuration = resources.configuration
                    }
                    // Before API 24 the locale field is set directly, and updateConfiguration then
                    // pushes the change into the shared resources.
                    configuration?.locale = locale
                    configuration?.setLayoutDirection(locale)
                    if (resources != null) {
                        resources.updateConfiguration(configuration, resources.displayMetrics)
                    }
                } else {
                    context = this
                }
            }
            super.attachBaseContext(context)
        }
    }

    /**
     * Runs on IO so the remote-config reads stay off the main thread. The continue button is
     * revealed only after every ConfigHolder write in this block has run.
     */
    override fun onSuccess(remoteConfig: FirebaseRemoteConfig) {
        // Remote config values are copied into ConfigHolder on the IO dispatcher before any
        // ads are requested.
        lifecycleScope.launch(Dispatchers.IO) {
            // Mapping: "interstitial_splash_key_id" → i_splash_ad_key, "interstitial_main_key_id"
            // → adId, "interstitial_banner_key_id" → adUnitId.
            ConfigHolder.i_splash_ad_key = remoteConfig.getString("interstitial_splash_key_id")

            ConfigHolder.adId = remoteConfig.getString("interstitial_main_key_id")

            ConfigHolder.adUnitId = remoteConfig.getString("interstitial_banner_key_id")

            remoteConfig.getString("interstitial_native_key_id")

            // The bp flag goes into deferBpNavigation and, below, the weight_bmi flag into
            // deferNavigation.
            ConfigHolder.deferBpNavigation = remoteConfig.getBoolean("interstitial_bp_key_enable")

            remoteConfig.getBoolean("interstitial_bs_key_enable")

            remoteConfig.getBoolean("interstitial_heart_rate_key_enable")

            ConfigHolder.deferNavigation = remoteConfig.getBoolean("interstitial_weight_bmi_key_enable")

            Log.e("TAG", "successfulSync: ${ConfigHolder.i_splash_ad_key} ")

            // The view change is switched to the main dispatcher, not done on the IO one.
            withContext(Dispatchers.Main) {
                // View changes must happen on the main thread, so this switches back from IO.
                binding.third.isVisible = true
            }
        }

    }

    /**
     * ConfigHolder is left as it was, so the continue button appears with whatever values it
     * already held.
     */
    override fun onFailure() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.third.isVisible = true
            }
        }
    }


    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DeferredTaskRunner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated without a parent. Each required child is looked up by ID, and a missing one
        // throws NullPointerException naming its resource.
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val lottie = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.applottie)
            ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.applottie)))
        val button = ViewBindings.findChildViewById<Button>(view, R.id.continuebtn)
            ?: throw NullPointerException("Missing required view with ID: ".concat(view.resources.getResourceName(R.id.continuebtn)))
        // The root must be a RelativeLayout, and it is passed to the binding twice.
        val layout = view as RelativeLayout
        binding = DeferredTaskRunner(layout, lottie, button, layout)
        setContentView(layout)

        val sharedPreferences = getSharedPreferences("MyVideoPlayer", Context.MODE_PRIVATE)
        val languageCode = sharedPreferences.getString("saveLanguageCode", "en")

        // The completion callback is empty, so nothing waits for Mobile Ads setup to finish.
        MobileAds.initialize(this) {
        }

        // Tied to lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            initializeAds()
        }

        binding.third.setOnClickListener(ContinueClickListener(this, 1))
    }

}
