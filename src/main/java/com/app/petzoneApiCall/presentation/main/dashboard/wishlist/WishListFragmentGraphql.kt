/*
 * Shows the customer's wishlist as a two-column grid. The list loads ten items per page through a
 * GraphQL query sent with Retrofit, and each page is appended to one list that the adapter also
 * holds. onViewCreated builds the views and adapter, then attaches the endless-scroll listener and
 * the view-model observers. It then either asks a guest to log in or requests page 1. Grid clicks
 * open product details through the shared view model, add the product to the cart, or send a
 * wishlist request; when that request succeeds, the product is removed from the list.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.wishlist

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentWishListGraphqlBinding
import com.app.petzoneApiCall.business.datasource.network.wishlist.Item
import com.app.petzoneApiCall.business.datasource.network.wishlist.wishlistDto
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.main.dashboard.wishlist.adapter.WishListAdapterGraphql
import com.app.petzoneApiCall.presentation.util.EndlessRecyclerViewScrollListener
import com.app.petzoneApiCall.presentation.util.Utility

import dagger.hilt.android.AndroidEntryPoint

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt generates Hilt_WishListFragmentGraphql as a subclass of BaseFragment, and extending that
 * generated class is what lets viewModels() below return a Hilt-provided WishListViewModel.
 */
@AndroidEntryPoint(BaseFragment::class)
class WishListFragmentGraphql : Hilt_WishListFragmentGraphql(), OnRecyclerClickListener {
    private var _binding: FragmentWishListGraphqlBinding? = null
    /**
     * Throws NullPointerException whenever _binding is still null, so it may only be read once
     * onCreateView has assigned it.
     */
    private val binding get() = _binding!!
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    private val viewModel: WishListViewModel by viewModels()
    /**
     * Activity-scoped and assigned at the end of onViewCreated, so it must not be read before
     * then; onStart and the click handlers run later and can use it.
     */
    lateinit var model: SharedViewModel

    /**
     * This exact ArrayList is handed to the adapter in init, so every add or remove here followed
     * by notifyDataSetChanged is what changes the grid.
     */
    var wishlist: ArrayList<Item>? = arrayListOf()
    private var totalItems = 0

    /**
     * Created in init and dereferenced with !! in setListener, so init has to run before
     * setListener.
     */
    private var llm: GridLayoutManager? = null
    private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Set to true by the cart and wishlist clicks so the observers show the server message only
     * after a user action.
     */
    private var needToShowDialog = false
    /**
     * Holds the product id, as a string, of the item whose wishlist request is pending; the
     * success observer removes the matching item and then clears this.
     */
    private var removeWishListItem: String? = ""
    /**
     * Latest page response; only its total_pages is read later, by the scroll listener.
     */
    var wishListData:wishlistDto = wishlistDto()
    /**
     * Next page to request: starts at 1 and is increased after each successful page response.
     */
    private var currentPage = 1
    lateinit var mWishListAdapterGraphql: WishListAdapterGraphql
    /**
     * Runs after onViewCreated, so model is already set; it hides the dashboard's bottom
     * navigation while this screen is open. If the shared dashboard binding is null, the !! throws
     * and the empty catch leaves the navigation unchanged.
     */
    override fun onStart() {
        super.onStart()
        try {
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
            binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        } catch (e: NullPointerException) {

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the container
        // parameter is unused.
        _binding = FragmentWishListGraphqlBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onTriggerEvent(WishListEvent.DisplayList)
        // init has to come first because it creates the GridLayoutManager and adapter that
        // setListener and the observers rely on; neither observer uses model, so assigning it last
        // is enough.
        init()
        setListener()
        subscribeObservers()
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]


        // Guests get no API call: the list and empty state are both hidden while the login dialog
        // shows, and cancelling the dialog reveals the empty state.
        if (Constants.isGuestUser()) {
            binding.rvWishlist.visibility = View.GONE
            binding.includeEmptyState.root.visibility = View.GONE
            requestLoginDialog(this, Utility.getMasterLabel("general", "WISHLIST_POPUP")).setOnCancelListener { di ->
                binding.rvWishlist.visibility = View.GONE
                binding.includeEmptyState.root.visibility = View.VISIBLE
            }
            return
        } else {
            // currentPage is 1 here because init has just reset it.
            callApi(currentPage)
        }
    }
    /**
     * Shared entry point for the first load and for onLoadMore; the page number is passed through
     * unchanged.
     */
    fun callApi(currentPage: Int) {
        callWishlistAPI(currentPage)
    }private fun init() {
        // Resetting the page and replacing the list means a recreated view starts again from page
        // 1 instead of appending to old results.
        currentPage = 1
        llm = GridLayoutManager(requireContext(), 2)
        wishlist = arrayListOf()
        binding.toolbar.txtTitle.text = Utility.getMasterLabel("general", "MY_WISHLIST")
        binding.toolbar.rlCart.visibility = View.VISIBLE
        binding.toolbar.ctvToolbarCartCount.setSolidColor("#DE6C28")
        try {
            // Badge text rule: a stored count of "150" shows "99+", "7" shows "7"; a missing or
            // non-numeric preference makes parseInt throw, and the catch leaves the badge text
            // unchanged.
            if (Integer.parseInt(Utility.getPreference("cart_count")) > 99) {
                binding.toolbar.ctvToolbarCartCount.text = "99+"
            } else {
                binding.toolbar.ctvToolbarCartCount.text = Utility.getPreference("cart_count")
            }
        } catch (e: Exception) {
        }

        binding.includeEmptyState.root.visibility = View.GONE
        binding.includeEmptyState.includeButton.btnAction.text = Utility.getMasterLabel("general", "START_SHOPPING")
        binding.includeEmptyState.tvEmptyTitle.text = Utility.getMasterLabel("general", "NO_WISHLIST")
        binding.includeEmptyState.tvEmptyTitle.text = Utility.getMasterLabel("general", "NO_WISHLIST")
        binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_component_135___1)
        // The two-argument Html.fromHtml exists from API 24 (N), and older devices use the
        // one-argument form; toString drops the styling, so only plain text reaches the label.
        binding.includeEmptyState.tvEmptyDesc.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(Utility.getMasterLabel("general", "ADD_TO_FAVOURITES"), Html.FROM_HTML_MODE_LEGACY).toString()
            else
                Html.fromHtml(Utility.getMasterLabel("general", "ADD_TO_FAVOURITES")).toString()




        binding.toolbar.ivCart.setOnClickListener {
            findNavController().navigate(R.id.action_wishListFragmentGraphql_to_mycartFragment)
        }
        binding.includeEmptyState.includeButton.btnAction.setOnClickListener {
            // Opens DashBoardActivity with extra "from" set to 1.
            startActivity(
                Intent(activity?.applicationContext, DashBoardActivity::class.java)
                    .putExtra("from", 1)
            )
        }
        wishlist?.clear()
        binding.rvWishlist.layoutManager = llm
        // The adapter receives the wishlist list created just above, not a copy, so both share the
        // same items.
        mWishListAdapterGraphql = WishListAdapterGraphql(
            requireContext(),
            wishlist ?: java.util.ArrayList(),
            this
        )
        binding.rvWishlist.adapter = mWishListAdapterGraphql
    }
    /**
     * isAdded guards against the fragment having been detached before the network callback
     * arrives, since requireActivity would then throw; runOnUiThread keeps the view change on the
     * main thread.
     */
    private fun showLoader() {
        if (isAdded) {
            requireActivity().runOnUiThread {
                binding.loader.visibility = View.VISIBLE
            }
        }
    }

    private fun hideLoader() {
        if (isAdded) {
            requireActivity().runOnUiThread {
                binding.loader.visibility = View.GONE
            }
        }
    }
    private fun setListener() {

        binding.toolbar.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Paging example: with total_pages 3, page 1 loads and currentPage becomes 2; scrolling
        // loads 2 and then 3, and at currentPage 4 the check fails and loading stops.
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(llm!!) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // Before the first response arrives, wishListData is the empty default, so
                    // totalPages is 0 and scrolling requests nothing.
                    val totalPages = wishListData.data?.customer?.wishlists?.get(0)?.items_v2?.page_info?.total_pages?:0
                    if (currentPage <= totalPages) {
                        callApi(currentPage)
                    }
                }

                override fun sendLastVisibleItemPosition(
                    lastCompletelyVisibleItemPosition: Int,
                    lastVisibleItemPosition: Int
                ) {
                }
            }
        binding.rvWishlist.addOnScrollListener(endlessRecyclerViewScrollListener!!)

    }



    private fun subscribeObservers() {
        viewModel.stateAddToCart.observe(
            viewLifecycleOwner, Observer {
                // The progress bar follows isLoading; while loading, the observer stops here and
                // waits for the final state.
                uiCommunicationListener.displayProgressBar(it.isLoading)
                if (it.isLoading) {
                    return@Observer
                } else {
                    // Only the 2xx codes listed update the cart, and the 3xx codes listed show the
                    // message; any other code changes nothing but the progress bar.
                    when (it.statusCode) {
                        "200", "201", "202" -> {
                            uiCommunicationListener.displayProgressBar(false)
                            // The new count is written to preferences first, because the badge
                            // code below reads the count back from there.
                            it.cartCount?.let { cart ->
                                Utility.addPreference(
                                    "cart_count",
                                    cart.toString()
                                )
                            }
                            if (needToShowDialog) {
                                showErrorMsg(it.message, requireActivity())
                            }


                            try {
                                // The limit is checked against the stored preference, and the
                                // shown text comes from that preference too.
                                if (Integer.parseInt(Utility.getPreference("cart_count")) > 99) {
                                    binding.toolbar.ctvToolbarCartCount.text = "99+"
                                } else {
                                    binding.toolbar.ctvToolbarCartCount.text =
                                        Utility.getPreference("cart_count")
                                }
                            } catch (e: Exception) {
                            }
                        }
                        "300", "301", "303" -> {
                            uiCommunicationListener.displayProgressBar(false)
                            showErrorMsg(it.message, requireActivity())
                        }
                    }
                }
            }
        )


        viewModel.stateAddToWishList.observe(
            viewLifecycleOwner, Observer {
                uiCommunicationListener.displayProgressBar(it.isLoading)
                if (it.isLoading) {
                    return@Observer
                } else {
                    when (it.statusCode) {
                        "200", "201", "202" -> {
                            uiCommunicationListener.displayProgressBar(false)
                            // The flag is reset here so a later state for the same request does
                            // not show the message twice.
                            if (needToShowDialog) {
                                needToShowDialog = false
                                showErrorMsg(
                                    it.message,
                                    requireActivity()
                                )
                            }
                            // Finds the item whose product id equals the pending id parsed to Int;
                            // indexOfFirst returns -1 when nothing matches, which is mapped to
                            // null so removeAt is skipped.
                            var needToDeleteIndex: Int? = wishlist?.indexOfFirst { s ->
                                s.product?.id == removeWishListItem?.toInt()
                            }
                            if (needToDeleteIndex == -1) {
                                needToDeleteIndex = null
                            }
                            if (needToDeleteIndex != null ) {
                                wishlist?.removeAt(needToDeleteIndex)
                            }
                            removeWishListItem = ""
                            totalItems--
                            if (wishlist?.isEmpty() == true) {
                                binding.rvWishlist.visibility = View.GONE
                                binding.includeEmptyState.root.visibility = View.VISIBLE
                            }
                            // The wishlist state in the view model is reset once this removal is
                            // handled, before the grid is redrawn.
                            viewModel.clearAddToWishListState()
                            mWishListAdapterGraphql.notifyDataSetChanged()
                        }
                        "300", "301", "303" -> {
                            uiCommunicationListener.displayProgressBar(false)
                            showErrorMsg(
                                it.message,
                                requireActivity()
                            )
                        }
                    }
                }
            }
        )


    }
    /**
     * position[0] is the tapped item's index into wishlist, which the adapter shares.
     */
    override fun onRecyclerClick(
        where: EnumClicks?,
        view: View?,
        vararg position: Int
    ) {
        when (where) {
            EnumClicks.ITEM_CLICK -> {
                // Builds the product-details request from the current store's website, group and
                // store ids plus the item's url_key and id, with categoryId, brandId and recentId
                // left empty, and stores it in the shared view model for the details screen.
                model.setProductDetailsQueryLink(
                    Constants.createBaseURL() +
                            Constants.getSelectedLanguageIdOrDefault()+
                            "/V1/ecomapi/" +
                            "productDetails?" +
                            "websiteId=" +
                            Constants.currentSelectedStore.websiteId +
                            "&groupId=" +
                            Constants.currentSelectedStore.groupId +
                            "&storeId=" +
                            Constants.currentSelectedStore.storeId +
                            "&categoryId=" +
                            "&deviceType=M" +
                            "&brandId=" +
                            "&urlKey=" +
                            wishlist?.get(position[0])?.product?.url_key +
                            "&productId=" +
                            wishlist?.get(position[0])?.product?.id +
                            "&recentId="
                )
                model.setProductName(wishlist?.get(position[0])?.product?.name?:"")
                findNavController().navigate(R.id.action_wishListFragmentGraphql_to_productDetailsFragment)
            }
            EnumClicks.CELL_PRODUCT_LIST_ADDTOCART -> {
                needToShowDialog = true
                val customizableOptions = JSONArray()
                // The id is turned into a string; the parent id is empty and the flag and quantity
                // are both "1", so one unit of this product is added.
                val productId = wishlist?.get(position[0])?.product?.id.toString()
                val parentId = ""
                val cartFlag = "1"
                val name = wishlist?.get(position[0])?.product?.name
                // The price sent to the analytics event is the maximum regular price, not the
                // discounted final price.
                val current_price = wishlist?.get(position[0])?.product?.price_range?.maximum_price?.regular_price?.value.toString()
                val quantity = "1"
                // The endpoint path comes from the master JSON key "addtocart", prefixed with the
                // base URL and selected language id.
                val addToCartUrl = Constants.createBaseURL() +
                        Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("addtocart")
                viewModel.onTriggerEvent(
                    WishListEvent.AddToCart(
                        productId,
                        parentId,
                        cartFlag,
                        quantity,
                        customizableOptions,
                        addToCartUrl,
                        JSONArray()
                    )
                )


                Utility.addToCartIntercomEvent(
                    productId,
                    name!!,
                    current_price,
                    quantity
                )

                // Guest carts are also kept in the local preferences
                if (Constants.isGuestUser()) {
                    Utility.manageCartDataInPreferences(addToCartUrl,productId, parentId, cartFlag, quantity,customizableOptions, JSONArray(),name, current_price,
                        "","", "", "","")
                }


            }
            EnumClicks.CELL_WISHLIST_PRODUCT -> {
                if (view != null) {
                    val imageView = view.findViewById<ImageView>(R.id.iv_like_unlike)
                }
                needToShowDialog = true
                // The endpoint path comes from the master JSON key "addToWishlist"; the request is
                // sent with "0" as its second argument, and on success the observer removes the
                // item from the list.
                val addToWishlistUrl = Constants.createBaseURL() +
                        Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("addToWishlist")
                removeWishListItem = wishlist?.get(position[0])?.product?.id.toString()
                viewModel.onTriggerEvent(
                    WishListEvent.AddToWishList(
                        removeWishListItem?:"",
                        "0",
                        "",
                        addToWishlistUrl
                    )
                )
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called when the view is destroyed, as the observers tied to viewLifecycleOwner stop
        // receiving updates.
        viewModel.resetLiveData()
    }

    private fun callWishlistAPI(page:Int) {
        showLoader()

        // The JSON body embeds the GraphQL query with escaped line breaks; $page is a Kotlin
        // string template, so page 2 sends currentPage: 2 with pageSize: 10, and variables stays
        // empty.
        val strRequest = "{\"query\":\"query GetWishlistItemsData {\\r\\n    customer{\\r\\n      ...WishlistItemsData\\r\\n    }\\r\\n }\\r\\n\\r\\nfragment WishlistItemsData on Customer {\\r\\n  wishlists{\\r\\n  items_v2(currentPage: $page, pageSize: 10) {\\r\\n    items{\\r\\n      product{\\r\\n        id\\r\\n       uid\\r\\n      meta_title\\r\\n      url_key\\r\\n      name\\r\\n      new_to_date\\r\\n      new_from_date\\r\\n      rewardPoint\\r\\n      stock_status\\r\\n      __typename\\r\\n      special_price\\r\\n      price_range{\\r\\n        maximum_price{\\r\\n          discount{\\r\\n            amount_off\\r\\n            percent_off\\r\\n          }\\r\\n          regular_price{\\r\\n            value\\r\\n            currency\\r\\n          }\\r\\n        }\\r\\n        minimum_price{\\r\\n          discount{\\r\\n            amount_off\\r\\n            percent_off\\r\\n          }\\r\\n          final_price{\\r\\n            value\\r\\n            currency\\r\\n          }\\r\\n        }\\r\\n      }\\r\\n      image{\\r\\n        url\\r\\n      }\\r\\n      }\\r\\n    }\\r\\n    page_info {\\r\\n      current_page\\r\\n      page_size\\r\\n      total_pages\\r\\n    }\\r\\n  }\\r\\n  }\\r\\n}\\r\\n\",\"variables\":{}}"
        val body: RequestBody = strRequest.toRequestBody()

        // The request goes to the graphqlUrl from the master JSON, with the GraphQL headers, and
        // enqueue runs it off the main thread.
        val userCall = setupRetrofit().getWishlistGraphData(getGraphqlHearder(),
            getMasterJson().graphqlUrl ,body
        )
        userCall.enqueue(object : Callback<wishlistDto> {
            override fun onResponse(
                call: Call<wishlistDto>,
                response: Response<wishlistDto>
            ) {
                hideLoader()
                // A missing body, missing data or an empty wishlists array shows the empty state
                // without changing currentPage.
                if (response?.body() == null || (response.body()?.data == null) || ((response.body()?.data?.customer?.wishlists?.size==0))) {
                    binding.includeEmptyState.root.visibility = View.VISIBLE
                } else {
                    wishListData = getWishlistDTOData(response.body())

                    // Only the first wishlist's items are read, and they are appended, so earlier
                    // pages stay in the grid.
                    wishlist?.addAll(wishListData.data?.customer?.wishlists?.get(0)?.items_v2?.items?:ArrayList())
                    if (wishlist?.size == 0) {
                        binding.rvWishlist.visibility = View.GONE
                        binding.includeEmptyState.root.visibility = View.VISIBLE
                    }
                    // The page only advances after a usable response, so a failed or empty call
                    // leaves the same page to be requested again on the next scroll.
                    ++currentPage
                    mWishListAdapterGraphql.notifyDataSetChanged()
                }



            }

            override fun onFailure(
                call: Call<wishlistDto>, t: Throwable) {
                // On failure only the loader is hidden; the list and currentPage stay as they
                // were.
                hideLoader()
            }
        })

    }
    /**
     * Returns the given response, or a new empty wishlistDto when it is null.
     */
    fun getWishlistDTOData(mWishListDTO: wishlistDto?): wishlistDto {
        return (mWishListDTO ?: wishlistDto())
    }

}
