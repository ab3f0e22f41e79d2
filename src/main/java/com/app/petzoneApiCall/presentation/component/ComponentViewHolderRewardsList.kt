/*
 * Binds the rewards-list cell by attaching a vertical RewardListAdapter built from the component's
 * reward list data.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentRewardListBinding
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.rewards.adapter.RewardListAdapter

class ComponentViewHolderRewardsList(private val binding: ComponentRewardListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(mContext: Context, components: Components) {

        val obj = components.rewardListComponentData
        // When the data is null, the adapter is set to null, so the nested list shows nothing and
        // drops any adapter from an earlier bind.
        var adapter: RewardListAdapter? = null
        if (obj != null)
            adapter = RewardListAdapter(mContext, obj)
        binding.rvRewardList.layoutManager = LinearLayoutManager(mContext)
        binding.rvRewardList.adapter = adapter

    }

}
