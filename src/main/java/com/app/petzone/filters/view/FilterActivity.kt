/*
 * Builds the filter screen from two vertical lists, main categories and sub filters, filled from
 * the FilterViewModel's observed data along with the toolbar title and button labels. onCreate
 * attaches the adapters first and then subscribes. Each emitted value is copied into the lists the
 * adapters already hold, and both adapters are refreshed. Close and Apply both dispatch a back
 * press.
 */
package com.app.petzone.filters.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.databinding.ActivityFiltersBinding
import com.app.petzone.filters.adapters.MainFilterAdapter
import com.app.petzone.filters.adapters.SubFilterAdapter
import com.app.petzone.filters.model.MainFilter
import com.app.petzone.filters.model.SubFilter
import com.app.petzone.filters.viewmodel.FilterViewModel

class FilterActivity : AppCompatActivity() {
    lateinit var binding: ActivityFiltersBinding
    lateinit var mFilterViewModel: FilterViewModel
    /**
     * The adapters keep references to these same list objects, so the lists must be refilled in
     * place and never reassigned.
     */
    var filterMainList: ArrayList<MainFilter> = ArrayList()
    var filterSubList: ArrayList<SubFilter> = ArrayList()
    /**
     * Built during field initialisation with the activity as context; getColor is only called
     * later during binding, after onCreate has run.
     */
    var mMainFilterAdapter = MainFilterAdapter(this, filterMainList)
    var mSubFilterAdapter = SubFilterAdapter(this, filterSubList)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFiltersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mFilterViewModel = ViewModelProvider(this).get(FilterViewModel::class.java)
        binding.rvSubFilter.layoutManager = LinearLayoutManager(this)
        binding.rvSubFilter.adapter = mSubFilterAdapter
        binding.rvMainFilter.layoutManager = LinearLayoutManager(this)
        binding.rvMainFilter.adapter = mMainFilterAdapter
        init()
        setLabels(mFilterViewModel)
        setListener()
    }

    fun init() {
    }

    fun setLabels(mFilterViewModel: FilterViewModel) {
        val filterList = mFilterViewModel.getFilterList()
        // When the view model returns null, nothing is observed: the lists stay empty and the
        // labels keep their initial text.
        if (filterList != null) {
            filterList.observe(this, Observer {

                // clear followed by addAll replaces each list's contents on every emission, so
                // repeated values do not duplicate rows.
                filterMainList.clear()
                filterMainList.addAll(it.getFilterMainList())

                filterSubList.clear()
                filterSubList.addAll(it.getFilterSubList())
                // A full refresh is used because the item counts may change between emissions.
                mMainFilterAdapter.notifyDataSetChanged()
                mSubFilterAdapter.notifyDataSetChanged()

                binding.toolbar.txtTitle.text = it.getTitle()
                binding.btnApply.text = it.getApply()
                binding.btnClose.text = it.getClose()

            })
        }

    }

    fun setListener() {
        binding.btnClose.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Apply sends the same back press as Close.
        binding.btnApply.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

    }
}
