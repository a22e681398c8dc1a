/*
 * Hosts a TrackerFragment in the fragment_container view and passes the launching intent's extras
 * to it as arguments. onCreate adds the first fragment. onPause and onResume use needsReload so
 * that each return to the foreground replaces it with a fresh TrackerFragment. onBackPressed opens
 * AddRecord while a TrackerFragment is showing.
 */
package com.renbebex.blood.pressure.bmi.BPM;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import app.bpm.TrackerFragment;

import kotlin.jvm.internal.Intrinsics;

import databinding.ViewbpmmanualactivityBinding;

import com.renbebex.blood.pressure.bmi.R;

public final class ViewBpmManualActivity extends AppCompatActivity {
    public ViewbpmmanualactivityBinding binding;
    /**
     * Starts false, is set only by onPause and cleared only by onResume.
     */
    public boolean needsReload;

    /** getSupportFragmentManager */
    private FragmentManager t() {
        return getSupportFragmentManager();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActionBar is the framework action bar, not the AppCompat one; when the theme gives
        // none it is null and the elevation is left alone.
        ActionBar supportActionBar = this.getActionBar();
        if (supportActionBar != null) {
            supportActionBar.setElevation(0.0F);
        }

        View view = this.getLayoutInflater().inflate(R.layout.viewbpmmanualactivity, null, false);
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, R.id.fragment_container);
        // Without the container no fragment can be placed, so a missing one fails at once with its
        // resource name.
        if (fragmentContainer == null) {
            String resourceName = view.getResources().getResourceName(R.id.fragment_container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout root = (RelativeLayout) view;
        this.binding = new ViewbpmmanualactivityBinding(root, fragmentContainer);
        this.setContentView(root);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        this.t().findFragmentById(R.id.fragment_container);
        Fragment trackerFragment = new TrackerFragment();
        Bundle arguments = this.getIntent().getExtras();
        // Extras are null when the activity is started without any; the fragment then receives
        // null arguments.
        trackerFragment.setArguments(arguments);
        FragmentManager supportFragmentManager = this.t();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, trackerFragment);
        // commit is asynchronous, so the fragment is attached after onCreate returns, not during
        // this call.
        transaction.commit();
    }

    @Override
    public final void onResume() {
        // onPause sets needsReload, so the first resume after onCreate adds nothing twice. Every
        // later resume replaces the shown TrackerFragment with a fresh one built from the same extras.
        if (this.needsReload) {
            this.needsReload = false;
            if (this.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.t().findFragmentById(R.id.fragment_container);
            Fragment trackerFragment = new TrackerFragment();
            Bundle arguments = this.getIntent().getExtras();
            trackerFragment.setArguments(arguments);
            FragmentManager supportFragmentManager = this.t();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // replace removes whatever fragments the container holds before adding the new one, so
            // the fresh TrackerFragment takes the place of the shown one.
            transaction.replace(R.id.fragment_container, trackerFragment);
            transaction.commit();
        }

        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // While a TrackerFragment is shown, back starts AddRecord instead of finishing; super is
        // skipped, so this activity stays on the back stack beneath it.
        if (this.t().findFragmentById(R.id.fragment_container) instanceof TrackerFragment) {
            Intent intent = new Intent(this, AddRecord.class);
            this.startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        // Set before super.onPause so the next onResume rebuilds the fragment.
        this.needsReload = true;
        super.onPause();
    }
}
