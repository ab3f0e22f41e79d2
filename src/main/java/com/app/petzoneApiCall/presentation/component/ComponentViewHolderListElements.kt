/*
 * Binds the profile's list entries row. bind passes listElementsData, with the context, listener
 * and outer row position, to ComponentListElementAdapter, which fills the row's inner vertical
 * list.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentProfileListBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.component.adapters.ComponentListElementAdapter

/**
 * The list entries of the profile (component listElements), one row each.
 */
class ComponentViewHolderListElements(private val binding: ComponentProfileListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        // A null component or null listElementsData leaves the adapter null, so a recycled holder
        // shows no stale entries.
        var adapter: ComponentListElementAdapter? = null
        component?.listElementsData?.let {
            adapter = ComponentListElementAdapter(it, mContext, onRecyclerClickListener, position)
        }
        binding.rvElement.layoutManager = LinearLayoutManager(mContext)
        binding.rvElement.adapter = adapter
    }
}
