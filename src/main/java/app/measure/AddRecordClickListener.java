/*
 * Handles a click by asking the shared Main_Activity instance to show its home screen.
 */
package app.measure;

import android.view.View;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;

public final class AddRecordClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		Main_Activity.instance.showHomeScreen();
	}
}
