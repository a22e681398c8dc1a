// Stand-in for the ad SDK's AdSize (not served). of() gives the anchored adaptive banner size for
// a width in dp: the height is 15% of the width, kept between 50 and 90 dp.
package ads;

import android.content.Context;

public final class ScreenSize {
    public final int width;
    public final int height;

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static ScreenSize of(Context context, int width) {
        // The context is unused; only the width sets the height.
        return new ScreenSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
    }
}
