package com.renbebex.blood.pressure.bmi.Sugar

import android.view.View
import android.widget.AdapterView

/**
 * Used where a spinner's selection should not move the indicator arrow.
 */
class NoOpItemSelectedListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Do nothing when an item is selected (no arrow logic)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action when nothing is selected
    }
}
