/*
 * Edit screen for one blood-pressure reading: fills three number inputs from the passed record,
 * then either writes a copy with the new numbers through the view model or, after confirmation,
 * deletes the record in a coroutine. Both actions use the record read in onCreate; without one,
 * they do nothing.
 */
package com.renbebex.blood.pressure.bmi.Adapters

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bpm.BpmRecord
import app.bpm.RecordViewModel
import app.bpm.RecordViewModelFactory
import app.ui.click.DeleteRecordCoroutine
import app.coroutines.CoroutineLauncher
import com.renbebex.blood.pressure.bmi.BPM.RecordDatabase2
import com.renbebex.blood.pressure.bmi.R

/** The edit screen of one blood-pressure reading, given as the "record" extra: save or delete it. */
class UpdateActivityForBp : AppCompatActivity() {
    lateinit var recordViewModelBp: RecordViewModel
    var record: BpmRecord? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_bp)
        // The DAO comes from the database's shared instance, so every screen works on the same
        // data.
        val dao = RecordDatabase2.getInstance(application).recordDao()
        // ViewModelProvider keeps one RecordViewModel for this activity across rotation; the
        // factory is only used when none exists yet.
        recordViewModelBp = ViewModelProvider(this, RecordViewModelFactory(dao))[RecordViewModel::class.java]
        // Null when the extra is missing; the inputs then stay empty and both buttons ignore
        // clicks.
        record = intent.getSerializableExtra("record") as BpmRecord?
        val systolic = findViewById<EditText>(R.id.systolicInput)
        val diastolic = findViewById<EditText>(R.id.diastolicInput)
        val pulse = findViewById<EditText>(R.id.pulseInput)
        record?.let {
            systolic.setText(it.systolic.toString())
            diastolic.setText(it.diastolic.toString())
            pulse.setText(it.pulse.toString())
        }
        findViewById<android.view.View>(R.id.toolbar_back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.saveButton).setOnClickListener {
            // No record, no save: the click just returns.
            val rec = record ?: return@setOnClickListener
            // toIntOrNull yields null for empty text, non-digits or values beyond Int range, e.g.
            // "" or "12a".
            val sys = systolic.text.toString().toIntOrNull()
            val dia = diastolic.text.toString().toIntOrNull()
            val pul = pulse.text.toString().toIntOrNull()
            // If any input fails to parse nothing is saved and the screen stays open, with no
            // message shown.
            if (sys != null && dia != null && pul != null) {
                // copy keeps the record's id and other fields, so the update hits the same row
                // with only the three numbers replaced.
                recordViewModelBp.update(rec.copy(systolic = sys, diastolic = dia, pulse = pul))
                finish()
            }
        }
        findViewById<android.view.View>(R.id.deleteButton).setOnClickListener {
            // Delete without a record does nothing, not even the dialog.
            val rec = record ?: return@setOnClickListener
            AlertDialog.Builder(this)
                .setTitle("Delete Record")
                .setMessage("Are you sure you want to delete this record?")
                .setPositiveButton("Yes") { _, _ ->
                    CoroutineLauncher.launch(lifecycleScope, null, 0, DeleteRecordCoroutine(this, rec, null), 3)
                }
                .setNegativeButton("No", null)
                .show()
        }
    }
}
