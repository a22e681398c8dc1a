/*
 * Holds the tracker screen's root layout, its fragment container and an inner layout as final
 * references set once by the constructor.
 */
package screens;

import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

/** View binding of viewbpm_fragment_tracker (app.bpm.TrackerFragment). */
public final class TrackerBinding {
    public final RelativeLayout root;
    public final FragmentContainerView container;
    public final RelativeLayout layout;

    public TrackerBinding(RelativeLayout root, FragmentContainerView container, RelativeLayout layout) {
        this.root = root;
        this.container = container;
        this.layout = layout;
    }
}
