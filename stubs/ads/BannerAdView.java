// Stand-in for the ad SDK's banner AdView (not served).
package ads;

import android.content.Context;

public final class BannerAdView extends AdController {
    public BannerAdView(Context context) {
        super(context);
    }
}
