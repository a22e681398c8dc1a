/*
 * onClick branches on type: 0 treats target as a Main_Activity, and any other value treats it as a
 * RecordsFragment. The settings branch returns early, so the delete code never runs for it.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;
import com.renbebex.blood.pressure.bmi.BPM.RecordsFragment;

/**
 * One click handler shared by several screens. Type 0, "yes" on the main screen's notification
 * sheet: closes it and opens this app's settings page, where notifications can be allowed. Type 2
 * deletes every blood-pressure record; the records screen's observer then shows the empty list.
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
        if (this.type == 0) {
            Main_Activity activity = (Main_Activity) this.target;
            // Dismissed before leaving, so the sheet is not still open when the user comes back.
            activity.permissionDialog.dismiss();
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data URI has to name this app's package, or the settings page cannot tell which
            // app to show.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            return;
        }
        // Every type other than 0 reaches this point, so the target must be a RecordsFragment or
        // this cast throws.
        RecordsFragment fragment = (RecordsFragment) this.target;
        fragment.recordViewModel.deleteAll();
        // labels and chartEntries are fragment-side lists that deleteAll does not touch, so they
        // are emptied here, and the chart is then invalidated so it redraws.
        fragment.labels.clear();
        fragment.chartEntries.clear();
        fragment.binding.recordBarChart.invalidate();
        Toast.makeText(fragment.requireContext(), "Deleted Successfully", Toast.LENGTH_SHORT).show();
    }
}
