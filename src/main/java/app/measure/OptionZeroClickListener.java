/*
 * Click listener for a bottom-sheet choice: it closes the sheet and saves the held option with
 * second argument 0.
 */
package app.measure;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class OptionZeroClickListener implements View.OnClickListener {

    public final BottomSheetDialog sheet;
    public final MeasureFragment fragment;
    public final int option;

    public OptionZeroClickListener(MeasureFragment fragment, BottomSheetDialog sheet, int option) {

        this.fragment = fragment;
        this.sheet = sheet;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {

        // The sheet is dismissed first, then the result is saved.
        sheet.dismiss();
        fragment.saveResult(option, 0);
    }
}
