/*
 * Shows a product's reviews page by page, loading more as the user scrolls. Once the view exists
 * it resets to page one and requests it; callAllReviewsApi sets isPageLoading and sends the built
 * URL, page and productId to the view model as an event, and the observer reads the resulting
 * state. Each successful page is appended to the shared list, and a new adapter over that list is
 * set on the RecyclerView. The NestedScrollView listener and the endless RecyclerView listener
 * both call getScrolledData, which skips while isPageLoading is set.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.productViewAllReview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentMyReviewBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Review
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.myReview.adapters.UserReviewsAdapter
import com.app.petzoneApiCall.presentation.util.EndlessRecyclerViewScrollListener
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class AllReviewFragment : Hilt_AllReviewFragment(), OnRecyclerClickListener {
    private var binding: FragmentMyReviewBinding? = null

    private val viewModel: AllReviewViewModel by viewModels()
    /**
     * Holds every page loaded so far; each adapter built in the observer is given this same list.
     */
    private val list: ArrayList<Review> = ArrayList()
    private var llm: LinearLayoutManager? = null
    private var adapterComponent: UserReviewsAdapter? = null
    private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Read from the "productId" argument in onCreate and sent with every page request; it becomes
     * null if the argument holds no such string.
     */
    private var productId: String? = ""

    init {
        adapterComponent = context?.let { UserReviewsAdapter(it, list, this, 0) }
    }

    private var pageNumber: Int = 1
    /**
     * Set before each request is launched and cleared by the observer on a 2xx, a "300" or a
     * finished non-loading state.
     */
    private var isPageLoading: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productId = it.getString("productId")
        }
    }




    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentMyReviewBinding.inflate(inflater)
        // Scoped to the activity, so the dashboard binding it holds comes from outside this
        // fragment.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        try {
            // If the shared value is null, the !! throws, the catch prints it, and the bottom bar
            // keeps its visibility.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the view after it is destroyed; later
        // binding?. calls then do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setClickListener()
        subscribeObserver()
        // Starting again from page one with an empty list means a recreated view reloads from the
        // start instead of adding page one a second time to the old entries.
        pageNumber = 1
        list.clear()
        callAllReviewsApi(pageNumber.toString())

    }

    private fun init() {
        llm = LinearLayoutManager(requireContext())
        binding?.apply {
            include.rlCart.visibility = View.GONE
            include.ctvToolbarCartCount.setSolidColor("#DE6C28")
            include.txtTitle.visibility = View.VISIBLE
            include.txtTitle.text = Utility.getMasterLabel("writeReview", "REVIEWS")
            include.ivBack.visibility = View.VISIBLE
            include.ivBack.setImageResource(R.drawable.ic_back_button)
            rvMyReview.layoutManager = llm
        }

        // The page number this listener passes is ignored; paging follows the fragment's own
        // pageNumber.
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(llm!!) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    getScrolledData()
                }

                override fun sendLastVisibleItemPosition(
                    lastCompletelyVisibleItemPosition: Int,
                    lastVisibleItemPosition: Int
                ) {
                }
            }


        binding?.nsMyReview?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                // Fires at the bottom while scrolling down: with content 2000 px tall and a 800 px
                // viewport, any downward move reaching scrollY 1200 or more requests the next
                // page.
                if ((scrollY >= (v.getChildAt(v.getChildCount() - 1)
                        .getMeasuredHeight() - v.getMeasuredHeight())) && scrollY > oldScrollY
                ) {
                    // getScrolledData stores the new page before the request, so pageNumber
                    // always holds the page last asked for.
                    getScrolledData()
                }
            }
        })

        binding?.rvMyReview?.addOnScrollListener(endlessRecyclerViewScrollListener!!)

    }

    /**
     * Both scroll sources come through here and the next page always follows pageNumber, so it
     * stays in step whichever one triggered the load.
     */
    private fun getScrolledData() {
        // Two scroll events can arrive before the first response; this check stops the second one
        // from adding to pageNumber and requesting again.
        if (isPageLoading) return
        pageNumber += 1
        callAllReviewsApi(pageNumber.toString())
    }


    private fun setClickListener() {
        binding?.apply {
            include.ivBack.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun subscribeObserver() {
        viewModel.state.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
            }
            when (it.statusCode) {
                "200", "201", "202" -> {
                    isPageLoading = false
                    uiCommunicationListener.displayProgressBar(false)
                    // Only the first review component is read, for both the total count and the
                    // new entries.
                    val reviewComponent = it.reviewComponents?.get(0)
                    val reviewData = reviewComponent?.reviewData
                    // With a count of 12 this shows "12", two spaces, then the master label for
                    // REVIEW; a null count shows "null".
                    binding?.tvMyReviewCount?.text =
                        "${reviewData?.reviewCount}" + "  " + Utility.getMasterLabel(
                            "homePage",
                            "REVIEW"
                        )
                    reviewData?.list?.let {
                        this.list.addAll(it)
                    }

                    // The adapter is built again over the grown list after every page and attached
                    // again.
                    adapterComponent = context?.let {
                        UserReviewsAdapter(
                            it, this.list, this, 0
                        )
                    }

                    binding?.rvMyReview?.adapter = adapterComponent
                    // Runs only after the page has been appended and the adapter replaced.
                    viewModel.clearStateData()
                }

                "300" -> {
                    isPageLoading = false
                    uiCommunicationListener.displayProgressBar(false)
                }

                // Offline or another status ends the page's load too, so a later scroll asks again.
                else -> if (!it.isLoading) isPageLoading = false
            }

        }
    }

    private fun callAllReviewsApi(pageNumber: String) {
        // Set on the calling thread before launching, so a scroll that arrives before the
        // coroutine starts is already blocked.
        isPageLoading = true
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val baseUrl = Constants.createBaseURL()
            val selectedLanguageId = Constants.getSelectedLanguageIdOrDefault()
            // The URL is the base URL, the selected language id and the "getAllReview" endpoint
            // from the master JSON joined with nothing between them.
            val url = baseUrl + selectedLanguageId + getMasterJson().apiEndpoints?.get("getAllReview")
            viewModel.onTriggerEvent(
                AllReviewEvent.OnComponentReceived(
                    url,
                    pageNumber,
                    productId
                )
            )
        }
    }

    /**
     * Left empty; the fragment is passed to the adapter as its click listener, so it must
     * implement this.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {


    }
}
