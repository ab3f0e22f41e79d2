/*
 * Binds a rewards component row. The title comes from the component's reward data, and the reward
 * list fills a vertical nested list through RewardImageAdapter.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentRewardsBinding
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.rewards.adapter.RewardImageAdapter

class ComponentViewHolderRewardsPoint(private val binding: ComponentRewardsBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mContext: Context, components: Components) {
        val rewardTopComponentData = components.rewardTopComponentData
        binding.tvRewardsTitle.text = rewardTopComponentData?.title ?: ""
        // Stays null when the reward data or its list is missing. Setting a null adapter below
        // then clears anything left from an earlier bind, so the list shows nothing.
        var rewardImageAdapter: RewardImageAdapter? = null
        rewardTopComponentData?.let {
            rewardTopComponentData.list?.let {
                rewardImageAdapter = RewardImageAdapter(mContext, it)
            }
        }

        binding.rvReward.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = rewardImageAdapter
        }
    }
}
