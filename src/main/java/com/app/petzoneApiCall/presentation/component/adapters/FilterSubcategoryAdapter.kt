/*
 * Lists FilterSubData options under one parent filter, showing each title as plain text with a
 * ticked or unticked icon. Two listeners are set per row: the clSubFilter one rewrites the
 * isSelected flags, and the item view one reports CELL_CLICK_FILTER_SUBCATEGORY with
 * parentPosition and the row position. The icon follows itemSelectedFlag, not isSelected, so the
 * tick changes only when itemSelectedFlag changes and the row is rebound.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.RowSubFilterBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.FilterSubData

import java.util.ArrayList

/**
 * parentPosition is passed back unchanged in each click, so the callback carries the group's index
 * alongside the option's.
 */
class FilterSubcategoryAdapter(
    val mContext: Context,
    val list: ArrayList<FilterSubData>,
    val onRecyclerClickListener: OnRecyclerClickListener,
    val parentPosition: Int
) : RecyclerView.Adapter<FilterSubcategoryAdapter.ViewHolder>() {

    private var previouslySelected = 0
    lateinit var dataBinding: RowSubFilterBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        dataBinding = RowSubFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataBinding = RowSubFilterBinding.bind(holder.itemView)

        dataBinding.clSubFilter.setOnClickListener {

            // Clears every isSelected flag and queues a rebind of each row before marking the
            // tapped one; the extra notify below targets the index the last bind scan recorded.
            for (i in list.indices){
                list[i].isSelected = "0"
                notifyItemChanged(i)
            }
            list[position].isSelected = "1"
            notifyItemChanged(previouslySelected)
        }

        // Records the last index flagged "1"; with none, the earlier value stays.
        for (i in list.indices) {
            if (list[i].isSelected == "1") {
                previouslySelected = i
            }
        }

        val data = list[position]
        dataBinding.tvSubFilter.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the mode-taking fromHtml is used, earlier the one-argument form;
                // toString drops styling, so "A &amp; B" shows as "A & B".
                Html.fromHtml(data.title, Html.FROM_HTML_MODE_LEGACY).toString()
            } else Html.fromHtml(data.title).toString()

        if (list[position].itemSelectedFlag.equals("1", ignoreCase = true)) {
            dataBinding.ivSubFilter.setImageResource(R.drawable.ic_ticked)
        } else {
            dataBinding.ivSubFilter.setImageResource(R.drawable.ic_unticked)
        }

        holder.itemView.setOnClickListener{
            onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_FILTER_SUBCATEGORY, it, parentPosition, position)
        }
    }

    //custom view holder
    class ViewHolder(itemView: RowSubFilterBinding) : RecyclerView.ViewHolder(itemView.root)

}
