/*
 * Click listener that closes the bottom sheet dialog it was built with.
 */
package app.measure;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissSheetListener implements View.OnClickListener {

    public final BottomSheetDialog sheet;

    public DismissSheetListener(BottomSheetDialog sheet) {

        this.sheet = sheet;
    }
    @Override
    public final void onClick(View v) {

        sheet.dismiss();

    }
}
