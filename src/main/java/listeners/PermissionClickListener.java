package listeners;

import android.view.View;
import android.widget.Toast;

import com.renbebex.blood.pressure.bmi.BPM.RecordsFragment;

/**
 * One click handler shared by several screens. Type 2 deletes every blood-pressure record; the
 * records screen's observer then shows the empty list.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public PermissionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        RecordsFragment fragment = (RecordsFragment) this.target;
        fragment.recordViewModel.deleteAll();
        fragment.labels.clear();
        fragment.chartEntries.clear();
        fragment.binding.recordBarChart.invalidate();
        Toast.makeText(fragment.requireContext(), "Deleted Successfully", Toast.LENGTH_SHORT).show();
    }
}
