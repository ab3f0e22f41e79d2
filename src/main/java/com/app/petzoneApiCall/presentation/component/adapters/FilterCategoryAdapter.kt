/*
 * Shows filter category names as a selectable list and reports the tapped row to the
 * OnRecyclerClickListener. Selection lives in each FilterData's isSelected string: a tap sets it
 * to "0" on every item, sets "1" on the tapped one and notifies each row. Binding then paints "1"
 * rows White and "0" rows background_color.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.RowFilterMainBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.FilterData

class FilterCategoryAdapter(
    val mContext: Context,
    val list: List<FilterData>,
    val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<FilterCategoryAdapter.ViewHolder>() {

    /**
     * Reassigned on every inflate, so it refers only to the most recently created row; binding
     * wraps each holder's own view instead.
     */
    lateinit var dataBinding: RowFilterMainBinding
    var mContex = mContext
    var previouslySelected = 0
    private var isSelected = 0
    private var lastSelectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        dataBinding = RowFilterMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val dataBinding = RowFilterMainBinding.bind(holder.itemView)
        dataBinding.tvMainCategory.text = list[position].filterTypeName
        dataBinding.clMainCategory.setOnClickListener {

            // Clears every flag and queues a rebind of each row; those rebinds run on a later
            // layout pass, after the tapped item is set to "1" below, so the tapped row redraws as
            // selected.
            for (i in list.indices){
                list[i].isSelected = "0"
                notifyItemChanged(i)
            }

            list[position].isSelected = "1"
            // position is the value captured when this row was last bound.
            this.onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_FILTER_CATEGORY, it, position)
        }

        // Records the last index whose flag is "1": flags "0","1","0" give 1, and with no "1" the
        // earlier value stays, starting at 0.
        for (i in list.indices) {
            if (list[i].isSelected == "1") {
                previouslySelected = i
            }
        }

        if (!list[position].isSelected.isNullOrEmpty()) {
            if (list[position].isSelected == "1") {
                dataBinding.clMainCategory.setBackgroundColor(
                    ContextCompat.getColor(
                        mContex,R.color.White
                    )
                )
            } else if (list[position].isSelected == "0") {
                dataBinding.clMainCategory.setBackgroundColor(
                    ContextCompat.getColor(
                        mContex,R.color.background_color
                    )
                )
            }
        } else  {
            // With no flag set, only the first row is painted White, so an untouched list shows
            // row 0 as chosen; other rows get no color here and keep whatever the view already
            // had.
            if (position == 0) {
                dataBinding.clMainCategory.setBackgroundColor(
                    ContextCompat.getColor(
                        mContex,R.color.White
                    )
                )
            }
        }
    }


    class ViewHolder(itemView: RowFilterMainBinding) : RecyclerView.ViewHolder(itemView.root)

}
