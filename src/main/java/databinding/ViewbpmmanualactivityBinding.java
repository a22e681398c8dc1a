/*
 * Holds the root and the FrameLayout that serves as the fragment container, exactly as given, with
 * no lookups or null checks.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/** View binding of viewbpmmanualactivity (ViewBpmManualActivity). */
public final class ViewbpmmanualactivityBinding {
    public final RelativeLayout root;
    public final FrameLayout fragmentContainer;

    public ViewbpmmanualactivityBinding(RelativeLayout root, FrameLayout fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }
}
