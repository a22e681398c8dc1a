/*
 * Shows sugar records in a RecyclerView list. ListAdapter keeps the current list and uses
 * RecordDiffCallback to work out which rows changed when a new list is submitted.
 * onCreateViewHolder inflates one row layout and wraps its views in a CalendarStyleHolder.
 * onBindViewHolder copies four text fields of the record into those views and attaches a
 * RecordItemClickListener, which hands the record to the shared ItemClickListener.
 */
package sugar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bindings.CalendarStyleHolder;

import checks.ChecksKt;

import click.ItemClickListener;

import com.renbebex.blood.pressure.bmi.R;

public final class RecordAdapter extends ListAdapter {
    public final ItemClickListener itemClickListener;

    /**
     * Two rows count as the same item when their recordId values match. A record that keeps its id
     * but has changed fields is therefore treated as the same item with new contents whenever
     * areContentsTheSame reports a difference, so its row is rebound in place rather than removed
     * and added again.
     */
    public static final class RecordDiffCallback extends DiffUtil.ItemCallback {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            return ChecksKt.areEqual((SugarRecord) obj, (SugarRecord) obj2);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            SugarRecord sugarRecord = (SugarRecord) obj;
            SugarRecord sugarRecord2 = (SugarRecord) obj2;
            return sugarRecord.recordId == sugarRecord2.recordId;
        }
    }

    /**
     * Keeps the row's CalendarStyleHolder so that binding can reach the child text views without
     * looking them up in the layout again.
     */
    public static final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final CalendarStyleHolder binding;

        public RecordViewHolder(CalendarStyleHolder calendarStyleHolder) {
            super((ConstraintLayout) calendarStyleHolder.root);
            this.binding = calendarStyleHolder;
        }
    }

    public RecordAdapter(ItemClickListener itemClickListener) {
        super(new RecordDiffCallback());
        this.itemClickListener = itemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecordViewHolder recordViewHolder = (RecordViewHolder) viewHolder;
        // Only the bsugar, cond, age and timeAdded fields are shown in a row. A new click listener
        // replaces the old one on each bind, so a recycled row reports the record now at its
        // position.
        SugarRecord currentRecord = (SugarRecord) getItem(position);
        ChecksKt.checkNotNullValue(currentRecord, "currentRecord");
        ItemClickListener listener = this.itemClickListener;
        ChecksKt.checkNotNullParameter(listener, "itemClickListenerSugarRecord");
        CalendarStyleHolder views = recordViewHolder.binding;
        ((TextView) views.bsugarSpinnerItem).setText(currentRecord.bsugarSpinneritem);
        ((TextView) views.condSpinner).setText(currentRecord.condSpinner);
        ((TextView) views.ageSpinner).setText(currentRecord.ageSpinner);
        ((TextView) views.timeAdded).setText(currentRecord.timeAdded);
        recordViewHolder.itemView.setOnClickListener(new RecordItemClickListener(listener, currentRecord));
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ChecksKt.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.itemsugargraph, viewGroup, false);
        // Tracks the id of the view being looked up, for the error message if it is missing.
        int missingId = R.id.ageSpinner;
        // The required children are looked up one at a time, and the first one missing ends the
        // chain with missingId still naming it. For example, if condSpinner is absent, missingId
        // holds R.id.condSpinner when control reaches the throw.
        TextView ageView = ViewBindings.findChildViewById(inflate, R.id.ageSpinner);
        if (ageView != null) {
            missingId = R.id.bsugarSpinnerItem;
            TextView bsugarView = ViewBindings.findChildViewById(inflate, R.id.bsugarSpinnerItem);
            if (bsugarView != null) {
                missingId = R.id.condSpinner;
                TextView condView = ViewBindings.findChildViewById(inflate, R.id.condSpinner);
                if (condView != null) {
                    missingId = R.id.textView15;
                    LinearLayout layout15 = ViewBindings.findChildViewById(inflate, R.id.textView15);
                    if (layout15 != null) {
                        missingId = R.id.textView16;
                        LinearLayout layout16 = ViewBindings.findChildViewById(inflate, R.id.textView16);
                        if (layout16 != null) {
                            missingId = R.id.textView17;
                            LinearLayout layout17 = ViewBindings.findChildViewById(inflate, R.id.textView17);
                            if (layout17 != null) {
                                missingId = R.id.timeAdded;
                                TextView timeAddedView = ViewBindings.findChildViewById(inflate, R.id.timeAdded);
                                if (timeAddedView != null) {
                                    // The root is cast to ConstraintLayout, so the row layout's
                                    // root element must be one.
                                    CalendarStyleHolder calendarStyleHolder = new CalendarStyleHolder((ConstraintLayout) inflate, ageView,
                                            bsugarView, condView, layout15, layout16, layout17, timeAddedView);
                                    return new RecordViewHolder(calendarStyleHolder);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
