/*
 * Fills a RecyclerView with one text row for each TopComponentData entry, showing its title. The
 * RecyclerView inflates a row in onCreateViewHolder and fills it in onBindViewHolder. No click
 * handling is set on these rows.
 */
package com.app.petzoneApiCall.presentation.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.RowTopComponentBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.TopComponentData

class TopComponentAdapter(
    val mList: List<TopComponentData>,
    val parentPosition: Int,
    val onRecyclerClickListener: OnRecyclerClickListener

) : RecyclerView.Adapter<TopComponentAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it holds a value only once the first row has
     * been created.
     */
    private lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val binding = RowTopComponentBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
    }
    override fun getItemCount(): Int {
        return mList.size
    }
    inner class ViewHolder(val binding: RowTopComponentBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets only the text, so a recycled row has no other state that needs resetting.
         */
        fun bind(item: TopComponentData) {

            binding.tvTopName.text=item.title

        }
    }


}
