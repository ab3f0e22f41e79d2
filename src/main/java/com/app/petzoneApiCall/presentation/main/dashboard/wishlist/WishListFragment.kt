/*
 * Shows the signed-in user's wishlist as a paged list of components and lets them add an item to
 * the cart, remove it from the wishlist or open its product details. onViewCreated wires the
 * toolbar, the empty state and an endless scroll listener, subscribes to three LiveData streams,
 * and then either asks a guest to log in or requests page 1. Each successful wishlist response
 * fills the empty `list` or merges new products into it by id, and the adapter reads that same
 * list. Cart and wishlist actions go out as view model events, and their results come back through
 * their own observers, which update the badge, the list and the empty state.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentWishListBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.util.EndlessRecyclerViewScrollListener
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Hilt generates Hilt_WishListFragment as a subclass of BaseFragment, so this fragment gets
 * injection and still inherits from BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class WishListFragment : Hilt_WishListFragment(), OnRecyclerClickListener {

    private var _binding: FragmentWishListBinding?=null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped view model shared with other screens. It is assigned at the end of
     * onViewCreated, which must happen before onStart and before any ITEM_CLICK reads it.
     */
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding

    private var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Created in init(). setListener dereferences it with !!, so init() must run before
     * setListener().
     */
    private var llm: LinearLayoutManager?=null
    /**
     * Set to true by cart and wishlist clicks so that the next result message is shown. Only a
     * successful wishlist toggle resets it to false; the add-to-cart path leaves it true.
     */
    private var needToShowDialog = false

    private val viewModel: WishListViewModel by viewModels()

    //Total item count used for pagination
    private var totalItems = 0

    /**
     * This list is handed to the adapter and mutated in place by merges and removals, so adapter
     * refreshes only need notifyDataSetChanged.
     */
    private var list: ArrayList<Components>? = arrayListOf()
    /**
     * A placeholder adapter. The first "200" response replaces it with one built on the same list
     * and attaches that one to the RecyclerView.
     */
    private var adapterComponent: ComponentAdapter =
        ComponentAdapter(list ?: arrayListOf(), this, "LOCAL_MY_WISHLIST_SCREEN")

    /**
     * Built once when the fragment instance is created, from the base URL, the selected language
     * id and the master JSON endpoint, so later changes to those do not affect this instance.
     */
    private val wishListUrl: String =
        Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("getmyWishlistProducts")

    /**
     * Id of the product whose wishlist flag was last toggled. A successful toggle removes that
     * product from the list and then resets this to "".
     */
    private var removeWishListItem: String? = ""

    /**
     * Last page requested. Scrolling advances it before the call, and the "300" branch only shows
     * the empty state while it is 1.
     */
    private var pageNumber = 1


    override fun onStart() {
        super.onStart()
        // Needs model, which onViewCreated assigns before onStart runs; the !! throws if the
        // shared dashboard binding has not been posted.
        dashBoardBinding = model.dashBoardBinding.value!!
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        // Marks bottom-nav tab 4 as the active one while the bottom card is hidden.
        Utility.highlightBottomNavTab(
            dashBoardBinding,
            4,
            requireActivity()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container, so the root is not attached here; the fragment manager
        // attaches the returned view.
        _binding = FragmentWishListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onTriggerEvent(WishListEvent.DisplayList)
        init()
        setListener()
        subscribeObservers()
        // Assigned after subscribeObservers, before the lifecycle reaches onStart.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]


        // Guests never call the wishlist API. Both the list and the empty state stay hidden behind
        // the login dialog, and cancelling the dialog reveals the empty state.
        if (Constants.isGuestUser()) {
            binding.rvWishlist.visibility = View.GONE
            binding.includeEmptyState.root.visibility = View.GONE
            requestLoginDialog(this, Utility.getMasterLabel("general", "WISHLIST_POPUP"))
                .setOnCancelListener {
                    binding.rvWishlist.visibility = View.GONE
                    binding.includeEmptyState.root.visibility = View.VISIBLE
                }
        } else {
            callApi(pageNumber.toString())
        }
    }

    /**
     * Sends the fixed wishlist URL and the page as a string on an IO coroutine in the view model
     * scope. The result arrives through viewModel.state, not as a return value.
     */
    fun callApi(pageNumber: String) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(WishListEvent.OnComponentReceived(wishListUrl, pageNumber))
        }
    }

    override fun onResume() {
        super.onResume()
    }


    private fun init() {
        llm = LinearLayoutManager(requireContext())
        binding.toolbar.txtTitle.text = Utility.getMasterLabel("general", "MY_WISHLIST")
        binding.toolbar.rlCart.visibility = View.VISIBLE
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.toolbar.ctvToolbarCartCount.setSolidColor("#DE6C28")
        // Caps the badge text, so a stored "120" shows "99+" and "5" shows "5". A missing or
        // non-numeric preference makes parseInt throw, and the catch leaves the badge text
        // unchanged.
        try {
            if (Integer.parseInt(Utility.getPreference("cart_count")) > 99) {
                binding.toolbar.ctvToolbarCartCount.setText("99+")
            } else {
                binding.toolbar.ctvToolbarCartCount.setText(Utility.getPreference("cart_count"))
            }
        } catch (ex: Exception) {
        }

        binding.includeEmptyState.root.visibility = View.GONE
        binding.includeEmptyState.includeButton.btnAction.text =
            Utility.getMasterLabel("general", "START_SHOPPING")
        binding.includeEmptyState.tvEmptyTitle.text =
            Utility.getMasterLabel("general", "NO_WISHLIST")
        binding.includeEmptyState.tvEmptyTitle.text =
            Utility.getMasterLabel("general", "NO_WISHLIST")
        binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_component_135___1)
        // Uses the legacy-mode overload on API 24 and above and the older overload below it.
        // toString() drops the markup and keeps plain text.
        binding.includeEmptyState.tvEmptyDesc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            Utility.getMasterLabel("general", "ADD_TO_FAVOURITES"),
            Html.FROM_HTML_MODE_LEGACY
        ).toString() else Html.fromHtml(
            Utility.getMasterLabel("general", "ADD_TO_FAVOURITES")
        ).toString()

        binding.toolbar.ivCart.setOnClickListener {
            findNavController().navigate(R.id.action_wishListFragment_to_mycartFragment)
        }

        binding.includeEmptyState.includeButton.btnAction.setOnClickListener {
            // Opens the dashboard activity with the extra "from" = 1 so the user can start
            // shopping.
            startActivity(
                Intent(
                    activity?.applicationContext,
                    DashBoardActivity::class.java
                ).putExtra("from", 1)
            )
        }
    }

    private fun setListener() {

        binding.toolbar.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }


        // attach ScrollListener to RecyclerView
        endlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(llm!!) {
                // Ignores the listener's page argument. It counts the products already held in the
                // componentProductList component (the last such component if there are several)
                // and asks for pageNumber + 1 only while that count is below totalItems. For
                // example, with 20 loaded and totalItems 45, the next page is requested.
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    var itemCount = 0
                    list?.forEach { components ->
                        if (components.componentId == "componentProductList") {
                            itemCount =
                                components.componentProductListData?.get(0)?.list?.size ?: 0
                        }
                    }
                    if (itemCount < totalItems)
                        getScrolledData(pageNumber + 1)
                }

                // Required by the listener but unused here.
                override fun sendLastVisibleItemPosition(
                    lastCompletelyVisibleItemPosition: Int,
                    lastVisibleItemPosition: Int
                ) {
                }


                fun getFooterViewType(defaultNoFooterViewType: Int): Int {
                    return defaultNoFooterViewType
                }
            }

        binding.rvWishlist.addOnScrollListener(endlessRecyclerViewScrollListener!!)
    }


    private fun getScrolledData(page: Int) {
        // Updates pageNumber before the request, so a later "300" for page 2 or beyond does not
        // hide the list already shown.
        pageNumber = page
        callApi(page.toString())
    }


    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)

            // Shows the queued state messages; each time one is consumed, the callback pops the
            // head of the queue in the view model.
            processQueue(
                context, dataState.queue,
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(WishListEvent.OnRemoveHeadFromQueue)
                    }
                }
            )

            if (!dataState.isLoading) {
                when (dataState.statusCode) {
                    "200" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        binding.includeEmptyState.root.visibility = View.GONE
                        binding.rvWishlist.visibility = View.VISIBLE
                        // Only the first space-separated token is parsed. "45 items" gives 45, and
                        // an empty first token gives 0.
                        val totalItems = dataState.noOfItems?.split(" ")
                        this.totalItems =
                            if (totalItems?.get(0)?.isEmpty() == true) 0 else (Integer.parseInt(
                                totalItems?.get(0).toString()
                            ))
                        // The first response copies every component into the empty list; the !!
                        // requires wishListComponents to be non-null here.
                        if (list != null && list?.isEmpty() == true) {
                            list?.addAll(dataState.wishListComponents!!)
                        } else {
                            // Later pages are merged only into the componentProductList component;
                            // other components in later responses are ignored.
                            list?.forEach { components ->
                                dataState.wishListComponents?.forEach { it ->
                                    if (components.componentId == "componentProductList" &&
                                        it.componentId == "componentProductList"
                                    ) {
                                        val tempNew = it.componentProductListData?.get(0)?.list
                                        val tempOld = components.componentProductListData?.get(0)?.list

                                        // find returns null when no existing item has the same id,
                                        // and indexOf then gives -1, so only unseen ids are
                                        // appended. If page 2 returns A and B and A is already
                                        // shown, only B is added.
                                        tempNew?.forEach { newItem ->
                                            val index = tempOld?.indexOf(tempOld.find { oldItem -> newItem.id.equals(oldItem.id) })
                                            if (index == -1 && tempOld != null)
                                                tempOld.add(newItem)
                                        }
                                    }
                                }
                            }
                        }

                        // The adapter is attached once per view; later merges refresh it in place.
                        if (binding.rvWishlist.adapter == null) {
                            binding.rvWishlist.layoutManager = llm
                            adapterComponent =
                                ComponentAdapter(
                                    list ?: arrayListOf(), this,
                                    "LOCAL_MY_WISHLIST_SCREEN"
                                )
                            binding.rvWishlist.adapter = adapterComponent
                        } else {
                            // The list was mutated in place, so notifying the existing adapter is
                            // enough to redraw it.
                            adapterComponent.notifyDataSetChanged()
                        }
                        endlessRecyclerViewScrollListener?.setInitialValues()
                        viewModel.clearWishListState()
                    }
                    "300" -> {//empty data
                        uiCommunicationListener.displayProgressBar(false)
                        // An empty result for a later page keeps the items already shown.
                        if (pageNumber == 1) {
                            binding.rvWishlist.visibility = View.GONE
                            binding.includeEmptyState.root.visibility = View.VISIBLE
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        // Add-to-cart results: on success the returned cart count is stored, the badge is updated
        // and the current page is reloaded. Because merges skip known ids, the reload appends only
        // products not already in the list.
        viewModel.stateAddToCart.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            if (!dataState.isLoading) {
                when (dataState.statusCode) {
                    "200", "201", "202" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        dataState.cartCount?.let { cartCount ->

                            Utility.addPreference("cart_count", cartCount.toString())

                        }

                        if (needToShowDialog) {
                            showErrorMsg(dataState.message, requireActivity())
                        }
                        try {
                            // Reads the count just stored; above 99 the badge shows "99+",
                            // otherwise it shows the response's cartCount.
                            if (Integer.parseInt(Utility.getPreference("cart_count")) > 99) {
                                binding.toolbar.ctvToolbarCartCount.text = "99+"
                            } else {
                                binding.toolbar.ctvToolbarCartCount.text =
                                    dataState.cartCount.toString()
                            }
                        } catch (ex: Exception) {
                        }
                        // Reloads the current page rather than page 1.
                        callApi(pageNumber.toString())
                    }
                    "300", "301", "303" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(dataState.message, requireActivity())
                    }
                }
            }
        }

        // Wishlist toggle results: on success the toggled product is removed locally instead of
        // refetching the list.
        viewModel.stateAddToWishList.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            if (!dataState.isLoading) {
                when (dataState.statusCode) {
                    "200", "201",
                    "202", -> {
                        uiCommunicationListener.displayProgressBar(false)

                        if (needToShowDialog) {
                            needToShowDialog = false
                            showErrorMsg(dataState.message, requireActivity())
                        }

                        list?.forEach { components ->
                            if (components.componentId == "componentProductList") {
                                // indexOfFirst gives -1 when the id is absent, and a null index
                                // (no product list) is skipped by let, so only a matching item is
                                // removed.
                                val index = components.componentProductListData?.get(0)?.list?.indexOfFirst { it.id == removeWishListItem }
                                if (index != -1) {
                                    index?.let { components.componentProductListData?.get(0)?.list?.removeAt(it) }
                                }
                            }
                        }

                        removeWishListItem = ""
                        // Keeps the pagination limit in step with the removal; for example 45
                        // becomes 44, so onLoadMore compares the loaded count against 44.
                        totalItems -= 1

                        // Shows the empty state once the product list has no items left after the
                        // removal.
                        list?.forEach { components ->
                            if (components.componentId == "componentProductList") {
                                if (components.componentProductListData?.get(0)?.list?.isEmpty() == true) {
                                    binding.rvWishlist.visibility = View.GONE
                                    binding.includeEmptyState.root.visibility = View.VISIBLE
                                }
                            }
                        }
                        viewModel.clearAddToWishListState()
                        adapterComponent.notifyDataSetChanged()
                    }
                    "300", "301", "303" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(dataState.message, requireActivity())
                    }
                }
            }
        }
    }

    /**
     * position[0] is the component's index in list, and position[1] is the product's index inside
     * that component's first componentProductListData list.
     */
    override fun onRecyclerClick(
        where: EnumClicks?,
        view: View?,
        vararg position: Int,
    ) {
        when (where) {
            EnumClicks.CELL_PRODUCT_LIST_ADDTOCART -> {
                needToShowDialog = true
                val variants = JSONArray()
                // The product's id, title and price are read at the clicked position.
                val productId =
                    list?.get(position[0])?.componentProductListData?.get(0)?.list?.get(position[1])?.id
                val title =
                    list?.get(position[0])?.componentProductListData?.get(0)?.list?.get(position[1])?.title
                val price =
                    list?.get(position[0])?.componentProductListData?.get(0)?.list?.get(position[1])?.price

                // Each add-to-cart request adds one unit with the cart flag "1" and empty variant
                // and option arrays.
                val cartFlag = "1"
                val quantity = "1"
                val optionsQuery = JSONArray()
                val url: String =
                    Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("addtocart")
                viewModel.onTriggerEvent(
                    WishListEvent.AddToCart(
                        productId ?: "",
                        "",
                        cartFlag,
                        quantity,
                        variants,
                        url,
                        optionsQuery
                    )
                )

                // The !! requires the product's id, title and price to be present; a missing one
                // throws here, after the cart event has already been sent.
                Utility.addToCartIntercomEvent(productId!!, title!!, price!!, "1")

                // Guests also get the cart entry stored in preferences.
                if (Constants.isGuestUser())
                    Utility.manageCartDataInPreferences(
                        url, productId, "", cartFlag, quantity,
                        variants, JSONArray(), title, price, "",
                        "", "", "", ""
                    )
            }

            EnumClicks.CELL_WISHLIST_PRODUCT -> {
                val isLiked =
                    list?.get(position[0])?.componentProductListData?.get(0)?.list?.get(position[1])?.likeFlag

                view?.let {

                    it.findViewById<ImageView>(R.id.iv_like_unlike).let { imageButton ->

                    }

                }
                // Inverts the current flag: "1" becomes "0", which removes the item, and any other
                // value becomes "1".
                val flag = if (isLiked == "1") "0" else "1"
                needToShowDialog = true
                val url: String =
                    Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("addToWishlist")

                // Remembered so the success handler knows which product to remove from the list.
                removeWishListItem =
                    list?.get(position[0])?.componentProductListData?.get(0)?.list?.get(position[1])?.id

                // The wishlist item id is sent only when removing; adding sends "".
                val wishlistItemId = if (flag == "1") "" else list?.get(position[0])?.componentProductListData?.get(0)?.list?.get(position[1])?.wishlistItemId.toString()



                viewModel.onTriggerEvent(
                    WishListEvent.AddToWishList(
                        removeWishListItem?:"",
                        flag, wishlistItemId, url
                    )
                )
            }
            EnumClicks.ITEM_CLICK -> {

                // The product's query link and title are passed through the shared view model
                // before navigating, so the details screen can read them.
                val productQuery = list?.get(position[0])?.componentProductListData?.get(0)?.list?.get(position[1])?.query
                model.setProductDetailsQueryLink(productQuery ?: "")
                model.setProductName(list?.get(position[0])?.componentProductListData?.get(0)?.list?.get(position[1])?.title?:"")
                findNavController().navigate(R.id.action_wishListFragment_to_productDetailsFragment)
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the view model's LiveData. The list, the adapter and pageNumber stay on the
        // fragment instance.
        viewModel.resetLiveData()
    }

}
