/*
 * Inflates the BMI record list layout and looks up its views by id once, keeping them as final
 * fields. The private constructor means inflate is the only way in, so every instance owns a
 * freshly inflated view tree.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbebex.blood.pressure.bmi.R;

/** View binding of activity_record_list_bmi (RecordListActivityBmi). */
public final class RecordListBinding {
    public final View root;
    public final LinearLayout optionsPanel;
    public final View optionsOverlay;
    public final RecyclerView records;
    public final ImageView backButton;
    public final TextView optionsButton;
    public final TextView addButton;

    private RecordListBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout has no view with that id, so a renamed id
        // leaves the matching field null rather than failing here.
        optionsPanel = root.findViewById(R.id.optionsPanel);
        optionsOverlay = root.findViewById(R.id.optionsOverlay);
        // The field name and the layout id differ: records is the view with id bmiRecords, and
        // backButton below is toolbar_back.
        records = root.findViewById(R.id.bmiRecords);
        backButton = root.findViewById(R.id.toolbar_back);
        optionsButton = root.findViewById(R.id.optionsButton);
        addButton = root.findViewById(R.id.addButton);
    }

    public static RecordListBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the returned tree is unattached; the caller attaches it, as
        // RecordListActivityBmi does through setContentView.
        return new RecordListBinding(inflater.inflate(R.layout.activity_record_list_bmi, null, false));
    }
}
