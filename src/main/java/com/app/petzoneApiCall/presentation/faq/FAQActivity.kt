/*
 * Shows the FAQ entries for one category passed in the launching intent, and marks one question at
 * a time as selected. onCreate inflates the binding and points uiCommunicationListener at the
 * activity itself. init then reads the category and asks FAQViewModel for data, and setObservers
 * waits for the resulting state. A success state replaces the component list, and updateData
 * copies its FAQ entries into componentFaqListData, which FaqAdapter shares by reference. Adapter
 * clicks come back through onRecyclerClick, which rewrites the selected flags on that same list
 * and redraws it.
 */
package com.app.petzoneApiCall.presentation.faq

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityFaqBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ComponentFaqListData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.FaqCategory
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.base.UICommunicationListener
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.faq.adapter.FaqAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class FAQActivity : Hilt_FAQActivity(), OnRecyclerClickListener {

    /**
     * Components from the latest success state; updateData searches it for the FAQ list component.
     */
    private var list: ArrayList<Components>? = ArrayList()

    /**
     * Entries shown in the list; the same object is handed to faqAdapter, so flag changes made in
     * onRecyclerClick appear after a redraw.
     */
    private var componentFaqListData: List<ComponentFaqListData>? = ArrayList()
    private var binding: ActivityFaqBinding? = null
    private val viewModel: FAQViewModel by viewModels()
    private var model: SharedViewModel? = null
    private var faqCategory: FaqCategory? = FaqCategory()

    lateinit var uiCommunicationListener: UICommunicationListener

    override fun displayProgressBar(isLoading: Boolean) {
        if (isLoading)
            binding?.progressBar?.root?.visibility = View.VISIBLE
        else
            binding?.progressBar?.root?.visibility = View.GONE
    }
    /**
     * Declared after componentFaqListData so the initial empty list already exists when this cast
     * runs; updateData replaces this adapter once data arrives.
     */
    private var faqAdapter = FaqAdapter(componentFaqListData as ArrayList<ComponentFaqListData>, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before init and setListener, whose safe calls on binding would otherwise do
        // nothing.
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        try {
            // Must be set before setObservers because the observer calls this lateinit property;
            // it routes displayProgressBar back to this activity.
            uiCommunicationListener= this
        } catch (e: ClassCastException) {
            Log.e("Add Address", "$this must implement UICommunicationListener")
        }
        init()
        setListener()
        setObservers()
    }

    private fun init() {
        // Null when the extra is missing, in which case the request carries a null category id.
        faqCategory = intent?.getParcelableExtra("faqData")
        binding?.include?.ivBack?.setImageResource(R.drawable.ic_back_button)
        binding?.include?.ivCart?.visibility = View.GONE
        binding?.include?.txtTitle?.text = Utility.getMasterLabel("general", "FAQ_TITLE")
        getFAQData()
    }
    private fun setListener(){
        binding?.include?.ivBack?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setObservers() {
        // Every emitted state first shows the progress bar; any state that carries a status code
        // hides it again, and codes other than success show the message.
        viewModel.state.observe(this, Observer { state ->
            uiCommunicationListener.displayProgressBar(true)
            // Example: "201" is handled like "200" and refreshes the list, while "303" only shows
            // the message and keeps the current entries.
            when(state.statusCode){
                "200"->{
                    uiCommunicationListener.displayProgressBar(false)
                    list = state.settingsComponents
                    updateData()
                }
                "201"->{
                    uiCommunicationListener.displayProgressBar(false)
                    list = state.settingsComponents
                    updateData()
                }
                "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    list = state.settingsComponents
                    updateData()
                }
                "300"->{
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state?.message, this@FAQActivity)

                }
                "301"->{
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state?.message, this@FAQActivity)
                }

                "303"->{
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state?.message, this@FAQActivity)
                }
                else -> if (!state.statusCode.isNullOrEmpty()) {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state?.message, this@FAQActivity)
                }
            }

        })
    }

    private fun updateData() {
        // Only the first FAQ list component is used
        list?.firstOrNull { it.componentId == "componentFaqList" }?.let {
            componentFaqListData = it.componentFaqListData
        }
        // A new layout manager and adapter are set on every update; if no matching component was
        // found, the previous entries are bound again.
        binding?.rvTermsAndConditionsList?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            componentFaqListData?.let { faqAdapter = FaqAdapter(it as ArrayList<ComponentFaqListData>, this) }
            recyclerView.adapter = faqAdapter
        }
        faqAdapter.notifyDataSetChanged()
    }

    //api call...
    private fun getFAQData() {
        // The URL is the base URL, then the selected language id, then the getFaqList path from
        // the master JSON, joined with no separator added here.
        viewModel.onTriggerEvent(
            FAQEvent.OnComponentReceived(
                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                    getMasterJson().apiEndpoints?.get("getFaqList"),
                faqCategory?.categoryId
            )
        )
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_CLICK_SELECT_QUESTION -> {
            // Single selection: every entry is reset to "0" before the clicked one becomes "1".
            // For three entries and a click on index 1, the flags end as "0", "1", "0".
            componentFaqListData?.forEach {
                it.selected="0"
            }
                // Only the first vararg value is read as the clicked index.
                componentFaqListData?.get(position[0])?.selected="1"
                faqAdapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }
}
