/*
 * Shows a list of SelectionList rows, each with a name and a check icon, and lets the user toggle
 * each row's isSelected flag between "0" and "1" by tapping it. Taps write straight into the
 * ArrayList given to the constructor, so any code holding that same list sees the change. The icon
 * is swapped in place rather than through a rebind.
 */
package com.app.petzone.selection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzone.selection.model.SelectionList
import java.util.ArrayList

class SelectionAdapter(
    private val context: Context,
    private val list: ArrayList<SelectionList>
) :
    RecyclerView.Adapter<SelectionAdapter.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * row.
     */
    lateinit var dataBinding: SelectionRowBinding

    class ViewHolder(bind: SelectionRowBinding) : RecyclerView.ViewHolder(bind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        dataBinding = SelectionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // use the row of this holder, not the most recently inflated one
        val rowBinding = SelectionRowBinding.bind(holder.itemView)

        rowBinding.textView.text = list[position].name
        // Only the exact string "0" counts as unselected; every other value shows the tick.
        rowBinding.ivSelection.setImageResource(
            if (list[position].isSelected == "0") R.drawable.ic_uncheck_selection
            else R.drawable.ic_icon_tick_selected
        )

        // The model flag and the icon are flipped together, so the row stays in step without
        // notifyItemChanged.
        rowBinding.clSelection.setOnClickListener {
            if (list[position].isSelected == "0") {

                list[position].isSelected = "1"
                rowBinding.ivSelection.setImageResource(R.drawable.ic_icon_tick_selected)
            } else {
                list[position].isSelected="0"
                rowBinding.ivSelection.setImageResource(R.drawable.ic_uncheck_selection)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size

    }

}
