/*
 * Draws a row of tabs from ProductsList entries. An entry whose isSelected is "1" keeps the
 * layout's default text colours and shows its divider, while every other entry turns grey and
 * removes its divider. A tap is sent to the OnRecyclerClickListener as CELL_CLICK_TAB with both
 * parentPosition and the tapped row's position, so the caller can tell which tab in which parent
 * was chosen. The adapter never changes isSelected itself, so moving the highlight is left to the
 * code that handles the click.
 */
package com.app.petzoneApiCall.presentation.pets.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowTabBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ProductsList
import com.app.utils.remove
import com.app.utils.show

class PetDetailsTabAdapter(
    var mList: ArrayList<ProductsList>,
    var parentPosition: Int,
    val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<PetDetailsTabAdapter.ViewHolder>() {

    private lateinit var mContext: Context

    /**
     * Not an inner class, so the listener and parentPosition are passed into bind rather than read
     * from the adapter.
     */
    class ViewHolder(private val binding: RowTabBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Saved at creation so a recycled holder that was greyed out can go back to the layout's
         * colours when it shows a selected tab.
         */
        private val defaultTabTextColors = binding.tvTabName.textColors

        fun bind(
            tabComponent: ProductsList,
            onRecyclerClickListener: OnRecyclerClickListener,
            parentPosition: Int,
        ) {
            // Only the exact string "1" counts as selected; null or any other value shows the tab
            // as unselected.
            if (tabComponent.isSelected == "1") {
                binding.tvTabName.setTextColor(defaultTabTextColors)
                binding.viewTabDivider.show()
            } else {
                binding.tvTabName.setTextColor(Color.parseColor("#99A7BF"))
                binding.viewTabDivider.remove()
            }
            binding.tvTabName.text = tabComponent.title
            // position is read when the tap happens, not when bind runs.
            binding.llTabMain.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.CELL_CLICK_TAB,
                    binding.llTabMain,
                    parentPosition,
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        // Inflated with no parent and not attached; RecyclerView adds the row itself.
        return ViewHolder(
            RowTabBinding.inflate(
                LayoutInflater.from(mContext),
                null,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position], onRecyclerClickListener, parentPosition)
    }
}
