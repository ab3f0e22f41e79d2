/*
 * Shows the sub filters as a single-choice list, each row drawn as a subtitle with a tick icon.
 * Each SubFilter stores its selection as "1" or "0". A tap clears all items, marks the tapped one
 * and notifies every row, so the rebind shows ic_ticked only on that row. Each bind rescans the
 * list into previouslySelected.
 */
package com.app.petzone.filters.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.RowSubFilterBinding
import com.app.petzone.filters.model.SubFilter

class SubFilterAdapter(
    var context: Context,
    var list: ArrayList<SubFilter>
) : RecyclerView.Adapter<SubFilterAdapter.ViewHolder>() {
    lateinit var dataBinding: RowSubFilterBinding
    var previouslySelected = 0

    class ViewHolder(itemView: RowSubFilterBinding) :
        RecyclerView.ViewHolder(itemView.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        dataBinding =
            RowSubFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // the row of this holder, not the one inflated last
        val dataBinding = RowSubFilterBinding.bind(holder.itemView)

        // position is captured at bind time, and the loop notifies all rows so the whole list is
        // redrawn from the updated flags.
        dataBinding.clSubFilter.setOnClickListener {
            for (i in 0 until list.size) {
                list[i].setSelected("0")
                notifyItemChanged(i)
            }
            list[position].setSelected("1")

            notifyItemChanged(previouslySelected)

        }

        // The last index flagged "1" wins; if none is flagged, the earlier value stays.
        for (i in 0..list.size - 1){
            if(list[i].isSelected()=="1"){
                previouslySelected = i
            }
        }

        dataBinding.tvSubFilter.text = list[position].getSubtitle()

        // Flags other than "1" and "0" leave a recycled row's icon unchanged.
        if (list[position].isSelected()=="1"){
            dataBinding.ivSubFilter.setImageResource(R.drawable.ic_ticked)
        } else if (list[position].isSelected()=="0"){
            dataBinding.ivSubFilter.setImageResource(R.drawable.ic_unticked)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
