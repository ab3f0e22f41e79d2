/*
 * Shows the FAQ list for a category handed to the fragment in its arguments. onCreate reads the
 * category, and onViewCreated sets up the toolbar and back button, asks the view model for the FAQ
 * list and then observes its state. On a 200, 201 or 202 status the entries of the
 * "componentFaqList" component become the adapter's data, and any other non-empty status shows the
 * returned message. Tapping a question marks that entry with selected "1" and every other entry
 * with "0", then redraws the list.
 */
package com.app.petzoneApiCall.presentation.faq

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.FragmentFAQBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ComponentFaqListData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.FaqCategory
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.faq.adapter.FaqAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FAQFragment : Hilt_FAQFragment(), OnRecyclerClickListener {
    private var binding: FragmentFAQBinding? = null
    private val viewModel: FAQViewModel by viewModels()
    private var list: ArrayList<Components>? = ArrayList()
    private var componentFaqListData: List<ComponentFaqListData>? = ArrayList()
    private var faqCategory: FaqCategory? = FaqCategory()
    /**
     * Built at construction around the empty starting list. updateData swaps in a new adapter once
     * the data arrives.
     */
    private var faqAdapter = FaqAdapter(componentFaqListData as ArrayList<ComponentFaqListData>, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the bundle has no "faqData" entry, faqCategory becomes null and the request is
            // sent with a null categoryId.
            faqCategory = it.getParcelable("faqData")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFAQBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init sends the request before setObservers registers the observer. The result is still
        // handled because the state is observed against viewLifecycleOwner.
        init()
        setListener()
        setObservers()
    }

    private fun init() {
        binding?.include?.ivBack?.setImageResource(R.drawable.ic_back_button)
        binding?.include?.ivCart?.visibility = View.GONE
        binding?.include?.txtTitle?.text =
            Utility.getMasterLabel("general", "FAQ_TITLE")

        getFAQData()
    }

    private fun setListener() {
        binding?.include?.ivBack?.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            // Shown on every state emission. Any non-empty status code hides it again.
            uiCommunicationListener.displayProgressBar(true)
            // A null statusCode skips every branch. An empty one reaches the else branch but does
            // nothing. In both cases the progress bar stays visible.
            it.statusCode?.let { it1 ->
                when (it1) {

                    "200", "201", "202" -> {
                        // Success case
                        uiCommunicationListener.displayProgressBar(false)
                        list = it.settingsComponents
                        updateData()
                    }

                    // Error responses
                    "300", "301", "303" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(
                            it.message, requireActivity()
                        )
                    }

                    else -> if (it1.isNotEmpty()) {
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(
                            it.message, requireActivity()
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateData() {
        // Only the first component with this id is used. If none matches, the entries from the
        // previous update are kept.
        val componentFaqList =
            list?.firstOrNull { it.componentId.equals("componentFaqList") }
        if (componentFaqList != null) {
            componentFaqListData = componentFaqList.componentFaqListData
        }
        binding?.rvTermsAndConditionsList?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // A new adapter wraps the current entry list itself, so onRecyclerClick changes the
            // same objects the adapter draws.
            componentFaqListData?.let { faqAdapter = FaqAdapter(it as ArrayList<ComponentFaqListData>, this@FAQFragment) }
            adapter = faqAdapter
        }
        faqAdapter.notifyDataSetChanged()

    }

    private fun getFAQData() {

        // The URL is the base URL, then the selected language id, then the "getFaqList" path from
        // the master JSON's endpoint map.
        val url = Constants.createBaseURL() +
                Constants.getSelectedLanguageIdOrDefault() +
                getMasterJson().apiEndpoints?.get("getFaqList")

        viewModel.onTriggerEvent(FAQEvent.OnComponentReceived(url, faqCategory?.categoryId))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_CLICK_SELECT_QUESTION -> {
                // This keeps exactly one question selected. For example, tapping row 2 of four
                // sets rows 0, 1 and 3 to "0" and row 2 to "1". position[0] is the first index
                // passed by the caller.
                componentFaqListData?.forEach {
                    it.selected="0"
                }
                componentFaqListData?.get(position[0])?.selected="1"
                faqAdapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

}
