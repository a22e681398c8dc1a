/*
 * Edit screen for one sugar record: fills three text inputs from the passed record and hands save,
 * delete and back to shared listeners built on this activity. Those listeners can reach the
 * binding, view model and record through the public fields, so all three are set before the
 * buttons are wired.
 */
package com.renbebex.blood.pressure.bmi.Adapters;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.click.RecordClickListener;
import app.ui.click.SugarClickListener;
import app.ui.click.ToolbarClickListener;
import bindings.SugarEditBinding;

import com.renbebex.blood.pressure.bmi.Sugar.RecordDatabase;
import com.renbebex.blood.pressure.bmi.Sugar.SugarRepository;

import sugar.RecordViewModel;
import sugar.RecordViewModelFactory;
import sugar.SugarRecord;

/** The edit screen of one sugar record, given as the "record" extra: save, delete or go back. */
public final class UpdateSugarActivity extends AppCompatActivity {
    public SugarEditBinding binding;
    public SugarRecord sugarRecord;
    public RecordViewModel recordViewModelSugar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SugarEditBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The repository comes from SugarRepository's factory around the DAO of the sugar
        // database.
        SugarRepository repository = SugarRepository.factory.getInstance(RecordDatabase.getDatabase(this).getRecordDao());
        // ViewModelProvider keeps one RecordViewModel across rotation; the factory only builds the
        // first.
        recordViewModelSugar = new ViewModelProvider(this, new RecordViewModelFactory(repository)).get(RecordViewModel.class);
        // Null when the extra is missing; the inputs then keep their empty layout state.
        sugarRecord = getIntent().getParcelableExtra("record");
        if (sugarRecord != null) {
            binding.valueInput.setText(sugarRecord.bsugarSpinneritem);
            binding.conditionInput.setText(sugarRecord.condSpinner);
            binding.ageInput.setText(sugarRecord.ageSpinner);
        }
        // Save goes to ToolbarClickListener, delete to SugarClickListener and back to
        // RecordClickListener, each with type 0; RecordListActivityBmi uses the same classes with
        // type 1 for different buttons.
        binding.saveButton.setOnClickListener(new ToolbarClickListener(this, 0));
        binding.deleteButton.setOnClickListener(new SugarClickListener(this, 0));
        binding.backButton.setOnClickListener(new RecordClickListener(this, 0));
    }
}
