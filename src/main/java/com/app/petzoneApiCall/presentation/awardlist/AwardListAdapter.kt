/*
 * Shows a list of AwardData as RecyclerView rows that reuse the store row layout, with each
 * award's image and title. onCreateViewHolder inflates a RowStoreBinding and gives it the
 * adapter's shared Glide options. onBindViewHolder passes the item, its position and the click
 * listener to ViewHolder.bind, which loads the image, sets the title, hides the rating views and
 * sends taps back to the listener.
 */
package com.app.petzoneApiCall.presentation.awardlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.R
import com.app.petzone.databinding.RowStoreBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AwardData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class AwardListAdapter(private val list: ArrayList<AwardData>, private val onClick:OnRecyclerClickListener) :
RecyclerView.Adapter<AwardListAdapter.ViewHolder>() {
    /**
     * Built once per adapter and shared by every holder, so each image load shows ic_selection_bg
     * while it loads and when it fails.
     */
    private val requestOptions = RequestOptions
        .placeholderOf(R.drawable.ic_selection_bg)
        .error(R.drawable.ic_selection_bg)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false), requestOptions)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], position, onClick)
    }

    override fun getItemCount() = list.size

    class ViewHolder(private val binding: RowStoreBinding, private val requestOptions: RequestOptions):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AwardData, position: Int, onClick: OnRecyclerClickListener) {
            Glide.with(binding.root).setDefaultRequestOptions(requestOptions).load(item.image).into(binding.ivStore)
            binding.ivRate.setImageResource(R.drawable.ic_dog_foot_print)
            binding.tvStoreName.text = item.title
            binding.tvRating.visibility =View.GONE
            binding.ivRate.visibility =View.GONE
            // A tap reports CELL_STORES with the position passed to bind, which is an index into
            // the adapter's list.
            binding.cvStoreName.setOnClickListener {
                onClick.onRecyclerClick(EnumClicks.CELL_STORES, it, position)
            }
        }

    }
}
