/*
 * Keeps the records screen's views exactly as given to the constructor, with no lookups or null
 * checks. When every record is deleted, PermissionClickListener reaches recordBarChart through the
 * fragment's binding to redraw the chart. The other fields are final references set once here.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

/** View binding of fragnest_tracker (RecordsFragment). */
public final class RecordsBinding {
    public final LinearLayout rootView;
    public final TextView buttonchartbpm;
    public final TextView buttonhistorybpm;
    public final ImageView delallbtn;
    public final BarChart recordBarChart;
    public final RecyclerView recordsRv;
    public final ImageView toolbarBack;

    public RecordsBinding(LinearLayout rootView, TextView buttonchartbpm, TextView buttonhistorybpm, ImageView delallbtn,
            BarChart recordBarChart, RecyclerView recordsRv, ImageView toolbarBack) {
        this.rootView = rootView;
        this.buttonchartbpm = buttonchartbpm;
        this.buttonhistorybpm = buttonhistorybpm;
        this.delallbtn = delallbtn;
        this.recordBarChart = recordBarChart;
        this.recordsRv = recordsRv;
        this.toolbarBack = toolbarBack;
    }
}
