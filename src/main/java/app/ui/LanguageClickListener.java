package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

/**
 * Handles a tap on a language row's card. It moves the adapter's selection to this holder's
 * current position, rebinds the old and new rows so their radio buttons update, then reports the
 * row's country code and position.
 */
public final class LanguageClickListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final LanguageAdapter.LanguageViewHolder holder;
    public final LanguageModel languageModel;

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        LanguageModel languageModel = this.languageModel;
        NullChecks.checkParameter(adapter, "this$0");
        NullChecks.checkParameter(holder, "this$1");
        NullChecks.checkParameter(languageModel, "$languageModel");
        // If row 2 was selected and row 5 is tapped, selectedPosition becomes 5, and rows 2 and 5
        // are rebound, unchecking 2 and checking 5.
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = holder.getBindingAdapterPosition();
        adapter.d(previousPosition);
        adapter.d(adapter.selectedPosition);
        // Reports the position at the time of the tap, not the position when the row was bound.
        adapter.onLanguageSelected.invoke(languageModel.countryCode, holder.getBindingAdapterPosition());
    }

    public LanguageClickListener(LanguageAdapter adapter, LanguageAdapter.LanguageViewHolder holder, LanguageModel languageModel) {
        this.adapter = adapter;
        this.holder = holder;
        this.languageModel = languageModel;
    }
}
