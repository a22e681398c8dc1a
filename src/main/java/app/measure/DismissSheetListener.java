package app.measure;

import android.view.View;

import com.google.android.material.bottomsheet.a_2;

/**
 * Closes the given sheet on click and does nothing else.
 */
public final class DismissSheetListener implements View.OnClickListener {

    public final a_2 sheet;

    public DismissSheetListener(a_2 sheet) {

        this.sheet = sheet;
    }
    @Override
    public final void onClick(View v) {

        sheet.dismiss();

    }
}
