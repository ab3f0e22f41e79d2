package com.app.petzone.brand.sidebar_scroll.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * itemView must be non-null, or the holder throws before it is built.
 */
open class BaseRecyclerViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    // Falls back to a detached TextView when the layout has no letter view
    var tvLetter: TextView = itemView!!.findViewById(android.R.id.text1) ?: TextView(itemView.context)
    var rootView: View = itemView!!
}
