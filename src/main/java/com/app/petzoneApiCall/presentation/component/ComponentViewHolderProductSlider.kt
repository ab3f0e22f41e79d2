/*
 * Binds a titled horizontal product slider whose items and title come from one of two payloads,
 * chosen by componentId. The items are copied into a list that is fresh for each bind. That one
 * list decides whether the row is shown, supplies the count passed with the view-all click and
 * backs a HomeComponentSliderAdapter laid out horizontally.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.LayoutListWithTitleBinding
import com.app.petzone.home.adapter.HomeComponentSliderAdapter
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ComponentProductSlider
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.util.Utility.getMasterLabel
import com.app.utils.remove
import com.app.utils.show

class ComponentViewHolderProductSlider(private val binding: LayoutListWithTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {

        // A new list on each bind keeps this bind's adapter and click handler from sharing items
        // with an earlier bind.
        val arrayList = ArrayList<ComponentProductSlider>()
        // For any other componentId, or a null component, the list stays empty and the title keeps
        // whatever text an earlier bind left.
        when (component?.componentId) {
            "similarProducts" -> {
                arrayList.clear()
                // A similarProducts component must carry a non-null list here, because !! throws
                // on null. The title falls back to an empty string.
                arrayList.addAll(component.similarProductsData?.list!!)
                binding.tvTitle.text = component.similarProductsData.title ?: ""
            }

            "componentProductSlider" -> {
                arrayList.clear()
                binding.tvTitle.text = component?.componentProductSliderData?.title ?: ""
                arrayList.addAll(component?.componentProductSliderData?.list!!)
            }
        }

        // An empty list calls remove on the row container, and a non-empty one calls show.
        if (arrayList.size == 0) {
            binding.clHomeElements.remove()
        } else {
            binding.clHomeElements.show()
        }

        // equals on a nullable receiver returns false for null, so a null component or flag hides
        // the view-all controls.
        if (component?.viewAllButtonFlag.equals("1")) {
            binding.tvViewAll.visibility = View.VISIBLE
            binding.ivViewAll.visibility = View.VISIBLE
            binding.tvViewAll.text = getMasterLabel("general", "VIEWALL")
            // The or keeps the existing paint flags and adds the underline.
            binding.tvViewAll.paintFlags = binding.tvViewAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The lambda captures the list, so the count sent is its size when clicked, e.g. 8 for
            // eight slider items.
            binding.tvViewAll.setOnClickListener {
                onRecyclerClickListener.onRecyclerClick(
                    EnumClicks.VIEW_ALL,
                    binding.root,
                    position,
                    arrayList.size
                )
            }
        } else {
            binding.tvViewAll.visibility = View.GONE
            binding.ivViewAll.visibility = View.GONE
        }

        // component!! makes a non-null component a precondition, even though the parameter type
        // allows null.
        val headsAdapter = HomeComponentSliderAdapter(
            mContext, arrayList, "select_pet",
            component!!, onRecyclerClickListener, position
        )
        binding.rvElement.layoutManager = LinearLayoutManager(
            mContext,
            RecyclerView.HORIZONTAL, false
        )
        // Stable ids are set before the adapter is attached, because RecyclerView.Adapter rejects
        // this change once it has registered observers.
        headsAdapter.setHasStableIds(true)
        // This tells RecyclerView that adapter changes do not alter its own size, so it can skip a
        // full relayout.
        binding.rvElement.setHasFixedSize(true)
        binding.rvElement.adapter = headsAdapter

    }
}
