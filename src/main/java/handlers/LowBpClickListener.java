/*
 * On click, casts target to FactsFragment and calls showDetail with the low blood pressure text
 * and the lowbp image.
 */
package handlers;

import android.view.View;

import app.ui.FactsFragment;
import com.renbebex.blood.pressure.bmi.R;

/**
 * Click handler of the low blood pressure row on the info screen (type 1, target a FactsFragment): opens its detail.
 */
public final class LowBpClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public LowBpClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Throws ClassCastException if target is not a FactsFragment.
        FactsFragment fragment = (FactsFragment) this.target;
        // The string is resolved from resources at click time, so it follows the current locale.
        fragment.showDetail(fragment.getString(R.string.low_bp_detail), R.drawable.lowbp);
    }
}
