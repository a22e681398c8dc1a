/*
 * Inflates the stats layout and returns it as this fragment's view, with no data or listeners
 * attached.
 */
package app.bpm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.renbebex.blood.pressure.bmi.R;

import java.util.Objects;

public final class StatsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stats, container, false);
        Objects.requireNonNull(view, "rootView");
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return (ConstraintLayout) view;
    }
}
