/*
 * Binds a service-details header that pairs a tab strip with a pager, with one tab and one page
 * per entry in the component's service-detail data. The given fragment is handed to
 * TabsPagerAdapter to host the pages. The mediator kept in the field links tabs to pages. On a
 * rebind the old mediator is detached before a new one is attached.
 */
package com.app.petzoneApiCall.presentation.component

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.databinding.ComponentServiceDetailsBinding
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.services.details.adapter.TabsPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ComponentViewHolderServiceTopHeader(private val binding: ComponentServiceDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

    private var mediator: TabLayoutMediator? = null

    @SuppressLint("SetTextI18n")
    fun bind(
        components: Components, fragment: Fragment?, url: String
    ) {
        try {

            // Without a fragment the whole bind is skipped and the views keep their previous
            // state.
            if (fragment != null) {

                val componentServiceDetailComponentData =
                    components.serviceDetailComponentData

                val adapter =
                    TabsPagerAdapter(
                        fragment,
                        componentServiceDetailComponentData?.size ?: 0,
                        componentServiceDetailComponentData ?: arrayListOf(),
                        url
                    )

                // A recycled holder may still hold a mediator tied to the previous adapter, so it
                // is detached before the new adapter is set.
                mediator?.detach()
                binding.pages.adapter = adapter
                binding.pages.offscreenPageLimit = 1
                binding.pages.isUserInputEnabled = false

                TabLayoutMediator(
                    binding.tabs,
                    binding.pages
                ) { tab, position ->
                    val serviceDetailComponentData = componentServiceDetailComponentData?.get(position)
                    tab.text = serviceDetailComponentData?.tabName
                }.also { mediator = it }.attach()

                // Exactly two tabs share the width evenly. Any other count, including zero or one,
                // uses a scrolling strip.
                if (componentServiceDetailComponentData?.size == 2) {
                    binding.tabs.tabMode = TabLayout.MODE_FIXED
                } else {
                    binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
                }
            }

        } catch (e: ClassCastException) {
            e.printStackTrace()
        }


    }
}
