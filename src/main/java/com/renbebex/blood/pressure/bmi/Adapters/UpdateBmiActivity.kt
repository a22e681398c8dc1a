/*
 * Edit screen for one BMI record: shows its weight and height from the intent extra and wires
 * save, delete and back to shared click listeners. The listeners receive this activity, through
 * which they can reach the binding, the view model and priroLor, so all three must be set before
 * any click arrives.
 */
package com.renbebex.blood.pressure.bmi.Adapters

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.binding.UpdateBmiBinding
import app.ui.click.BmiClickListener
import app.ui.click.DispatchingClickListener
import app.ui.click.NavigationClickListener
import bmi.BmiViewModelFactory
import com.renbebex.blood.pressure.bmi.BMI.RecordDatabase
import prirolor.BmiViewModel
import prirolor.PriroLor
import repository.BmiRepository

/** The edit screen of one BMI record, given as the "record" extra: save its weight and height, or delete it. */
class UpdateBmiActivity : AppCompatActivity() {
    lateinit var binding: UpdateBmiBinding
    lateinit var recordViewModelForBmi: BmiViewModel
    @JvmField var priroLor: PriroLor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpdateBmiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A new repository is made each time, but it wraps the DAO of the single shared database.
        val repository = BmiRepository(RecordDatabase.getDatabase(application).getRecordDao())
        // The view model survives rotation; the factory is consulted only when none exists yet.
        recordViewModelForBmi = ViewModelProvider(this, BmiViewModelFactory(repository))[BmiViewModel::class.java]
        // Null when the extra is missing, leaving both inputs empty.
        priroLor = intent.getSerializableExtra("record") as PriroLor?
        priroLor?.let {
            binding.weightInput.setText(it.weight.toString())
            // Height shows as a whole number because toInt truncates, e.g. 172.8 becomes "172";
            // weight keeps its decimal form, e.g. 70.0 shows as "70.0".
            binding.heightInput.setText(it.height.toInt().toString())
        }
        // Type 0 picks this screen's branch in each shared listener; RecordListActivityBmi uses
        // the same classes with type 1 for other buttons.
        binding.saveButton.setOnClickListener(BmiClickListener(this, 0))
        binding.deleteButton.setOnClickListener(DispatchingClickListener(this, 0))
        binding.backButton.setOnClickListener(NavigationClickListener(this, 0))
    }
}
