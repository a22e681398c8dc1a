/*
 * Each click casts target to FactsFragment, resolves the control text from resources and passes
 * it, with the trycontrol image, to showDetail.
 */
package handlers;

import android.view.View;

import app.ui.FactsFragment;
import com.renbebex.blood.pressure.bmi.R;

/**
 * Click handler of the row on controlling blood pressure on the info screen (type 1, target a FactsFragment): opens its detail.
 */
public final class ResultsHolderBase implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ResultsHolderBase(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // A target of any other type throws ClassCastException here.
        FactsFragment fragment = (FactsFragment) this.target;
        fragment.showDetail(fragment.getString(R.string.control_bp_detail), R.drawable.trycontrol);
    }
}
