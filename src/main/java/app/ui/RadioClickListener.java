package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

/**
 * Handles a tap directly on a row's radio button with the same steps as a tap on the card. It
 * moves the adapter's selection to this holder's current position, rebinds the previous and new
 * rows, and reports the country code and position through onLanguageSelected.
 */
public final class RadioClickListener implements View.OnClickListener {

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
        // The old position is saved first so that both the row losing its check and the row
        // gaining it get rebound; with 0 selected and row 3 tapped, rows 0 and 3 refresh.
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = holder.getBindingAdapterPosition();
        adapter.d(previousPosition);
        adapter.d(adapter.selectedPosition);
        adapter.onLanguageSelected.invoke(languageModel.countryCode, holder.getBindingAdapterPosition());
    }

    public RadioClickListener(LanguageAdapter adapter, LanguageAdapter.LanguageViewHolder holder, LanguageModel languageModel) {
        this.adapter = adapter;
        this.holder = holder;
        this.languageModel = languageModel;
    }
}
