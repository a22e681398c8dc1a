/*
 * Shows blood-pressure records as rows of a RecyclerView list. onCreateViewHolder inflates a row
 * and wraps its child views in an ItemViewBpmBinding held by a RecordViewHolder. onBindViewHolder
 * fills that binding from the record at the row's position in recordBpmList, labels the reading by
 * its systolic and diastolic values, and attaches a RecordClickListener that hands the record to
 * itemClickListenerBpm. getItemCount reports the list size, so the rows follow whatever the list
 * holds; the list starts empty and nothing in this class adds to it.
 */
package app.bpm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renbebex.blood.pressure.bmi.R;

import java.util.ArrayList;

import bindings.ItemViewBpmBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing data for every row; positions passed to onBindViewHolder index straight into it.
     */
    public final ArrayList<BpmRecord> recordBpmList;
    public final Context context;
    public final BpmItemClickListener itemClickListenerBpm;
    public final Function1<Integer, Unit> editTapped;

    public RecordAdapter(Function1<? super Integer, Unit> editTapped, Context context, BpmItemClickListener itemClickListenerBpm) {
        // The unchecked cast only narrows the declared generic type; the same object is stored.
        this.editTapped = (Function1<Integer, Unit>) editTapped;
        this.context = context;
        this.itemClickListenerBpm = itemClickListenerBpm;
        this.recordBpmList = new ArrayList<BpmRecord>();
    }

    // inflates the item layout and binds its views, failing on the first missing one
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_bpm, parent, false);
        // missingId is moved to each view's id just before that view's lookup, so when a lookup
        // returns null it names the absent view. For example, if pulse is missing, missingId is
        // R.id.pulse when the nesting falls through.
        int missingId = R.id.condition;
        TextView condition = ViewBindings.findChildViewById(view, R.id.condition);
        if (condition != null) {
            missingId = R.id.diastolic;
            TextView diastolic = ViewBindings.findChildViewById(view, R.id.diastolic);
            if (diastolic != null) {
                missingId = R.id.pulse;
                TextView pulse = ViewBindings.findChildViewById(view, R.id.pulse);
                if (pulse != null) {
                    missingId = R.id.systolic;
                    TextView systolic = ViewBindings.findChildViewById(view, R.id.systolic);
                    if (systolic != null) {
                        missingId = R.id.textView15;
                        LinearLayout textView15 = ViewBindings.findChildViewById(view, R.id.textView15);
                        if (textView15 != null) {
                            missingId = R.id.textView16;
                            LinearLayout textView16 = ViewBindings.findChildViewById(view, R.id.textView16);
                            if (textView16 != null) {
                                missingId = R.id.textView17;
                                LinearLayout textView17 = ViewBindings.findChildViewById(view, R.id.textView17);
                                if (textView17 != null) {
                                    missingId = R.id.timeAndBPM;
                                    TextView timeAndBPM = ViewBindings.findChildViewById(view, R.id.timeAndBPM);
                                    if (timeAndBPM != null) {
                                        // Reached only when all eight lookups succeeded; the root
                                        // is cast to ConstraintLayout, so a layout with another
                                        // root type throws ClassCastException here.
                                        ItemViewBpmBinding binding = new ItemViewBpmBinding((ConstraintLayout) view,
                                                condition, diastolic, pulse, systolic, textView15, textView16,
                                                textView17, timeAndBPM);
                                        return new RecordViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null branch falls through to here with missingId holding the first absent view,
        // whose resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount(), so it is a valid index
        // into recordBpmList.
        BpmRecord recordBpm = recordBpmList.get(position);
        // The cast holds because onCreateViewHolder returns only RecordViewHolder.
        ItemViewBpmBinding binding = ((RecordViewHolder) holder).binding;
        // The initial value is overwritten by whichever branch below runs.
        String category = "";
        ((TextView) binding.systolic).setText("Sys: " + recordBpm.systolic);
        ((TextView) binding.diastolic).setText("Dias: " + recordBpm.diastolic);
        ((TextView) binding.pulse).setText("Pulse: " + recordBpm.pulse);
        ((TextView) binding.timeAndBPM).setText(
                recordBpm.day + " "
                        + recordBpm.year + ", "
                        + recordBpm.hour + ":"
                        + recordBpm.minutes + ", "
                        + recordBpm.pulse+ " "
                        + context.getResources().getString(R.string.bpm));

        // Hypertensive is checked first: diastolic above 90 or systolic above 140, so 150/80 is
        // Hypertensive. Otherwise Normal needs diastolic at least 60 and systolic at least 90, so
        // 120/80 and the boundary 140/90 are both Normal. Anything else, such as 85/55 or 120/55,
        // is Hypotensive.
        if(recordBpm.diastolic > 90 || recordBpm.systolic > 140){
            category = "Hypertensive";
        } else if(recordBpm.diastolic >= 60 && recordBpm.systolic >= 90){
            category = "Normal";
        } else {
            category = "Hypotensive";
        }

        ((TextView) binding.condition).setText(category);

        // A new listener is built on each bind, so a click carries the record currently shown and
        // a recycled row drops the listener for its old record.
        holder.itemView.setOnClickListener(new RecordClickListener(itemClickListenerBpm, recordBpm));
    }

    @Override
    public int getItemCount() {
        return recordBpmList.size();
    }

    /**
     * Keeps the binding so that onBindViewHolder can reach the row's views without further
     * lookups; the item view given to the superclass is the binding's root.
     */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewBpmBinding binding;

        public RecordViewHolder(ItemViewBpmBinding params) {
            super((ConstraintLayout) params.root);
            this.binding = params;
        }
    }
}
