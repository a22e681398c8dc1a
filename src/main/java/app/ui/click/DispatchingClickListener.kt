/*
 * Routes a click to a screen-specific action chosen by the integer type given at construction,
 * after casting target to that screen's class. Type 0 deletes the record held by the BMI update
 * screen and returns to the BMI screen. Type 1 checks the weight and height input, shows a
 * labelled BMI, moves a pointer marker and stores a new record. Type 2 shows a detail text, type 3
 * hides a view and refreshes a sugar list, and any other type opens a web page. Each branch reads
 * and writes the target's own fields and views, so target and type must match.
 */
package app.ui.click

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import com.renbebex.blood.pressure.bmi.Adapters.UpdateBmiActivity
import com.renbebex.blood.pressure.bmi.BMI.WaightAndBmi
import com.renbebex.blood.pressure.bmi.R
import com.renbebex.blood.pressure.bmi.Sugar.ActivitySugarGraph

import app.measure.SettingsFragment
import app.ui.FactsFragment
import app.coroutines.CoroutineLauncher
import prirolor.PriroLor
import prirolor.DeleteRecordBlock
import prirolor.InsertRecordBlock
import java.util.Calendar
import java.util.Locale
import kotlin.math.pow

import tasks.DelayedAction
import androidx.lifecycle.viewModelScope

// Click listener shared by several screens; `type` selects which action runs on `target`.
class DispatchingClickListener(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * Each branch casts target with `as`, so a target whose class does not match the branch for
     * type throws ClassCastException on the first click.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> with(target as UpdateBmiActivity) {
                // Nothing happens when no record is loaded. The toast, navigation and finish
                // follow the launch call directly, and nothing here waits for a result.
                priroLor?.let { rec ->
                    CoroutineLauncher.launch(recordViewModelForBmi.viewModelScope, null, 0, DeleteRecordBlock(recordViewModelForBmi, rec, null), 3)
                    Toast.makeText(applicationContext, "Deleted Successfully", 0).show()
                    startActivity(Intent(applicationContext, WaightAndBmi::class.java))
                    finish()
                }
            }
            1 -> with(target as WaightAndBmi) {
                // The result label is looked up again on every click before any input check runs.
                bmiLabel = findViewById<View>(R.id.textView) as TextView

                // Weight is always required. The height fields checked next depend on heightUnit:
                // 0 needs the single height field, and 1 needs both the feet and the inches
                // fields.
                if (this.weightInput!!.text.length < 1) {
                    Toast.makeText(this, "Please enter both weight and height", 0).show()
                    return
                }
                // These checks read heightUnit as it stood before this click. It is reassigned
                // from the checked radio button further down.
                if (heightUnit == 0 && this.heightInput!!.text.length < 1) {
                    Toast.makeText(this, "Please enter both weight and height", 0).show()
                    return
                }
                if (heightUnit == 1 && this.heightFeetInput!!.text.length < 1) {
                    Toast.makeText(this, "Please enter both weight and height", 0).show()
                    return
                }
                if (heightUnit == 1 && this.heightInchesInput!!.text.length < 1) {
                    Toast.makeText(this, "Please enter both weight and height", 0).show()
                    return
                }
                if (this.weightInput!!.text.length < 1) return
                if (heightUnit == 0 && this.heightInput!!.text.length < 1) return
                if (heightUnit == 1 && this.heightFeetInput!!.text.length < 1) return
                if (heightUnit == 1 && this.heightInchesInput!!.text.length < 1) return

                if (!resources.getBoolean(R.bool.isTablet)) {
                    val scrollView = findViewById<View>(R.id.scroll_main) as ScrollView
                    scrollView.scrollTo(0, scrollView.bottom)
                }

                (getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(checkSlider!!.windowToken, 0)

                val heightRadioGroup = heightUnitGroup
                val weightRadioGroup = weightUnitGroup

                val checkedRadioHeightId = heightRadioGroup!!.checkedRadioButtonId
                val checkedRadioWeightId = weightRadioGroup!!.checkedRadioButtonId

                this.heightUnitRadio = findViewById<View>(checkedRadioHeightId) as RadioButton
                this.weightUnitRadio = findViewById<View>(checkedRadioWeightId) as RadioButton

                // The checked radio button's label, lowercased, picks the height mode.
                val heightUnitString = heightUnitRadio!!.text.toString().lowercase(Locale.getDefault())
                // Height in feet and inches is converted to total inches
                val height = if (heightUnitString == "ft+in") {
                    // For example, 5 ft and 10 in give 5 * 12 + 10 = 70. toInt throws
                    // NumberFormatException if either field is not an integer.
                    heightUnit = 1
                    (this.heightFeetInput!!.text.toString().toInt() * 12 +
                            this.heightInchesInput!!.text.toString().toInt()).toString()
                } else {
                    heightUnit = 0
                    this.heightInput!!.text.toString()
                }

                // The weight unit is 1 only when the selected label reads "lb", otherwise 0.
                weightUnit = if (weightUnitRadio!!.text.toString().lowercase(Locale.getDefault()) == "lb") 1 else 0

                val result = this.calculateBmi(
                    weightInput!!.text.toString().toDouble(),
                    height.toDouble()
                )

                // Round to two decimal places
                val rounded = Math.round(result * 10.0.pow(2.0))
                // For example, a BMI of 22.857 becomes round(2285.7) = 2286, then 22.86.
                val finalResult = rounded.toDouble() / 10.0.pow(2.0)

                // The bands are: below 18 underweight, 18 to 25 inclusive optimal, above 25 up to
                // 30 overweight, above 30 obese. Each band also sets its own text colour.
                when {
                    finalResult < 18.0 -> {
                        bmiLabel!!.text = "$finalResult = Underweight"
                        bmiLabel!!.setTextColor(Color.parseColor("#2196f3"))
                    }
                    finalResult >= 18.0 && finalResult <= 25.0 -> {
                        bmiLabel!!.text = "$finalResult = Optimal"
                        bmiLabel!!.setTextColor(Color.parseColor("#12bb4e"))
                    }
                    finalResult > 25.0 && finalResult <= 30.0 -> {
                        bmiLabel!!.text = "$finalResult = Overweight"
                        bmiLabel!!.setTextColor(Color.parseColor("#fad402"))
                    }
                    finalResult > 30.0 -> {
                        bmiLabel!!.text = "$finalResult = Obese"
                        bmiLabel!!.setTextColor(Color.parseColor("#e50000"))
                    }
                }

                if (!resources.getBoolean(R.bool.isTablet)) {
                    val scrollView = findViewById<View>(R.id.scroll_main) as ScrollView
                    scrollView.scrollTo(0, scrollView.bottom)
                }

                // toInt truncates, so 24.99 falls in the 24 band.
                val bmiValue = finalResult.toInt()
                val layoutParams = RelativeLayout.LayoutParams(-2, -2)
                val pointerParams = pointerArrow.layoutParams as RelativeLayout.LayoutParams

                // Move the pointer to the marker matching the BMI range
                when {
                    // `when` takes the first matching branch, so the overlapping edges resolve
                    // upward: 16 goes to pt2, 19 to pt3, 25 to pt4, 30 to pt5 and 35 to pt6.
                    bmiValue < 15 -> anchorToView(pointerParams, R.id.pt1)
                    bmiValue in 15..16 -> anchorToView(pointerParams, R.id.pt2)
                    bmiValue in 16..19 -> anchorToView(pointerParams, R.id.pt3)
                    bmiValue in 19..25 -> anchorToView(pointerParams, R.id.pt4)
                    bmiValue in 25..30 -> anchorToView(pointerParams, R.id.pt5)
                    bmiValue in 30..35 -> anchorToView(pointerParams, R.id.pt6)
                    bmiValue in 35..39 -> anchorToView(pointerParams, R.id.pt7)
                    bmiValue >= 40 -> anchorToView(pointerParams, R.id.pt8)
                }

                val dateString = Calendar.getInstance().time.toString()
                // The stored values are parsed again with null-safe parsing, and a field that does
                // not parse becomes 0.0.
                val weightMeasure = this.weightInput?.text.toString().toDoubleOrNull() ?: 0.0
                // In feet-and-inches mode the stored height is total inches, the same figure used
                // for the displayed BMI.
                val heightMeasure = if (heightUnit == 0) {
                    this.heightInput?.text.toString().toDoubleOrNull() ?: 0.0
                } else {
                    val feetValue = this.heightFeetInput?.text.toString().toIntOrNull() ?: 0
                    val feetInches = (feetValue * 12) + (this.heightInchesInput?.text.toString().toIntOrNull() ?: 0)
                    feetInches.toDouble()
                }

                // The record keeps this unrounded BMI in two of its fields, not the two-decimal
                // value shown on screen.
                val bmiResult = this.calculateBmi(weightMeasure, heightMeasure)
                // toInt throws NumberFormatException if the selected age item's text is not an
                // integer.
                val ageSelected = ageSpinner?.selectedItem.toString().toInt()
                val genderSelected = sexSpinner?.selectedItem.toString()

                val entry = PriroLor(
                    0, bmiResult, 1, "27", "12", "30", dateString,
                    ageSelected, genderSelected, bmiResult, weightMeasure, heightMeasure
                )
                CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, InsertRecordBlock(viewModel, entry, null), 3)
                // DelayedAction with code 1 is posted on this thread's Handler to run after 1329
                // ms, after the insert has been launched.
                Handler().postDelayed(DelayedAction(this, 1), 1329L)
            }
            2 -> with(target as FactsFragment) {
                val text = getString(R.string.hypodet)
                showDetail(text, R.drawable.stress22)
            }
            3 -> with(target as ActivitySugarGraph) {
                val bind = binding
                // 8 is View.GONE, so the view is hidden and takes no layout space.
                bind.bsugardraw.visibility = 8
                // A fresh ArrayList copy is passed, so the adapter receives a list instance
                // distinct from sugarRecords.
                sugarRecordAdapter.submitList(ArrayList(sugarRecords))
            }
            else -> with(target as SettingsFragment) {
                val url = "https://publisher.example/home"
                // Builds an ACTION_VIEW intent for a fixed web address and hands it to q0.
                q0(Intent("android.intent.action.VIEW", Uri.parse(url)))
            }
        }
    }
}
