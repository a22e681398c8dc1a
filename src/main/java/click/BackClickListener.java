/*
 * One back-button listener serving screens of two kinds, chosen by type: a fragment target asks
 * its host activity to go back, and any other target is treated as an activity itself.
 */
package click;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Back, shared by several screens: 0 the BMI screen, 1 the language picker (activities), 2 the
 * blood-pressure records (a fragment, whose activity goes back).
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public BackClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only type 2 takes the fragment path; 0, 1 and any unknown type cast the target to
        // Activity and throw ClassCastException if it is not one.
        switch (this.type) {
            case 2:
                ((Fragment) this.target).requireActivity().onBackPressed();
                return;
            default:
                ((Activity) this.target).onBackPressed();
        }
    }
}
