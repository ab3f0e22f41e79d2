/*
 * Shows a list of RegionData rows in a RecyclerView, where each row displays the region text and
 * reports taps on its selection image. Lists passed to submitList are diffed off the main thread
 * by an AsyncListDiffer, which sends its results to the adapter through
 * BlogRecyclerChangeCallback. onBindViewHolder and getItemCount both read the differ's current
 * list, so that list alone decides which rows exist.
 */
package com.app.petzoneApiCall.presentation.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.RegionData

class SelectionAdapter(private val interaction : Interaction? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectionViewHolder(
                SelectionRowBinding.inflate(LayoutInflater.from(parent.context),parent,false),
                interaction
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is SelectionViewHolder -> {
                // position indexes into currentList, which is the list the differ most recently
                // committed, not the list most recently passed to submitList.
                holder.bind(differ.currentList[position])

            }

        }
    }

    private val diffCallback = object : DiffUtil.ItemCallback<RegionData>() {

        // Rows count as the same item when equals() holds for the whole RegionData, and their
        // contents are then compared only by regionId.
        override fun areItemsTheSame(oldItem: RegionData, newItem: RegionData): Boolean {
            return oldItem == newItem
        }


        override fun areContentsTheSame(oldItem: RegionData, newItem: RegionData): Boolean {
            return oldItem.regionId == newItem.regionId
        }

    }

    private val differ = AsyncListDiffer(
        BlogRecyclerChangeCallback(this),
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    fun submitList(regionList: List<RegionData>?) {
        // The list is copied so that later changes to the caller's list cannot alter what the
        // differ compares, and a null list clears all rows.
        differ.submitList(regionList?.toMutableList())
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    class SelectionViewHolder (
            private val binding: SelectionRowBinding,
            private val interaction: Interaction?
    ) : RecyclerView.ViewHolder(binding.root){

        /**
         * Each bind sets a new click listener, replacing the one from the row's previous item, and
         * the listener reads adapterPosition at the moment of the click.
         */
        fun bind(item: RegionData) = with(itemView){
            binding.ivSelection.setOnClickListener {
                interaction?.onItemSelected(binding,adapterPosition, item)
            }
            binding.textView.text = item.region
        }

    }

    interface Interaction {
        fun onItemSelected(binding: SelectionRowBinding,position: Int, item: RegionData)
    }

    inner class BlogRecyclerChangeCallback(
            private val adapter: SelectionAdapter
    ) : ListUpdateCallback {

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            // Moves and removals redraw the whole list instead of notifying only the affected
            // range.
            adapter.notifyDataSetChanged()
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyDataSetChanged()
        }
    }
}
