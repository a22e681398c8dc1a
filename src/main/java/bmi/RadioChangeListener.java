/*
 * Responds to changes in the height unit radio group by recording the unit on the BMI screen and
 * showing only the inputs for that unit. Unit and visibility change together on every check, so
 * the stored unit always matches the visible fields.
 */
package bmi;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renbebex.blood.pressure.bmi.BMI.WaightAndBmi;

/** Switches the BMI screen's height inputs between centimetres and feet plus inches. */
public final class RadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioButton inchesButton;
    public final WaightAndBmi activity;

    public RadioChangeListener(RadioButton inchesButton, WaightAndBmi activity) {
        this.inchesButton = inchesButton;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the inches button counts as centimetres, including -1, which
        // RadioGroup reports when the check is cleared.
        boolean inches = checkedId == this.inchesButton.getId();
        // Unit code 1 stands for feet plus inches and 0 for centimetres.
        this.activity.setHeightUnit(inches ? 1 : 0);
        // GONE rather than INVISIBLE, so the hidden inputs take no space and the visible ones
        // close up.
        this.activity.heightInput.setVisibility(inches ? View.GONE : View.VISIBLE);
        this.activity.heightFeetInput.setVisibility(inches ? View.VISIBLE : View.GONE);
        this.activity.heightInchesInput.setVisibility(inches ? View.VISIBLE : View.GONE);
    }
}
