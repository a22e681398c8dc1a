/*
 * Holds a list of sugar records and an item-click listener for a RecyclerView. getItemCount
 * reports the list's size, and onBindViewHolder looks up the record at the given position before
 * it stops.
 */
package app.ui.click;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import sugar.SugarRecord;

public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable; getItemCount reads its current size on every call.
     */
    public List<SugarRecord> items;
    public OnItemClickListener listener;

    /**
     * Declares no methods.
     */
    public interface OnItemClickListener {
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        protected ViewHolder() {
            super((View) null);
        }
    }

    public RecordAdapter(List<SugarRecord> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position must lie between 0 and size minus 1, or List.get throws
        // IndexOutOfBoundsException.
        SugarRecord item = this.items.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null element throws NullPointerException here.
        Objects.requireNonNull(item);
        // Binding is not supported by this adapter.
        throw null;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
