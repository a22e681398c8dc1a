/*
 * Settings screen that inflates the settings layout and wires two rows to click listeners, which
 * open other screens. The host activity is kept only while the fragment is attached, and only if
 * it is a FragmentActivity. Both activity-starting helpers just call startActivity, so they need
 * the fragment to be attached.
 */
package app.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renbebex.blood.pressure.bmi.R;

import app.ui.click.DispatchingClickListener;
import app.ui.click.NavigationClickListener;

public final class SettingsFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached or
     * the host is not a FragmentActivity.
     */
    public FragmentActivity context;
    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the reference stops the fragment from keeping a detached activity alive.
        context = null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Any other kind of Context leaves the field unchanged.
        if (context instanceof FragmentActivity) {
            this.context = (FragmentActivity) context;
        }
    }

    @Override
    public final android.view.View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        android.view.View view = inflater.inflate(R.layout.frag_setting, container, false);
        TextView langBtn = view.findViewById(com.renbebex.blood.pressure.bmi.R.id.languagesettingstv);
        TextView policyclick = view.findViewById(com.renbebex.blood.pressure.bmi.R.id.privacypolicy);

        // The language row and the privacy-policy row get different listener types; the integers
        // are passed to those listeners as given.
        langBtn.setOnClickListener(new NavigationClickListener(this, 3));
        policyclick.setOnClickListener(new DispatchingClickListener(this, 4));


        return view;
    }

    public static final int defaultSection = 0;

    /** Opens a settings row's screen (the rows' listeners call it). */
    public final void launchActivity(Intent intent) {
        startActivity(intent);
    }

    /** startActivity, under the name the privacy policy row's listener calls. */
    public final void q0(Intent intent) {
        startActivity(intent);
    }
}
