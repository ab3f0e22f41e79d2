package com.app.petzone.brand.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.brand.sidebar_scroll.adapter.BaseRecyclerViewHolder
import com.app.petzone.brand.sidebar_scroll.model.SortModel
import com.app.petzone.brand.sidebar_scroll.util.LetterUtil

/**
 * A list sorted by letter sections, for the side bar's A–Z index: an optional header row (type 0),
 * one row per entry of mDatas (type 1) and an optional footer row (type 2). A layout id of 0 means
 * no header or footer.
 */
abstract class MyBaseSortRecyclerViewAdapter<T, VH : BaseRecyclerViewHolder>(
    context: Context,
    list: ArrayList<T>
) : RecyclerView.Adapter<VH>() {

    var mDatas: ArrayList<T> = list

    /** The number of entries, header and footer not counted. */
    val contentCount: Int
        get() = mDatas.size

    private val headerCount: Int
        get() = if (getHeaderLayoutId() != 0) 1 else 0

    private val footerCount: Int
        get() = if (getFooterLayoutId() != 0) 1 else 0

    abstract fun getItemLayoutId(): Int

    abstract fun getHeaderLayoutId(): Int

    abstract fun getFooterLayoutId(): Int

    abstract fun getViewHolder(itemView: View?, type: Int): VH?

    /** The section key of an entry; SortModel entries use their sort letters. */
    open fun getSortValue(t: T): String =
        (t as? SortModel)?.let { LetterUtil.getSortValue(it) } ?: t.toString()

    fun updateRecyclerView(list: ArrayList<T>) {
        mDatas = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = headerCount + mDatas.size + footerCount

    override fun getItemViewType(position: Int): Int = when {
        headerCount == 1 && position == 0 -> 0
        footerCount == 1 && position == itemCount - 1 -> 2
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutId = when (viewType) {
            0 -> getHeaderLayoutId()
            2 -> getFooterLayoutId()
            else -> getItemLayoutId()
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return getViewHolder(view, viewType)!!
    }

    /**
     * Shows the section letter on the first row of each section and hides it on the others.
     */
    fun initLetter(holder: BaseRecyclerViewHolder, position: Int) {
        val index = position - headerCount
        if (index !in mDatas.indices) return
        val letter = getSortValue(mDatas[index])
        if (index == 0 || getSortValue(mDatas[index - 1]) != letter) {
            holder.tvLetter.visibility = View.VISIBLE
            holder.tvLetter.text = letter
        } else {
            holder.tvLetter.visibility = View.GONE
        }
    }

    /** The adapter position of the first entry of a section, or -1 when the section is empty. */
    fun getPositionForSection(section: Char): Int {
        mDatas.forEachIndexed { index, t ->
            val value = getSortValue(t)
            if (value.isNotEmpty() && value.first().uppercaseChar() == section.uppercaseChar()) {
                return index + headerCount
            }
        }
        return -1
    }
}
