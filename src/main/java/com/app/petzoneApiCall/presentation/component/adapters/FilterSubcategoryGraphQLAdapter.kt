/*
 * Lists OptionXX values of one filter attribute, each with a ticked or unticked icon driven by its
 * selected string. A tap on clSubFilter sets every selected to "0", sets the tapped one to "1",
 * queues rebinds and reports CELL_CLICK_FILTER_SUBCATEGORY with the position. attributeCode,
 * replaceable through setAttributeCode, decides whether labels are prefixed with the current
 * store's currency symbol.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzoneApiCall.business.datasource.network.productlist.OptionXX
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants

import java.util.ArrayList

class FilterSubcategoryGraphQLAdapter(
    val mContext: Context,
    val list: ArrayList<OptionXX>,
    private var attributeCode: String,
    val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<FilterSubcategoryGraphQLAdapter.ViewHolder>() {

    var previouslySelected = 0

    /**
     * Looks up the three row views once per holder, so binding reuses them instead of searching
     * the layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clSubFilter: ConstraintLayout = itemView.findViewById(R.id.clSubFilter)
        val tvSubFilter: TextView = itemView.findViewById(R.id.tvSubFilter)
        val ivSubFilter: ImageView = itemView.findViewById(R.id.ivSubFilter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_sub_filter, parent, false))

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only affects rows bound afterwards; nothing is notified here, so visible rows keep their old
     * text until rebound.
     */
    fun setAttributeCode(code: String) {
        this.attributeCode = code
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = list[position]

        holder.clSubFilter.setOnClickListener {

            for (i in list.indices) {
                list[i].selected = "0"
                notifyItemChanged(i)
            }
            // Set after the notify loop, whose rebinds run later, so the tapped row redraws
            // ticked; the extra notify targets the index recorded by the last bind scan.
            list[position].selected = "1"
            notifyItemChanged(previouslySelected)
            this.onRecyclerClickListener.onRecyclerClick(
                EnumClicks.CELL_CLICK_FILTER_SUBCATEGORY,
                it,
                position
            )
        }

        // Stores the last index flagged "1", or keeps the previous value when none is.
        for (i in list.indices) {
            if (list[i].selected == "1") {
                previouslySelected = i
            }
        }

        // For price, the symbol, a space and the label are joined into a plain String, so symbol
        // "$" with label "0-100" reads "$ 0-100" and any HTML styling is lost; other attributes
        // keep the Spanned from fromHtml.
        if (attributeCode == "price")
            holder.tvSubFilter.text =
                Constants.currentSelectedStore.currency?.base_currency_symbol + " " + Html.fromHtml(
                    data.label
                )
        else holder.tvSubFilter.text = Html.fromHtml(data.label)

        // Here the tick icon follows selected, compared ignoring case.
        if (list[position].selected.equals("1", ignoreCase = true))
            holder.ivSubFilter.setImageResource(R.drawable.ic_ticked)
        else holder.ivSubFilter.setImageResource(R.drawable.ic_unticked)

    }

}
