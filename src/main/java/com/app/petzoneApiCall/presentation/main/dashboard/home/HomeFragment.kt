/*
 * Shows the home tab from the components of the home request, then fills some rows on the phone:
 * new arrivals, previously purchased products, and the cart strip with its wishlist marks.
 * onViewCreated binds the views, observes the view model and sends the home request. A new answer
 * refills arrComponent, sorts it by sortOrder and starts the phone-side loads, whose answers are
 * merged into the same list. The cart items and wishlist ids are fetched here with GraphQL on IO
 * and applied on the main thread. Taps arrive in onRecyclerClick as row and tile positions and
 * lead to navigation, add to cart or a wishlist request.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.home

import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.interfaces.OnDialogButtonsClickListener
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentHomeBinding
import com.app.petzoneApiCall.business.datasource.network.home.Items
import com.app.petzoneApiCall.business.datasource.network.home.MyCartItemDataDto
import com.app.petzoneApiCall.business.datasource.network.wishlist.wishlistDto
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.base.BaseState
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.productlist.AddToCartState
import com.app.petzoneApiCall.presentation.main.productlist.AddToWishListState
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import retrofit2.Response

/**
 * The home tab: the server-driven components of getHomeJson (banners, sliders, grids, brands,
 * stores), completed on the phone with the new arrivals, the previously purchased products and
 * the items of the GraphQL cart, and the wishlist marks of the signed-in customer.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment(), OnRecyclerClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Work that can finish after the view is
     * gone checks it for null instead of using binding.
     */
    private var _binding: FragmentHomeBinding? = null

    // Valid only between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment. Its LiveData outlives a view, so a recreated view receives each
     * last value again when it observes.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * The activity's SharedViewModel, which this screen fills with query links, the brand id and
     * the product name before it navigates.
     */
    private lateinit var model: SharedViewModel
    /**
     * Taken from the shared view model. When it holds none, the bottom bar and the offers links
     * are left alone.
     */
    private var dashBoardBinding: ActivityDashBoardBinding? = null

    /**
     * The rows shown. They are cleared and refilled on each new home answer, merged into by the
     * phone-side loads, and sorted again after each change.
     */
    private var arrComponent: ArrayList<Components> = ArrayList()
    /**
     * Built once per fragment instance with arrComponent, and attached again to each new
     * RecyclerView in init.
     */
    private var adapterComponent = ComponentAdapter(arrComponent, this, "")
    /**
     * Product ids in the customer's wishlist, as strings. They are replaced only on the main
     * thread, copied into the cart strip, and used to tell whether a cart item is already liked.
     */
    private var productIdOfWishlistID: ArrayList<String> = arrayListOf()

    // The answer last shown. Queue changes copy the state with the same list, and are not a new
    // answer to show (nor a reason to load the phone-side components again).
    private var handledComponents: ArrayList<Components>? = null
    private var handledStatusCode: String? = null
    private var handledMessage: String? = null

    // A wishlist or cart message is shown only for an action started on this screen.
    private var needToShowDialog = false

    // The product of the last add to cart, kept for the retry after the cart is emptied.
    private var productId: String? = ""
    private var productName: String? = ""
    private var price: String? = ""

    /**
     * Inflated without a parent; binding is valid from here until onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and views are set up before the observers attach, and the observers before
        // the home request, so the first answer finds the list ready. The deep link is followed
        // last.
        init()
        setLabels()
        setListener()
        subscribeObservers()
        callApi()
        handleDeepLink()
    }

    private fun init() {
        // Activity-scoped, so every fragment of the activity gets the same instance.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        try {
            // If the shared model holds no binding, or reading it throws a NullPointerException,
            // the bottom bar is left untouched.
            dashBoardBinding = model.dashBoardBinding.value
            dashBoardBinding?.let {
                it.bottomNavigationView.cvBottom.visibility = View.VISIBLE
                Utility.highlightBottomNavTab(it, 1, requireContext())
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        // A recreated view needs its layout manager and adapter set again, while arrComponent
        // keeps the rows already loaded.
        binding.rvHome.layoutManager = LinearLayoutManager(context)
        binding.rvHome.adapter = adapterComponent
        binding.includeNotData.root.visibility = View.GONE
        binding.include.ivBack.visibility = View.GONE
        binding.include.rlCart.visibility = View.VISIBLE
        binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")
        // Shows the stored cart_count at once, before any request answers.
        updateCartCountDisplay()
    }

    private fun setLabels() {
        binding.include.txtTitle.text = Utility.getMasterLabel("homePage", "HOME")
        // The edit text is hidden and the text view shown, so the bar only takes taps, which open
        // the search screen.
        binding.includeSearch.etSearch.visibility = View.GONE
        binding.includeSearch.tvSearch.visibility = View.VISIBLE
        binding.includeSearch.tvSearch.text = Utility.getMasterLabel("homePage", "SEARCH_PLCAEHOLDER")
    }

    private fun setListener() {
        binding.includeSearch.clSearch.setOnClickListener {
            navigateTo(R.id.action_homeFragment_to_searchFragment)
        }
        binding.include.ivCart.setOnClickListener {
            navigateTo(R.id.action_homeFragment_to_myCartFragment)
        }
        // The no-data view's button tries the home request again; a repeat of the same failure shows too.
        binding.includeNotData.includeButton.btnAction.setOnClickListener {
            binding.includeNotData.root.visibility = View.GONE
            handledStatusCode = null
            callApi()
        }
    }

    private fun callApi() {
        // Settings.Secure.getString can return null; orEmpty then sends an empty device id.
        val androidId = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        ).orEmpty()
        // The endpoint is the homePage path of the master config, or empty when that path is
        // missing.
        viewModel.onTriggerEvent(
            HomeEvent.OnComponentReceived(
                getMasterJson().apiEndpoints?.get("homePage").orEmpty(),
                androidId,
                Utility.getPreference("FirebaseToken")
            )
        )
    }

    /**
     * A link opened from outside (see DashBoardActivity) reaches home as arguments: a product, the
     * products of a brand, or the offers tab. It is followed once.
     */
    private fun handleDeepLink() {
        // With no arguments there is no link to follow.
        val args = arguments ?: return
        val navigation = args.getString("navigation").orEmpty()
        // With the key removed, a later onViewCreated with the same arguments finds no navigation
        // and does nothing.
        args.remove("navigation")
        when (navigation) {
            "productDetails" -> {
                val store = Constants.getCurrentSelectedStore()
                // Example: productId "12" and no categoryId give the productDetails path followed
                // by "?productId=12&categoryId=&recentId=&websiteId=W&groupId=G&storeId=S", with
                // the selected store's ids.
                val query = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                    getMasterJson().apiEndpoints?.get("productDetails") +
                    "?productId=" + args.getString("productId").orEmpty() +
                    "&categoryId=" + args.getString("categoryId").orEmpty() +
                    "&recentId=&websiteId=" + store.websiteId + "&groupId=" + store.groupId +
                    "&storeId=" + store.storeId
                model.setProductDetailsQueryLink(query)
                navigateTo(R.id.action_homeFragment_to_productDetailsFragment)
            }
            "brandProducts" -> {
                val bundle = Bundle()
                bundle.putString("PD_BRAND_ID", args.getString("brandId").orEmpty())
                bundle.putString("TITLE", args.getString("brandTitle").orEmpty())
                // The brand id goes both into the bundle and into the shared view model, and the
                // carousel is turned off before navigating.
                model.setBrandID(args.getString("brandId").orEmpty())
                model.showCarousal.value = false
                navigateTo(R.id.action_homeFragment_to_productListGraphSqlFragment, bundle)
            }
            "offers" -> {
                // Needs the dashboard binding; without it this link is dropped.
                dashBoardBinding?.let {
                    loadFragmentByPosition(2, model, findNavController(), it, requireActivity())
                }
            }
        }
    }

    private fun subscribeObservers() {
        // handleStateQueue runs before the early returns, so queued messages are handled for every
        // state, loading ones included.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleStateQueue(state.queue)
            uiCommunicationListener.displayProgressBar(state.isLoading)
            // A loading state only shows the spinner; the rows change once the answer arrives.
            if (state.isLoading) return@observe
            // The list is compared by identity, and the status and message by value. Example:
            // removing a message copies the state with the same list, status and message, so
            // nothing is redrawn or reloaded.
            if (state.homeComponents === handledComponents && state.statusCode == handledStatusCode &&
                state.message == handledMessage
            ) return@observe
            handledComponents = state.homeComponents
            handledStatusCode = state.statusCode
            handledMessage = state.message
            handleHomeState(state)
        }

        viewModel.stateNewArrivals.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) return@observe
            // Failures and empty answers are ignored, leaving the row as the home answer gave it.
            // A value replayed after the view is recreated replaces the same row again instead of
            // adding one.
            if (state.statusCode in listOf("200", "201", "202") && state.homeComponents.isNotEmpty()) {
                mergeComponents(state.homeComponents)
            }
        }

        viewModel.statePreviouslyPurchasedItems.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) return@observe
            if (state.statusCode in listOf("200", "201", "202")) {
                // The single component is wrapped in a list; a null component is ignored.
                state.component?.let { mergeComponents(arrayListOf(it)) }
            }
        }

        viewModel.stateAddToCart.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
                return@observe
            }
            // Any other status code, an empty one included, does nothing here.
            when (state.statusCode) {
                "200", "201", "202" -> handleAddToCartSuccess(state)
                "300", "301", "303" -> handleAddToCartError(state)
            }
        }

        viewModel.stateAddToWishList.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
                return@observe
            }
            // The error branch clears the wishlist state after showing the message. "401" goes to
            // checkAuthorizationStatus, and any other code is ignored.
            when (state.statusCode) {
                "200", "201", "202" -> handleWishlistSuccess(state)
                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state.message, requireActivity())
                    viewModel.clearWishListState()
                }
                "401" -> state.message?.let { checkAuthorizationStatus(it) }
            }
        }

        viewModel.removeCartItemsState.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
                return@observe
            }
            // handleRemoveCartItemsState hides the spinner for each status. On success it retries
            // the product kept from the last add to cart.
            handleRemoveCartItemsState(state)
        }
    }

    private fun handleStateQueue(queue: Queue<StateMessage>) {
        // Once processQueue calls the callback for a message, OnRemoveHeadFromQueue drops that
        // head from the view model's queue.
        processQueue(
            context = context,
            queue = queue,
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(HomeEvent.OnRemoveHeadFromQueue)
                }
            })
    }

    private fun handleHomeState(state: HomeState) {
        when (state.statusCode) {
            "200", "201", "202" -> {
                // A success whose message is "530" shows the no-data view and keeps the old rows
                // and preferences.
                if (state.message == "530") {
                    showNoData(R.drawable.ic_not_data, getDeviceErrorMessage("530"))
                    return
                }
                binding.includeNotData.root.visibility = View.GONE
                binding.rvHome.visibility = View.VISIBLE
                // The cart count is stored only when it is non-empty. The two flags below are
                // written even when missing, as empty strings.
                state.cartCount?.takeIf { it.isNotEmpty() }?.let {
                    Utility.addPreference("cart_count", it)
                }
                Utility.addPreference("googleMapCheckout", state.googleMapCheckout.orEmpty())
                Utility.addPreference("RedeemlyCodeEnable", state.RedeemlyCodeEnable.orEmpty())
                updateCartCountDisplay()

                // arrComponent is cleared and refilled in place, since the adapter was given this
                // list. Sorting and notifying follow each change.
                arrComponent.clear()
                arrComponent.addAll(state.homeComponents)
                Collections.sort(arrComponent, CustomComparator())
                adapterComponent.notifyDataSetChanged()

                // Runs after the list is filled, because it checks arrComponent for the rows to
                // complete.
                loadPhoneSideComponents()
            }
            "401" -> state.message?.let { checkAuthorizationStatus(it) }
            else -> {
                // "528" is offline and "529" any other failure; a server error keeps its text.
                when (state.message) {
                    "528" -> showNoData(R.drawable.ic_no_internet, getDeviceErrorMessage("528"))
                    "529" -> showNoData(R.drawable.ic_server_error, getDeviceErrorMessage("529"))
                    else -> if (!state.statusCode.isNullOrEmpty() || !state.message.isNullOrEmpty()) {
                        // Reached only when the status code or the message is non-empty. Example:
                        // status "500", an empty errorCode and the message "Server busy" show
                        // "Server busy". When there is an errorCode, the device text for that code
                        // is shown instead.
                        val errorMessage = if (state.errorCode.isNullOrEmpty()) state.message
                        else getDeviceErrorMessage(state.errorCode)
                        showNoData(R.drawable.ic_server_error, errorMessage.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * Hides the list and shows the no-data view with the given image and text; its button runs the
     * home request again.
     */
    private fun showNoData(image: Int, message: String) {
        binding.rvHome.visibility = View.GONE
        binding.includeNotData.root.visibility = View.VISIBLE
        binding.includeNotData.ivNoResult.setImageResource(image)
        binding.includeNotData.tvNoResult.text = message
        binding.includeNotData.includeButton.btnAction.text =
            Utility.getMasterLabel("general", "TRY_AGAIN")
    }

    /**
     * The components whose products the home answer leaves to the phone: new arrivals, the
     * customer's previously purchased products, and the items in the cart.
     */
    private fun loadPhoneSideComponents() {
        // The urlKey match ignores case and is false for a null urlKey.
        if (arrComponent.any { it.urlKey.equals("new-arrivals", true) }) {
            callNewArrivals()
        }
        // Previously purchased products are requested only for a signed-in customer.
        if (!Constants.isGuestUser && arrComponent.any { it.componentId == "purchaseItems" }) {
            viewModel.onTriggerEvent(
                HomeEvent.GetLastPurchasedItems(
                    getMasterJson().apiEndpoints?.get("getPurchaseItem").orEmpty()
                )
            )
        }
        // The cart strip needs a cart id, which checkConditionsForCart finds or creates.
        if (arrComponent.any { it.componentId == "myCartItems" }) {
            checkConditionsForCart()
        }
    }

    private fun callNewArrivals() {
        val store = Constants.getCurrentSelectedStore()
        // Example: path P, storeId 3 and websiteId 1 give "P?&storeId=3&websiteId=1".
        val url = getMasterJson().apiEndpoints?.get("getNewArrival").orEmpty() +
            "?&storeId=" + store.storeId + "&websiteId=" + store.websiteId
        viewModel.onTriggerEvent(HomeEvent.GetNewArrivals(url))
    }

    /**
     * Puts each given component in place of the shown one with the same componentId (and urlKey,
     * where it has one); a component that matches none is added, and the list is sorted again.
     */
    private fun mergeComponents(components: ArrayList<Components>) {
        components.forEach { component ->
            val index = arrComponent.indexOfFirst {
                // An incoming component with no urlKey matches the first row with its componentId,
                // whatever that row's urlKey. An incoming component with a urlKey matches only a
                // row whose componentId and urlKey are both equal to its own.
                it.componentId == component.componentId &&
                    (component.urlKey.isNullOrEmpty() || it.urlKey == component.urlKey)
            }
            if (index >= 0) {
                // When it has no sortOrder, the incoming object takes the row's, so it keeps its
                // place after the sort. Example: row sortOrder "4" and incoming null give "4".
                if (component.sortOrder.isNullOrEmpty()) component.sortOrder = arrComponent[index].sortOrder
                arrComponent[index] = component
            } else {
                // An unmatched component is added at the end and then sorted with the rest.
                arrComponent.add(component)
            }
        }
        Collections.sort(arrComponent, CustomComparator())
        adapterComponent.notifyDataSetChanged()
    }

    // A cart id that is empty or "0" counts as missing: a new cart is made first.
    private fun checkConditionsForCart() {
        val cartId = Utility.getPreference("cartId")
        if (cartId.isEmpty() || cartId == "0") {
            createEmptyCart(object : BaseFragment.ProcessFinishCallback {
                override fun processFinish(isFinish: Boolean, cartId: String) {
                    // A customer's cart id reaches only the preferences (its callback passes "").
                    val newCartId = Utility.getPreference("cartId")
                    // Only a finished creation that left a cart id in the preferences goes on to
                    // the items and the count.
                    if (isFinish && newCartId.isNotEmpty()) {
                        // The two requests run independently; the items strip and the badge update
                        // in whichever order they answer.
                        callGetCartItems(newCartId)
                        refreshCartCount()
                    }
                }
            })
        } else {
            callGetCartItems(cartId)
            refreshCartCount()
        }
    }

    private fun refreshCartCount() {
        getCartCount(object : BaseFragment.ProcessFinishCallback {
            override fun processFinish(isFinish: Boolean, cartId: String) {
                if (isFinish) {
                    // The badge is set on the UI thread, and only while the view exists.
                    activity?.runOnUiThread {
                        if (_binding != null) setCartCount(binding.include.ctvToolbarCartCount)
                    }
                }
            }
        })
    }

    private fun buildCartItemsQuery(cartId: String): RequestBody {
        // The cart id is spliced into the query text between escaped quotes. The body is a JSON
        // object with that query and empty variables.
        return ("{\"query\":\"{\\r\\n   cart(cart_id: \\\"" + cartId + "\\\") {\\r\\n      items {\\r\\n      product{\\r\\n        id\\r\\n        sku\\r\\n        url_key\\r\\n        name\\r\\n        stock_status\\r\\n        rewardPoint\\r\\n        __typename\\r\\n      price_range {\\r\\n        minimum_price {\\r\\n          discount {\\r\\n            amount_off\\r\\n            percent_off\\r\\n          }\\r\\n          regular_price {\\r\\n            value\\r\\n            currency\\r\\n          }\\r\\n          final_price {\\r\\n            value\\r\\n            currency\\r\\n          }\\r\\n        }\\r\\n      }\\r\\n      small_image {\\r\\n        url(width: 424, height: 312)\\r\\n      }\\r\\n    }\\r\\n  }\\r\\n   }\\r\\n}\",\"variables\":{}}").toRequestBody()
    }

    private fun callGetCartItems(cartId: String) {
        val requestBody = buildCartItemsQuery(cartId)
        // Launched in the view model's scope, so it keeps running after this view is destroyed;
        // the update checks _binding before touching views.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                // execute() blocks, which is why this runs on Dispatchers.IO.
                val response: Response<MyCartItemDataDto> = setupRetrofit().getMyCartGraphQlData(
                    getGraphqlHearder(),
                    getMasterJson().graphqlUrl, requestBody
                ).execute()
                // An unsuccessful response, or any exception, leaves the cart strip as it is.
                if (response.isSuccessful) {
                    // A missing body, data, cart or item list gives an empty list.
                    val itemsList = response.body()?.data?.cart?.items ?: emptyList()
                    // For a signed-in customer with items, the wishlist is read first, and that
                    // call applies the items. Otherwise the items, even an empty list, are applied
                    // at once.
                    if (itemsList.isNotEmpty() && !Constants.isGuestUser()) {
                        callWishlistAPI(itemsList)
                    } else {
                        withContext(Dispatchers.Main) {
                            updateComponentsWithCartAndWishlist(itemsList)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun buildWishlistQuery(): RequestBody {
        // Only the first wishlist page (100 items) is read.
        return ("{\"query\":\"query GetWishlistItemsData {\\r\\n    customer{\\r\\n      ...WishlistItemsData\\r\\n    }\\r\\n }\\r\\n\\r\\nfragment WishlistItemsData on Customer {\\r\\n  wishlists{\\r\\n  items_v2(currentPage: 1, pageSize: 100) {\\r\\n    items{\\r\\n      id\\r\\n      product{\\r\\n        id\\r\\n        sku\\r\\n        name\\r\\n        url_key\\r\\n      }\\r\\n    }\\r\\n    page_info {\\r\\n      current_page\\r\\n      page_size\\r\\n      total_pages\\r\\n    }\\r\\n  }\\r\\n  }\\r\\n}\\r\\n\",\"variables\":{}}").toRequestBody()
    }

    /**
     * itemsQL are the cart lines already read. They are applied together with the wishlist ids
     * once these answer.
     */
    private fun callWishlistAPI(itemsQL: List<Items>) {
        val requestBody = buildWishlistQuery()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            try {
                val response: Response<wishlistDto> = setupRetrofit().getWishlistGraphData(
                    getGraphqlHearder(),
                    getMasterJson().graphqlUrl, requestBody
                ).execute()
                // A failed wishlist answer gives null. The previous ids are then kept, but the
                // cart items are still applied.
                val wishlistIds = if (response.isSuccessful) {
                    val items = response.body()?.data?.customer?.wishlists
                        ?.firstOrNull()?.items_v2?.items ?: emptyList()
                    // Ids come from the first wishlist only; items without a product are skipped.
                    items.mapNotNull { it.product?.id?.toString() }
                } else null
                // The ids are replaced on the main thread, where the hearts read them.
                withContext(Dispatchers.Main) {
                    wishlistIds?.let {
                        productIdOfWishlistID.clear()
                        productIdOfWishlistID.addAll(it)
                    }
                    updateComponentsWithCartAndWishlist(itemsQL)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The cart strip ("myCartItems") shows the cart's lines with the customer's wishlist marks. */
    private fun updateComponentsWithCartAndWishlist(items: List<Items>) {
        // The coroutines that call this can finish after onDestroyView; with no view, the update
        // is skipped.
        if (_binding == null) return
        // Each myCartItems row gets the same cart lines and wishlist ids, replacing what it had.
        for (component in arrComponent) {
            if (component.componentId == "myCartItems") {
                component.myCartDataQL.clear()
                component.wishlistData.clear()
                component.myCartDataQL.addAll(items)
                component.wishlistData.addAll(productIdOfWishlistID)
            }
        }
        Collections.sort(arrComponent, CustomComparator())
        adapterComponent.notifyDataSetChanged()
    }

    private fun updateCartCountDisplay() {
        try {
            // Example: "120" shows "99+" and "5" shows "5". A value that is not a number throws in
            // toInt and leaves the text as it was.
            if (Utility.getPreference("cart_count").toInt() > 99) {
                binding.include.ctvToolbarCartCount.text = "99+"
            } else {
                binding.include.ctvToolbarCartCount.text = Utility.getPreference("cart_count")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * An add started elsewhere still updates the badge here, but shows no message.
     */
    private fun handleAddToCartSuccess(state: AddToCartState) {
        uiCommunicationListener.displayProgressBar(false)
        // The count from the answer is saved before the badge is redrawn from the preferences.
        state.cartCount?.let { Utility.addPreference("cart_count", it.toString()) }
        updateCartCountDisplay()
        // needToShowDialog is reset here so the message shows once. The state is cleared whether
        // or not it showed.
        if (needToShowDialog) {
            needToShowDialog = false
            showErrorMsg(state.message, requireActivity())
        }
        viewModel.clearAddToCartState()
    }

    private fun handleAddToCartError(state: AddToCartState) {
        uiCommunicationListener.displayProgressBar(false)
        // Error "1057": the cart holds a service booking. Emptying it, once confirmed, lets the
        // product be added again.
        if (state.errorCode == "1057") {
            // On confirm, every cart item is removed, and the answer reaches
            // handleRemoveCartItemsState, which adds the kept product again. Cancelling does
            // nothing.
            requestClearCartDialog(
                this@HomeFragment,
                Utility.getMasterLabel("myCart", "EMPTY_YOUR_CART_DESC_PRODUCT"),
                object : OnDialogButtonsClickListener {
                    override fun onPositiveButtonClicked() {
                        viewModel.onTriggerEvent(
                            HomeEvent.RemoveCartItems(
                                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                                    getMasterJson().apiEndpoints?.get("removeAllCartItems").orEmpty()
                            )
                        )
                    }

                    override fun onNegativeButtonClicked() {
                    }
                })
        } else {
            showErrorMsg(state.message, requireActivity())
        }
        // Cleared in both branches, after the dialog or the message is shown.
        viewModel.clearAddToCartState()
    }

    private fun handleRemoveCartItemsState(state: BaseState) {
        when (state.statusCode) {
            "200", "201", "202" -> {
                uiCommunicationListener.displayProgressBar(false)
                // Example: adding product P fails with "1057", the customer confirms, and all
                // items are removed. This success then adds P again with the name and price kept
                // by addToCart.
                viewModel.clearAddToCartState()
                addToCart(productId, productName, price)
            }
            "300", "301", "303" -> {
                // A "300", "301" or "303" answer shows its message and adds nothing.
                uiCommunicationListener.displayProgressBar(false)
                showErrorMsg(state.message, requireActivity())
            }
            "401" -> state.message?.let { checkAuthorizationStatus(it) }
            else -> uiCommunicationListener.displayProgressBar(false)
        }
    }

    private fun handleWishlistSuccess(state: AddToWishListState) {
        uiCommunicationListener.displayProgressBar(false)
        // A success that this screen did not start shows nothing and leaves the state as it is.
        if (needToShowDialog) {
            needToShowDialog = false
            showErrorMsg(state.message, requireActivity())
            viewModel.clearWishListState()
            // The like marks come with the components, so they are loaded again.
            callApi()
        }
    }

    private fun checkAuthorizationStatus(message: String) {
        // Only this exact server text logs the customer out; any other "401" message does nothing.
        if (message == "The consumer isn't authorized to access %resources.") {
            logoutCustomer()
        }
    }

    private fun addToCart(productId: String?, productName: String?, price: String?) {
        // Set before the request so that the answer's message is shown. The three fields feed the
        // retry in handleRemoveCartItemsState.
        needToShowDialog = true
        this.productId = productId
        this.productName = productName
        this.price = price
        // Sends quantity "1", no item id, empty variant and option arrays, and the full addtocart
        // URL with base and language.
        viewModel.onTriggerEvent(
            HomeEvent.AddToCart(
                productId.orEmpty(), "", "1", "1", JSONArray(),
                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                    getMasterJson().apiEndpoints?.get("addtocart").orEmpty(),
                JSONArray(), productName.orEmpty(), price.orEmpty()
            )
        )
    }

    private fun addToWishList(productId: String?, isLiked: Boolean) {
        // A guest gets the login prompt, and no request is sent.
        if (Constants.isGuestUser()) {
            requestLoginDialog(this, Utility.getMasterLabel("general", "WISHLIST_POPUP"))
            return
        }
        needToShowDialog = true
        // The flag is "0" when the product is already liked and "1" otherwise; the wishlist item
        // id is sent empty.
        viewModel.onTriggerEvent(
            HomeEvent.AddToWishList(
                productId.orEmpty(),
                if (isLiked) "0" else "1",
                "",
                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                    getMasterJson().apiEndpoints?.get("addToWishlist").orEmpty()
            )
        )
    }

    /** position[0] is the component's row and position[1] the tile inside it. */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        // Any bad index, such as a position past the end of a list, throws inside this try and is
        // only logged, so the tap does nothing.
        try {
            when (where) {
                EnumClicks.COMPONENT_BANNER, EnumClicks.COMPONENT_SLIDER -> {
                    val component = arrComponent[position[0]]
                    // A slider tile that has slider data opens with no navigationFlag, so openLink
                    // treats it as a product list when it has a query. Banners, and sliders
                    // without slider data, read bannerData.
                    if (where == EnumClicks.COMPONENT_SLIDER && component.componentSliderData != null) {
                        val item = component.componentSliderData?.list?.get(position[1])
                        openLink(null, item?.query, item?.urlKey, item?.title, item?.id)
                    } else {
                        val item = component.bannerData?.list?.get(position[1])
                        openLink(item?.navigationFlag, item?.query, item?.urlKey, item?.title, item?.id)
                    }
                }
                EnumClicks.COMPONENT_SINGLE_IMAGE -> {
                    // A single image uses the first entry of its list.
                    val item = arrComponent[position[0]].singleBannerData?.list?.firstOrNull()
                    openLink(item?.navigationFlag, item?.query, item?.urlKey, item?.title, item?.id)
                }
                EnumClicks.COMPONENT_GRID -> {
                    val component = arrComponent[position[0]]
                    // The grid data is chosen by componentId: grid1, grid2 and grid3 have their
                    // own, and any other id uses gridData.
                    val grid = when (component.componentId) {
                        "grid1" -> component.grid1Data
                        "grid2" -> component.grid2Data
                        "grid3" -> component.grid3Data
                        else -> component.gridData
                    }
                    val item = grid.list?.get(position[1])
                    openLink(item?.navigationFlag, item?.query, item?.urlKey, item?.title, item?.id)
                }
                EnumClicks.ITEM_CLICK -> {
                    // A product slider tile opens its details by the tile's query and title.
                    val item = arrComponent[position[0]].componentProductSliderData?.list?.get(position[1])
                    openProductDetails(item?.query, item?.title)
                }
                EnumClicks.ITEM_CLICK_PREVIOUSLY_PURCHASED -> {
                    val item = arrComponent[position[0]].purchaseItemsData?.list?.get(position[1])
                    openProductDetails(item?.query, item?.title)
                }
                EnumClicks.ITEM_CLICK_MY_CART_ITEM -> {
                    val product = arrComponent[position[0]].myCartDataQL[position[1]].product
                    val store = Constants.getCurrentSelectedStore()
                    // Example: product id 42 and url_key "dry-food" end the link with
                    // "&urlKey=dry-food&productId=42&recentId=".
                    val query = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                        getMasterJson().apiEndpoints?.get("productDetails") +
                        "?websiteId=${store.websiteId}&groupId=${store.groupId}&storeId=${store.storeId}" +
                        "&categoryId=&deviceType=M&brandId=&urlKey=${product?.url_key}&productId=${product?.id}&recentId="
                    openProductDetails(query, product?.name)
                }
                EnumClicks.CELL_PRODUCT_LIST_ADDTOCART -> {
                    val item = arrComponent[position[0]].componentProductSliderData?.list?.get(position[1])
                    // Adds with the tile's id, title and price, which addToCart keeps for a retry.
                    addToCart(item?.id, item?.title, item?.price)
                }
                EnumClicks.CELL_PRODUCT_LIST_ADDTOCART_PREVIOUSLY_PURCHASED -> {
                    val item = arrComponent[position[0]].purchaseItemsData?.list?.get(position[1])
                    addToCart(item?.id, item?.title, item?.price)
                }
                EnumClicks.CELL_WISHLIST_PRODUCT -> {
                    val item = arrComponent[position[0]].componentProductSliderData?.list?.get(position[1])
                    // likeFlag "1" counts as liked, and that decides the flag sent.
                    addToWishList(item?.id, item?.likeFlag == "1")
                }
                EnumClicks.CELL_WISHLIST_PRODUCT_PREVIOUSLY_PURCHASED -> {
                    val item = arrComponent[position[0]].purchaseItemsData?.list?.get(position[1])
                    addToWishList(item?.id, item?.likeFlag == "1")
                }
                EnumClicks.CELL_WISHLIST_PRODUCT_CART_ITEMS -> {
                    val productId = arrComponent[position[0]].myCartDataQL[position[1]].product?.id
                    // A cart item counts as liked when its product id is among the wishlist ids
                    // last read.
                    addToWishList(productId, productIdOfWishlistID.contains(productId))
                }
                EnumClicks.VIEW_ALL, EnumClicks.VIEW_ALL_PREVIOUSLY_PURCHASED_ITEMS -> {
                    handleViewAllClick(position[0])
                }
                EnumClicks.VIEW_ALL_CART_ITEMS -> {
                    navigateTo(R.id.action_homeFragment_to_myCartFragment)
                }
                EnumClicks.CELL_AWARD_CLICK -> {
                    navigateTo(R.id.action_homeFragment_to_awardlistFragment)
                }
                EnumClicks.VIEW_MAP -> {
                    navigateTo(R.id.action_homeFragment_to_storelistFragment)
                }
                else -> Log.d("HomeFragment", "onRecyclerClick: $where")
            }
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
        }
    }

    private fun handleViewAllClick(index: Int) {
        val component = arrComponent[index]
        // A component of type "1", or the new arrivals, opens its product list, titled by the
        // product slider's title when there is one.
        if (component.type.equals("1", true) || component.urlKey.equals("new-arrivals", true)) {
            openProductList(
                component.query,
                component.urlKey,
                component.componentProductSliderData?.title ?: component.title
            )
        } else when (component.componentId) {
            "Brand" -> navigateTo(R.id.action_homeFragment_to_brandListFragment)
            "storeComponent" -> navigateTo(R.id.action_homeFragment_to_storelistFragment)
            else -> if (!component.query.isNullOrEmpty()) {
                // Any other component opens a product list only when it has a query; otherwise the
                // tap does nothing.
                openProductList(component.query, component.urlKey, component.title)
            }
        }
    }

    /**
     * Where a banner, grid tile or slider tile leads, by its navigationFlag: productList (the
     * default when the tile has a query), productDetails, brandList, brandProducts, storeList,
     * storeDetails, influencers, awards, myOrders, offers or webView.
     */
    private fun openLink(navigationFlag: String?, query: String?, urlKey: String?, title: String?, id: String?) {
        // Any other flag, null included, opens a product list when there is a query; with no query
        // the tap does nothing.
        when (navigationFlag) {
            "productDetails" -> openProductDetails(query, title)
            "brandList" -> navigateTo(R.id.action_homeFragment_to_brandListFragment)
            "brandProducts" -> {
                val bundle = Bundle()
                // The query, urlKey, title and id go into the bundle, and the id is also set as
                // the shared brand id.
                bundle.putString("PD_QUERY", query.orEmpty())
                bundle.putString("PD_URL_KEY", urlKey.orEmpty())
                bundle.putString("TITLE", title.orEmpty())
                bundle.putString("PD_BRAND_ID", id.orEmpty())
                model.setBrandID(id.orEmpty())
                model.showCarousal.value = false
                navigateTo(R.id.action_homeFragment_to_productListGraphSqlFragment, bundle)
            }
            "storeList" -> navigateTo(R.id.action_homeFragment_to_storelistFragment)
            "storeDetails" -> {
                // The store's query goes through the shared view model, and its id through the
                // bundle.
                model.setQueryLink(query.orEmpty())
                val bundle = Bundle()
                bundle.putString("PD_STORES_ID", id.orEmpty())
                navigateTo(R.id.action_homeFragment_to_storeDetailsFragment, bundle)
            }
            "influencers" -> {
                val bundle = Bundle()
                bundle.putString("pdInfluencerQuery", query.orEmpty())
                navigateTo(R.id.action_homeFragment_to_InfluancersFragment, bundle)
            }
            "awards" -> navigateTo(R.id.action_homeFragment_to_awardlistFragment)
            "myOrders" -> {
                // Guests get the login prompt instead of the orders screen.
                if (Constants.isGuestUser()) {
                    requestLoginDialog(this, Utility.getMasterLabel("general", "LOGIN_POPUP"))
                } else {
                    navigateTo(R.id.action_homeFragment_to_myOrdersFragment)
                }
            }
            "offers" -> dashBoardBinding?.let {
                loadFragmentByPosition(2, model, findNavController(), it, requireActivity())
            }
            "webView" -> {
                val bundle = Bundle()
                // The query is opened as the web page's address.
                bundle.putString("URL", query.orEmpty())
                bundle.putString("TITLE", title.orEmpty())
                navigateTo(R.id.action_homeFragment_to_webView, bundle)
            }
            else -> if (!query.isNullOrEmpty()) openProductList(query, urlKey, title)
        }
    }

    private fun openProductList(query: String?, urlKey: String?, title: String?) {
        val bundle = Bundle()
        bundle.putString("PD_QUERY", query.orEmpty())
        bundle.putString("PD_URL_KEY", urlKey.orEmpty())
        bundle.putString("TITLE", title.orEmpty())
        // Example: a query ending "?categoryId=15&storeId=1" gives "15"; one without categoryId
        // gives "0".
        bundle.putString("CATEGORY_ID", fetchQueryValue(query.orEmpty(), "categoryId"))
        // The query also goes to the shared view model, and the carousel is turned off.
        model.setQueryLink(query.orEmpty())
        model.showCarousal.value = false
        navigateTo(R.id.action_homeFragment_to_productListGraphSqlFragment, bundle)
    }

    private fun openProductDetails(query: String?, title: String?) {
        // The link and the name pass through the shared view model, not the navigation arguments.
        model.setProductDetailsQueryLink(query.orEmpty())
        model.setProductName(title.orEmpty())
        navigateTo(R.id.action_homeFragment_to_productDetailsFragment)
    }

    // A blank query or a missing key gives "0".
    private fun fetchQueryValue(query: String, key: String): String {
        if (query.isBlank()) return "0"
        val sanitizer = UrlQuerySanitizer()
        // Allowing unregistered parameters means any key in the query is parsed, not only
        // registered ones.
        sanitizer.setAllowUnregisteredParamaters(true)
        sanitizer.parseUrl(query)
        return sanitizer.getValue(key) ?: "0"
    }

    // Navigation runs after the current click, and only while this screen is the current one.
    private fun navigateTo(actionId: Int, bundle: Bundle? = null) {
        view?.post {
            // After the first navigation the destination is no longer home, so a second tap posted
            // before it is skipped. When view is null, nothing is posted.
            if (findNavController().currentDestination?.id == R.id.homeFragment) {
                findNavController().navigate(actionId, bundle)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending IO work still holds the fragment, and it checks _binding before touching views.
        _binding = null
    }

    /** Orders components by their numeric sortOrder; one without a number keeps its place. */
    class CustomComparator : Comparator<Components> {
        override fun compare(first: Components?, second: Components?): Int {
            val firstOrder = first?.sortOrder?.toIntOrNull()
            val secondOrder = second?.sortOrder?.toIntOrNull()
            // Orders are compared as numbers, so "9" comes before "10", unlike a string
            // comparison. A null component, or a sortOrder that is missing or not a whole number,
            // compares equal to every other.
            return if (firstOrder == null || secondOrder == null) 0 else firstOrder.compareTo(secondOrder)
        }
    }
}
