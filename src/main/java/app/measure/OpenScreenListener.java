/*
 * Click listener that opens the measuring screen's tutorial on the fragment it holds.
 */
package app.measure;

import android.view.View;

public final class OpenScreenListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {

        fragment.showTutorial();
    }

    public final MeasureFragment fragment;

    public OpenScreenListener(MeasureFragment fragment) {
        this.fragment = fragment;
    }
}
