package com.renbebex.blood.pressure.bmi.Sugar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ncorti.slidetoact.SlideToActView
import app.ui.click.ToolbarClickListener
import prirolor.ClickRouter
import sugar.RecordViewModel
import sugar.RecordViewModelFactory
import sugar.SugarRecord
import com.renbebex.blood.pressure.bmi.R
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Suppress("ArrayInDataClass", "DEPRECATION")
class SugarActivity : AppCompatActivity() {


    lateinit var viewModel: RecordViewModel
    lateinit var ageSpinner: Spinner
    lateinit var pointerImage: ImageView

    lateinit var  saveSlider: SlideToActView



    lateinit var sugarSpinner: Spinner


    lateinit var conditionSpinner: Spinner
    lateinit var genderSpinner: Spinner



    lateinit var noteText:TextView

    lateinit var noteEditButton:ImageView
    lateinit var backButton: ImageView




    @SuppressLint("UseSupportActionBar", "MissingInflatedId", "SimpleDateFormat")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_sugar1)
        pointerImage = findViewById(R.id.indicatorArrow)
        // The cast requires the arrow's parent to be a RelativeLayout.
        val layoutParams = pointerImage.layoutParams as RelativeLayout.LayoutParams

        genderSpinner = findViewById(R.id.genderSpinner)
        sugarSpinner = findViewById(R.id.bsugarSpinneritem)
        conditionSpinner = findViewById(R.id.condSpinner)
        ageSpinner = findViewById(R.id.ageSpinner)
        saveSlider = findViewById(R.id.savedsugarrecimg)
        noteEditButton=findViewById(R.id.note_edit)
        noteText=findViewById(R.id.editTextNote)
        backButton=findViewById(R.id.toolbar_back)


        val dao = RecordDatabase.getDatabase(application).getRecordDao()
        val repository = SugarRepository(dao)
        val factory = RecordViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[RecordViewModel::class.java]



        saveSlider.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(v: SlideToActView) {


                val calendar = Calendar.getInstance()

                // The spinner item is an Int, so the sugar value is saved as its string form.
                val Sugar = sugarSpinner.selectedItem.toString()
                val condition = conditionSpinner.selectedItem.toString()

                val gender = genderSpinner.selectedItem.toString()

                // Get the age of the person
                val age = ageSpinner.selectedItem.toString()

                val note = noteText.text.toString()



                // Create a new Record object with the extracted data
                val obj = SugarRecord(
                    0,
                    Sugar,
                    condition,
                    gender,
                    age,
                    note,
                    calendar.get(Calendar.YEAR),
                    SimpleDateFormat("MMM d", Locale.getDefault()).format(calendar.time),
                    calendar.get(Calendar.HOUR_OF_DAY).toString(),
                    calendar.get(Calendar.MINUTE).toString(),
                    calendar.time.toString()
                )

                // Add the new record to the database
                viewModel.viewModelScope.launch {
                    // The insert runs asynchronously. The toast, navigation and finish below do
                    // not wait for it to complete.
                    viewModel.repository.addRecord(obj)
                }

                // Display a success message to the user
                Toast.makeText(
                    this@SugarActivity,
                    "Record added successfully",
                    Toast.LENGTH_SHORT
                ).show()

                // Create an intent to navigate to the sugar graph screen
                val intent = Intent(
                    this@SugarActivity,
                    ActivitySugarGraph::class.java
                )

                // Start the sugar graph screen
                startActivity(intent)

                // Finish the current activity
                finish()

            }


        }



        // Shows a hint when the user releases the slider before it reaches the end.
        saveSlider.onSlideUserFailedListener = object :
            SlideToActView.OnSlideUserFailedListener {
            override fun onSlideFailed(view: SlideToActView, isOutside: Boolean) {
                Toast.makeText(applicationContext,"Please Slide",Toast.LENGTH_SHORT).show()
            }

        }

        noteEditButton.setOnClickListener(ToolbarClickListener(this, 4))
        backButton.setOnClickListener(ClickRouter(this, 3))
        // Sugar values run from 1 to 196, and the adapter position is value minus one.
        val sugarValues = (1..196).toList()

// Create a custom adapter with the sugar values
        val adapter = ArrayAdapter(this, R.layout.simple_spinner_item_no_arrow, sugarValues)
        sugarSpinner.adapter = adapter

// Select the default value (e.g., 90) in the spinner
        val defaultSugarValue = 90 // Specify the default sugar level
        // The list starts at 1, so value 90 sits at index 89.
        val defaultSelection = sugarValues.indexOf(defaultSugarValue) // Get the index of the default value

// Set the selection in the spinner
        sugarSpinner.setSelection(defaultSelection)

// Update arrow position when a new selection is made
        sugarSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val layoutParams = pointerImage.layoutParams as RelativeLayout.LayoutParams

                // Check if the selected position corresponds to certain sugar values
                when {
                    // Position p holds sugar value p + 1, so these branches cover values 1–72,
                    // 73–99, 100–127 and 127 up. Position 126 hits the pt3 branch, because when
                    // takes the first match.
                    position < 72 -> {
                        anchorToView(layoutParams, R.id.pt1)
                    }
                    position in 72 until 99 -> {
                        anchorToView(layoutParams, R.id.pt2)
                    }
                    position in 99 until 127 -> {
                        anchorToView(layoutParams, R.id.pt3)
                    }
                    position >= 126 -> {
                        anchorToView(layoutParams, R.id.pt4)
                    }

                }


                // The params are assigned back so that the changed anchor rules trigger a new
                // layout.
                pointerImage.layoutParams = layoutParams
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

// Remove the spinner's background
        sugarSpinner.background = null


        // Set up the adapter for the condition spinner
        val condition= arrayOf("Fasting", "Before a meal")
        val conditionadapter = ArrayAdapter(this, R.layout.backgroundsugarcardforcondition, condition)
        conditionadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        conditionSpinner.adapter = conditionadapter
        // "Fasting" is the first option, so the default is position 0.
        val defaultConditionPosition = conditionadapter.getPosition("Fasting")
        conditionSpinner.setSelection(defaultConditionPosition)
        conditionSpinner.background=null

        // Initialize the gender spinner with static gender options
        val genderOptions = arrayOf("Male", "Female") // Static gender options

        // Set up the adapter for the spinner
        val genderAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, genderOptions)
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        genderSpinner.adapter = genderAdapter
        val femaleIndex = genderAdapter.getPosition("Female") // Get index of "Female"
        genderSpinner.setSelection(femaleIndex) // Set the default selection
        genderSpinner.background=null


        val row= mutableListOf<String>()
        // Ages run from 1 to 149 as strings, so "25" sits at index 24.
        for (i in 1..149){
            row.add(i.toString())
        }

        val ages=row.toTypedArray()
        val ageAdapter = ArrayAdapter(this, R.layout.simple_spinner_item_no_arrow, ages)
        pointerImage.layoutParams = layoutParams
        ageSpinner.adapter = ageAdapter
        val index1 = ageAdapter.getPosition("25")
        ageSpinner.setSelection(index1)
        // Changing the age does not move the indicator arrow.
        ageSpinner.onItemSelectedListener= NoOpItemSelectedListener()
    }


    // Function to anchor the ImageView to the specified view
    fun anchorToView(layoutParams: RelativeLayout.LayoutParams, viewId: Int) {
        // A later call replaces the earlier values for these verbs, so the arrow follows the
        // latest anchor.
        layoutParams.addRule(RelativeLayout.BELOW, viewId)   // Align below the specified view
        layoutParams.addRule(RelativeLayout.ALIGN_START, viewId)  // Align to the start of the specified view
        layoutParams.addRule(RelativeLayout.ALIGN_END, viewId)    // Align to the end of the specified view
    }
    companion object{
        const val ZERO_VALUE = 0
    }

    // Handle the result of the activity
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK updates the note, and a null extra clears it.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val updatedValue = data?.getStringExtra("updatedValue")
            Log.d("MainActivity", "Received updated value: $updatedValue")
            // Show the updated value in the note field
            val editTextNote = findViewById<TextView>(R.id.editTextNote)
            editTextNote.text= updatedValue
        }
    }


}
