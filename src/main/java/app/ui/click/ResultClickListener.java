/*
 * Opens the results screen for a clicked history row. The callback held by the owning holder is
 * cast to HistoryAdapterCallback, and its fragment launches Results_Activity with the row position
 * in the "pos" extra.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import app.measure.HistoryAdapterCallback;

import com.renbebex.blood.pressure.bmi.Activity.Results_Activity;

public final class ResultClickListener implements View.OnClickListener {
    public final ResultsHolderBase owner;
    public final int position;

    public ResultClickListener(ResultsHolderBase owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ResultsHolderBase.Callback callback = this.owner.callback;
        // Without a callback, the click is ignored.
        if (callback != null) {
            Integer num = (Integer) this.position;
            // Any other callback implementation fails this cast with ClassCastException.
            HistoryAdapterCallback historyAdapterCallback = (HistoryAdapterCallback) callback;
            Intent intent = new Intent(historyAdapterCallback.fragment.getContext(), (Class<?>) Results_Activity.class);
            intent.putExtra("pos", num.intValue());
            historyAdapterCallback.fragment.launchActivity(intent);
        }
    }
}
