/*
 * Binds a component row that shows a vertical list of award content: it hides the title and
 * view-all header, then gives the component's contentTabData1 and the row position to an
 * AwardContentAdapter inside rvElement.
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
import com.app.petzoneApiCall.presentation.communityAward.AwardContentAdapter

class ComponentViewHolderAwardContent(binding: LayoutListWithTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val binding = binding

    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener,
    ) {
        // When component or its contentTabData1 is null, the let below yields null and rvElement
        // gets no adapter, so the row shows an empty list.
        val data = component?.contentTabData1
        binding.tvViewAll.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
        binding.ivViewAll.visibility = View.GONE

        binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val awardContentAdapter =
            data?.let {
                AwardContentAdapter(
                    data,
                    position,
                    onRecyclerClickListener
                )
            }
        // A fresh layout manager is set on every bind, replacing whatever a recycled holder had.
        binding.rvElement.layoutManager = LinearLayoutManager(mContext)
        binding.rvElement.adapter = awardContentAdapter
    }
}
