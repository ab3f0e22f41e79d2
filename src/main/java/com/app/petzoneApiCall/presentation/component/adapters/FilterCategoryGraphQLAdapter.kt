/*
 * Lists Aggregation filter groups as selectable rows and forwards taps to the
 * OnRecyclerClickListener with the row position. Selection is the "1"/"0" string in each
 * Aggregation's selected field, reset on every tap and repainted on rebind: "1" is White, "0" is
 * background_color, and an unset flag paints only row 0 White. Titles come from label, except that
 * an Arabic language preference swaps in fixed Arabic text for the price and category_id codes.
 */
package com.app.petzoneApiCall.presentation.component.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzoneApiCall.business.datasource.network.productlist.Aggregation
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.presentation.util.Utility

import java.util.ArrayList

class FilterCategoryGraphQLAdapter(
    val mContext: Context,
    val list: ArrayList<Aggregation>,
    val onRecyclerClickListener: OnRecyclerClickListener
) : RecyclerView.Adapter<FilterCategoryGraphQLAdapter.ViewHolder>() {

    private var previouslySelected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_filter_main, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Views are looked up on each bind because this ViewHolder keeps no references to them.
        val tvMainCategory: TextView = holder.itemView.findViewById(R.id.tv_main_category)
        val clMainCategory: ConstraintLayout = holder.itemView.findViewById(R.id.cl_main_category)

        val langCode = Utility.getPreference("LanguageId")
        // A substring test, so any stored value containing "ar", such as "ar" itself, takes this
        // branch.
        if (langCode.contains("ar")){
            when(list.get(position).attribute_code){
                "price" -> tvMainCategory.text = "السعر"
                "category_id" -> tvMainCategory.text = "فئة"
                else -> tvMainCategory.text = list.get(position).label
            }
        }else
            tvMainCategory.text = list.get(position).label


        clMainCategory.setOnClickListener {

            // An exception from clearing, selecting or the callback is printed and dropped,
            // leaving whatever flags were already changed.
            try {

                for (i in list.indices){
                    list[i].selected = "0"
                    notifyItemChanged(i)
                }

                // Set after the notify loop, which only queues rebinds, so the tapped row still
                // redraws White.
                list[position].selected = "1"
                this.onRecyclerClickListener.onRecyclerClick(EnumClicks.CELL_CLICK_FILTER_CATEGORY, it, position)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Keeps the index of the last "1" flag; if no flag is "1", the earlier value stays.
        for (i in list.indices) {
            if (list[i].selected == "1") {
                previouslySelected = i
            }
        }

        if (!list[position].selected.isNullOrEmpty()) {
            if (list[position].selected == "1") {
                clMainCategory.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,R.color.White
                    )
                )
            } else if (list[position].selected == "0") {
                clMainCategory.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,R.color.background_color
                    )
                )
            }
        } else  {
            // Rows other than row 0 with a null or empty flag get no color here and keep the one
            // already on the view.
            if (position == 0) {
                clMainCategory.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,R.color.White
                    )
                )
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
