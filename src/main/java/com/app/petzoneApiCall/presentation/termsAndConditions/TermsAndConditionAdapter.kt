/*
 * Binds a nullable list of TermsAndConditionsList into RowHelpSupportBinding rows, hiding the row
 * icon and showing each entry's name. Taps are sent to the listener as
 * CELL_TERMS_AND_CONDITION_ITEM_CLICKED with the row's root view and adapter position, which the
 * caller maps back to the list.
 */
package com.app.petzoneApiCall.presentation.termsAndConditions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowHelpSupportBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.TermsAndConditionsList

/**
 * One row per policy page, showing its name (the same row as the help and support lists). A tap
 * is reported with the row's position.
 */
class TermsAndConditionAdapter(
    private val mList: ArrayList<TermsAndConditionsList>?,
    private val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<TermsAndConditionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowHelpSupportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mList?.get(position)?.let { holder.bind(it) }
    }

    // A null list counts as no rows.
    override fun getItemCount(): Int = mList?.size ?: 0

    inner class ViewHolder(val binding: RowHelpSupportBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TermsAndConditionsList) {
            binding.tvHelpSupport.text = item.name
            // The row layout's icon is hidden for policy entries.
            binding.ivHelpSupport.visibility = View.GONE
            binding.clMain.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so it follows moves since binding;
                // it is RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_TERMS_AND_CONDITION_ITEM_CLICKED,
                    binding.clMain,
                    bindingAdapterPosition
                )
            }
        }
    }
}
