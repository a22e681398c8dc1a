/*
 * Click listener for a bottom-sheet choice: it closes the sheet and saves the held option with
 * second argument 1.
 */
package app.measure;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OptionOneClickListener implements View.OnClickListener {

    public final BottomSheetDialog sheet;
    public final MeasureFragment fragment;
    public final int option;

    public OptionOneClickListener(MeasureFragment fragment, BottomSheetDialog sheet, int option) {
        this.fragment = fragment;
        this.sheet = sheet;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {

        // The sheet is dismissed before saving, so it closes even if saving changes the screen.
        sheet.dismiss();
        fragment.saveResult(option, 1);
    }
}
