package com.app.petzoneApiCall.presentation.main.productlist

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.DialogSortBinding
import com.app.petzone.databinding.FragmentProductListBinding
import com.app.petzone.utils.tooltip.Tooltip
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.SortTitleData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.apply_filter.ApplyFilterActivity
import com.app.petzoneApiCall.presentation.main.productlist.adapter.ComponentSortAdapter
import com.app.petzoneApiCall.presentation.util.SharePreferenceUtility
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.utils.remove
import com.app.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Hilt-injected fragment that also acts as the click listener handed to ComponentAdapter and
 * ComponentSortAdapter, so every cell and sort-row tap arrives in onRecyclerClick.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProductListFragment : Hilt_ProductListFragment(), OnRecyclerClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws if it
     * is read outside that window.
     */
    private var _binding: FragmentProductListBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ProductListViewModel by viewModels()
    /**
     * Activity-scoped view model assigned in init; it supplies the dashboard binding and carries
     * query links to the next screens.
     */
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Components from the responses; the first page adds whole components, and later pages merge
     * products into the existing componentProductList entry.
     */
    private val arrProduct = arrayListOf<Components>()
    private var productListUrl: String = ""
    lateinit var adapterComponent: ComponentAdapter
    /**
     * Sent unchanged as the variant query with every add-to-cart request; nothing here fills it.
     */
    var variantQuery = JSONArray()
    /**
     * JSON array text handed to JSONArray(...) for filter and sort requests; "[]" means no
     * attribute filter.
     */
    private var filterQuery = "[]"
    /**
     * Page requested next, starting at 1; the scroll listener raises it by one per extra page.
     */
    var pageNumber = 1
    /**
     * Product count reported by the server; paging stops once the shown product count reaches it.
     */
    var totalItems = 0
    private val pageSize = "20"
    var isLoading = false
    /**
     * Chooses the applyFilter endpoint in callFilterData and the filter branch when a response is
     * handled.
     */
    private var isFilterApiCall = false
    /**
     * Empty means no sort chosen; any other value sends requests to the applyFilter endpoint even
     * without a filter.
     */
    private var sortId = ""
    private lateinit var sortingOptionDialog: AlertDialog
    private lateinit var sortAdapter: ComponentSortAdapter
    private var selectedBrandId: String = ""
    private var urlKey: String = ""
    /**
     * productId, wishListFlag and needToShowDialog remember the last wishlist tap, so the wishlist
     * response can patch the matching product's likeFlag.
     */
    private var productId: String? = ""
    private var wishListFlag: String = ""
    private var needToShowDialog: Boolean = false
    /**
     * True when a PD_QUERY link was passed (category list with a back button); false on the offers
     * screen with the bottom bar shown.
     */
    private var isProductListScreen: Boolean = true
    private var arrSortData: ArrayList<SortTitleData> = arrayListOf()
    private var sortTooltip: Tooltip? = null

    companion object {
        const val ARG_FILTER_QUERY = "filterQuery"
        private const val ARG_FILTER_ARRAY_SIZE = "arraySize"
        const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        /**
         * Companion field, so it is shared by all instances of this fragment and survives
         * navigation between them; offer loading and successful responses overwrite it.
         */
        var categoryId: String = ""
        const val PD_QUERY = "PD_QUERY"
        const val PD_BRAND_ID = "PD_BRAND_ID"
        const val PD_URL_KEY = "PD_URL_KEY"

        /**
         * Packs the filter query and the array size into the arguments under ARG_FILTER_QUERY and
         * ARG_FILTER_ARRAY_SIZE.
         */
        fun newInstance(filterQuery: String, arrSize: String): ProductListFragment {
            return ProductListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FILTER_QUERY, filterQuery)
                    putString(ARG_FILTER_ARRAY_SIZE, arrSize)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProductListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs after onViewCreated, so init has already created adapterComponent that
     * resetListAndPagination notifies; each start reloads from page 1, so returning from another
     * screen fetches fresh data.
     */
    override fun onStart() {
        super.onStart()
        filterQuery= SharePreferenceUtility.getPreferences(requireContext(), ARG_FILTER_QUERY, SharePreferenceUtility.PREF_TYPE_STRING) as String
        // Any non-empty saved value counts as a filter, "[]" included, and routes loading to the
        // applyFilter endpoint.
        isFilterApiCall = filterQuery.isNotEmpty()
        resetListAndPagination()
        callFilterData()
    }

    /**
     * Reads brand id and url key from the arguments again on every call, then picks the
     * applyFilter request or callApi for the current pageNumber.
     */
    private fun callFilterData() {
        selectedBrandId = arguments?.getString(PD_BRAND_ID).orEmpty()
        urlKey = arguments?.getString(PD_URL_KEY).orEmpty()

        // JSONArray("") throws a JSONException, so an empty query becomes an empty array before it
        // is parsed below.
        if (filterQuery=="") {
            filterQuery = "[]"
        }

        when {
            // Filter or sort active: page through applyFilter with the current brand, the shared
            // categoryId and pageSize 20; urlKey is always sent empty here.
            isFilterApiCall || sortId != "" -> {
                isLoading = true
                // ApplyFilterActivity's static position is set to 0 before each filter or sort
                // request.
                ApplyFilterActivity.FILTER_CATEGORY_POSITION_CLICKED = 0
                viewModel.onTriggerEvent(
                    ProductListEvent.ApplySortFilter(
                        apiUrl = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("applyFilter"),
                        brandId = selectedBrandId,
                        categoryId = categoryId,
                        isCurrationFilter = "0",
                        isActiveFilter = "1",
                        source = "android",
                        attributeQuery = JSONArray(filterQuery),
                        pageNumber = pageNumber.toString(),
                        maxLimit = pageSize,
                        urlKey = "",
                        sortId = sortId
                    )
                )
            }
            else -> {
                callApi()
            }
        }
    }

    /**
     * Returns paging to its first-page state and empties the shown list; callers run it before a
     * fresh load, and it needs init to have created adapterComponent first.
     */
    private fun resetListAndPagination() {
        pageNumber = 1
        totalItems = 0
        isLoading = false
        arrProduct.clear()
        adapterComponent.notifyDataSetChanged()
    }

    /**
     * init must run first, because it creates the adapter and dashboard state that the listeners
     * and observers registered next use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        subscribeObservers()
        backNavigation()
    }

    /**
     * Back press clears the saved filter, so the next list opens unfiltered; the callback is tied
     * to viewLifecycleOwner and removed with the view.
     */
    fun backNavigation() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                SharePreferenceUtility.saveStringPreferences(requireContext(), ARG_FILTER_QUERY, "")
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun init() {
        // Scoped to the activity, so this is the same SharedViewModel instance the dashboard and
        // other fragments use.
        model = ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(SharedViewModel::class.java)
        urlKey = arguments?.getString(PD_URL_KEY).orEmpty()
        // PD_QUERY present means a category or collection list; absent means the offers screen.
        isProductListScreen = !arguments?.getString(PD_QUERY).isNullOrEmpty()
        when {
            !arguments?.getString(PD_QUERY).isNullOrEmpty() -> {
                try {
                    // The dashboard binding may be unset; the NullPointerException is swallowed
                    // and dashBoardBinding stays uninitialized, which the isInitialized check
                    // below guards.
                    dashBoardBinding = model.dashBoardBinding.value!!
                    dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
                } catch (_: NullPointerException) {
                }

                binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
                binding.include.ivBack.show()
            }
            //offer
            else -> {
                try {
                    dashBoardBinding = model.dashBoardBinding.value!!
                    dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.VISIBLE
                } catch (_: NullPointerException) {
                }
                binding.include.ivBack.remove()
            }
        }
        binding.includeNotData.root.visibility = View.GONE
        // Shows the bottom bar again on the offers screen, but only when the dashboard binding was
        // obtained.
        if (::dashBoardBinding.isInitialized && !isProductListScreen) {
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.VISIBLE
        }
        binding.include.rlCart.visibility = View.VISIBLE
        // Cart badge starts from the "cart_count" preference, which the add-to-cart observer keeps
        // current.
        binding.include.ctvToolbarCartCount.text = Utility.getPreference("cart_count") as CharSequence?
        binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")
        binding.includeSearch.etSearch.visibility = View.GONE
        binding.includeSearch.tvSearch.visibility = View.VISIBLE
        binding.includeSearch.tvSearch.text = Utility.getMasterLabel("homePage", "SEARCH_PLCAEHOLDER")
        binding.btnFilter.text = Utility.getMasterLabel("filter", "FILTER")
        binding.btnSort.text = Utility.getMasterLabel("productDetails", "SORT_BY")
        binding.include.txtTitle.visibility = View.VISIBLE
        // Paging trigger: fires when the list cannot scroll further down.
        binding.rvProductlist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) false means the bottom is reached; dy > 0 limits this to
                // real downward scrolls.
                if (!recyclerView.canScrollVertically(1) && dy > 0) {
                    // Takes the size of the last componentProductList component found; the count
                    // is overwritten per match, not summed.
                    var totalProductInList = 0
                    arrProduct.forEach {
                        if (it.componentId == "componentProductList") {
                            totalProductInList = it.componentProductListData?.size ?: 0
                        }
                    }
                    // Asks for the next page only while fewer products are shown than the server
                    // reported. Example: totalItems 45 with 40 shown requests page 3; at 45 of 45
                    // nothing is sent. isLoading is raised by callApi and callFilterData and
                    // cleared when a successful response is consumed.
                    if (!isLoading && totalProductInList < totalItems) {
                        // Raised before the request so callFilterData and callApi send the next
                        // page number.
                        pageNumber += 1
                        callFilterData()
                    }
                }
            }
        })

        // The adapter holds arrProduct itself, so later changes to the list only appear after the
        // notify calls that follow them.
        binding.rvProductlist.layoutManager = LinearLayoutManager(context)
        adapterComponent = ComponentAdapter(arrProduct, this, "")
        binding.rvProductlist.adapter = adapterComponent
    }

    /**
     * Non-filter loading: marks isLoading, then requests the offer list when there is no PD_QUERY
     * link, or the linked list otherwise.
     */
    private fun callApi() {
        isLoading = true
        val screenViewQueryLink = arguments?.getString(PD_QUERY).orEmpty()
        selectedBrandId = arguments?.getString(PD_BRAND_ID).orEmpty()
        urlKey = arguments?.getString(PD_URL_KEY).orEmpty()

        // Runs on the IO dispatcher in the view model's scope; the progress bar is switched on the
        // UI thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            activity?.runOnUiThread { uiCommunicationListener.displayProgressBar(true) }
            when {
                // Offer mode writes the shared categoryId and urlKey from the "offer" web-settings
                // entry, so later filter and sort requests use the offer category.
                screenViewQueryLink.isEmpty() -> {
                    productListUrl =
                        Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("getOfferList")

                    categoryId=Constants.getCategoryIdFromWebSettingsByType("offer").categoryId.toString()
                    urlKey=Constants.getCategoryIdFromWebSettingsByType("offer").type.toString()
                    viewModel.onTriggerEvent(
                        ProductListEvent.GetOfferList(
                            url = productListUrl,
                            categoryId = categoryId,
                            pageNumber = pageNumber.toString()
                        )
                    )
                }
                else -> {
                    // The link must already carry a query string, since paging is appended with
                    // "&"; for example "...?id=5" on page 2 becomes "...?id=5&pageSize=20&page=2".
                    productListUrl = screenViewQueryLink + "&pageSize=" + pageSize + "&page=" + pageNumber
                    viewModel.onTriggerEvent(ProductListEvent.OnComponentReceived(productListUrl))
                }
            }
        }
    }

    /**
     * Each navigation is posted to the view so it runs after the current click finishes;
     * IllegalStateException from navigating is swallowed.
     */
    private fun setListener() {
        binding.includeNotData.includeButton.btnAction.setOnClickListener {
            view?.post {
                findNavController().navigate(R.id.action_productListFragment_to_homeFragment)
            }
        }

        binding.includeSearch.clSearch.setOnClickListener {
            try {
                view?.post {
                    navigate(R.id.action_productListFragment_to_searchFragment)
                }
            } catch (_: IllegalStateException) {
            }
        }

        // Opens ApplyFilterActivity with the current category, brand and url key so it can load
        // the matching filter options.
        binding.btnFilter.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(KEY_CATEGORY_ID, categoryId)
            bundle.putString(PD_BRAND_ID, selectedBrandId)
            bundle.putString(PD_URL_KEY, urlKey)

            view?.post {
                findNavController().navigate(
                    R.id.action_productListFragment_to_applyFilterActivity, bundle
                )
            }
        }

        // The back-icon listener is attached on a later pass of the message queue, not during
        // onViewCreated.
        view?.post {
            binding.include.ivBack.setOnClickListener {
                try {
                    view?.post {
                        findNavController().navigateUp()
                    }
                } catch (_: IllegalStateException) {
                }
            }
        }

        binding.include.ivCart.setOnClickListener {
            try {
                view?.post {
                    findNavController().navigate(R.id.action_productListFragment_to_myCartFragment)
                }
            } catch (_: IllegalStateException) {

            }
        }
    }

    /**
     * Bottom-anchored sort sheet lifted by the sort button's height; an empty option list opens
     * nothing, and picking a row comes back as SORT_ITEM_CLICK.
     */
    private fun showSortDialog(context: Context, sortTitleData: ArrayList<SortTitleData>) {
        if (sortTitleData.isNotEmpty()) {
            val dialogBinding = DialogSortBinding.inflate(LayoutInflater.from(context))
            val builder = AlertDialog.Builder(context)
            sortingOptionDialog = builder.create()

            sortingOptionDialog.setView(dialogBinding.root)
            sortingOptionDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = WindowManager.LayoutParams()

            params.copyFrom(sortingOptionDialog.window?.attributes)
            params.gravity = Gravity.BOTTOM
            params.y = binding.btnSort.getHeight()
            sortingOptionDialog.window?.attributes = params

            // Keeps the response's own list, so the isSelected flags written here and in
            // onRecyclerClick change that data in place.
            arrSortData = sortTitleData

            arrSortData.forEachIndexed { index, data ->
                arrSortData[index].isSelected = if (data.id == sortId) "1" else "0"
            }

            sortAdapter = ComponentSortAdapter(requireContext(), arrSortData, "0", this)
            dialogBinding.recyclerSort.layoutManager = LinearLayoutManager(context)
            dialogBinding.recyclerSort.adapter = sortAdapter
            sortingOptionDialog.show()
        }
    }

    /**
     * Registers three observers on the view lifecycle: product list, add to cart, and add to
     * wishlist.
     */
    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            // Shows queued state messages; the callback removes each one from the head of the
            // queue once it is handled.
            processQueue(context = context, queue = state.queue, stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(ProductListEvent.OnRemoveHeadFromQueue)
                }
            })

            // Nothing below runs while a request is in flight; only a finished state is applied.
            if (!state.isLoading) {
                when (state.statusCode) {
                    "200", "201", "202" -> {

                        binding.includeNotData.root.visibility = View.GONE
                        uiCommunicationListener.displayProgressBar(false)
                        // Title source order: response navigation title, then
                        // state.titleNavigationBar if set, otherwise the offers label when no
                        // query link was given.
                        binding.include.txtTitle.text = state.productListDataResponse.titleNavigationBar
                        val screenViewQueryLink = arguments?.getString(PD_QUERY).orEmpty()
                        if (!state.titleNavigationBar.isNullOrEmpty()) {
                            binding.include.txtTitle.text = state.titleNavigationBar
                        } else if (screenViewQueryLink.isEmpty()) {
                            binding.include.txtTitle.text = Utility.getMasterLabel("homePage", "OFFERS")
                        }
                        if (!state.cartCount.isNullOrEmpty()) {
                            binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")
                            binding.include.ctvToolbarCartCount.text = state.cartCount
                        }
                        when {
                            (state.productListDataResponse.component.size) > 0 -> {
                                // Offer responses carry the count as text: "45 Items" splits to
                                // ["45", "Items"] and gives 45; query-link responses use
                                // productCount directly; a missing or empty value gives 0.
                                val productCount = if (screenViewQueryLink.isEmpty()) {
                                    state.productListDataResponse.noOfItems?.split(" ")?.toTypedArray()
                                        ?.takeUnless { it.isEmpty() || it[0].isEmpty() }?.get(0)?.toInt() ?: 0
                                } else {
                                    state.productListDataResponse.productCount?.takeUnless { it.isEmpty() }?.toInt() ?: 0
                                }
                                totalItems = productCount
                                when {
                                    // After the first load the list has several components, so new
                                    // products are merged by id into each existing
                                    // componentProductList: ids [1,2] plus response [2,3] become
                                    // [1,2 replaced,3]; other components in the response are not
                                    // added.
                                    pageNumber > 0 && arrProduct.size > 1 -> {
                                        arrProduct.forEachIndexed { index, component ->
                                            if (component.componentId.equals("componentProductList")) {
                                                state.productListDataResponse.component.forEachIndexed { combineListIndex, combineListComponent ->
                                                    if (combineListComponent.componentId.equals("componentProductList")) {
                                                        combineListComponent.componentProductListData?.let { productListData ->
                                                            productListData.forEach { product ->
                                                                val matchingData =
                                                                    arrProduct[index].componentProductListData?.find { it.id == product.id }
                                                                val itemIndex =
                                                                    arrProduct[index].componentProductListData?.indexOf(matchingData)
                                                                if (itemIndex == -1) {
                                                                    arrProduct[index].componentProductListData?.add(product)
                                                                } else if(itemIndex!=null) {
                                                                    arrProduct[index].componentProductListData?.set(
                                                                        itemIndex, product
                                                                    )
                                                                }
                                                            }
                                                            // Redraws only the merged component instead of the
                                                            // whole list.
                                                            adapterComponent.notifyItemChanged(index)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    else -> {
                                        // First page: take all components as sent, including
                                        // non-product ones such as category rows.
                                        arrProduct.addAll(state.productListDataResponse.component)
                                        adapterComponent.notifyDataSetChanged()
                                    }
                                }
                                binding.rvProductlist.visibility = View.VISIBLE
                                binding.llSortFilter.visibility = View.VISIBLE

                                //for apply filter
                                when {
                                    // Filter responses: a "300" status swaps the list for the
                                    // no-result view through Utility, and any other status shows
                                    // the list and wires the sort button.
                                    isFilterApiCall -> when (state.statusCode) {
                                        "300" -> {
                                            binding.rvProductlist.visibility = View.GONE
                                            binding.includeNotData.root.visibility = View.VISIBLE
                                            Utility.errorResponseMessageFragment(
                                                this@ProductListFragment, state.statusCode, binding.includeNotData.ivNoResult,
                                                binding.includeNotData.tvNoResult, binding.includeNotData.includeButton.btnAction,
                                                state.message, state.errorCode, state.errorType, this@ProductListFragment,
                                                identifier = "product"
                                            )
                                        }
                                        else -> {
                                            binding.rvProductlist.visibility = View.VISIBLE
                                            binding.includeNotData.root.visibility = View.GONE
                                            if (isProductListScreen) {
                                                // Only linked category lists take categoryId from
                                                // the response; offer mode keeps the id set in
                                                // callApi.
                                                categoryId = state.productListDataResponse.categoryId.orEmpty()
                                            }

                                            // Re-set on every successful response, so the sort
                                            // dialog always uses the sort options of the latest
                                            // response's first component.
                                            binding.btnSort.setOnClickListener {
                                                val sortFilterBarData = state.productListDataResponse.component[0].sortFilterBarData
                                                sortFilterBarData?.let {
                                                    showSortDialog(requireActivity(), sortFilterBarData)
                                                }
                                            }
                                        }
                                    }
                                    else -> when (state.statusCode) {
                                        "200" -> {
                                            // Plain list with a count of 0, including a missing
                                            // count, shows the start-shopping empty state and
                                            // hides sort and filter.
                                            if (totalItems == 0) {
                                                binding.rvProductlist.visibility = View.GONE
                                                binding.includeNotData.root.visibility = View.VISIBLE
                                                binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_my_cart_empty)
                                                binding.includeNotData.tvNoResult.text = Utility.getMasterLabel("productList", "FIND_PRODUCT")
                                                binding.includeNotData.tvEmptyDesc.text = Utility.getMasterLabel("myCart", "EMPTY_CART_DESCRIPTION")
                                                binding.includeNotData.includeButton.btnAction.text = Utility.getMasterLabel("general", "START_SHOPPING")
                                                binding.includeNotData.tvEmptyDesc.visibility = View.VISIBLE
                                                binding.includeNotData.includeButton.root.visibility = View.VISIBLE
                                                binding.rvProductlist.visibility = View.GONE
                                                binding.llSortFilter.visibility = View.GONE
                                            } else {
                                                binding.rvProductlist.visibility = View.VISIBLE
                                                binding.includeNotData.root.visibility = View.GONE
                                                if (isProductListScreen) {
                                                    categoryId = state.productListDataResponse.categoryId.orEmpty()
                                                }

                                                binding.btnSort.setOnClickListener {
                                                    val sortFilterBarData = state.productListDataResponse.component[0].sortFilterBarData
                                                    sortFilterBarData?.let {
                                                        showSortDialog(
                                                            requireActivity(), sortFilterBarData
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            else -> {
                                // A successful status with no components is treated as no result;
                                // state.errorCode is dereferenced with !! and throws when it is
                                // null.
                                binding.llSortFilter.visibility = View.GONE
                                binding.rvProductlist.visibility = View.GONE
                                binding.includeNotData.root.visibility = View.VISIBLE
                                if (state.errorCode!!.isEmpty()) {
                                    binding.includeNotData.tvNoResult.text = state.message
                                } else {
                                    binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(state.errorCode)
                                }
                                Utility.errorResponseMessageFragment(
                                    this@ProductListFragment, state.statusCode, binding.includeNotData.ivNoResult, binding.includeNotData.tvNoResult,
                                    binding.includeNotData.includeButton.btnAction, state.message, state.errorCode, state.errorType,
                                    this@ProductListFragment, "product"
                                )
                            }
                        }
                        // Cleared only after a 200-202 response, so the scroll listener may page
                        // again; after 300-303 isLoading stays set and no further pages are
                        // requested.
                        isLoading = false
                        viewModel.clearStates()
                    }

                    "300", "301", "303" -> {
                        // 300, 301 and 303 replace the list with the empty-cart style no-result
                        // view and its start-shopping button.
                        uiCommunicationListener.displayProgressBar(false)
                        binding.rvProductlist.visibility = View.GONE
                        binding.includeNotData.root.visibility = View.VISIBLE
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_my_cart_empty)
                        binding.includeNotData.tvNoResult.text = Utility.getMasterLabel("productList", "FIND_PRODUCT")
                        binding.includeNotData.tvEmptyDesc.text = Utility.getMasterLabel("myCart", "EMPTY_CART_DESCRIPTION")
                        binding.includeNotData.includeButton.btnAction.text = Utility.getMasterLabel("general", "START_SHOPPING")
                        binding.includeNotData.tvEmptyDesc.visibility = View.VISIBLE
                        binding.includeNotData.includeButton.root.visibility = View.VISIBLE
                    }

                    else -> {

                    }
                }
            }
        }


        // On success the cart count is saved to "cart_count", which init reads for the toolbar
        // badge, and the badge here is updated too.
        viewModel.stateAddToCart.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)

            if (!state.isLoading) {
                when (state.statusCode) {
                    "200", "201", "202" -> {
                        state.cartCount?.let { Utility.addPreference("cart_count", it.toString()) }
                        showErrorMsg(state.message, requireActivity())
                        state.cartCount?.let { binding.include.ctvToolbarCartCount.text = it.toString() }
                    }

                    "300", "301", "303" -> {
                        showErrorMsg(state.message, requireActivity())
                    }

                    else -> {}
                }
            }
        }

        // Wishlist results are applied only once per tap: needToShowDialog is cleared, and every
        // product whose id matches productId in each product component gets the new likeFlag.
        viewModel.stateAddToWishList.observe(viewLifecycleOwner) { state ->

            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
            }
            if (!state.isLoading) {
                when (state.statusCode) {
                    "200", "201", "202" -> {
                        uiCommunicationListener.displayProgressBar(false)

                        if (needToShowDialog) {
                            needToShowDialog = false
                            showErrorMsg(state.message, requireActivity())
                            arrProduct.forEach {
                                if (it.componentId == "componentProductList") {
                                    it.componentProductListData?.forEach { data ->
                                        if (data.id == productId) {
                                            data.likeFlag = wishListFlag
                                        }
                                    }
                                }
                            }
                            adapterComponent.notifyDataSetChanged()
                            viewModel.clearWishListState()
                        }
                    }

                    "300", "301", "303" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(state.message, requireActivity())
                        viewModel.clearWishListState()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Clears the saved filter, and dismisses an open sort dialog before its window outlives the
     * view, then drops the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SharePreferenceUtility.saveStringPreferences(requireContext(), ARG_FILTER_QUERY, "")
        if (::sortingOptionDialog.isInitialized && sortingOptionDialog.isShowing) {
            sortingOptionDialog.dismiss()
        }
        _binding = null
    }

    /**
     * position[0] indexes a component in arrProduct; position[1] indexes an item inside that
     * component's list.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_PRODUCT_LIST_ADDTOCART -> {
                // The tapped product's id, title and price are sent with a new add-to-cart
                // request; a missing id is sent as an empty string.
                val id = arrProduct[position[0]].componentProductListData?.get(position[1])?.id
                val productTitle = arrProduct[position[0]].componentProductListData?.get(position[1])?.title
                val productPrice = arrProduct[position[0]].componentProductListData?.get(position[1])?.price
                viewModel.onTriggerEvent(
                    ProductListEvent.AddToCart(
                        id.orEmpty(),
                        "",
                        "1",
                        "1",
                        variantQuery,
                        Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("addtocart"),
                        JSONArray(),
                        productName = productTitle,
                        productPrice = productPrice
                    )
                )
            }

            //change sort data using api call
            EnumClicks.SORT_ITEM_CLICK -> {
                // Sorting restarts from page 1 with an empty list before the sorted request is
                // sent.
                resetListAndPagination()
                if (sortingOptionDialog.isShowing) {
                    sortingOptionDialog.dismiss()
                }
                arrSortData.forEachIndexed { index, data ->
                    if (index == position[1]) {
                        // The tapped row's id becomes sortId and only that row is flagged "1"; a
                        // null id throws here.
                        sortId = arrSortData[index].id!!
                        arrSortData[index].isSelected = "1"
                    } else {
                        arrSortData[index].isSelected = "0"
                    }
                }

                val applyFilterUrl = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("applyFilter")
                if (filterQuery == "") {
                    filterQuery = "[]"
                }
                selectedBrandId = arguments?.getString(PD_BRAND_ID).orEmpty()

                // Reload the sorted list after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    sortTooltip?.dismiss()
                    if (selectedBrandId.isEmpty()) {
                        viewModel.onTriggerEvent(
                            ProductListEvent.ApplySortFilter(
                                apiUrl = applyFilterUrl,
                                brandId = "",
                                categoryId = categoryId,
                                isCurrationFilter = "0",
                                isActiveFilter = "1",
                                source = "android",
                                attributeQuery = JSONArray(filterQuery),
                                pageNumber = pageNumber.toString(),
                                maxLimit = pageSize,
                                urlKey = "",
                                sortId = sortId
                            )
                        )
                    } else {
                        viewModel.onTriggerEvent(
                            ProductListEvent.ApplySortFilter(
                                apiUrl = applyFilterUrl,
                                brandId = selectedBrandId,
                                categoryId = categoryId,
                                isCurrationFilter = "0",
                                isActiveFilter = "1",
                                source = "android",
                                attributeQuery = JSONArray(filterQuery),
                                pageNumber = pageNumber.toString(),
                                maxLimit = pageSize,
                                urlKey = "",
                                sortId = sortId
                            )
                        )
                    }
                }, 1000)

                // Redraws the selection flags at once, before the delayed request runs.
                sortAdapter.notifyDataSetChanged()
            }

            //product collection
            EnumClicks.COMPONENT_CATEGORY -> {
                // Opens another instance of this fragment for the tapped category's query link;
                // the saved filter is cleared so it starts unfiltered, while the companion
                // categoryId carries over.
                val navigationDeepUrl = arrProduct[position[0]].componentCategoryListData?.get(position[1])?.query
                val urlKey = arrProduct[position[0]].componentCategoryListData?.get(position[1])?.urlKey
                if (navigationDeepUrl != null) {
                    model.setQueryLink(navigationDeepUrl)
                }
                val bundle = Bundle()
                bundle.putString(PD_QUERY, navigationDeepUrl)
                bundle.putString(PD_URL_KEY, urlKey)
                SharePreferenceUtility.saveStringPreferences(requireContext(), ARG_FILTER_QUERY, "")
                findNavController().navigate(R.id.action_productListFragment_to_productListFragment, bundle)
            }

            // Repeats the last request using the current page, filter and sort.
            EnumClicks.TRY_AGAIN -> {
                callFilterData()
            }

            //component product list
            EnumClicks.ITEM_CLICK -> {
                // Passes the product's query link and title through the shared view model for the
                // details screen; a navigation IllegalArgumentException is swallowed.
                val queryLink = arrProduct[position[0]].componentProductListData?.get(position[1])?.query.orEmpty()
                model.setProductDetailsQueryLink(queryLink)
                model.setProductName(arrProduct[position[0]].componentProductListData?.get(position[1])?.title.orEmpty())
                try {
                    findNavController().navigate(R.id.action_productListFragment_to_productDetailsFragment)
                } catch (e: IllegalArgumentException) {
                }
            }

            // Guests only get the login prompt; otherwise the flag is toggled, "1" sends "0" and
            // anything else sends "1", and the values are kept for the wishlist observer.
            EnumClicks.CELL_WISHLIST_PRODUCT -> {
                if (Constants.isGuestUser()) {
                    requestLoginDialog(this@ProductListFragment, Utility.getMasterLabel("general", "WISHLIST_POPUP"))
                } else {
                    needToShowDialog = true
                    val addToWishListUrl = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("addToWishlist")
                    productId = arrProduct[position[0]].componentProductListData?.get(position[1])?.id
                    wishListFlag = if (arrProduct[position[0]].componentProductListData?.get(position[1])?.likeFlag == "1") {
                        "0"
                    } else {
                        "1"
                    }
                    viewModel.onTriggerEvent(
                        ProductListEvent.AddToWishList(productId.orEmpty(), wishListFlag, wishListItemId = "", addToWishListUrl)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * For request 101, RESULT_OK marks filtering on and, when a filter query is returned, stores
     * it and resets the list to page 1; any other result turns the filter flag off.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            101 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        isFilterApiCall = true
                        data?.getStringExtra(ARG_FILTER_QUERY)?.let {
                            filterQuery = it
                            arrProduct.clear()
                            adapterComponent.notifyDataSetChanged()
                            pageNumber = 1
                        }
                    }

                    else -> {
                        isFilterApiCall = false
                    }
                }
            }
        }
    }

    /**
     * Pairs with onStart, which reloads from page 1 the next time the fragment starts.
     */
    override fun onStop() {
        super.onStop()
        viewModel.clearAllStates()
    }
}
