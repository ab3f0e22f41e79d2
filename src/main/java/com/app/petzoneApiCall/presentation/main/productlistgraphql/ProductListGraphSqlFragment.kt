/*
 * Shows a product list fetched through GraphQL, with category, brand or url-key filtering, paging,
 * sort, filters, quick add to cart and wishlist hearts. onViewCreated reads the arguments, builds
 * the adapters and listeners, and then calls loadScreen. loadScreen fetches the sub-categories and
 * the category tabs in parallel on IO, then asks on the main thread for page 1 and the wishlist.
 * Later pages are requested by the scroll listener through the shared fields currentPage,
 * totalCount and isLoading. The filter chosen on the filter screen lives in shared preferences
 * under FILTER_QUERY_GRAPH and is compared with appliedFilter on resume. Wishlist changes go
 * through the fragment-scoped HomeViewModel, and cart changes go through GraphQL mutations with
 * new-cart retries.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.DialogSortBinding
import com.app.petzone.databinding.ProductlistGraphSqlFragmentBinding
import com.app.petzoneApiCall.business.datasource.network.home.AddToCartDataDto
import com.app.petzoneApiCall.business.datasource.network.productlist.CategoryTab
import com.app.petzoneApiCall.business.datasource.network.productlist.Item
import com.app.petzoneApiCall.business.datasource.network.productlist.OptionX
import com.app.petzoneApiCall.business.datasource.network.productlist.ProductListGraphQLDto
import com.app.petzoneApiCall.business.datasource.network.wishlist.ItemX
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.model.AppConstants
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.toRequestBody
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.component.adapters.ComponentProductCategoriesQlAdapter
import com.app.petzoneApiCall.presentation.component.adapters.ComponentProductCategoryCarousalAdapter
import com.app.petzoneApiCall.presentation.component.adapters.ComponentProductListGraphqlAdapter
import com.app.petzoneApiCall.presentation.main.dashboard.home.HomeEvent
import com.app.petzoneApiCall.presentation.main.dashboard.home.HomeViewModel
import com.app.petzoneApiCall.presentation.main.productlist.AddToWishListState
import com.app.petzoneApiCall.presentation.main.productlist.adapter.ComponentSortQLAdapter
import com.app.petzoneApiCall.presentation.util.SharePreferenceUtility
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

/**
 * A category's, brand's or link's products through GraphQL: the sub-categories on top, the
 * sibling categories as tabs (when the shared model asks for them), then the products, a page of
 * 20 at a time, with sort, the GraphQL filter screen, quick add to cart and the wishlist hearts.
 *
 * Arguments: PD_QUERY (the link opened), PD_URL_KEY, PD_BRAND_ID, CATEGORY_ID, TITLE.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProductListGraphSqlFragment : Hilt_ProductListGraphSqlFragment(), OnRecyclerClickListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; methods reached from network callbacks copy
     * it or return early when it is null, because answers can arrive after the view is gone.
     */
    var binding: ProductlistGraphSqlFragmentBinding? = null

    /**
     * Lazy, so requireActivity runs only on first access, when the fragment is already attached.
     */
    private val activityOwner: Lazy<ViewModelStoreOwner> = lazy { requireActivity() }

    // The activity's shared model: links, product names and whether the category tabs show.
    private val model: SharedViewModel by createViewModelLazy(
        SharedViewModel::class,
        ViewModelStoreLambda(activityOwner),
        ViewModelCreationExtrasLambda(null, activityOwner),
        ViewModelFactoryLambda(this, activityOwner)
    )

    // Wishlist changes go through the REST addToWishlist of the home view model.
    private val viewModel: HomeViewModel by viewModels()

    /**
     * The adapter holds this same list. Page 1 replaces its contents and later pages append. Click
     * positions index into it.
     */
    private val productList: ArrayList<Item> = arrayListOf()
    /**
     * Given to the product adapter; a heart tap on a product listed here sends flag "0", and any
     * other tap sends "1".
     */
    private val productIdOfWishlistID: ArrayList<String> = arrayListOf()
    private val categoryList: ArrayList<ItemX> = arrayListOf()
    private val carousalList: ArrayList<CategoryTab> = arrayListOf()
    /**
     * Filled only while empty, from the first response that carries sort options; a tab switch
     * clears it so the new category's options are taken.
     */
    private val sortList: ArrayList<OptionX> = arrayListOf()

    private lateinit var productAdapter: ComponentProductListGraphqlAdapter
    private lateinit var categoryAdapter: ComponentProductCategoriesQlAdapter
    private lateinit var carousalAdapter: ComponentProductCategoryCarousalAdapter
    /**
     * Kept so that choosing a sort option can dismiss the dialog.
     */
    private var sortingOptionDialog: AlertDialog? = null

    private var categoryId: String = ""
    private var brandId: String = ""
    private var urlKey: String = ""
    private var title: String = ""
    /**
     * Empty means no sort variable is sent; otherwise the field is sent ascending.
     */
    private var sortField: String = ""
    /**
     * One-based page number. The scroll listener increments it; loading the screen, a changed
     * filter and a new sort reset it to 1; a failed later page steps it back.
     */
    private var currentPage = 1
    /**
     * The server's total_count; paging stops once productList.size reaches it. For example, with
     * 45 products and pages of 20, pages 1, 2 and 3 are asked for, and after the third 45 is not
     * below 45.
     */
    private var totalCount = 0
    /**
     * True from callProductList until handleApiResponse; while set, it blocks scroll paging and
     * the reload on resume.
     */
    private var isLoading = false
    /**
     * Set only by a heart tap here. LiveData hands its last value to each new observer, so without
     * this flag a past success would show its message again when the view is recreated.
     */
    private var needToShowDialog = false
    /**
     * The saved filter string used by the last request, as recorded by productFilters.
     */
    private var appliedFilter = ""

    companion object {
        const val PAGE_SIZE = 20
        /**
         * Shared-preferences key whose value is the filter JSON read by productFilters; category
         * taps, tab switches and final removal set it to empty.
         */
        const val FILTER_QUERY_GRAPH = "filterQuerygraph"

        /** Where category thumbnails are, as the shop's storeConfig tells it. */
        var base_media_url: String = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment attaches the returned root.
        binding = ProductlistGraphSqlFragmentBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the title comes from the arguments, and the lateinit adapters must
        // exist before loadScreen's results call notifyDataSetChanged on them.
        readArguments()
        init()
        setListener()
        BackClickListenerSetup(this)()
        subscribeObservers()
        loadScreen()
    }

    override fun onResume() {
        super.onResume()
        val cartId = Utility.getPreference("cartId")
        if (cartId.isEmpty() || cartId == "0") {
            // A missing cart id, or "0", starts a new empty cart so that quick add to cart has
            // one.
            createEmptyCart(EmptyCartCallback())
        }
        // Back from the filter screen with other filters: the list starts again from page 1.
        val saved = SharePreferenceUtility.getPreferences(requireContext(), FILTER_QUERY_GRAPH, SharePreferenceUtility.PREF_TYPE_STRING) as String
        // Equal strings mean the filter did not change, so nothing is reloaded; a request already
        // in flight is not doubled.
        if (binding != null && !isLoading && saved != appliedFilter) {
            currentPage = 1
            callProductList()
        }
    }

    private fun readArguments() {
        // Missing arguments become empty strings, which the checks below treat as absent.
        categoryId = arguments?.getString("CATEGORY_ID").orEmpty()
        brandId = arguments?.getString("PD_BRAND_ID").orEmpty()
        urlKey = arguments?.getString("PD_URL_KEY").orEmpty()
        title = arguments?.getString("TITLE").orEmpty()
        // A link that names its category (…?categoryId=12) stands for that category.
        if (categoryId.isEmpty() || categoryId == "0") {
            // An empty group also counts: "a=1&categoryId=&b=2" yields "", and a link without the
            // parameter yields "" as well.
            categoryId = Regex("[?&]categoryId=([^&]*)")
                .find(arguments?.getString("PD_QUERY").orEmpty())?.groupValues?.get(1).orEmpty()
        }
        // The offers tab opens this screen with nothing: the offers category of the store's web settings.
        if (categoryId.isEmpty() && brandId.isEmpty() && urlKey.isEmpty()) {
            categoryId = Constants.getCategoryIdFromWebSettingsByType("offer").categoryId.orEmpty()
            // A title passed in is kept.
            if (title.isEmpty()) title = Utility.getMasterLabel("homePage", "OFFERS")
        }
    }

    private fun init() {
        val binding = binding ?: return
        binding.include.txtTitle.visibility = View.VISIBLE
        binding.include.txtTitle.text = title
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.ivBack.visibility = View.VISIBLE
        binding.include.rlCart.visibility = View.VISIBLE
        binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")
        setCartCount(binding.include.ctvToolbarCartCount)
        binding.includeSearch.etSearch.visibility = View.GONE
        binding.includeSearch.tvSearch.visibility = View.VISIBLE
        binding.includeSearch.tvSearch.text = Utility.getMasterLabel("homePage", "SEARCH_PLCAEHOLDER")
        binding.btnFilter.text = Utility.getMasterLabel("filter", "FILTER")
        binding.btnSort.text = Utility.getMasterLabel("productDetails", "SORT_BY")
        binding.includeNotData.root.visibility = View.GONE
        binding.upFAB.visibility = View.GONE
        // The Offers tab opens the screen with no arguments and keeps the bottom bar; a list opened from elsewhere hides it.
        model.dashBoardBinding.value?.bottomNavigationView?.cvBottom?.visibility = if (arguments?.isEmpty != false) View.VISIBLE else View.GONE

        productAdapter = ComponentProductListGraphqlAdapter(requireContext(), productList, productIdOfWishlistID, this, 0)
        binding.rvProduct.layoutManager = GridLayoutManager(requireContext(), 2)
        // The grid sits inside the svForm NestedScrollView, whose scroll listener drives paging,
        // so the RecyclerView does not scroll on its own.
        binding.rvProduct.isNestedScrollingEnabled = false
        binding.rvProduct.adapter = productAdapter

        categoryAdapter = ComponentProductCategoriesQlAdapter(requireContext(), categoryList, this, 0)
        binding.rvCategory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategory.adapter = categoryAdapter

        carousalAdapter = ComponentProductCategoryCarousalAdapter(carousalList, this, 0)
        binding.rvCategoryCarousal.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCategoryCarousal.adapter = carousalAdapter
        // Both rows stay hidden until a response with entries makes them visible.
        binding.rvCategoryCarousal.visibility = View.GONE
        binding.rvCategory.visibility = View.GONE
    }

    private fun setListener() {
        val binding = binding ?: return
        binding.includeSearch.clSearch.setOnClickListener {
            SearchNavigation(this)()
        }
        binding.include.ivCart.setOnClickListener {
            lifecycleScope.launch { CartNavigation(this@ProductListGraphSqlFragment)() }
        }
        binding.includeNotData.includeButton.btnAction.setOnClickListener {
            lifecycleScope.launch { navigateToHomeOnMain(this@ProductListGraphSqlFragment) }
        }
        binding.btnSort.setOnClickListener {
            showSortDialog()
        }
        binding.btnFilter.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("KEY_CATEGORY_ID", categoryId)
            bundle.putString("PD_BRAND_ID", brandId)
            bundle.putString("PD_URL_KEY", urlKey)
            // The ids go to the filter screen; the filter chosen there comes back through
            // FILTER_QUERY_GRAPH and is picked up in onResume.
            findNavController().navigate(R.id.action_productListGraphSqlFragment_to_applyFilterActivityGraphQL, bundle)
        }
        binding.upFAB.setOnClickListener {
            binding.svForm.smoothScrollTo(0, 0)
        }
        // The next page is asked for when the list is scrolled to its end.
        binding.svForm.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            binding.upFAB.visibility = if (scrollY > 0) View.VISIBLE else View.GONE
            // The end is reached when scrollY is at least the content height minus the viewport
            // height. For example, with 3000 px of content in an 1800 px view, this happens from
            // scrollY 1200.
            val child = v.getChildAt(0) ?: return@OnScrollChangeListener
            if (scrollY >= child.measuredHeight - v.measuredHeight && !isLoading && productList.size < totalCount) {
                // Incremented before the request; handleApiResponse steps it back if that page
                // fails.
                currentPage += 1
                callProductList()
            }
        })
    }

    private fun subscribeObservers() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view and is added again
        // on recreation.
        viewModel.stateAddToWishList.observe(viewLifecycleOwner, ObserverFunctionAdapter<AddToWishListState> { state ->
            if (state.isLoading) {
                ownDisplayProgressBar(true)
                return@ObserverFunctionAdapter
            }
            ownDisplayProgressBar(false)
            // Status codes arrive as strings; any code not listed, including the empty default,
            // changes nothing after the progress bar is hidden.
            when (state.statusCode) {
                "200", "201", "202" -> if (needToShowDialog) {
                    needToShowDialog = false
                    showErrorMsg(state.message, requireActivity())
                    viewModel.clearWishListState()
                    // Fetches the wishlist again so the hearts follow the change.
                    callWishlist()
                }
                "300", "301", "303" -> {
                    showErrorMsg(state.message, requireActivity())
                    viewModel.clearWishListState()
                }
            }
        })
    }

    /** The categories, the tabs and the first page of products are asked for side by side. */
    private fun loadScreen() {
        // A fresh screen, or a switched tab, always starts from page 1.
        currentPage = 1
        ownDisplayProgressBar(true)
        // Runs on IO under the view's lifecycle, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Sub-categories only for a category list without a brand; otherwise null, which
                // makes showCategories hide the row.
                val categories = async {
                    if (categoryId.isNotEmpty() && brandId.isEmpty()) callCategoriesResponse(
                        this@ProductListGraphSqlFragment, categoriesQuery()
                    ) else null
                }
                // Tabs need the shared model's flag, a category and a configured relatedMenu
                // endpoint; otherwise null hides the row.
                val carousal = async {
                    val relatedMenuApi = getMasterJson().apiEndpoints?.get(AppConstants.apiEndpoints.relatedMenu)
                    if (model.showCarousal.value == true && categoryId.isNotEmpty() && relatedMenuApi != null) {
                        val body = Constants.getDefaultParameterJasonInput().put("categoryId", categoryId)
                        callCategoryCarousalResponse(
                            this@ProductListGraphSqlFragment,
                            Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + relatedMenuApi,
                            body.toRequestBody()
                        )
                    } else null
                }
                // Both requests run at once; await rethrows a failure of either, which is handled
                // by the catch below.
                val categoriesResponse = categories.await()
                val carousalResponse = carousal.await()
                withContext(Dispatchers.Main) {
                    showCategories(categoriesResponse?.body()?.data)
                    showCarousal(carousalResponse?.body()?.data)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { showParallelApiError(this@ProductListGraphSqlFragment, e) }
            }
            // Switches to the main thread because callProductList and callWishlist touch views and
            // the adapter.
            withContext(Dispatchers.Main) {
                callProductList()
                callWishlist()
            }
        }
    }

    /**
     * Besides the children of the category whose id matches categoryId, it asks for
     * storeConfig.base_media_url for the thumbnails.
     */
    private fun categoriesQuery() = JSONObject()
        .put(
            "query",
            "query CategoryQuery(\$filters: CategoryFilterInput) { storeConfig { base_media_url } " +
                "categories(filters: \$filters) { items { id name children { id name thumbnail uid url_key product_count } } } }"
        )
        .put("variables", JSONObject().put("filters", JSONObject().put("ids", JSONObject().put("eq", categoryId))))
        .toRequestBody()

    private fun showCategories(data: com.app.petzoneApiCall.business.datasource.network.wishlist.GetCatororiesDTO.Data?) {
        val binding = binding ?: return
        // Only a non-empty value replaces the held one, so an earlier value survives a response
        // without it.
        data?.storeConfig?.base_media_url?.let { if (it.isNotEmpty()) base_media_url = it }
        categoryList.clear()
        // Only the children of the first matching category are shown.
        categoryList.addAll(data?.categories?.items?.firstOrNull()?.children.orEmpty())
        binding.rvCategory.visibility = if (categoryList.isEmpty()) View.GONE else View.VISIBLE
        categoryAdapter.notifyDataSetChanged()
    }

    private fun showCarousal(tabs: ArrayList<CategoryTab>?) {
        val binding = binding ?: return
        carousalList.clear()
        carousalList.addAll(tabs.orEmpty())
        // The tab of the current category is the one marked as checked.
        carousalList.forEach { it.isChecked = it.categoryId == categoryId }
        binding.rvCategoryCarousal.visibility = if (carousalList.isEmpty()) View.GONE else View.VISIBLE
        carousalAdapter.notifyDataSetChanged()
    }

    /**
     * The filters are the ones chosen on the filter screen, else the brand, else the category
     * (as its base64 uid), else the url key.
     */
    private fun productFilters(): JSONObject {
        val saved = SharePreferenceUtility.getPreferences(requireContext(), FILTER_QUERY_GRAPH, SharePreferenceUtility.PREF_TYPE_STRING) as String
        // Recorded on every request so onResume can tell whether the filter changed since.
        appliedFilter = saved
        if (saved.isNotBlank()) {
            try {
                // Saved JSON is sent as the filters object; text that fails to parse falls through
                // to the defaults below.
                return JSONObject(saved)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return when {
            brandId.isNotEmpty() -> JSONObject().put("brand", JSONObject().put("eq", brandId))
            categoryId.isNotEmpty() -> JSONObject().put(
                "category_uid",
                JSONObject().put("eq", Base64.encodeToString(categoryId.toByteArray(), Base64.NO_WRAP))
            )
            else -> JSONObject().put("url_key", JSONObject().put("eq", urlKey))
        }
    }

    private fun callProductList() {
        // Set before anything else so a scroll during the request does not ask for another page.
        isLoading = true
        ownDisplayProgressBar(true)
        val variables = JSONObject()
            .put("filters", productFilters())
            .put("pageSize", PAGE_SIZE)
            .put("currentPage", currentPage)
        // Only ascending order is sent; for example, sortField "price" adds {"price":"ASC"}.
        if (sortField.isNotEmpty()) variables.put("sort", JSONObject().put(sortField, "ASC"))
        val body = JSONObject()
            .put(
                "query",
                "query ProductListQuery(\$filters: ProductAttributeFilterInput, \$pageSize: Int, \$currentPage: Int, \$sort: ProductAttributeSortInput) { " +
                    "products(filter: \$filters, pageSize: \$pageSize, currentPage: \$currentPage, sort: \$sort) { total_count " +
                    "items { id uid sku name url_key __typename stock_status rewardPoint on_sell image { url } small_image { url } " +
                    "price_range { minimum_price { discount { amount_off percent_off } regular_price { value currency } final_price { value currency } } } " +
                    "excl_price { final_price { value } } } page_info { current_page page_size total_pages } " +
                    "sort_fields { default options { label value } } } }"
            )
            .put("variables", variables)
            .toRequestBody()
        // enqueue returns at once; the answer arrives in ProductListApiCallback.
        setupRetrofit().getProductListGraphData(getGraphqlHearder(), getMasterJson().graphqlUrl, body)
            .enqueue(ProductListApiCallback(this))
    }

    /**
     * Clears the loading state first, then handles the outcome; with no view left, nothing else is
     * done.
     */
    fun handleApiResponse(response: Response<ProductListGraphQLDto>) {
        ownDisplayProgressBar(false)
        isLoading = false
        val binding = binding ?: return
        val products = response.body()?.data?.products
        val errors = response.body()?.errors
        if (!response.isSuccessful || products == null) {
            // An authorization error renews the token and then asks for the same page again, so
            // currentPage is kept.
            if (errors?.firstOrNull()?.extensions?.category?.contains("graphql-authorization") == true) {
                storeGraphQlToken(object : BaseFragment.ProcessFinishCallback {
                    override fun processFinish(isFinish: Boolean, cartId: String) {
                        if (isFinish) activity?.runOnUiThread { callProductList() }
                    }
                })
            } else {
                // Steps back so the next scroll asks for the failed page again; for example, if
                // page 3 fails, currentPage returns to 2.
                if (currentPage > 1) currentPage -= 1
                showErrorMessageQuery()
            }
            return
        }
        totalCount = products.total_count ?: 0
        // Page 1 replaces the list, so a new sort or filter does not mix with old results.
        if (currentPage == 1) productList.clear()
        productList.addAll(products.items.orEmpty())
        productAdapter.notifyDataSetChanged()

        // Kept from the first response, so the options do not change while paging or sorting.
        if (sortList.isEmpty()) {
            sortList.addAll(products.sort_fields?.options.orEmpty())
        }
        binding.tvResults.text = "$totalCount " + Utility.getMasterLabel("productList", "ITEMS")
        // With no products, the sort and filter bar hides and the empty view with its
        // start-shopping button shows.
        if (productList.isEmpty()) {
            binding.rvProduct.visibility = View.GONE
            binding.llSortFilter.visibility = View.GONE
            binding.includeNotData.root.visibility = View.VISIBLE
            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_my_cart_empty)
            binding.includeNotData.tvNoResult.text = Utility.getMasterLabel("productList", "FIND_PRODUCT")
            binding.includeNotData.tvEmptyDesc.text = Utility.getMasterLabel("myCart", "EMPTY_CART_DESCRIPTION")
            binding.includeNotData.tvEmptyDesc.visibility = View.VISIBLE
            binding.includeNotData.includeButton.btnAction.text = Utility.getMasterLabel("general", "START_SHOPPING")
        } else {
            binding.rvProduct.visibility = View.VISIBLE
            binding.llSortFilter.visibility = View.VISIBLE
            binding.includeNotData.root.visibility = View.GONE
        }
    }

    // The customer's wishlist marks the hearts of the listed products.
    private fun callWishlist() {
        // Guests have no customer wishlist to read.
        if (Constants.isGuestUser()) return
        val body = JSONObject()
            .put(
                "query",
                "query GetWishlistItemsData { customer { wishlists { items_v2(currentPage: 1, pageSize: 100) " +
                    "{ items { id product { id sku name url_key } } page_info { current_page page_size total_pages } } } } }"
            )
            .put("variables", JSONObject())
            .toRequestBody()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = callWishlistResponse(this@ProductListGraphSqlFragment, body)
                // Only the first of the customer's wishlists is used; any missing level gives an
                // empty list.
                val items = response.body()?.data?.customer?.wishlists?.firstOrNull()?.items_v2?.items.orEmpty()
                withContext(Dispatchers.Main) {
                    // Product ids are passed as strings, matching how heart taps compare them.
                    productAdapter.addToWishlist(ArrayList(items.mapNotNull { it.product?.id?.toString() }))
                }
            } catch (e: Exception) {
                // Failures are only printed; the hearts stay as they were.
                e.printStackTrace()
            }
        }
    }

    private fun showSortDialog() {
        // No dialog until a response has supplied sort options.
        if (sortList.isEmpty()) return
        val dialogBinding = DialogSortBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext()).create()
        dialog.setView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.gravity = Gravity.BOTTOM
        // At the bottom gravity, this lifts the dialog by the sort button's height; without a view
        // the offset is 0.
        params.y = binding?.btnSort?.height ?: 0
        dialog.window?.attributes = params
        // The current sort field is marked "1" and every other option "0".
        sortList.forEach { it.isSelected = if (it.value == sortField) "1" else "0" }
        dialogBinding.recyclerSort.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets this fragment as its listener, and choices are applied in
        // onRecyclerClick.
        dialogBinding.recyclerSort.adapter = ComponentSortQLAdapter(requireContext(), sortList, 0, this)
        sortingOptionDialog = dialog
        dialog.show()
    }

    fun addToCartQL(sku: String, productId: String, productName: String, price: String) {
        val cartId = Utility.getPreference("cartId")
        // Without a cart, a new one is created and the callback retries with the same product, so
        // this call ends here.
        if (cartId.isEmpty() || cartId == "0") {
            createEmptyCart(ProcessFinishCallbackImpl(this, sku, productId, productName, price))
            return
        }
        // Uses the activity's progress indicator, not the fragment's own loader.
        uiCommunicationListener.displayProgressBar(true)
        val body = JSONObject()
            .put(
                "query",
                "mutation AddSimpleProductsToCart(\$cartId: String!, \$sku: String!) { addSimpleProductsToCart(input: " +
                    "{ cart_id: \$cartId, cart_items: [{ data: { quantity: 1, sku: \$sku } }] }) { cart { items_count } } }"
            )
            .put("variables", JSONObject().put("cartId", cartId).put("sku", sku))
            .toRequestBody()
        setupRetrofit().addToCartQL(getGraphqlHearder(), getMasterJson().graphqlUrl, body)
            .enqueue(AddToCartCallback(this, productId, productName, price, sku))
    }

    fun handleSimpleProductApiSuccess(
        response: Response<AddToCartDataDto>,
        productId: String,
        productName: String,
        price: String,
        sku: String
    ) {
        showErrorMsg(Utility.getMasterLabel("general", "PRODUCT_ADDED_TO_CART"), requireActivity())
        response.body()?.data?.addSimpleProductsToCart?.cart?.items_count?.let {
            // The stored count is replaced only when the response carries items_count; the toolbar
            // badge is then refreshed from preferences.
            Utility.addPreference("cart_count", it.toString())
        }
        binding?.let { setCartCount(it.include.ctvToolbarCartCount) }
        // Reports the add with quantity "1".
        Utility.addToCartIntercomEvent(productId, productName, price, "1")
        if (Constants.isGuestUser()) {
            // Guests also keep the added product in preferences.
            Utility.manageCartQLDataInPreference(sku, productId, productName, price, "", "", "", "", "")
        }
    }

    /**
     * A cart that is gone or in another website gets a new cart and the product again; a quantity
     * that is not in stock says so; an expired token is renewed before a new cart and the retry.
     */
    fun addToCartSimpleProductErrorHandle(
        response: Response<AddToCartDataDto>,
        sku: String,
        productId: String,
        productName: String,
        price: String
    ) {
        // A response without any error entry gets the generic device message.
        val error = response.body()?.errors?.firstOrNull() ?: return showErrorMessageQuery()
        val message = error.message.orEmpty()
        when {
            // The first matching branch wins: message texts are checked before the authorization
            // category.
            message.contains("The cart isn't active") ||
                message.contains("Could not find a cart with ID") ||
                message.contains("Can't assign cart to store in different website") ->
                createEmptyCart(ProcessFinishCallbackImpl(this, sku, productId, productName, price))

            message.contains("The requested qty is not available") ->
                showErrorMsg(Utility.getMasterLabel("errorCodes", "592"), requireActivity())

            error.extensions?.category?.contains("graphql-authorization") == true ->
                storeGraphQlToken(object : BaseFragment.ProcessFinishCallback {
                    override fun processFinish(isFinish: Boolean, cartId: String) {
                        if (isFinish) {
                            createEmptyCart(ProcessFinishCallbackImpl(this@ProductListGraphSqlFragment, sku, productId, productName, price))
                        }
                    }
                })

            else -> showErrorMsg(message, requireActivity())
        }
    }

    fun showErrorMessageQuery() {
        // Callbacks can arrive after the fragment is detached, where requireActivity would throw;
        // the isAdded check prevents that.
        if (isAdded) showErrorMsg(getDeviceErrorMessage("529"), requireActivity())
    }

    fun showErrorIfNeeded(message: String) {
        if (isAdded) showErrorMsg(message, requireActivity())
    }

    fun ownDisplayProgressBar(isLoading: Boolean) {
        // Does nothing once the view is gone.
        binding?.loader?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        // Any exception, such as a position outside a list, is only logged.
        try {
            when (where) {
                EnumClicks.ITEM_CLICK -> {
                    val item = productList[position[0]]
                    val store = Constants.getCurrentSelectedStore()
                    // For example, store 1/1/1, category 12, no brand, url key "toy" and id 5 give
                    // "...?websiteId=1&groupId=1&storeId=1&categoryId=12&deviceType=M&brandId=&urlKey=toy&productId=5&recentId=".
                    val query = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                        getMasterJson().apiEndpoints?.get("productDetails") +
                        "?websiteId=${store.websiteId}&groupId=${store.groupId}&storeId=${store.storeId}" +
                        "&categoryId=$categoryId&deviceType=M&brandId=$brandId&urlKey=${item.url_key}&productId=${item.id}&recentId="
                    model.setProductDetailsQueryLink(query)
                    model.setProductName(item.name.orEmpty())
                    // Navigating from another destination would throw, so a second fast tap after
                    // leaving is ignored.
                    if (findNavController().currentDestination?.id == R.id.productListGraphSqlFragment) {
                        findNavController().navigate(R.id.action_ProductListGraphSqlFragment_to_productDetailsFragment)
                    }
                }
                EnumClicks.CELL_PRODUCT_LIST_ADDTOCART -> {
                    val item = productList[position[0]]
                    addToCartQL(
                        item.sku.orEmpty(),
                        item.id?.toString().orEmpty(),
                        item.name.orEmpty(),
                        item.price_range?.minimum_price?.final_price?.value?.toString().orEmpty()
                    )
                }
                EnumClicks.CELL_WISHLIST_PRODUCT -> {
                    if (Constants.isGuestUser()) {
                        requestLoginDialog(this, Utility.getMasterLabel("general", "WISHLIST_POPUP"))
                    } else {
                        val productId = productList[position[0]].id?.toString().orEmpty()
                        // Set before the event so the observer shows the result of this tap.
                        needToShowDialog = true
                        viewModel.onTriggerEvent(
                            HomeEvent.AddToWishList(
                                productId,
                                if (productIdOfWishlistID.contains(productId)) "0" else "1",
                                "",
                                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                                    getMasterJson().apiEndpoints?.get("addToWishlist").orEmpty()
                            )
                        )
                    }
                }
                EnumClicks.COMPONENT_CATEGORY -> {
                    val category = categoryList[position[0]]
                    val bundle = Bundle()
                    bundle.putString("CATEGORY_ID", category.id.toString())
                    bundle.putString("PD_URL_KEY", category.url_key)
                    bundle.putString("TITLE", category.name)
                    // The sub-category opens unfiltered.
                    SharePreferenceUtility.saveStringPreferences(requireContext(), FILTER_QUERY_GRAPH, "")
                    navigateToProductList(this, bundle)
                }
                EnumClicks.COMPONENT_CATEGORY_CAROUSAL -> {
                    val tab = carousalList[position[0]]
                    // Only the tapped tab stays checked.
                    carousalList.forEachIndexed { index, it -> it.isChecked = index == position[0] }
                    carousalAdapter.notifyDataSetChanged()
                    // Switches the category in place; brandId and sortField are kept, while the
                    // filter and sort options are cleared before loadScreen reloads everything.
                    categoryId = tab.categoryId.orEmpty()
                    urlKey = tab.urlKey.orEmpty()
                    binding?.include?.txtTitle?.text = tab.title
                    SharePreferenceUtility.saveStringPreferences(requireContext(), FILTER_QUERY_GRAPH, "")
                    sortList.clear()
                    loadScreen()
                }
                EnumClicks.SORT_QL -> {
                    sortingOptionDialog?.dismiss()
                    // A position outside the list gives an empty field, which means no sort.
                    sortField = sortList.getOrNull(position[0])?.value.orEmpty()
                    currentPage = 1
                    callProductList()
                }
                else -> Log.d("ProductList::", "onRecyclerClick: $where")
            }
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Filters belong to this list: leaving it for good forgets them.
        if (isRemoving) {
            SharePreferenceUtility.saveStringPreferences(requireContext(), FILTER_QUERY_GRAPH, "")
        }
        // Cleared after the base class, so later callbacks find no view and return early.
        binding = null
    }
}
