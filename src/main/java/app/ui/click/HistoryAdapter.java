/*
 * RecyclerView adapter over a list of Measurement. onCreateViewHolder inflates history_item, and
 * Row finds its three text views once. onBindViewHolder fills them for a position and attaches a
 * ResultClickListener carrying that position.
 */
package app.ui.click;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbebex.blood.pressure.bmi.R;

import java.util.List;

import app.model.Measurement;

/**
 * The saved readings, one row each: bpm, state and date. A click opens the reading.
 */
public final class HistoryAdapter extends ResultsHolderBase<HistoryAdapter.Row> {
    public final List<Measurement> records;

    public HistoryAdapter(List<Measurement> records, Callback callback) {
        // Keeps the caller's list itself, so edits show once the adapter is notified.
        this.records = records;
        this.callback = callback;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        Measurement record = records.get(position);
        row.bpm.setText(String.valueOf(record.bpm));
        // Quality 1 reads as active; any other value, including the default 0, reads as normal.
        row.state.setText(record.quality == 1 ? R.string.state_active : R.string.state_normal);
        // time is in milliseconds and is formatted in the device's time zone on a 24-hour clock.
        row.date.setText(DateFormat.format("dd MMM yyyy, HH:mm", record.time));
        // The position is fixed at bind time and is set again each time the row is reused.
        row.itemView.setOnClickListener(new ResultClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView bpm;
        public final TextView state;
        public final TextView date;

        public Row(View view) {
            super(view);
            bpm = view.findViewById(R.id.bpm);
            state = view.findViewById(R.id.state);
            date = view.findViewById(R.id.date);
        }
    }
}
