/*
 * Shows the stored blood sugar records as a bar chart and as a scrollable list on one screen.
 * onCreate binds the inflated layout and wires the buttons. It then gets a RecordViewModel built
 * on the shared RecordDatabase and SugarRepository, and observes the DAO's LiveData of all
 * records. Each emission runs RecordsChangedCallback, which refills sugarRecords, sorts it by
 * date, rebuilds barEntries and xAxisLabels, redraws the chart and submits a copy to the list
 * adapter, so bars and rows keep the same order. Pressing back opens SugarActivity and closes this
 * screen.
 */
package com.renbebex.blood.pressure.bmi.Sugar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.renbebex.blood.pressure.bmi.Adapters.UpdateSugarActivity;
import com.renbebex.blood.pressure.bmi.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.appbar.AppBarLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.ui.click.BmiClickListener;
import app.ui.click.DispatchingClickListener;
import click.ItemClickListener;
import app.ui.click.NavigationClickListener;

import prirolor.LiveDataObserver;
import prirolor.RecordClickListener;

import sugar.GraphLabelFormatter;
import sugar.RecordAdapter;
import sugar.RecordDao;
import sugar.RecordDateComparator;
import sugar.RecordViewModel;
import sugar.RecordViewModelFactory;
import sugar.SugarRecord;

import bindings.SugarBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ActivitySugarGraph extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;

    /**
     * Assigned once in onCreate from ViewModelProvider, which returns the same ViewModel for this
     * activity across configuration changes.
     */
    public RecordViewModel recordViewModelSugar;

    /**
     * DAO taken from the shared RecordDatabase; it is handed to SugarRepository's factory, which
     * keeps it only if no repository exists yet.
     */
    public RecordDao recordDAOSugar;

    /**
     * List adapter whose item click opens UpdateSugarActivity for the tapped record; the callback
     * gives it a fresh list on every emission.
     */
    public RecordAdapter sugarRecordAdapter;

    /**
     * Holds only the views used later (root, chart, the two text buttons, delete-all icon, list
     * and back icon); the other looked-up views are only checked for presence.
     */
    public SugarBinding binding;
    /**
     * Working copy of the observed records: the callback clears and refills it, then sorts it in
     * place by date, so its order is the order of both bars and rows.
     */
    public ArrayList<SugarRecord> sugarRecords = new ArrayList<>();
    /**
     * Bars rebuilt on each emission; the entry for sugarRecords element i has x = i and y = that
     * record's parsed sugar value.
     */
    public ArrayList<BarEntry> barEntries = new ArrayList<>();
    /**
     * Label for bar i sits at index i, built as day + " " + year; it is cleared together with
     * barEntries so both lists stay the same length.
     */
    public final ArrayList<String> xAxisLabels = new ArrayList<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the view is attached only when setContentView is called
        // below.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_sugar_graph, null, false);
        // missingId always holds the id checked last, so if any lookup below returns null, the
        // fall-through to the final throw reports that exact id; for example, an absent
        // bsugarBarChart ends the chain with missingId = R.id.bsugarBarChart.
        int missingId = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(viewInflate, R.id.appBarLayout);

        if (appBarLayout != null) {
            missingId = R.id.bsugar1draw;
            LinearLayout linearLayout = ViewBindings.findChildViewById(viewInflate, R.id.bsugar1draw);
            if (linearLayout != null) {
                missingId = R.id.bsugar2draw;
                LinearLayout linearLayout2 = ViewBindings.findChildViewById(viewInflate, R.id.bsugar2draw);
                if (linearLayout2 != null) {
                    missingId = R.id.bsugar3draw;
                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(viewInflate, R.id.bsugar3draw);
                    if (linearLayout3 != null) {
                        missingId = R.id.bsugarBarChart;
                        BarChart barChart = ViewBindings.findChildViewById(viewInflate, R.id.bsugarBarChart);
                        if (barChart != null) {
                            missingId = R.id.buttonchartsugar;
                            TextView textView = ViewBindings.findChildViewById(viewInflate, R.id.buttonchartsugar);
                            if (textView != null) {
                                missingId = R.id.buttonhistorysugar;
                                TextView textView2 = ViewBindings.findChildViewById(viewInflate, R.id.buttonhistorysugar);
                                if (textView2 != null) {
                                    missingId = R.id.delallbtnsugar;
                                    ImageView imageView = ViewBindings.findChildViewById(viewInflate, R.id.delallbtnsugar);
                                    if (imageView != null) {
                                        missingId = R.id.rec_sugar_graph;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(viewInflate, R.id.rec_sugar_graph);
                                        if (recyclerView != null) {
                                            missingId = R.id.textView5;
                                            TextView textView3 = ViewBindings.findChildViewById(viewInflate, R.id.textView5);
                                            if (textView3 != null) {
                                                missingId = R.id.toolbar_back;
                                                ImageView imageView2 = ViewBindings.findChildViewById(viewInflate, R.id.toolbar_back);
                                                if (imageView2 != null) {

                                                    missingId = R.id.toolbar_back_layout;

                                                    LinearLayout linearLayout7 = ViewBindings.findChildViewById(viewInflate, R.id.toolbar_back_layout);

                                                    if (linearLayout7 != null) {
                                                        // The root is cast to LinearLayout, so the layout's
                                                        // top element must be one, or this throws
                                                        // ClassCastException.
                                                        LinearLayout rootLayout = (LinearLayout) viewInflate;
                                                        this.binding = new SugarBinding(rootLayout, barChart, textView, textView2, imageView, recyclerView, imageView2);
                                                        setContentView(rootLayout);
                                                        // The tapped record is passed to UpdateSugarActivity
                                                        // under the extra key "record".
                                                        this.sugarRecordAdapter = new RecordAdapter(new ItemClickListener() {
                                                            @Override
                                                            public void onItemClick(SugarRecord sugarRecord) {
                                                                Intent intent = new Intent(ActivitySugarGraph.this, UpdateSugarActivity.class);
                                                                intent.putExtra("record", sugarRecord);
                                                                ActivitySugarGraph.this.startActivity(intent);
                                                            }
                                                        });
                                                        // The list stays empty until the first LiveData
                                                        // emission submits records to the adapter.
                                                        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                                        RecyclerView recyclerView2 = this.binding.recyclerView;
                                                        RecordAdapter sugarRecordAdapter = this.sugarRecordAdapter;
                                                        recyclerView2.setAdapter(sugarRecordAdapter);

                                                        SugarBinding sugarBinding = this.binding;

                                                        // Each button gets a listener built from this
                                                        // activity and an integer argument; what each click
                                                        // does is decided inside those listener classes.
                                                        sugarBinding.backButton.setOnClickListener(new RecordClickListener(this, 2));
                                                        SugarBinding sugarBinding2 = this.binding;

                                                        sugarBinding2.deleteAllButton.setOnClickListener(new NavigationClickListener(this, 2));
                                                        this.binding.historyButton.setOnClickListener(new DispatchingClickListener(this, 3));
                                                        this.binding.chartButton.setOnClickListener(new BmiClickListener(this, 3));
                                                        // full-screen window
                                                        getWindow().addFlags(1024);

                                                        // getDatabase returns one RecordDatabase per
                                                        // application context, so this screen shares the
                                                        // same Room instance as the others.
                                                        RecordDatabase database = RecordDatabase.Companion.getDatabase(this);
                                                        recordDAOSugar = database.getRecordDao();
                                                        final SugarRepository.SugarRepositoryFactory repositoryFactory = SugarRepository.factory;
                                                        RecordDao recordDao = recordDAOSugar;
                                                        if (recordDao == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("recordDAOSugar");
                                                            throw null;
                                                        }
                                                        // getInstance returns the repository made by its
                                                        // first caller; the recordDao passed here is used
                                                        // only if none exists yet.
                                                        SugarRepository instance = repositoryFactory.getInstance(recordDao);
                                                        // The factory supplies the repository to
                                                        // RecordViewModel; provider.get reuses the
                                                        // activity's existing ViewModel when there is one.
                                                        ViewModelProvider provider = new ViewModelProvider(this, new RecordViewModelFactory(instance));
                                                        RecordViewModel viewModel = provider.get(RecordViewModel.class);
                                                        recordViewModelSugar = viewModel;
                                                        if (viewModel == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("recordViewModelSugar");
                                                            throw null;
                                                        }
                                                        // Records are read through the ViewModel's
                                                        // repository straight from the DAO; Room re-emits
                                                        // this LiveData whenever record_data_sugar changes.
                                                        LiveData records = viewModel.repository.recordDAO.getAll();
                                                        // Kotlin Function1 run for each emitted list; it
                                                        // rebuilds all chart and list state from scratch, so
                                                        // repeated emissions never pile up entries.
                                                        final class RecordsChangedCallback extends Lambda implements kotlin.jvm.functions.Function1 {

                                                            public RecordsChangedCallback() {
                                                                super(1);
                                                            }

                                                            @Override
                                                            public final Object invoke(Object o) {
                                                                // The emitted list is copied into sugarRecords
                                                                // before sorting, so the emitted list itself is not
                                                                // reordered.
                                                                List list = (List) o;
                                                                ActivitySugarGraph.this.sugarRecords.clear();
                                                                ActivitySugarGraph.this.sugarRecords.addAll(list);
                                                                // With no records a toast is shown, and the chart
                                                                // and the list are emptied.
                                                                if (ActivitySugarGraph.this.sugarRecords.isEmpty()) {
                                                                    // Duration 0 is Toast.LENGTH_SHORT.
                                                                    Toast.makeText(ActivitySugarGraph.this, "List is empty!", 0).show();
                                                                    ActivitySugarGraph.this.binding.bsugardraw.setData(null);
                                                                    ActivitySugarGraph.this.sugarRecordAdapter.submitList(new ArrayList<>());
                                                                } else {
                                                                    final ActivitySugarGraph graph = ActivitySugarGraph.this;
                                                                    final SugarBinding sugarBinding = graph.binding;

                                                                    // Cleared first because the same lists serve every
                                                                    // emission; without this, a second emission would
                                                                    // append new bars after the old ones.
                                                                    graph.barEntries.clear();
                                                                    graph.xAxisLabels.clear();
                                                                    // Pattern handed to RecordDateComparator for
                                                                    // comparing records by their date.
                                                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd HH:mm yyyy");
                                                                    try {
                                                                        // never taken; lets the ParseException handler compile
                                                                        if (false) {
                                                                            throw (ParseException) null;
                                                                        }
                                                                        ArrayList<SugarRecord> sortedRecords = graph.sugarRecords;
                                                                        // A list of one is already in order, so sorting runs
                                                                        // only with two or more records.
                                                                        if (sortedRecords.size() > 1) {
                                                                            java.util.Collections.sort(sortedRecords, new RecordDateComparator<>(simpleDateFormat));
                                                                        }
                                                                    } catch (ParseException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                    // x comes from indexOf in the sorted list, so three
                                                                    // distinct records give bars at x = 0, 1 and 2.
                                                                    for (SugarRecord sugarRecord2 : graph.sugarRecords) {
                                                                        // bsugarSpinneritem holds the reading as text; a
                                                                        // value that is not a valid float makes parseFloat
                                                                        // throw NumberFormatException out of the callback.
                                                                        Float de = Float.parseFloat(sugarRecord2.bsugarSpinneritem);
                                                                        BarEntry barEntry = new BarEntry(graph.sugarRecords.indexOf(sugarRecord2), de);
                                                                        graph.barEntries.add(barEntry);
                                                                    }
                                                                    // Labels are added in the same sorted order as the
                                                                    // bars, so label i describes bar i.
                                                                    for (SugarRecord sugarRecord3 : graph.sugarRecords) {
                                                                        String de = sugarRecord3.day + " " + sugarRecord3.year;
                                                                        graph.xAxisLabels.add(de);
                                                                    }
                                                                    // The label "Sugar Level Data" is what the chart's
                                                                    // legend shows for this dataset.
                                                                    BarDataSet barDataSet = new BarDataSet(graph.barEntries, "Sugar Level Data");
                                                                    BarData barData = new BarData(barDataSet);
                                                                    sugarBinding.bsugardraw.setData(barData);
                                                                    XAxis xAxis = sugarBinding.bsugardraw.getXAxis();
                                                                    Collection<String> labels = graph.xAxisLabels;
                                                                    String[] labelArray = labels != null ? (String[]) labels.toArray(new String[labels.size()]) : null;

                                                                    // Text for each x-axis value comes from
                                                                    // GraphLabelFormatter, which is given this activity.
                                                                    xAxis.setValueFormatter(new GraphLabelFormatter(graph));
                                                                    sugarBinding.bsugardraw.getXAxis().setDrawGridLines(false);
                                                                    sugarBinding.bsugardraw.getXAxis().setDrawAxisLine(false);
                                                                    // Label count is the number of labels capped at 25:
                                                                    // 30 records give 25 and 4 give 4; the float result
                                                                    // of min is cast back to int.
                                                                    sugarBinding.bsugardraw.getXAxis().setLabelCount((int) Math.min(graph.xAxisLabels.size(), 25.0f));
                                                                    // Granularity 1 stops the axis from placing labels
                                                                    // at fractional x values, where no bar or label
                                                                    // index exists.
                                                                    sugarBinding.bsugardraw.getXAxis().setGranularity(1.0f);
                                                                    sugarBinding.bsugardraw.getXAxis().setGranularityEnabled(true);
                                                                    // A single record gives a label count of 1, which is
                                                                    // raised to 2 here.
                                                                    if (sugarBinding.bsugardraw.getXAxis().getLabelCount() < 2) {
                                                                        sugarBinding.bsugardraw.getXAxis().setLabelCount(2);
                                                                    }
                                                                    sugarBinding.bsugardraw.getXAxis().setTextColor(graph.getResources().getColor(R.color.primary));
                                                                    sugarBinding.bsugardraw.getAxisLeft().setTextColor(graph.getResources().getColor(R.color.spinnerBgColor));
                                                                    sugarBinding.bsugardraw.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                                                                    // At most six bars are visible at once, and with
                                                                    // more records the chart scrolls sideways; this is
                                                                    // set after setData because the visible range is
                                                                    // computed from the data.
                                                                    sugarBinding.bsugardraw.setVisibleXRangeMaximum(6.0f);
                                                                    sugarBinding.bsugardraw.getDescription().setText("");
                                                                    barDataSet.setColor(graph.getResources().getColor(R.color.primary));
                                                                    sugarBinding.bsugardraw.setNoDataTextColor(graph.getResources().getColor(R.color.spinnerBgColor));
                                                                    // notifyDataSetChanged makes the chart recompute
                                                                    // from the new data, and invalidate redraws it.
                                                                    sugarBinding.bsugardraw.notifyDataSetChanged();
                                                                    sugarBinding.bsugardraw.invalidate();
                                                                    ActivitySugarGraph graphActivity = ActivitySugarGraph.this;
                                                                    ListAdapter adapter = graphActivity.sugarRecordAdapter;
                                                                    if (adapter != null) {
                                                                        // The list gets a copy of the sorted ArrayList the chart
                                                                        // was built from, so rows line up with bars.
                                                                        adapter.submitList(new ArrayList<>(graphActivity.sugarRecords));
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("sugarRecordAdapter");
                                                                        throw null;
                                                                    }
                                                                }
                                                                return kotlin.Unit.INSTANCE;
                                                            }
                                                        }
                                                        // The callback is wrapped in LiveDataObserver and
                                                        // registered with this activity as lifecycle owner,
                                                        // so LiveData delivers lists only while the screen
                                                        // is at least started.
                                                        final RecordsChangedCallback observer = new RecordsChangedCallback();
                                                        records.observe(this, new LiveDataObserver(observer, 1));
                                                        // Reaching this return is the only way out of the
                                                        // success path; every null lookup above falls
                                                        // through to the throw below.
                                                        return;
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
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(missingId));
    }

    /**
     * After the default back handling, a new SugarActivity is started and this activity is
     * finished, so back leads to SugarActivity.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, SugarActivity.class));
        finish();
    }
}
