/*
 * Shows sort options as ticked or unticked rows in a RecyclerView, with single selection kept in
 * the isSelected strings of the shared SortTitleData list. A click on the row root clears every
 * flag and sets "1" on its own entry. A click on rlMain reports SORT_ITEM_CLICK to the
 * OnRecyclerClickListener with the parent position and the row position. The tick and the last-row
 * divider are set from the list each time bind runs.
 */
package com.app.petzoneApiCall.presentation.main.productlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.ComponentRowSortBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.SortTitleData

class ComponentSortAdapter(
    val mContext: Context,
    val list: ArrayList<SortTitleData>,
    val parentPosition: String,
    onRecyclerClickListener: OnRecyclerClickListener
) :
    RecyclerView.Adapter<ComponentSortAdapter.ViewHolder>() {
    val context = mContext
    val onClickListener: OnRecyclerClickListener = onRecyclerClickListener

    class ViewHolder(private val binding: ComponentRowSortBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            list: ArrayList<SortTitleData>,
            item: SortTitleData,
            onClickListener: OnRecyclerClickListener,
            position: Int,
            parentPosition: String
        ) {

            binding.txtTitle.setText(item.sort)

            // Example with three rows: clicking position 2 leaves the flags as "0", "0", "1", so
            // at most one entry is selected. Only the data changes here, and the icons follow the
            // new flags when rows are next bound.
            binding.root.setOnClickListener(View.OnClickListener { view ->
                var i = 0
                val max: Int = list.size
                while (i < max) {
                    list[i].isSelected = "0"
                    i++
                }

                list[position].isSelected = "1"
            })

            if (list[position].isSelected == "1") {
                binding.ivBullet.setImageResource(R.drawable.ic_ticked)
            } else {
                binding.ivBullet.setImageResource(R.drawable.ic_unticked)
            }

            // The last row hides its divider, and INVISIBLE keeps the divider's space so row
            // heights stay equal. Example: with 4 items, this is position 3.
            if (list.size - 1 == position) {
                binding.viewDivider.setVisibility(View.INVISIBLE)
            } else {
                binding.viewDivider.setVisibility(View.VISIBLE)
            }

            binding.rlMain.setOnClickListener {
                // parentPosition.toInt() throws NumberFormatException at click time if the string
                // is not a decimal integer.
                onClickListener.onRecyclerClick(
                    EnumClicks.SORT_ITEM_CLICK,
                    binding.ivBullet,
                    parentPosition.toInt(),
                    position
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ComponentRowSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(list, list[position], onClickListener, position, parentPosition)
    }

    override fun getItemCount(): Int {

        return list.size
    }

}
