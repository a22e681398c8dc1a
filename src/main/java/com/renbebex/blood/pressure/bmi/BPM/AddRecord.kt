/*
 * An activity where the user picks systolic, diastolic and pulse values from numeric spinners and
 * slides a control to store them as a BpmRecord. onCreate fills the spinners, records the current
 * date and time into string fields, and gets a RecordViewModel built over the RecordDatabase2 DAO.
 * Each systolic or diastolic selection passes both held values to updateStatus, which picks a
 * category, moves the indicator arrow through positionPointer and sets the label through
 * showStatus. Completing the slide calls saveRecord, which inserts the record from the ViewModel's
 * scope and then opens ViewBpmManualActivity in place of this screen.
 */
package com.renbebex.blood.pressure.bmi.BPM

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renbebex.blood.pressure.bmi.Activity.Main_Activity
import com.renbebex.blood.pressure.bmi.R
import com.renbebex.blood.pressure.bmi.databinding.ActivityAddEditRecordBinding
import com.ncorti.slidetoact.SlideToActView
import app.bpm.BpmRecord
import app.bpm.RecordViewModel
import app.bpm.RecordViewModelFactory
import app.ui.click.RecordClickListener
import app.ui.click.SugarClickListener
import app.ui.click.ToolbarClickListener
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddRecord : AppCompatActivity() {

    // Declare UI elements
    private lateinit var systolicSpinner: Spinner
    private lateinit var diastolicSpinner: Spinner
    private lateinit var pulseSpinner: Spinner


    // Binding
    private lateinit var binding: ActivityAddEditRecordBinding
    private lateinit var saveSlider: SlideToActView
    private lateinit var  pointerImage:ImageView
    private lateinit var layoutParams : RelativeLayout.LayoutParams
    /**
     * Filled only by refreshRecords, which also clears refreshRequested; this class never sets
     * refreshRequested to true.
     */
    @JvmField var records = arrayListOf<BpmRecord>()
    @JvmField var refreshRequested = false
    private lateinit var recordViewModel: RecordViewModel
    /**
     * These stay 0 until their spinner's listener runs, and a 0 fails updateStatus's outer test,
     * so it reports Hypotension.
     */
    private var systolic: Int = 0
    private var diastolic: Int = 0
    private var pulse: Int = 0
    /**
     * Set once in onCreate, so a record saved later still carries the time the screen opened.
     */
    private var year = ""
    private var date = ""
    private var hour = ""
    private var minute = ""
    /**
     * Only the systolic and diastolic listeners set this; a pulse selection alone leaves it false
     * and saveRecord does nothing.
     */
    private var readyToSave = false



    /**
     * Called when the slider completes. If no systolic or diastolic value has been selected yet,
     * it returns without saving or navigating.
     */
    private fun saveRecord() {
        // Date.toString() taken at save time, unlike the date fields captured in onCreate.
        val timestamp = Calendar.getInstance().time.toString()

        if (readyToSave) {
            // Save the record to the database
            val record = BpmRecord(
                id = 0,
                systolic = systolic,
                diastolic = diastolic,
                pulse = pulse,
                year = year,
                date = date,
                hour = hour,
                minute = minute,
                timestamp = timestamp
            )

            // Insert record into the database using ViewModel
            Log.d(recordViewModel.logTag, "In add record")
            // The insert runs as a coroutine in the ViewModel's scope, so startActivity and finish
            // below run without waiting for it.
            recordViewModel.viewModelScope.launch {
                recordViewModel.insertRecord(record)
            }

            // Navigate to ViewBpmManualActivity
            val intent = Intent(this, ViewBpmManualActivity::class.java)
            startActivity(intent)

            finish() // Close AddRecord so it doesn't stay in the backstack
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pointerImage = findViewById(R.id.indicatorArrow)
        layoutParams = pointerImage.layoutParams as RelativeLayout.LayoutParams


        val bloodPressureLayout = findViewById<RelativeLayout>(R.id.diastolicSpinnerContainer)


        // in onCreate after setContentView
        val sys_text = findViewById<TextView>(R.id.text1)
        val dia_text = findViewById<TextView>(R.id.text2)
        val pulse_text = findViewById<TextView>(R.id.text3)
        systolicSpinner = findViewById(R.id.systolicSpinner)
        diastolicSpinner = findViewById(R.id.diastolicSpinner)
        pulseSpinner = findViewById(R.id.pulseSpinner)

        // Generate values for dropdowns
        val pulseValues = (8..299).map { it.toString() }
        // Each list holds 292 strings from "8" to "299", so the item at index i is the number i +
        // 8.
        val systolicValues = (8..299).map { it.toString() }
        val diastolicValues = (8..299).map { it.toString() }

        val systolicAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            systolicValues
        )
        val diastolicAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            diastolicValues
        )
        val pulseAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            pulseValues
        )

        systolicAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        diastolicAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        pulseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        systolicSpinner.adapter = systolicAdapter
        diastolicSpinner.adapter = diastolicAdapter
        pulseSpinner.adapter = pulseAdapter

        // indexOf("12") returns 4 because the lists start at "8". Pulse gets no default and starts
        // at index 0, which is "8".
        systolicSpinner.setSelection(systolicValues.indexOf("12")) // Set default
        diastolicSpinner.setSelection(diastolicValues.indexOf("12")) // Set default

        // A spinner keeps one listener, so the binding-based listeners assigned further down
        // replace these no-op ones.
        systolicSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        diastolicSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }



        findViewById<ImageView>(R.id.note_edit).setOnClickListener(SugarClickListener(this, 1))
        // Save slider
        saveSlider = findViewById(R.id.saverecordbpm)
        // Completing the slide is the only path to saveRecord.
        saveSlider.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                saveRecord()
            }
        }

        // Only shows a toast; the held values and readyToSave are left unchanged.
        saveSlider.onSlideUserFailedListener =
            object : SlideToActView.OnSlideUserFailedListener {
                override fun onSlideFailed(view: SlideToActView, isOutside: Boolean) {
                    Toast.makeText(applicationContext, "Slide failed", Toast.LENGTH_SHORT).show()
                }
            }


        // Populate Gender Spinner
        val genders = arrayOf("Male", "Female")
        val genderAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, genders)
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.genderSpinner.adapter = genderAdapter

        // Populate Age Spinner (ages from 1 to 100)
        val ages = (1..100).map { it.toString() }.toTypedArray()
        // The entry at index i is the age i + 1. saveRecord does not put the gender or age
        // selection into the record.
        val ageAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, ages)
        ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.ageSpinner.adapter = ageAdapter



        // recordViewModel must be set before saveRecord or refreshRecords runs, because both use
        // it.
        val dao = RecordDatabase2.getInstance(application).recordDao()
        val factory = RecordViewModelFactory(dao)
        recordViewModel = ViewModelProvider(this, factory)[RecordViewModel::class.java]

        // set date
        var calender = Calendar.getInstance()
        // For example, 9:05 in the morning gives hour "9" and minute "5" with no zero padding, and
        // date uses the locale's short month name followed by the day.
        year = calender.get(Calendar.YEAR).toString()
        date = SimpleDateFormat("MMM d", Locale.getDefault()).format(calender.time)
        hour = calender.get(Calendar.HOUR_OF_DAY).toString()
        minute = calender.get(Calendar.MINUTE).toString()


        // Triggered when a new value is selected
        binding.systolicSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Every item comes from the numeric ranges above, so toInt() only ever receives
                // digit strings.
                systolic = (binding.systolicSpinner.selectedItem.toString()).toInt()
                // Uses the diastolic value held so far. If only systolic has been picked,
                // diastolic is still 0, so for example 120 with 0 shows Hypotension.
                updateStatus(this@AddRecord, systolic, diastolic)
                readyToSave = true

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.diastolicSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                diastolic =
                    (binding.diastolicSpinner.selectedItem.toString()).toInt()
                updateStatus(this@AddRecord, systolic, diastolic)
                readyToSave = true

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Pulse only updates the held value. It does not change the status or readyToSave.
        binding.pulseSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                pulse =
                    (binding.pulseSpinner.selectedItem.toString()).toInt()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.backBtn.setOnClickListener(RecordClickListener(this,2))
        // A tap on the slider goes to ToolbarClickListener, while a completed slide goes to
        // saveRecord.
        binding.saverecordbpm.setOnClickListener(ToolbarClickListener(this, 2))
    }


    /** Reloads the stored records into records once, then clears refreshRequested. */
    fun refreshRecords() {
        // The observer removes itself on its first delivery, so it copies exactly one emission of
        // recordsLiveData.
        recordViewModel.recordsLiveData.observe(this, object : Observer<List<BpmRecord>> {
            override fun onChanged(value: List<BpmRecord>) {
                recordViewModel.recordsLiveData.removeObserver(this)
                // Adds to whatever records already holds, so calling this twice adds the list
                // twice.
                records.addAll(value)
                refreshRequested = false
            }
        })
    }

    /**
     * addRule on the same verb replaces its previous anchor, so the arrow tracks only the latest
     * target. The change takes effect only when updateStatus assigns layoutParams back to
     * pointerImage.
     */
    fun positionPointer(resId: Int){
        layoutParams.apply {
            addRule(RelativeLayout.BELOW, resId) // Below the view
            addRule(RelativeLayout.ALIGN_START, resId) // Align at starting item
            addRule(RelativeLayout.ALIGN_END, resId) // Align at ending item
        }
    }



    // Function to update the status UI (only UI will be updated immediatly)
    fun showStatus(status: String?, color: String?) {
        // Every caller passes a "#RRGGBB" string. Color.parseColor throws on text it cannot parse.
        binding.textView2.text = status
        binding.textView2.setTextColor(Color.parseColor(color))
    }



    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK updates the note; other results are ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                val updatedValue = data?.getStringExtra("updatedValue")
                Log.d("MainActivity", "Received updated value: $updatedValue")

                val count = findViewById<TextView>(R.id.editTextNote)
                // If the "updatedValue" extra is missing, updatedValue is null and the TextView is
                // left empty.
                count.text = updatedValue
            }
        }
    }



    // Triggered when back button is pressed
    override fun onBackPressed() {
        super.onBackPressed() // Call the super method if needed

        // Navigate to Main_Activity
        val intent = Intent(this, Main_Activity::class.java)
        // Starts Main_Activity and finishes this screen, so going back from here always lands on
        // Main_Activity.
        startActivity(intent)
        finish() // Close the current activity
    }


    companion object {
        // Function to update the status UI and pointer position based on the systolic and diastolic values
        fun updateStatus(context: AddRecord, systolic: Int, diastolic: Int) {
            // Below 90 systolic or 60 diastolic, the reading is treated as hypotension. Otherwise
            // the ranges are tested in order and the first match wins, so the higher of the two
            // values sets the stage. For example, 180/90 falls in Stage 2 before the 180-or-above
            // branch is reached.
            if (systolic >= 90 && diastolic >= 60) {
                if (systolic in 90..119 && diastolic in 60..79) {
                    context.positionPointer(R.id.pt2)
                    context.showStatus("Normal", "#00FF00")
                }
                else if (systolic in 120..129 && diastolic in 60..79) {
                    context.positionPointer(R.id.pt3)
                    context.showStatus("Elevated", "#FFFF00")
                }
                else if (systolic in 90..139 && diastolic in 60..89) {
                    // Catches readings that the earlier branches left out within 90..139 and
                    // 60..89, for example 125/85 or 135/70.
                    context.positionPointer(R.id.pt4)
                    context.showStatus("Hypertension Stage 1", "#FFA500")

                }else if (systolic in 90..180 && diastolic in 60..120) {
                    // 140/70 lands here because 140 is above Stage 1's upper limit of 139.
                    context.positionPointer(R.id.pt5)
                    context.showStatus("Hypertension Stage 2", "#FF0000")

                }
                else if (systolic >= 180 || diastolic >= 120) {
                    // Reached only when systolic is above 180 or diastolic is above 120, for
                    // example 200/80. Every pair that passes the outer test matches one of these
                    // branches.
                    context.positionPointer(R.id.pt6)
                    context.showStatus("Hypertension", "#FF0000")
                }
            } else  {
                // Also reached when either value is still 0 because it has not been selected yet.
                context.positionPointer(R.id.pt1)
                context.showStatus("Hypotension", "#ED1F82")
            }
            // Reassigning the layout params applies the rules set by positionPointer, because
            // setting layout params makes the view request a new layout.
            context.pointerImage.layoutParams = context.layoutParams
        }
    }




}
