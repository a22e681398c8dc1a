/*
 * List adapter for BMI rows that takes each new list through DiffUtil, so only changed rows
 * rebind. Each bind writes the record's figures into three text views and sets a click that passes
 * that record to the lambda given to the constructor.
 */
package com.renbebex.blood.pressure.bmi.BMI

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renbebex.blood.pressure.bmi.R
import prirolor.PriroLor

/** Rows of the BMI records list; a tapped row hands its record to onItemClick. */
class BmiRecordAdapter(private val onItemClick: (PriroLor) -> Unit) :
    ListAdapter<PriroLor, BmiRecordAdapter.Holder>(object : DiffUtil.ItemCallback<PriroLor>() {
        /**
         * Rows are the same item when their recordId matches, so an edited record updates in place
         * rather than being removed and added.
         */
        override fun areItemsTheSame(oldItem: PriroLor, newItem: PriroLor) = oldItem.recordId == newItem.recordId
        /**
         * Contents compare with PriroLor's equals; when it reports a difference, the row is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: PriroLor, newItem: PriroLor) = oldItem == newItem
    }) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val bmi: TextView = view.findViewById(R.id.bmiValue)
        val inputs: TextView = view.findViewById(R.id.bmiInputs)
        val time: TextView = view.findViewById(R.id.timeAdded)
    }

    // Inflated against the parent for layout params but not attached; RecyclerView adds the row
    // itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_bmi_record, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val record = getItem(position)
        // Two decimals in the default locale, e.g. 22.857 shows as "BMI 22.86", or "BMI 22,86"
        // where the comma is the decimal separator.
        holder.bmi.text = "BMI %.2f".format(record.bmi)
        holder.inputs.text = "Weight ${record.weight}, height ${record.height}, age ${record.age}, ${record.gender}"
        holder.time.text = record.timeAdded
        // The listener is replaced on every bind, so a recycled row always reports the record it
        // shows now.
        holder.itemView.setOnClickListener { onItemClick(record) }
    }
}
