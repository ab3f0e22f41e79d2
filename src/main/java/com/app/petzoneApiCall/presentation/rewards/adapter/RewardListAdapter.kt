/*
 * Shows titled groups of reward text lines. Each row sets its title, builds a new
 * RewardItemListAdapter over that group's own list and attaches it with a vertical
 * LinearLayoutManager. All binding happens in ViewHolder.bind, which gets the adapter's context.
 */
package com.app.petzoneApiCall.presentation.rewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.RowRewardListBinding
import com.app.petzoneApiCall.business.domain.model.RewardListComponentData

class RewardListAdapter(val context: Context, val list: ArrayList<RewardListComponentData>) :
    RecyclerView.Adapter<RewardListAdapter.ViewHolder>() {

    val mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowRewardListBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position], context)
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(private val binding: RowRewardListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(rewardsListItems: RewardListComponentData, context: Context) {
            binding.tvRewardsListTitle.text = rewardsListItems.title
            // A new nested adapter is built on each bind, so a recycled row drops the previous
            // group's items.
            val adapter = RewardItemListAdapter(context, rewardsListItems.list)
            binding.rvRewardList.layoutManager = LinearLayoutManager(context)
            binding.rvRewardList.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

}
