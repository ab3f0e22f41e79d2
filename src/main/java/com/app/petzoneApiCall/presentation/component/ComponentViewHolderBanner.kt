/*
 * Sets up an auto-advancing banner carousel: a ViewPager2 fed by a BannerAdapter, a TabLayout
 * indicator linked through TabLayoutMediator, a page callback that keeps the selected tab in step,
 * and a Timer that advances the page every 3 seconds. The mediator, callback and timer from the
 * previous bind are kept in fields so a recycled holder detaches, unregisters and cancels them
 * before creating new ones. Without that, each rebind would stack another callback and another
 * timer racing to move the same pager.
 */
package com.app.petzoneApiCall.presentation.component

import android.content.Context
import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.petzone.databinding.ComponentBannerLayoutBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.component.adapters.BannerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Timer
import java.util.TimerTask

class ComponentViewHolderBanner(binding: ComponentBannerLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val binding = binding

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private var mediator: TabLayoutMediator? = null

    private var slideTimer: Timer? = null

    fun bind(
        mContext: Context,
        component: Components?,
        position: Int,
        onRecyclerClickListener: OnRecyclerClickListener
    ) {
        val data = component?.bannerData?.list // The array list for setting up the slides
        var bannerAdapter =
            data?.let {
                BannerAdapter(
                    mContext,   // context of the activity
                    data,
                    component,
                    onRecyclerClickListener,
                    position // sending the array list into banner adapter
                )
            }
        // The old mediator is detached before the adapter is swapped, and a new one is attached
        // afterwards against the new adapter.
        mediator?.detach()
        binding.vpIntro.adapter = bannerAdapter //setting up the adapter

        binding.vpIntro.offscreenPageLimit = 1 //keeping one offscreen slide on each side

        // The empty tab configuration leaves the tabs without text, so they act only as position
        // dots.
        TabLayoutMediator(binding.tlIndicator, binding.vpIntro) { _, _ ->
        }.also { mediator = it }.attach()

        pageChangeCallback?.let { binding.vpIntro.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tlIndicator.selectTab(
                    binding.tlIndicator.getTabAt(position)
                )   //Updating the indicator current selected position
            }
        }
        pageChangeCallback = callback
        binding.vpIntro.registerOnPageChangeCallback(callback)

        //Automatic sliding timer
        var currentPage = 0
        // The Timer runs on its own thread, so each tick is posted through this Handler to the
        // thread that called bind, where the pager can be changed.
        val handler = Handler()
        val update = Runnable {
            // With 3 slides, successive ticks show 0, 1, 2, then reset to 0. With no data the size
            // is 0, so every tick resets and shows item 0.
            if (currentPage == (data?.size ?: 0)) {
                currentPage = 0
            }

            //applying next index to viewpager for sliding to next
            binding.vpIntro.setCurrentItem(currentPage++, true)
        }

        slideTimer?.cancel()
        val timer = Timer()
        slideTimer = timer
        // The first tick fires after 3000 ms and shows item 0, which is already on screen, so the
        // first visible slide happens at about 6 s.
        timer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    handler.post(update)
                }
            }, 3000, 3000
        ) //recursively calling after 3 seconds
    }
}
