/*
 * Binds a store list row with its title and "view all" controls hidden, and fills a vertical list
 * through StoreListAdapter.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.LayoutListWithTitleBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.storeList.fragment.StoreListAdapter

class ComponentViewHolderStores(private val binding: LayoutListWithTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mContext : Context, component: Components?, position: Int, onRecyclerClickListener : OnRecyclerClickListener) {

        // The row's adapter position is the index into storeComponentData, so row 2 reads the list
        // of storeComponentData[2].
        val list = component?.storeComponentData?.get(position)?.list


        binding.tvViewAll.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
        binding.ivViewAll.visibility = View.GONE

        binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Left null when that entry has no list, which clears any adapter left from an earlier
        // bind.
        var storeListAdapter: StoreListAdapter? = null
        if (list != null) {
            storeListAdapter = StoreListAdapter(list, onRecyclerClickListener)
        }
        binding.rvElement.apply {
          layoutManager = LinearLayoutManager(mContext)
          adapter = storeListAdapter
        }
    }
}
