/*
 * Lists saved BMI records from the view model's LiveData and opens the edit screen for a tapped
 * row. Every list the LiveData emits goes to the adapter, which diffs it, so changes saved on the
 * edit screen reappear here without a reload.
 */
package com.renbebex.blood.pressure.bmi.BMI

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.BmiClickListener
import app.ui.click.RecordClickListener
import app.ui.click.ToolbarClickListener
import bindings.RecordListBinding
import bmi.BmiViewModelFactory
import com.renbebex.blood.pressure.bmi.Adapters.UpdateBmiActivity
import prirolor.BmiViewModel
import repository.BmiRepository

/** The saved BMI records; a tapped row opens its edit screen, the options panel adds a new one. */
class RecordListActivityBmi : AppCompatActivity() {
    lateinit var binding: RecordListBinding
    lateinit var recordViewModelForBmi: BmiViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecordListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A fresh repository wraps the DAO of the single shared database.
        val repository = BmiRepository(RecordDatabase.getDatabase(application).getRecordDao())
        // ViewModelProvider keeps the view model across rotation; the factory only builds the
        // first.
        recordViewModelForBmi = ViewModelProvider(this, BmiViewModelFactory(repository))[BmiViewModel::class.java]
        val adapter = BmiRecordAdapter { record ->
            startActivity(Intent(this, UpdateBmiActivity::class.java).putExtra("record", record))
        }
        binding.records.layoutManager = LinearLayoutManager(this)
        binding.records.adapter = adapter
        // Observing with this activity as owner delivers lists only while it is started and drops
        // the observer when it is destroyed.
        recordViewModelForBmi.recordsLiveData.observe(this) { adapter.submitList(it) }
        // Options, back and add use shared listeners with type 1, which picks this screen's branch
        // in each.
        binding.optionsButton.setOnClickListener(RecordClickListener(this, 1))
        binding.backButton.setOnClickListener(BmiClickListener(this, 1))
        binding.addButton.setOnClickListener(ToolbarClickListener(this, 1))
        // Hiding the overlay too means it stops covering the list and catching its touches.
        binding.optionsOverlay.setOnClickListener {
            binding.optionsPanel.visibility = View.GONE
            binding.optionsOverlay.visibility = View.GONE
        }
    }
}
