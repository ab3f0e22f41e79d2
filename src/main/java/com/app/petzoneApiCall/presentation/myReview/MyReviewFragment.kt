/*
 * Shows the user's reviews as a paged list inside a nested scroll view. Once the view exists, it
 * sets up the toolbar and the empty-result view, wires the back and scroll listeners, starts
 * observing the view model's state and requests page 1. Scrolling down to the bottom raises
 * pageNumber and requests the next page. Each success state either fills the empty list or appends
 * the new review entries into the shown "review" component, then sets a fresh adapter. A "300"
 * code on page 1 shows the no-data view, and one exact "401" message logs the customer out.
 */
package com.app.petzoneApiCall.presentation.myReview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentMyReviewBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class MyReviewFragment : Hilt_MyReviewFragment(), OnRecyclerClickListener {

    /**
     * Assigned from the activity-scoped shared view model. If that value is null, the !! throws
     * inside the try and this stays unassigned.
     */
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    lateinit var model: SharedViewModel
    private var binding: FragmentMyReviewBinding? = null
    private val viewModel: MyReviewViewModel by viewModels()
    /**
     * The single list the adapter displays. Later pages are merged into it instead of replacing
     * it.
     */
    private var list: ArrayList<Components>? = arrayListOf()
    private var adapterComponent: ComponentAdapter = ComponentAdapter(list ?: arrayListOf(), this@MyReviewFragment, "LOCAL_MY_REVIEW_SCREEN_TAG")
    /**
     * One-based page index. The scroll listener raises it before each further request, and the
     * "300" branch checks it to decide whether to show the empty view.
     */
    private var pageNumber = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentMyReviewBinding.inflate(inflater)
        // The activity is the owner here, so this is the same SharedViewModel instance that the
        // activity and its other fragments use.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        try {
            dashBoardBinding=model.dashBoardBinding.value!!
            // Hides the bottom navigation card while this screen is shown. When the shared binding
            // is missing, the exception is printed and the bar is left unchanged.
            dashBoardBinding.bottomNavigationView.cvBottom.visibility=View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setClickListener()
        subscribeObserver()
        // The initial request is always for page 1, made after the views, listeners and observer
        // are set up.
        callMyReviewsApi(pageNumber.toString())
    }

    private fun subscribeObserver() {
        viewModel.state.observe(viewLifecycleOwner) { reviewState ->
            if (reviewState.isLoading){
                // Any received status code hides the progress bar again.
                uiCommunicationListener.displayProgressBar(true)
            }
            reviewState.statusCode?.let {
                if (!reviewState.isLoading) uiCommunicationListener.displayProgressBar(false)
                when (it) {
                    "200", "201", "202" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        binding?.includeNotData?.root?.visibility = View.GONE
                        // First page: every received component is copied in as it is. On later
                        // pages, only review entries are merged, and components with other ids are
                        // not added.
                        if (list?.isEmpty() == true) {
                            list?.addAll(reviewState.reviewComponents)
                        }else {
                            for (shownComponent in list.orEmpty()){
                                for (newComponent in reviewState.reviewComponents){
                                    // Each shown "review" component gets the entries of each new
                                    // "review" component appended. For example, 10 shown entries
                                    // plus 10 from page 2 gives 20.
                                    if (shownComponent.componentId=="review" && newComponent.componentId== "review"){
                                        newComponent.reviewData?.list?.let { it1 ->
                                            shownComponent.reviewData?.list?.addAll(
                                                it1
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        binding?.rvMyReview?.let {
                            it.layoutManager = LinearLayoutManager(context)
                            // The adapter is rebuilt on each success around the merged components.
                            list = list ?: reviewState.reviewComponents
                            adapterComponent = ComponentAdapter(list ?: arrayListOf(), this@MyReviewFragment, "LOCAL_MY_REVIEW_SCREEN_TAG")
                            it.adapter = adapterComponent
                        }
                        viewModel.clearState()
                    }
                    "300" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        // On later pages, "300" only hides the progress bar and keeps the entries
                        // already shown.
                        if (pageNumber == 1) {
                            binding?.includeNotData?.root?.visibility =  View.VISIBLE
                        }
                    }
                    "401" -> {
                        // Only this exact message triggers a logout. Any other 401 is otherwise
                        // ignored.
                        if (reviewState.message == "The consumer isn't authorized to access %resources."){
                            logoutCustomer()
                        }
                    }
                }
            }
        }
    }

    private fun setClickListener() {
        binding?.include?.ivBack?.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding?.nsMyReview?.setOnScrollChangeListener { nestedScrollView: NestedScrollView, _, scrollY, _, oldScrollY ->
            if (nestedScrollView.getChildAt(nestedScrollView.childCount - 1) != null) {
                // Fires when the bottom is reached while moving down. For content 2000 high in an
                // 800-high viewport, that is any scrollY of 1200 or more. Each such scroll event
                // raises pageNumber again.
                if (scrollY >= nestedScrollView.getChildAt(nestedScrollView.childCount - 1).measuredHeight - nestedScrollView.measuredHeight && scrollY > oldScrollY) {
                    pageNumber++
                    getScrolledData(pageNumber)
                }
            }
        }
    }

    private fun init(){
        binding?.include?.rlCart?.visibility = View.GONE
        binding?.include?.ctvToolbarCartCount?.setSolidColor("#DE6C28")
        binding?.include?.txtTitle?.visibility = View.VISIBLE
        binding?.include?.txtTitle?.text = Utility.getMasterLabel("general", "MY_REVIEW")
        binding?.include?.ivBack?.visibility = View.VISIBLE
        binding?.include?.ivBack?.setImageResource(R.drawable.ic_back_button)
        binding?.includeNotData?.ivNoResult?.setImageResource(R.drawable.ic_no_written_review)
        binding?.includeNotData?.tvNoResult?.text = Utility.getMasterLabel("errorCodes", "542")
        binding?.tvMyReviewCount?.visibility  = View.GONE
    }

    /**
     * Clicks from the adapter's items are ignored on this screen.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {

    }

    private fun getScrolledData(page: Int) {
        // The caller has already incremented the page, so this stores the same value.
        pageNumber = page
        callMyReviewsApi(pageNumber.toString())
    }

    private fun callMyReviewsApi(pageNumber: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The URL is the base URL, then the selected language id, then the "getMyReview"
            // endpoint from the master JSON. The page number travels separately in the event.
            val apiUrl = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("getMyReview")
            viewModel.onTriggerEvent(MyReviewEvent.OnComponentReceived(apiUrl, pageNumber))
        }
    }

}
