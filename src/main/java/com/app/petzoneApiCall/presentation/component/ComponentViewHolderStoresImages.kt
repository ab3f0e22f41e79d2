/*
 * Shows a store's images in a ViewPager2, uses a TabLayout as page dots, and advances the pages on
 * a timer. The holder is recycled, so each bind first tears down what the previous bind built: it
 * detaches the old mediator, unregisters the old page callback and cancels the old timer. It then
 * keeps the new objects in the three fields for the next bind to release. The timer fires off the
 * main thread, so it only posts to a Handler, and the Handler moves the pager.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.petzone.databinding.ComponentStoreImageLayoutBinding
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.component.adapters.StoreImagesAdapter
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Timer
import java.util.TimerTask

class ComponentViewHolderStoresImages(private val binding: ComponentStoreImageLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var mediator: TabLayoutMediator? = null
    private var autoScrollTimer: Timer? = null

    fun bind(mContext: Context, storeDetailsData: Components?) {
        val data = storeDetailsData?.storeImageData?.list
        // When there is no list, the pager gets a null adapter and shows no pages.
        val adapter = if (data != null) StoreImagesAdapter(mContext, data, storeDetailsData?.storeImageData) else null
        // Detach the old mediator before the adapter is swapped, so only one mediator is attached
        // to the pager at a time.
        mediator?.detach()
        binding.vpIntro.adapter = adapter
        binding.vpIntro.offscreenPageLimit = 1

        // Tabs only serve as page indicators, so nothing is configured per tab
        TabLayoutMediator(binding.tlIndicator, binding.vpIntro) { tab, position ->

        }.also { mediator = it }.attach()
        pageChangeCallback?.let { binding.vpIntro.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This keeps the indicator in step with page changes, including those made by the
                // timer.
                binding.tlIndicator.selectTab(binding.tlIndicator.getTabAt(position))
            }
        }
        pageChangeCallback = callback
        binding.vpIntro.registerOnPageChangeCallback(callback)

        // Auto-advance the pager, wrapping back to the first page after the last one
        var currentPage = 0
        // The Handler is created on the thread that calls bind, so the posted runnable runs where
        // the pager can be changed.
        val handler = Handler()
        val runnable = Runnable {
            // Example with 3 images: the ticks show pages 0, 1 and 2. Then currentPage reaches 3,
            // resets to 0, and the cycle starts again.
            if (currentPage == (data?.size ?: 0)) {
                currentPage=0
            }
            binding.vpIntro.setCurrentItem(currentPage++, true)
        }
        autoScrollTimer?.cancel()
        val timer: Timer = Timer()
        autoScrollTimer = timer
        // The first tick comes after 3000 ms, then one every 3000 ms.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, 3000, 3000)
    }
}
