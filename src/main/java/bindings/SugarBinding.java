/*
 * Holds the views of the sugar graph screen, a BarChart, the two tab buttons, delete-all, the
 * history list and back, as final fields. The constructor stores each argument in place, so the
 * caller does the inflating and the lookups.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

/** View binding of activity_sugar_graph (ActivitySugarGraph). */
public final class SugarBinding {
    public final LinearLayout root;
    public final BarChart bsugardraw;
    public final TextView chartButton;
    public final TextView historyButton;
    public final ImageView deleteAllButton;
    public final RecyclerView recyclerView;
    public final ImageView backButton;

    /**
     * Parameters bind by position; chartButton and historyButton are both TextViews, so swapping
     * them compiles but wires each tab to the other's view.
     */
    public SugarBinding(LinearLayout root, BarChart bsugardraw, TextView chartButton, TextView historyButton,
            ImageView deleteAllButton, RecyclerView recyclerView, ImageView backButton) {
        this.root = root;
        this.bsugardraw = bsugardraw;
        this.chartButton = chartButton;
        this.historyButton = historyButton;
        this.deleteAllButton = deleteAllButton;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
    }
}
