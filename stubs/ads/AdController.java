// Stand-in for the ad SDK's base ad view (not served). No network here: a loaded request gets no
// ad, so the view stays empty; pause and resume are kept as state.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdController extends FrameLayout {
    public String adUnitId;
    public ScreenSize adSize;
    public AdConfig lastRequest;
    public boolean paused;

    public AdController(Context context) {
        super(context);
    }

    /**
     * Repeat calls here and in setAdSize overwrite; the SDK's view throws instead.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(ScreenSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdConfig request) {
        lastRequest = request;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
