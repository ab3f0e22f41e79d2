/*
 * Shows a cart item's bundle options as rows, one row per entry in the list given to the
 * constructor. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the whole
 * list to the holder. The holder then picks its own entry by its adapter position and fills in the
 * title and the value text.
 */
package com.app.petzoneApiCall.presentation.myCart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.BundleOptionCartRowBinding
import com.app.petzoneApiCall.business.datasource.network.mycart.BundleOptionsData
import java.util.ArrayList

class BundleOptionsAdapter(
    private val list: ArrayList<BundleOptionsData>,
) : RecyclerView.Adapter<BundleOptionsAdapter.ViewHolder>() {

    class ViewHolder(private val binding: BundleOptionCartRowBinding):
        RecyclerView.ViewHolder(binding.root) {


        fun bind(list:ArrayList<BundleOptionsData>) {
            // The index comes from bindingAdapterPosition, not from the position argument, so
            // onBindViewHolder passes the whole list instead of a single item.
            val item: BundleOptionsData = list[bindingAdapterPosition]
            // A null label shows as blank text.
            binding.tvTitle.text = item.label ?: ""
            // Only the first value is shown. With no values, tvValues is cleared.
            val valus = item.values?.firstOrNull()

            binding.tvValues.text = ""
            valus?.let {
                // The value is rendered as quantity, then " x ", then label, e.g. quantity 2 and
                // label "Large" give "2 x Large".
                binding.tvValues.text = "${it.quantity} x ${it.label}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            BundleOptionCartRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
