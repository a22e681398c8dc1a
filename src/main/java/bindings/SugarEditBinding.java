/*
 * Inflates the sugar edit layout and finds its inputs and buttons by id once. The private
 * constructor forces creation through inflate, so each binding gets its own view tree, which
 * UpdateSugarActivity then passes to setContentView.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbebex.blood.pressure.bmi.R;

/** View binding of activity_update_sugar (UpdateSugarActivity). */
public final class SugarEditBinding {
    public final View root;
    public final EditText valueInput;
    public final EditText conditionInput;
    public final EditText ageInput;
    public final TextView saveButton;
    public final TextView deleteButton;
    public final ImageView backButton;

    private SugarEditBinding(View root) {
        this.root = root;
        // Each lookup yields null if the layout lacks that id; the screen then fails only when it
        // touches the field.
        valueInput = root.findViewById(R.id.valueInput);
        conditionInput = root.findViewById(R.id.conditionInput);
        ageInput = root.findViewById(R.id.ageInput);
        saveButton = root.findViewById(R.id.saveButton);
        deleteButton = root.findViewById(R.id.deleteButton);
        // The back arrow is looked up under the shared id toolbar_back, the same id
        // RecordListBinding uses.
        backButton = root.findViewById(R.id.toolbar_back);
    }

    public static SugarEditBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and unattached, so the view only appears once the activity
        // sets it as content.
        return new SugarEditBinding(inflater.inflate(R.layout.activity_update_sugar, null, false));
    }
}
