/*
 * Runs the BMI entry screen. onCreate inflates the layout, fills an age spinner and a two-option
 * sex spinner, and builds a BmiViewModel from the record database through BmiRepository and
 * BmiViewModelFactory. It also hands back, note, radio and slider events to separate listener
 * objects. calculateBmi turns weight and height into kg/m² and depends on the weightUnit and
 * heightUnit fields holding the intended units when it is called. A result with request code 1
 * fills the note field, and pressing back opens Main_Activity.
 */
package com.renbebex.blood.pressure.bmi.BMI

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renbebex.blood.pressure.bmi.Activity.Main_Activity
import com.renbebex.blood.pressure.bmi.R
import com.ncorti.slidetoact.SlideToActView
import app.ui.click.DispatchingClickListener
import click.BackClickListener
import prirolor.BmiViewModel
import bmi.BmiViewModelFactory
import bmi.NoteClickListener
import bmi.RadioChangeListener
import repository.BmiRepository

class WaightAndBmi : AppCompatActivity() {

    var weightUnitRadio: RadioButton? = null
    var heightUnitRadio: RadioButton? = null

    var bmiLabel:TextView?=null

    /**
     * calculateBmi checks only for 0, so any other value, not just 1, makes it treat the weight as
     * pounds.
     */
    var weightUnit = 0 // 0 for kg, 1 for lbs
    /**
     * calculateBmi checks only for 0, so any nonzero value makes it treat the height as inches.
     */
    var heightUnit = 0 // 0 for cm, 1 for inches


    var ageSpinner: Spinner? = null
    var sexSpinner: Spinner? = null


    lateinit var heightInput: EditText
    lateinit var weightInput: EditText
    lateinit var heightFeetInput: EditText
    lateinit var heightInchesInput: EditText
    lateinit var viewModel: BmiViewModel
    lateinit var weightUnitGroup: RadioGroup
    lateinit var heightUnitGroup: RadioGroup
    lateinit var noteButton:ImageView
    lateinit var pointerArrow: ImageView
    var outputText: TextView? = null
    var checkSlider: SlideToActView? = null





    @SuppressLint("WrongViewCast", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_waightandbmi)

        // Initialize views
        heightInput = findViewById(R.id.height)
        weightInput = findViewById(R.id.weight)
        heightFeetInput = findViewById(R.id.heightFts)
        heightInchesInput = findViewById(R.id.heightInches)
        checkSlider = findViewById(R.id.check)
        noteButton=findViewById(R.id.noteeditbmi)
        val backbttonBMI=findViewById<ImageView>(R.id.toolbar_back)
        backbttonBMI.setOnClickListener(BackClickListener(this, 0))

        pointerArrow=findViewById(R.id.indicatorArrow)

        // This cast throws ClassCastException if the arrow's parent is not a RelativeLayout.
        val layoutParams = pointerArrow.layoutParams as RelativeLayout.LayoutParams



        sexSpinner = findViewById(R.id.sex)
        ageSpinner=findViewById(R.id.ageSpinner)

        noteButton.setOnClickListener(NoteClickListener(this, 0))
        // Each spinner position p shows the age p + 1, so position 0 shows "1" and position 199
        // shows "200".
        val ageRange = 1..200
        val ageStrings = ageRange.map { it.toString() }.toTypedArray()
        val ageAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, ageStrings)
        ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        ageSpinner?.adapter = ageAdapter

        outputText = findViewById(R.id.textView)

        // Initialize database and ViewModel
        val dao = RecordDatabase.getDatabase(application).getRecordDao()
        val repository = BmiRepository(dao)
        val factory = BmiViewModelFactory(repository)
        // The factory is needed because BmiViewModel takes a repository argument.
        // ViewModelProvider keeps the same instance for this activity across configuration
        // changes.
        viewModel = ViewModelProvider(this, factory)[BmiViewModel::class.java]


// Initialize the gender spinner with static gender options
        val genderOptions = arrayOf("Male", "Female") // Static gender options

// Set up the adapter for the spinner
        val genderAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, genderOptions)
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sexSpinner?.adapter = genderAdapter

// Set default selection to Female
        val femaleIndex = genderAdapter.getPosition("Female") // Get index of "Female"
        // getPosition returns 1 for "Female" in this two-item array; a string not in the array
        // would give -1.
        sexSpinner?.setSelection(femaleIndex) // Set the default selection


        // Initialize the radio groups
        heightUnitGroup = findViewById(R.id.radioHieght)
       weightUnitGroup= findViewById(R.id.radioWeight)
        // Initialize the slider
        checkSlider = findViewById(R.id.check)
        val resultInHeight = findViewById<EditText>(R.id.textv)
        val cmsRadio = findViewById<RadioButton>(R.id.radioCms)
        val InchesIn = findViewById<RadioButton>(R.id.radioInches)


        heightUnitGroup.setOnCheckedChangeListener(RadioChangeListener(InchesIn, this))

        checkSlider!!.setOnClickListener(DispatchingClickListener(this, 1))
        val bmi = outputText?.text.toString()

    }

    // Function to anchor the ImageView to the specified view
    fun anchorToView(layoutParams: RelativeLayout.LayoutParams, viewId: Int) {
        // Three rules place the view below viewId with matching start and end edges. They take
        // effect only once the params are set back on the view or it is laid out again.
        layoutParams.addRule(RelativeLayout.BELOW, viewId)   // Align below the specified view
        layoutParams.addRule(RelativeLayout.ALIGN_START, viewId)  // Align to the start of the specified view
        layoutParams.addRule(RelativeLayout.ALIGN_END, viewId)    // Align to the end of the specified view
    }

    // Handle the result of the activity
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the note untouched. If the
        // "updatedValue" extra is missing, the note is set to null and shows empty.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val updatedValue = data?.getStringExtra("updatedValue")
            Log.d("MainActivity", "Received updated value: $updatedValue")
            // Show the updated value in the note field
            val editTextNote = findViewById<TextView>(R.id.editTextNote)
            editTextNote.text= updatedValue
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed already finishes this activity by default, and the main screen is
        // then started as a new activity.
        startActivity(Intent(this, Main_Activity::class.java))
        finish()
    }

    // Function to calculate BMI
    fun calculateBmi(weight: Double, height: Double): Double {
        // For example, with kg and cm, 70 and 175 give 1.75 m and 70 / 3.0625 ≈ 22.86. With lbs
        // and inches, 154 and 69 give 69.85 kg over 1.7526² ≈ 22.74.
        val weightInKg = if (weightUnit == 0) weight else weight * 0.453592
        val heightInMeters = if (heightUnit == 0) height / 100 else height * 0.0254
        // Double division by a zero height gives Infinity, or NaN when the weight is also 0, and
        // does not throw.
        return weightInKg / (heightInMeters * heightInMeters)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
