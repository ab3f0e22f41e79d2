/*
 * Shows reward entries in a list. Each row shows an image loaded with Glide, a title, a subtitle
 * and a nested list of that entry's point lines drawn by RewardItemListAdapter. In
 * onBindViewHolder the nested list is set up first, and then ViewHolder.bind fills the image and
 * text from the same list item. Each bind gives the row a fresh layout manager and a fresh nested
 * adapter, so a recycled row shows only the current entry's points.
 */
package com.app.petzoneApiCall.presentation.rewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.petzone.databinding.RowRewardPointsBinding
import com.app.petzoneApiCall.business.domain.model.RewardsListItems
import com.app.petzoneApiCall.business.domain.model.RewardsTextItems
import com.app.petzoneApiCall.presentation.util.Utility
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class RewardImageAdapter(val context: Context, val list: ArrayList<RewardsListItems>) :
    RecyclerView.Adapter<RewardImageAdapter.ViewHolder>() {
    val mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowRewardPointsBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A new LinearLayoutManager is made on every bind. It is vertical by default.
        holder.binding.rvRewards.layoutManager = LinearLayoutManager(context)
        // Each row lists its own points.
        holder.binding.rvRewards.adapter = RewardItemListAdapter(context, list[position].pointList)

        holder.bind(list[position], context)

    }

    /**
     * The count is read from the constructor list on each call, so it follows later changes to
     * that same list.
     */
    override fun getItemCount(): Int = list.size


    class ViewHolder(val binding: RowRewardPointsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Glide loads into ivRewards for this row's context.
         */
        fun bind(rewardsListItems: RewardsListItems, context: Context) {
            // Placeholder and error both use Utility.placeholderDrawable(), an empty drawable.
            Glide.with(context)
                .load(rewardsListItems.mobileImage)
                .apply(
                    RequestOptions().placeholder(Utility.placeholderDrawable())
                        .error(Utility.placeholderDrawable())
                )
                .into(binding.ivRewards)
            binding.tvRewardsTitle.text = rewardsListItems.title
            binding.tvRewardsSubTitle.text = rewardsListItems.subTitle

        }
    }

}
