/*
 * Click handler built around a SplashScreen held as Object; any other target fails with
 * ClassCastException on click.
 */
package app.ui.click;

import android.view.View;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;
import com.renbebex.blood.pressure.bmi.SplashScreen;

/**
 * The splash screen's Continue button: opens the main screen.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ContinueClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        ((SplashScreen) this.target).navigateTo(new Main_Activity());
    }
}
