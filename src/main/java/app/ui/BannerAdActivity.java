/*
 * Hosts a banner ad inside bannerLayout, alongside an adContainer card and a placeholder text that
 * the loader hides when no ad unit is configured. onCreate launches LoadBannerAdContinuation,
 * which calls back into computeWindowAdSize or computeAdSize to size the ad from the banner's
 * width in dp. The ad view lives in a static field shared by every instance of this activity, and
 * onPause and onResume forward to it only when it exists. This class never assigns the three view
 * fields, so they stay null unless something else sets them.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ads.AdController;
import ads.BannerAdView;
import ads.ScreenSize;
import checks.NullChecks;
import androidx.appcompat.app.AppCompatActivity;
import support.LifecycleScopes;
import support.SupportUtils;

public class BannerAdActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    /**
     * Static, so it outlives any single activity instance; null until the loader creates one, and
     * reset to null when the ad unit id is empty.
     */
    public static BannerAdView adView;
    public FrameLayout bannerLayout;
    public TextView placeholder;
    public CardView adContainer;

    /**
     * Converts the banner's pixel width to dp. For example, 1080 px at density 2.75 gives 392 dp,
     * because the cast truncates 392.7.
     */
    public final ScreenSize computeAdSize(FrameLayout frameLayout) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        NullChecks.checkNotNull(frameLayout);
        float adWidthPixels = frameLayout.getWidth();
        // Fall back to the screen width while the layout is not measured yet
        if (adWidthPixels == 0.0F)
            adWidthPixels = displayMetrics.widthPixels;
        // The cast drops the fraction rather than rounding, so the ad never ends up wider than the
        // space available.
        int width = (int) (adWidthPixels / density);
        return ScreenSize.of(getApplicationContext(), width);
    }

    /**
     * Does the same job as computeAdSize but reads the window bounds and the resources' density
     * instead of the default display's metrics; the loader calls it only on API level 30 and
     * above.
     */
    public final ScreenSize computeWindowAdSize() {
        WindowMetrics currentWindowMetrics = getWindowManager().getCurrentWindowMetrics();
        NullChecks.checkExpression(currentWindowMetrics, "windowManager.currentWindowMetrics");
        Rect bounds = currentWindowMetrics.getBounds();
        NullChecks.checkExpression(bounds, "windowMetrics.bounds");
        View view = this.bannerLayout;
        NullChecks.checkNotNull(view);
        float adWidthPixels = view.getWidth();
        // Fall back to the window width while the layout is not measured yet
        if (adWidthPixels == 0.0F)
            adWidthPixels = bounds.width();
        return ScreenSize.of(this, (int) (adWidthPixels / getResources().getDisplayMetrics().density));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the ad loader on the scope obtained for this activity; the loader runs through
        // without suspending and reads and writes this activity's view fields.
        SupportUtils.launch(LifecycleScopes.getScope(this),
                null, 0, new LoadBannerAdContinuation(this, null), 3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Null before the first load and after an empty ad unit id, in which case there is nothing
        // to pause.
        AdController adController = adView;
        if (adController != null) {
            adController.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdController adController = adView;
        if (adController != null) {
            adController.resume();
        }
    }

    public static final class Companion {
    }
}
