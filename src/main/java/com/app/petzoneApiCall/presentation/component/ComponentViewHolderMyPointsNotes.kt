/*
 * Binds the reward-points notes component. Its title goes into tvNotesTitle, and its notes go into
 * rvElement through a PointsNotesAdapter that also receives the outer position and click listener.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentMyPointsNotesBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.myRewardPoints.adapter.PointsNotesAdapter

/**
 * The notes under the reward points (component myPointsNotes): its title and one bullet per note.
 */
class ComponentViewHolderMyPointsNotes(private val binding: ComponentMyPointsNotesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        position: Int,
        component: Components,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        // component is non-null here; a null title just clears the text.
        binding.tvNotesTitle.text = component.title
        // Without myPointsNotesData the adapter stays null and rvElement is emptied, including
        // when the holder is reused.
        var adapter: PointsNotesAdapter? = null
        component.myPointsNotesData?.let {
            adapter = PointsNotesAdapter(mContext, it, position, onRecyclerClickListener)
        }
        binding.rvElement.layoutManager = LinearLayoutManager(mContext)
        binding.rvElement.adapter = adapter
    }
}
