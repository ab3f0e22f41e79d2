/*
 * Binds the profile's bottom entries row. bind reads bottomBarElementsData from the component and
 * gives it, with the context, listener and outer row position, to ComponentListElementAdapter,
 * which fills the inner list.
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
 * The bottom entries of the profile (component bottomBarElements), one under another: side by
 * side, their labels (Arabic ones above all) would be cut.
 */
class ComponentViewHolderBottomBarElements(private val binding: ComponentProfileListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        // A null component gives a null list, the same as a component without entries.
        val list = component?.bottomBarElementsData
        // The adapter stays null when there is no list, which clears what a recycled holder
        // showed.
        var adapter: ComponentListElementAdapter? = null
        if (list != null) {
            adapter = ComponentListElementAdapter(list, mContext, onRecyclerClickListener, position)
        }
        binding.rvElement.layoutManager = LinearLayoutManager(mContext)
        binding.rvElement.adapter = adapter
    }
}
