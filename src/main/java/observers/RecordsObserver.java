/*
 * Copies each emitted blood-pressure list into the fragment's allRecords, creates the row adapter
 * on the first emission only, then has the fragment show the records. Tapping a row starts the
 * edit activity with that record as an extra.
 */
package observers;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.bpm.BpmRecord;
import app.bpm.RecordAdapter;

import com.renbebex.blood.pressure.bmi.Adapters.UpdateActivityForBp;
import com.renbebex.blood.pressure.bmi.BPM.RecordsFragment;

import java.util.List;

/**
 * Shows the blood-pressure records each time they change (type 2); a tapped row opens its edit
 * screen.
 */
public final class RecordsObserver implements Observer<List<BpmRecord>> {
    public final Object target;
    public final int type;

    public RecordsObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(List<BpmRecord> records) {
        final RecordsFragment fragment = (RecordsFragment) this.target;
        // Refills the existing list instead of replacing it, so code holding allRecords, such as
        // the chart click handler, sees the new rows.
        fragment.allRecords.clear();
        fragment.allRecords.addAll(records);
        // Later emissions reuse the adapter created here.
        if (fragment.recordRvAdapter == null) {
            fragment.recordRvAdapter = new RecordAdapter(null, fragment.requireContext(), record -> {
                Intent intent = new Intent(fragment.requireContext(), UpdateActivityForBp.class);
                intent.putExtra("record", record);
                fragment.startActivity(intent);
            });
        }
        fragment.showRecords();
    }
}
