/*
 * Lists records by name as tappable rows, and a tap on a row's layout reports CELL_CLICK_SEARCH
 * with that row's position to the given listener. The adapter reads the caller's ArrayList
 * directly and has no update method of its own.
 */
package com.app.petzoneApiCall.presentation.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Record

class SearchAdapter(
    private val mContext: Context?,
    private val list: ArrayList<Record>,
    private val onClick: OnRecyclerClickListener
) :
    RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    /**
     * Public mutable field; onBindViewHolder does not read it.
     */
    var searchText: String? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llMain: LinearLayout = itemView.findViewById(R.id.ll_main)!!
        val txtSearchText: TextView = itemView.findViewById(R.id.txt_search_text)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(mContext).inflate(R.layout.component_search, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // A record with a null name shows as an empty row.
        holder.txtSearchText.text = list[position].name ?: ""

        holder.llMain.setOnClickListener {
            // The position is the one captured when the row was bound.
            onClick.onRecyclerClick(EnumClicks.CELL_CLICK_SEARCH, it, position)

        }

    }

    /**
     * The count follows the caller's list directly, so the count changes as soon as that list
     * does.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
