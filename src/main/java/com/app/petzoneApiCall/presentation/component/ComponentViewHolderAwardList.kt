/*
 * Binds a component row that lists awards vertically: it hides the title and view-all header, then
 * gives the component's contentTabData to an AwardListAdapter inside rvElement.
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
import com.app.petzoneApiCall.presentation.awardlist.AwardListAdapter

class ComponentViewHolderAwardList(binding: LayoutListWithTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val binding = binding

    fun bind(
        mContext: Context,
        component: Components?,
        onRecyclerClickListener: OnRecyclerClickListener,
    ) {
        // A null component or contentTabData leaves rvElement without an adapter, so nothing is
        // drawn.
        val data = component?.contentTabData
        binding.tvViewAll.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
        binding.ivViewAll.visibility = View.GONE

        // OR-ing the underline flag again on a rebind leaves the flags unchanged.
        binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val awardListAdapter =
            data?.let {
                AwardListAdapter(
                    data,
                    onRecyclerClickListener
                )
            }
        binding.rvElement.layoutManager = LinearLayoutManager(mContext)
        binding.rvElement.adapter = awardListAdapter
    }
}
