package app.ui.click;

import androidx.fragment.app.h0_2;
import androidx.fragment.app.z_2;

/**
 * Passes fm straight to the superclass and adds no behaviour of its own.
 */
public final class ViewPagerAdapter extends h0_2 {
    public ViewPagerAdapter(z_2 fm) {
        super(fm);
    }
}
