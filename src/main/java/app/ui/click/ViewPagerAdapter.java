package app.ui.click;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

/**
 * The tracker's pages, kept by fm.
 */
public final class ViewPagerAdapter extends FragmentPagerAdapter {
    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // The history list, then the stats.
    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        return position == 0 ? new app.measure.HistoryFragment() : new app.bpm.StatsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
