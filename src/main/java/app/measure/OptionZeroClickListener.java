package app.measure;

import android.view.View;

import com.google.android.material.bottomsheet.a_2;

public final class OptionZeroClickListener implements View.OnClickListener {

    public final a_2 sheet;
    public final MeasureFragment fragment;
    public final int option;

    public OptionZeroClickListener(MeasureFragment fragment, a_2 sheet, int option) {

        this.fragment = fragment;
        this.sheet = sheet;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {

        // Dismisses first, then saves with 0 as the second argument. OptionOneClickListener passes
        // 1 in that place.
        sheet.dismiss();
        fragment.saveResult(option, 0);
    }
}
