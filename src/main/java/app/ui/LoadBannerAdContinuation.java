/*
 * Coroutine body launched from BannerAdActivity.onCreate that sets up the shared banner ad. With
 * an empty ConfigHolder.adUnitId, it clears the static adView and hides the container, banner and
 * placeholder. Otherwise, and only when no adView exists yet, it creates a BannerAdView, sizes it
 * from the activity's width helpers, resizes bannerLayout to match in pixels, and loads an ad. It
 * never suspends and always returns Unit; because adView is static, a later activity instance
 * skips loading entirely.
 */
package app.ui;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ads.AdConfig;
import ads.AdController;
import ads.BannerAdView;
import ads.ScreenSize;
import checks.NullChecks;
import app.config.ConfigHolder;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.renbebex.blood.pressure.bmi.BaseBannerAdActivity$loadingBannerForApp$1", f = "BaseBannerAdActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadBannerAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BannerAdActivity activity;

    public LoadBannerAdContinuation(BannerAdActivity bannerAdActivity, Continuation<? super LoadBannerAdContinuation> continuation) {
        super(2, (Continuation) continuation);
        activity = bannerAdActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same activity.
        return (Continuation<Unit>) (Continuation) new LoadBannerAdContinuation(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // Builds a fresh instance and runs its body immediately with Unit.
        return new LoadBannerAdContinuation(activity, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        String adUnitId = ConfigHolder.adUnitId;
        BannerAdActivity.Companion companion;
        // No ad unit configured: hide the whole banner area
        if (adUnitId.length() == 0) {
            companion = BannerAdActivity.Companion;
            BannerAdActivity.adView = null;
            CardView cardView = activity.adContainer;
            if (cardView != null) {
                cardView.setVisibility(8);
            }
            FrameLayout frameLayout = activity.bannerLayout;
            if (frameLayout != null) {
                frameLayout.setVisibility(8);
            }
            TextView textView = activity.placeholder;
            // The placeholder must be non-null here, unlike the container and banner, which are
            // null-checked.
            NullChecks.checkNotNull(textView);
            textView.setVisibility(8);
            return Unit.INSTANCE;
        }
        BannerAdActivity.Companion companion2 = BannerAdActivity.Companion;
        // This guard makes the setup run once per process rather than once per activity.
        if (BannerAdActivity.adView == null) {
            BannerAdActivity.adView = new BannerAdView(activity.getApplicationContext());
            BannerAdView adView = BannerAdActivity.adView;
            adView.setAdUnitId(adUnitId);
            AdConfig.AdConfigBuilder adConfigBuilder = new AdConfig.AdConfigBuilder();
            AdConfig adConfig = new AdConfig(adConfigBuilder);
            // Uses window metrics on API level 30 and above and display metrics below it; both
            // return a width in dp.
            ScreenSize adSize = Build.VERSION.SDK_INT >= 30 ? activity.computeWindowAdSize() : activity.computeAdSize(activity.bannerLayout);
            ViewGroup.LayoutParams layoutParams = null;
            FrameLayout frameLayout2 = activity.bannerLayout;
            if (frameLayout2 != null) {
                layoutParams = frameLayout2.getLayoutParams();
            }
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float density = displayMetrics.density;
            // If bannerLayout is null, layoutParams stays null and this check fails.
            NullChecks.checkNotNull(layoutParams);
            // Converts dp to pixels with truncation. For example, 320 by 50 dp at density 2.75
            // gives 880 by 137 px, because 137.5 is cut to 137.
            layoutParams.height = (int) (adSize.height * density);
            layoutParams.width = (int) (density * adSize.width);
            FrameLayout frameLayout3 = activity.bannerLayout;
            if (frameLayout3 != null) {
                frameLayout3.setLayoutParams(layoutParams);
            }
            AdController adView2 = BannerAdActivity.adView;
            NullChecks.checkNotNull(adView2);
            // The size is set before loadAd so the request uses it.
            adView2.setAdSize(adSize);
            AdController adView3 = BannerAdActivity.adView;
            NullChecks.checkNotNull(adView3);
            adView3.loadAd(adConfig);
        }
        return Unit.INSTANCE;
    }
}
