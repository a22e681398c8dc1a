package app.measure;

import android.view.View;

import com.google.android.material.bottomsheet.a_2;

public final class OptionOneClickListener implements View.OnClickListener {

    public final a_2 sheet;
    public final MeasureFragment fragment;
    public final int option;

    public OptionOneClickListener(MeasureFragment fragment, a_2 sheet, int option) {
        this.fragment = fragment;
        this.sheet = sheet;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {

        // Dismisses first, then saves with 1 as the second argument. OptionZeroClickListener
        // passes 0 in that place.
        sheet.dismiss();
        fragment.saveResult(option, 1);
    }
}
