/*
 * Statistics screen that, on every resume, reads all stored readings and shows their highest,
 * lowest and average bpm, then rebuilds the pager. The views are looked up in onViewCreated, which
 * runs before onResume, so the fields are set by the time the statistics are written.
 */
package app.measure;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renbebex.blood.pressure.bmi.R;

import java.util.List;

import app.data.ReadingRepository;
import app.model.Measurement;
import app.ui.click.ViewPagerAdapter;

public class TrackerFragment extends Fragment {

    public TextView averageView, maxView, minView;
    public View rootView;
    public ViewPager viewPager;

    /**
     * The minimum search starts from 500, so only readings below 500 can become the shown minimum.
     */
    public int lowestValue = 500;

    @Override
    public final void onResume() {
        super.onResume();

        Log.e("tag1", "onResume" );
        // Reloaded on every resume, so readings added on another screen appear when the user
        // returns.
        List<Measurement> results = ReadingRepository.getAll();
        int max = 0;
        int min = lowestValue;
        int avg = 0;
        // Collects the maximum, minimum and sum in one pass; the maximum starts at 0, so it is
        // only meaningful for positive bpm values.
        for (int i = 0; i < results.size(); i++) {
            int bpm = results.get(i).bpm;
            if (bpm > max) {
                max = bpm;
            }
            if (bpm < min) {
                min = bpm;
            }
            avg += bpm;
        }
        // With no records there is nothing to show, and the average would divide by zero
        if (results.size() > 0) {
            // Integer division truncates: readings 70 and 71 sum to 141, so the average shown is
            // 70.
            avg = avg / results.size();
            minView.setText(min + "");
            maxView.setText(max + "");
            averageView.setText(avg + "");
        }
        // A new adapter is built on the child fragment manager at every resume, so the pages are
        // recreated each time.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(m());
        viewPager.setAdapter(viewPagerAdapter);

    }

    @Override
    public final void onPause() {
        super.onPause();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tracker_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        rootView = view;


        viewPager = (ViewPager)rootView.findViewById(R.id.viewPager);
        averageView = (TextView)rootView.findViewById(R.id.average);
        maxView = (TextView)rootView.findViewById(R.id.max);
        minView = (TextView)rootView.findViewById(R.id.min);

    }

    private androidx.fragment.app.FragmentManager m() {
        return getChildFragmentManager();
    }
}
