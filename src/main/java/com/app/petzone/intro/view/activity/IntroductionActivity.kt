/*
 * Shows the introduction pager. The activity binds its layout, gets an IntroductionViewModel and
 * observes that model's introScreenData. Each emission sets the skip and button texts, gives the
 * pager a new IntroSliderPagerAdapter and links the tab indicator to the pager. setListener keeps
 * the selected tab in step with the page on screen. The button and skip text have click handlers
 * with empty bodies.
 */
package com.app.petzone.intro.view.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.app.petzone.R
import com.app.petzone.databinding.ActivityIntroductionBinding
import com.app.petzone.intro.adapter.IntroSliderPagerAdapter
import com.app.petzone.intro.model.IntroductionData
import com.app.petzone.intro.viewmodel.IntroductionViewModel
import com.google.android.material.tabs.TabLayoutMediator

class IntroductionActivity : AppCompatActivity() {

    lateinit var context: Context
    lateinit var dataBinding: ActivityIntroductionBinding
    lateinit var viewModel: IntroductionViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_introduction)
        context = this
        viewModel = ViewModelProvider(this)[IntroductionViewModel::class.java]
        // Exposes the view model to the layout as its intro variable.
        dataBinding.intro = viewModel
        init()
        setLables(viewModel)
        setListener()
    }

    private fun setLables(viewModel: IntroductionViewModel) {
        // When introScreenData is null, nothing is observed and the pager gets no adapter.
        val introObserver: LiveData<IntroductionData>? = viewModel.introScreenData
        introObserver?.observe(this, { data ->
            dataBinding.tvSkip.text = data.skip
            dataBinding.includeButton.btnAction.text = data.btnText
            // Each emission makes a new adapter, so the pager shows the latest list. A null
            // introScreenList removes the adapter.
            dataBinding.vpIntro.adapter = data.introScreenList?.let { IntroSliderPagerAdapter(this, it) }
            dataBinding.vpIntro.offscreenPageLimit = 1
            // The empty configure block leaves the tabs without text. Attaching creates one tab
            // per page of the current adapter.
            TabLayoutMediator(dataBinding.tlIndicator, dataBinding.vpIntro) { _, _ ->
            }.attach()


        })

    }

    private fun init() {

    }

    private fun setListener() {
        // Registered once in onCreate. It stays on the pager even when later emissions swap the
        // adapter.
        dataBinding.vpIntro.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selects the indicator tab at the new page's index.
                dataBinding.tlIndicator.selectTab(dataBinding.tlIndicator.getTabAt(position))
                Log.e("CurrentPage", "onPageSelected")
            }
        })

        dataBinding.includeButton.btnAction.setOnClickListener {

        }

        dataBinding.tvSkip.setOnClickListener {

        }

    }




}
