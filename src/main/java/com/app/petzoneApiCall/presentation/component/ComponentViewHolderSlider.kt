/*
 * Binds a titled horizontal slider. The component's slider list fills ComponentSliderAdapter in a
 * left-to-right row, with an optional underlined "view all" link. The title prefers the
 * component's own title and falls back to the slider data's title. The args string reaches the
 * adapter as its from value. Taps on "view all" go to the listener with this row's position.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.LayoutListWithTitleBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.component.adapters.ComponentSliderAdapter
import com.app.petzoneApiCall.presentation.util.Utility

class ComponentViewHolderSlider(private val binding: LayoutListWithTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener, args : String
    ) {

        val list = component?.componentSliderData?.list

        // A null or empty component title both fall back to the slider title. If that is also
        // null, the text view is cleared.
        if (component?.title.isNullOrEmpty()) {
            binding.tvTitle.text = component?.componentSliderData?.title
        }else {
            binding.tvTitle.text = component?.title
        }

        // Only the exact string "1" shows the link and its icon. Any other value, including null,
        // hides both, so a recycled row does not keep them.
        if (component?.viewAllButtonFlag == "1") {
            binding.tvViewAll.visibility = View.VISIBLE
            binding.ivViewAll.visibility = View.VISIBLE
            binding.tvViewAll.text = Utility.getMasterLabel("general", "VIEWALL")
            binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            if (component?.viewAllButtonFlag == "1") {
                binding.tvViewAll.visibility = View.VISIBLE
                binding.ivViewAll.visibility = View.VISIBLE
                binding.tvViewAll.text = Utility.getMasterLabel("general", "VIEWALL")
                binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                binding.tvViewAll.visibility = View.GONE
                binding.ivViewAll.visibility = View.GONE
            }
        } else {
            binding.tvViewAll.visibility = View.GONE
            binding.ivViewAll.visibility = View.GONE
        }

        // A null list gives a null adapter, which clears any adapter left from a previous bind.
        val componentSliderAdapter = list?.let {
            ComponentSliderAdapter(
                mContext,
                it,
                "select_pet",
                component,
                onRecyclerClickListener,
                position, from = args
            )
        }

        binding.rvElement.apply {
            // The false argument keeps items in normal, non-reversed order.
            layoutManager = LinearLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL,
                false)
            adapter = componentSliderAdapter
        }

        // The last argument is the size of the component's store-list data, or 0 when that is
        // null.
        binding.tvViewAll.setOnClickListener {
            onRecyclerClickListener.onRecyclerClick(
                EnumClicks.VIEW_ALL,
                binding.root,
                position,
                component?.componentStoresListData?.size ?: 0
            )
        }
    }
}
