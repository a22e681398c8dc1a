/*
 * Handles a click by finishing the activity held in the shared Main_Activity.instance field.
 */
package app.measure;

import android.view.View;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;

public final class CloseActivityClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		Main_Activity.instance.finish();
	}
}
