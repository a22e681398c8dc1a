/*
 * Shows the blood pressure records screen. onCreateView inflates the layout and checks every
 * required child view before building the binding. It then connects the view model's records
 * LiveData to an observer and sets click listeners on the history, delete-all, chart and back
 * views. showRecords makes the chart and list visible and loads the adapter from allRecords by way
 * of visibleRecords. The binding and recordRvAdapter are shared state that must both be set before
 * showRecords runs, and onCreateView sets the binding.
 */
package com.renbebex.blood.pressure.bmi.BPM;

import listeners.PermissionClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bpm.BpmRecord;
import app.bpm.RecordAdapter;
import app.bpm.RecordDao;
import app.bpm.RecordViewModel;
import app.bpm.RecordViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import com.renbebex.blood.pressure.bmi.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.appbar.AppBarLayout;

import databinding.RecordsBinding;

import java.util.ArrayList;

import click.BackClickListener;
import navigation.ChartClickListener;

import observers.RecordsObserver;

import prirolor.ClickRouter;

public final class RecordsFragment extends Fragment {
    public static final int NO_FLAGS = 0;
    /**
     * Set only after every required view has been found in onCreateView; until then showRecords
     * throws UninitializedPropertyAccessException on its first read.
     */
    public RecordsBinding binding;
    /**
     * Must be assigned before showRecords is called; showRecords reads it three times and throws
     * if it is still null.
     */
    public RecordAdapter recordRvAdapter;
    public RecordViewModel recordViewModel;
    /**
     * Source list for showRecords, which copies its contents rather than passing the list itself
     * on.
     */
    public ArrayList<BpmRecord> allRecords = new ArrayList<>();
    /**
     * Cleared and refilled on every showRecords call, then copied into the adapter's
     * recordBpmList.
     */
    public ArrayList<BpmRecord> visibleRecords = new ArrayList<>();
    public ArrayList<String> labels = new ArrayList<>();
    public ArrayList<BarEntry> chartEntries = new ArrayList<>();
    public final ArrayList<String> selectedRecordIds = new ArrayList<>();

    /** requireActivity */
    private FragmentActivity c0() {
        return requireActivity();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragnest_tracker, container, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.appBarLayout;
        // Each lookup first records the id it is about to check. When a view is missing, control
        // drops out of the nested ifs to the throw below, carrying that id's resource name. For
        // example, if appBarLayout and bsugar1draw exist but bsugar2draw does not, the message
        // names bsugar2draw.
        if (ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
            missingId = R.id.bsugar1draw;
            if (ViewBindings.findChildViewById(view, R.id.bsugar1draw) != null) {
                missingId = R.id.bsugar2draw;
                if (ViewBindings.findChildViewById(view, R.id.bsugar2draw) != null) {
                    missingId = R.id.buttonchartbpm;
                    TextView buttonChart = ViewBindings.findChildViewById(view, R.id.buttonchartbpm);
                    if (buttonChart != null) {
                        missingId = R.id.buttonhistorybpm;
                        TextView buttonHistory = ViewBindings.findChildViewById(view, R.id.buttonhistorybpm);
                        if (buttonHistory != null) {
                            missingId = R.id.delallbtn;
                            ImageView deleteAllButton = ViewBindings.findChildViewById(view, R.id.delallbtn);
                            if (deleteAllButton != null) {
                                missingId = R.id.recordBarChart;
                                BarChart recordBarChart = ViewBindings.findChildViewById(view, R.id.recordBarChart);
                                if (recordBarChart != null) {
                                    missingId = R.id.recordsRv;
                                    RecyclerView recordsRv = ViewBindings.findChildViewById(view, R.id.recordsRv);
                                    if (recordsRv != null) {
                                        missingId = R.id.textView5;
                                        if (ViewBindings.findChildViewById(view, R.id.textView5) != null) {
                                            missingId = R.id.toolbar_back;
                                            ImageView toolbarBack = ViewBindings.findChildViewById(view, R.id.toolbar_back);
                                            if (toolbarBack != null) {
                                                missingId = R.id.toolbar_back_layout;
                                                if (ViewBindings.findChildViewById(view, R.id.toolbar_back_layout) != null) {
                                                    // The root is cast to LinearLayout, so the layout's
                                                    // top-level element must be one; views checked only
                                                    // for presence, such as appBarLayout or textView5,
                                                    // are not kept in the binding.
                                                    this.binding = new RecordsBinding((LinearLayout) view,
                                                            buttonChart, buttonHistory, deleteAllButton,
                                                            recordBarChart, recordsRv, toolbarBack);
                                                    // The activity context is passed, but the database
                                                    // cache keys on its application context, so this
                                                    // call reuses the cached database rather than
                                                    // building one per fragment.
                                                    RecordDao recordDao = RecordDatabase2.companion
                                                            .getInstance(this.c0()).recordDao();
                                                    RecordViewModelFactory recordViewModelFactory =
                                                            new RecordViewModelFactory(recordDao);
                                                    // Scoped to this fragment, so the view model
                                                    // survives view recreation; the factory is used only
                                                    // when no instance exists yet, and later calls
                                                    // return the existing one built with the first DAO.
                                                    RecordViewModel viewModel = new ViewModelProvider(this, recordViewModelFactory)
                                                            .get(RecordViewModel.class);
                                                    this.recordViewModel = viewModel;
                                                    if (viewModel == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("recordViewModel");
                                                        throw null;
                                                    }
                                                    // Observed with the view lifecycle owner rather than
                                                    // the fragment, so the observer is removed when the
                                                    // view is destroyed and a recreated view does not
                                                    // end up with a second live observer.
                                                    viewModel.recordsLiveData.observe(getViewLifecycleOwner(),
                                                            new RecordsObserver(this, 2));

                                                    RecordsBinding currentBinding = this.binding;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Listeners are attached only after the binding
                                                    // exists, so a missing view fails during inflation
                                                    // before any click can be delivered.
                                                    currentBinding.buttonhistorybpm
                                                            .setOnClickListener(new ClickRouter(this, 1));

                                                    currentBinding = this.binding;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    currentBinding.delallbtn
                                                            .setOnClickListener(new PermissionClickListener(this, 2));

                                                    currentBinding = this.binding;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    currentBinding.buttonchartbpm
                                                            .setOnClickListener(new ChartClickListener(this, 2));

                                                    currentBinding = this.binding;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    currentBinding.toolbarBack
                                                            .setOnClickListener(new BackClickListener(this, 2));

                                                    currentBinding = this.binding;
                                                    if (currentBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Reaching here means every required view was found;
                                                    // the caller receives the same root the binding
                                                    // holds.
                                                    return currentBinding.rootView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first view whose lookup returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Shows the chart and the list, then fills the adapter with a copy of all records
    public final void showRecords() {
        RecordsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Both views are forced visible each time, whatever their state was before.
        currentBinding.recordBarChart.setVisibility(View.VISIBLE);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.recordsRv.setVisibility(View.VISIBLE);
        this.visibleRecords.clear();
        // When allRecords is empty, the cleared list stays empty, so the adapter ends up showing
        // no rows rather than the previous ones.
        if (!this.allRecords.isEmpty()) {
            this.visibleRecords.addAll(this.allRecords);
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A new LinearLayoutManager is set on every call, so the list is laid out vertically by a
        // fresh manager each time.
        currentBinding.recordsRv.setLayoutManager(new LinearLayoutManager(this.getContext()));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recordsRv = currentBinding.recordsRv;
        RecordAdapter adapter = this.recordRvAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordRvAdapter");
            throw null;
        }

        recordsRv.setAdapter(adapter);
        adapter = this.recordRvAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordRvAdapter");
            throw null;
        }

        ArrayList<BpmRecord> records = this.visibleRecords;
        // With allRecords holding 3 records, visibleRecords gets those 3, and the adapter's
        // recordBpmList is cleared and refilled with the same 3 before the change notification.
        Intrinsics.checkNotNullParameter(records, "recordBpms");
        adapter.recordBpmList.clear();
        adapter.recordBpmList.addAll(records);
        adapter.notifyDataSetChanged();
        // notifyDataSetChanged makes the RecyclerView rebind all rows, since no item-level change
        // is reported.
        RecyclerView.Adapter listAdapter = this.recordRvAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordRvAdapter");
            throw null;
        }

        listAdapter.notifyDataSetChanged();
    }
}
