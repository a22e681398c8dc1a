/*
 * Hosts the record list. onCreateView inflates the tracker layout, checks that its container view
 * exists, and stores a TrackerBinding over the layout. It then places a new RecordsFragment into
 * the container through the child fragment manager.
 */
package app.bpm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.renbebex.blood.pressure.bmi.BPM.RecordsFragment;
import com.renbebex.blood.pressure.bmi.R;

import screens.TrackerBinding;

public final class TrackerFragment extends Fragment {
    public TrackerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.viewbpm_fragment_tracker, container, false);
        // The container must exist before the replace below can target R.id.container; if it is
        // absent, the method throws with the view's resource name.
        FragmentContainerView containerView = ViewBindings.findChildViewById(view, R.id.container);
        if (containerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout layout = (RelativeLayout) view;
        // The root RelativeLayout is passed twice, once as the binding's root and once as the view
        // it also exposes.
        this.binding = new TrackerBinding(layout, containerView, layout);
        // show the records list inside the container
        RecordsFragment recordsFragment = new RecordsFragment();
        // The child manager ties the nested list to this fragment's lifecycle. Each call to
        // onCreateView builds a new RecordsFragment, and replace swaps out any fragment already in
        // the container.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, recordsFragment);
        // commit schedules the transaction rather than running it at once, so the list is attached
        // after onCreateView returns.
        transaction.commit();
        return (RelativeLayout) this.binding.root;
    }
}
