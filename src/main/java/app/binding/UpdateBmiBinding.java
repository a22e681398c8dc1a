/*
 * Inflates the BMI edit screen's layout and looks up its weight and height fields, its save and
 * delete buttons and its back arrow once, so the activity reads them as plain fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbebex.blood.pressure.bmi.R;

/** View binding of activity_update_bmi (UpdateBmiActivity). */
public final class UpdateBmiBinding {
    public final View root;
    public final EditText weightInput;
    public final EditText heightInput;
    public final TextView saveButton;
    public final TextView deleteButton;
    public final ImageView backButton;

    private UpdateBmiBinding(View root) {
        this.root = root;
        weightInput = root.findViewById(R.id.weightInput);
        heightInput = root.findViewById(R.id.heightInput);
        saveButton = root.findViewById(R.id.saveButton);
        deleteButton = root.findViewById(R.id.deleteButton);
        backButton = root.findViewById(R.id.toolbar_back);
    }

    public static UpdateBmiBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller has to put root on screen
        // itself, for example with setContentView.
        return new UpdateBmiBinding(inflater.inflate(R.layout.activity_update_bmi, null, false));
    }
}
