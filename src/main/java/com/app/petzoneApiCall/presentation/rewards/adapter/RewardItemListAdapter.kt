/*
 * Shows a flat list of RewardsTextItems, and each row shows only its text. RewardImageAdapter and
 * RewardListAdapter use it as the nested list inside their rows. The size and contents come
 * straight from the list passed to the constructor.
 */
package com.app.petzoneApiCall.presentation.rewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.RowRewardItemListBinding
import com.app.petzoneApiCall.business.domain.model.RewardsTextItems

class RewardItemListAdapter(val context: Context, val list: ArrayList<RewardsTextItems>) :
    RecyclerView.Adapter<RewardItemListAdapter.ViewHolder>() {
    val mContext: Context = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowRewardItemListBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the constructor list directly, so it must be below getItemCount.
        holder.bind(list[position])

    }

    override fun getItemCount(): Int = list.size


    class ViewHolder(private val binding: RowRewardItemListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(rewardsListItems: RewardsTextItems) {

            binding.tvRewardsItemTitle.text = rewardsListItems.text
        }
    }

}
