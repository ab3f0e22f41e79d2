/*
 * Binds the gift-card screen's tab strip from mList. Each bind works out whether its tab is
 * selected, sets the name's colour and the divider to match, and wires the tap to the shared
 * OnRecyclerClickListener. The adapter keeps no selection of its own: it reads the isSelected
 * flags of the TabComponent items. To move the highlight, those flags must change and the rows
 * must be bound again.
 */
package com.app.petzoneApiCall.presentation.giftCard.view.fragment.giftCard

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowTabBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.TabComponent
import com.app.utils.remove
import com.app.utils.show

/**
 * The tabs of the gift-card screen. The selected tab (or, when none is, the one at
 * defaultPosition) shows its divider; a tap reports CELL_CLICK_TAB with the owning row's
 * parentPosition and the tab's position.
 */
class CustomTabAdapter(
    var mList: ArrayList<TabComponent>,
    var parentPosition: Int,
    val onRecyclerClickListener: OnRecyclerClickListener,
    val defaultPosition: Int
) : RecyclerView.Adapter<CustomTabAdapter.ViewHolder>() {

    private lateinit var mContext: Context

    class ViewHolder(private val binding: RowTabBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * parentPosition is passed in at bind time. A new value of the adapter's parentPosition
         * therefore reaches a row only when that row is bound again.
         */
        fun bind(
            tabComponent: TabComponent,
            selected: Boolean,
            onRecyclerClickListener: OnRecyclerClickListener,
            parentPosition: Int,
        ) {
            if (selected) {
                binding.tvTabName.setTextColor(Color.parseColor("#2D3142"))
                binding.viewTabDivider.show()
            } else {
                binding.tvTabName.setTextColor(Color.parseColor("#99A7BF"))
                binding.viewTabDivider.remove()
            }
            // A null name falls back to tabName; an empty name is shown as it is.
            binding.tvTabName.text = tabComponent.name ?: tabComponent.tabName
            binding.llTabMain.setOnClickListener {
                // bindingAdapterPosition is read at the tap, not at bind time, so it follows later
                // moves of the row.
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_CLICK_TAB,
                    binding.llTabMain,
                    parentPosition,
                    bindingAdapterPosition
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        return ViewHolder(RowTabBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Example: with three tabs, none selected and defaultPosition 1, only tab 1 is
        // highlighted. Once any tab is selected, defaultPosition is ignored. A defaultPosition
        // outside the list highlights no tab.
        val noneSelected = mList.none { it.isSelected }
        val selected = mList[position].isSelected || (noneSelected && position == defaultPosition)
        holder.bind(mList[position], selected, onRecyclerClickListener, parentPosition)
    }
}
