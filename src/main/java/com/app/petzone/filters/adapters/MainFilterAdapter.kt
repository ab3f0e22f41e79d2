/*
 * Shows the main filter categories as a single-choice list, where each MainFilter stores its
 * selection as the string "1" or "0". Tapping a row clears every item, marks the tapped one and
 * posts change notifications. The rebind that follows paints the selected row white and the others
 * with the background colour. Each bind also rescans the list and records the selected index in
 * previouslySelected.
 */
package com.app.petzone.filters.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.RowFilterMainBinding
import com.app.petzone.filters.model.MainFilter

class MainFilterAdapter(
    var mContex: Context,
    var list: ArrayList<MainFilter>
) : RecyclerView.Adapter<MainFilterAdapter.ViewHolder>() {
    /**
     * Holds the row binding that was inflated last; each row is bound through its own holder
     * instead.
     */
    lateinit var dataBinding: RowFilterMainBinding
    var previouslySelected = 0

    class ViewHolder(itemView: RowFilterMainBinding) :
        RecyclerView.ViewHolder(itemView.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        dataBinding =
            RowFilterMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // the row of this holder, not the one inflated last
        val dataBinding = RowFilterMainBinding.bind(holder.itemView)

        // Every index is notified as the loop clears it, so the rebind after the click already
        // sees "1" on the tapped row.
        dataBinding.clMainCategory.setOnClickListener {
            for (i in 0 until list.size) {
                list[i].setSelected("0")
                notifyItemChanged(i)
            }
            list[position].setSelected("1")

            notifyItemChanged(previouslySelected)

        }

        // Keeps the last index marked "1": with flags 0,1,0 it becomes 1, and with none marked it
        // keeps its old value.
        for (i in 0..list.size - 1){
            if(list[i].isSelected()=="1"){
                previouslySelected = i
            }
        }
        // A flag other than "1" or "0" sets no colour, so a recycled row keeps its previous
        // background.
        if (list[position].isSelected()=="1"){
            dataBinding.clMainCategory.setBackgroundColor(ContextCompat.getColor(mContex, R.color.White))

        } else if (list[position].isSelected()=="0"){
            dataBinding.clMainCategory.setBackgroundColor(ContextCompat.getColor(mContex, R.color.background_color))

        }

        dataBinding.tvMainCategory.text = list[position].getMainTitle()

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
