/*
 * Shows and edits the GraphQL cart whose id is kept in the "cartId" preference. After the view is
 * set up, loadCart makes sure a cart id exists. callParallelApis then fetches the lines, the price
 * details and the cross-sell products at once in the view model's scope; each fetch switches to
 * the main thread and fills its views only while the binding exists. Coupons, quantities,
 * removals, wishlist moves and the guest e-mail are sent as GraphQL mutations with Retrofit's
 * enqueue. Redeem codes instead go through MyCartsViewModel, whose LiveData is acted on only while
 * redeemCodeRequested is set. cartItemsList and crossSellList are shared by reference with the two
 * adapters.
 */
package com.app.petzoneApiCall.presentation.myCart

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.DialogGuestAccountCheckoutBinding
import com.app.petzone.databinding.FragmentMyCartBinding
import com.app.petzoneApiCall.business.datasource.network.checkout.ItemsCart
import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX
import com.app.petzoneApiCall.business.datasource.network.mycart.CartPrice
import com.app.petzoneApiCall.business.datasource.network.mycart.CrossSellData
import com.app.petzoneApiCall.business.datasource.network.mycart.CrossSellDataDTO
import com.app.petzoneApiCall.business.datasource.network.mycart.EmailAvailableDto
import com.app.petzoneApiCall.business.datasource.network.mycart.MyCartPriceDetailsQL
import com.app.petzoneApiCall.business.datasource.network.mycart.MyCartQLDto
import com.app.petzoneApiCall.business.datasource.network.mycart.UpdateCartItemsDto
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.component.adapters.CrossSellSliderDataAdapter
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.myCart.adapter.MyCartQlAdapter
import com.app.petzoneApiCall.presentation.payment.JsonConstants
import com.app.petzoneApiCall.presentation.payment.PaymentListFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.isValidEmail
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The cart (GraphQL cart of the "cartId" preference): its lines with quantity controls, remove and
 * move to wishlist; the price details; the coupon and the redeem code; the products offered with
 * it; and the way to checkout, through the guest e-mail for guests and a stock check.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyCartFragment : Hilt_MyCartFragment(), OnRecyclerClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView. Code that runs after a network answer
     * checks it, or isAdded, before touching views.
     */
    private var _binding: FragmentMyCartBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    // The view model belongs to this fragment: its store, its creation extras and Hilt's factory.
    private val viewModelOwner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Created on first read. Coroutines that callParallelApis starts in its viewModelScope can
     * outlive this view, which is why they check isAdded and _binding before updating the UI.
     */
    val viewModel: MyCartsViewModel by createViewModelLazy(
        MyCartsViewModel::class,
        ViewModelStoreProducer(viewModelOwner),
        CreationExtrasProducer(null, viewModelOwner)
    ) { defaultViewModelProviderFactory }

    /**
     * Activity-scoped and shared with the activity's other fragments. It is assigned in
     * onViewCreated, which runs before onStart reads it.
     */
    lateinit var model: SharedViewModel

    // The coupon applied or being applied; the field may show it masked.
    var promoCode: String = ""

    // The grand total as shown, reported with the checkout event.
    var totalAmount: String = ""

    // Names of the products in the cart (keys) with their quantities, reported with the checkout
    // event.
    val listOfProductNamesLiveData: MutableLiveData<HashMap<String, String>> = MutableLiveData(HashMap())

    /**
     * Owned here and given by reference to MyCartQlAdapter in init. The adapter sees changes only
     * because setCartItems clears and refills this same list and then notifies it. Cart-line click
     * positions index into it.
     */
    private val cartItemsList: ArrayList<ItemsCart> = arrayListOf()
    /**
     * Given to CrossSellSliderDataAdapter in the same way and refilled by setCrossSellProducts.
     * Cross-sell click positions index into it.
     */
    private val crossSellList: ArrayList<CrossSellData> = arrayListOf()

    // Set while a redeem-code request of this view is answered, so that a result handled before is
    // not handled again by a new observer.
    private var redeemCodeRequested = false
    /**
     * Decides what tvApplyRedeem does: when true, the click removes the code; when false, it
     * applies the typed one. Only setRedeemCodeApplied and setRedeemCodeRemoved change it.
     */
    private var isRedeemCodeApplied = false

    /**
     * Kept so that onDestroyView can dismiss a dialog that is still on screen.
     */
    private var guestCheckoutDialog: AlertDialog? = null

    override fun onStart() {
        super.onStart()
        // When dashBoardBinding holds null, the !! throws, and the empty catch leaves the bar as
        // it is.
        try {
            // The cart has no tab of its own, so the bottom bar is hidden while it shows.
            model.dashBoardBinding.value!!.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyCartBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // The order matters. init creates the labels and adapters that the listeners and
        // setCartItems use, and the observers are attached before loadCart starts any request.
        init()
        setListener()
        subscribeObservers()
        loadCart()
    }

    private fun init() {
        binding.include.txtTitle.text = Utility.getMasterLabel("myCart", "YOUR_CART")
        binding.include.ivBack.visibility = View.VISIBLE
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.rlCart.visibility = View.VISIBLE
        binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")
        setCartCount(binding.include.ctvToolbarCartCount)

        binding.txtPromo.text = Utility.getMasterLabel("myCart", "HAVE_COUPONCODE")
        binding.etInput.hint = Utility.getMasterLabel("myCart", "ENTER_COUPON_CODE")
        binding.tvApply.text = Utility.getMasterLabel("myCart", "APPLY_BUTTON")
        binding.tvInvalidCode.text = Utility.getMasterLabel("myCart", "PROMOCODE_ERROR_TITLE")
        binding.tvInvalidCode.visibility = View.GONE
        binding.ivRightTick.visibility = View.INVISIBLE

        binding.txtRedeem.text = Utility.getMasterLabel("myCart", "REDEEMLY_COUPON_CODE")
        binding.etInputRedeem.hint = Utility.getMasterLabel("myCart", "REDEEMLY_PLCAEHOLDER")
        binding.tvApplyRedeem.text = Utility.getMasterLabel("myCart", "APPLY_BUTTON")
        binding.tvInvalidRedeemCode.visibility = View.GONE
        binding.ivRightTickRedeem.visibility = View.INVISIBLE
        // Redeem codes are offered to signed-in customers of website 2 when the home page enabled
        // them.
        binding.relativeRedeemCode.visibility =
            if (isRedeemCodeEnabled()) View.VISIBLE else View.GONE

        binding.tvPriceTitle.text = Utility.getMasterLabel("general", "Price_Details")
        binding.tvMoreChoices.text = Utility.getMasterLabel("productDetails", "YOU_MAY_ALSO_LIKE")
        binding.tvMoreChoices.visibility = View.GONE
        binding.rvCrossSellProducts.visibility = View.GONE
        binding.cvCheckout.btnAction.text = Utility.getMasterLabel("myCart", "PROCEED_CHECKOUT")

        binding.includeEmptyState.root.visibility = View.GONE
        binding.includeEmptyState.tvEmptyTitle.text = Utility.getMasterLabel("myCart", "EMPTY_CART_TITLE")
        binding.includeEmptyState.tvEmptyDesc.text = Utility.getMasterLabel("myCart", "EMPTY_CART_DESCRIPTION")
        binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_my_cart_empty)
        binding.includeEmptyState.includeButton.btnAction.text =
            Utility.getMasterLabel("myCart", "CONTINUE_SHOPPING")

        binding.rvMyCart.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is handed cartItemsList itself.
        binding.rvMyCart.adapter = MyCartQlAdapter(requireContext(), cartItemsList, this, 0, "")
        binding.rvCrossSellProducts.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCrossSellProducts.adapter =
            CrossSellSliderDataAdapter(requireContext(), crossSellList, "myCart", this, 0)
    }

    private fun setListener() {
        binding.include.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.includeEmptyState.includeButton.btnAction.setOnClickListener {
            startActivity(
                Intent(activity?.applicationContext, DashBoardActivity::class.java)
                    .putExtra("from", 1)
            )
        }

        // tvApply applies the typed coupon, or removes the applied one once it reads REMOVE.
        binding.tvApply.setOnClickListener {
            // Only setCouponApplied disables the field. A disabled field therefore means a coupon
            // is on the cart, and the click removes it.
            if (!binding.etInput.isEnabled) {
                removeCouponFromCart()
            } else {
                val code = binding.etInput.text.toString().trim()
                // An empty code only shows the error; no request is sent.
                if (code.isEmpty()) {
                    binding.tvInvalidCode.visibility = View.VISIBLE
                } else {
                    promoCode = code
                    applyCouponToCart(code)
                }
            }
        }

        binding.tvApplyRedeem.setOnClickListener {
            // Endpoints are looked up by name in the master JSON and appended to the base URL and
            // the selected language id.
            val url = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault()
            if (isRedeemCodeApplied) {
                // The flag is set before each request, so that the observers of the answer act on
                // it exactly once.
                redeemCodeRequested = true
                viewModel.onTriggerEvent(
                    MyCartEvent.CheckRedeemCode(
                        url + getMasterJson().apiEndpoints?.get("RemoveRedeemlyCode"),
                        binding.etInputRedeem.text.toString().trim()
                    )
                )
            } else {
                val code = binding.etInputRedeem.text.toString().trim()
                if (code.isEmpty()) {
                    binding.tvInvalidRedeemCode.visibility = View.VISIBLE
                } else {
                    binding.tvInvalidRedeemCode.visibility = View.GONE
                    redeemCodeRequested = true
                    viewModel.onTriggerEvent(
                        MyCartEvent.ApplyRedeemCode(
                            url + getMasterJson().apiEndpoints?.get("redeemlyCode"), code
                        )
                    )
                }
            }
        }

        binding.cvCheckout.btnAction.setOnClickListener {
            // With no lines in the cart, the button does nothing.
            if (cartItemsList.isEmpty()) return@setOnClickListener
            // Guests first give an e-mail in a dialog; signed-in customers go straight to the
            // stock check.
            if (Constants.isGuestUser()) {
                showGuestCheckoutDialog()
            } else {
                proceedToCheckout()
            }
        }
    }

    private fun subscribeObservers() {
        // Each state change hands the message queue to processQueue. When a message is done, the
        // callback asks the view model, through OnRemoveHeadFromQueue, to drop the head.
        viewModel.state.observe(viewLifecycleOwner, FunctionObserver { dataState ->
            dataState?.let {
                processQueue(context, it.queue, object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(MyCartEvent.OnRemoveHeadFromQueue)
                    }
                })
            }
        })

        viewModel.stateRedeemCode.observe(viewLifecycleOwner, FunctionObserver { dataState ->
            if (dataState == null || !redeemCodeRequested) return@FunctionObserver
            // The progress bar follows isLoading. The flag is cleared only once an answer with a
            // status code arrives, so that answer is handled a single time.
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            if (dataState.isLoading || dataState.statusCode.isNullOrEmpty()) return@FunctionObserver
            redeemCodeRequested = false
            // Only "200" counts as success. The cart is then loaded again, so that the price
            // details pick up the new redeem discount.
            if (dataState.statusCode == "200") {
                setRedeemCodeApplied(binding.etInputRedeem.text.toString().trim())
                showErrorMsg(
                    if (dataState.message.isNullOrEmpty()) Utility.getMasterLabel("myCart", "REDEEMLY_SUCESS")
                    else dataState.message,
                    requireActivity()
                )
                callParallelApis()
            } else {
                binding.tvInvalidRedeemCode.visibility = View.VISIBLE
                // The error text prefers lable over message. If both are null, the text view shows
                // empty text.
                binding.tvInvalidRedeemCode.text =
                    if (dataState.lable.isNullOrEmpty()) dataState.message else dataState.lable
            }
        })

        viewModel.stateRemoveRedeemCode.observe(viewLifecycleOwner, FunctionObserver { dataState ->
            if (dataState == null || !redeemCodeRequested) return@FunctionObserver
            // Gated like the apply observer: progress follows isLoading, and the flag is cleared
            // once a status code arrives.
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            if (dataState.isLoading || dataState.statusCode.isNullOrEmpty()) return@FunctionObserver
            redeemCodeRequested = false
            if (dataState.statusCode == "200") {
                // On success the redeem field returns to its empty, editable state before the cart
                // is loaded again.
                setRedeemCodeRemoved()
                if (!dataState.message.isNullOrEmpty()) showErrorMsg(dataState.message, requireActivity())
                callParallelApis()
            } else {
                showErrorMsg(dataState.message, requireActivity())
            }
        })
    }

    /**
     * Makes sure a cart exists (a new one when "cartId" is empty), then loads it.
     */
    private fun loadCart() {
        // An empty cartId means there is no cart yet, so one is created first. callParallelApis
        // runs only when creation reports success. A failure hides the progress bar and shows the
        // empty-cart layout, if the fragment is still added.
        if (Utility.getPreference("cartId").isEmpty()) {
            uiCommunicationListener.displayProgressBar(true)
            createEmptyCart(object : ProcessFinishCallback {
                override fun processFinish(isFinish: Boolean, cartId: String) {
                    if (isFinish) callParallelApis()
                    else if (isAdded) {
                        uiCommunicationListener.displayProgressBar(false)
                        showEmptyCart()
                    }
                }
            })
        } else {
            callParallelApis()
        }
    }

    /**
     * Loads the cart lines, the price details and the products offered with the cart at the same
     * time; each part fills its views when it arrives.
     */
    fun callParallelApis() {
        // Callbacks can call this after the view is gone; in that case nothing is loaded.
        if (_binding == null) return
        uiCommunicationListener.displayProgressBar(true)
        // The three requests run concurrently on the IO dispatcher, and each fills its own views
        // as soon as it ends.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val cartItemsJob = async { callParallelApisCartItemsJob() }
            val priceDetailsJob = async { callParallelApisPriceDetailsJob() }
            val crossSellJob = async { callParallelApisCrossSellJob() }
            // Awaiting all three means the progress bar is hidden only after the slowest request
            // ends.
            val cartItems = cartItemsJob.await()
            priceDetailsJob.await()
            crossSellJob.await()
            withContext(Dispatchers.Main) {
                if (isAdded) {
                    uiCommunicationListener.displayProgressBar(false)
                    // Only errors carried in the cart-lines body are acted on. A failed cart-lines
                    // result gives null from getOrNull, and then nothing is done.
                    cartItems.getOrNull()?.errors?.takeIf { it.isNotEmpty() }?.let { handleCartErrors(it) }
                }
            }
        }
    }

    /**
     * A cart that is gone is replaced by a new empty one; an expired token is renewed first.
     */
    private fun handleCartErrors(errors: ArrayList<ErrorsX>) {
        // Only the first error is examined, matched by substrings of the server's messages. For
        // example, "The cart isn't active" replaces the cart with a new empty one and reloads. An
        // error in the "graphql-authorization" category renews the token first, then creates a
        // cart and reloads. Any other error is left alone.
        val error = errors[0]
        val message = error.message ?: ""
        if (message.contains("The cart isn't active") || message.contains("Could not find a cart with ID") ||
            message.contains("Can't assign cart to store in different website")
        ) {
            createEmptyCart(object : ProcessFinishCallback {
                override fun processFinish(isFinish: Boolean, cartId: String) {
                    if (isFinish) callParallelApis()
                }
            })
        } else if (error.extensions?.category?.contains("graphql-authorization") == true) {
            // Each step runs only when the step before reports success, so a failed token renewal
            // ends the chain.
            storeGraphQlToken(object : ProcessFinishCallback {
                override fun processFinish(isFinish: Boolean, cartId: String) {
                    if (isFinish) {
                        createEmptyCart(object : ProcessFinishCallback {
                            override fun processFinish(isFinish: Boolean, cartId: String) {
                                if (isFinish) callParallelApis()
                            }
                        })
                    }
                }
            })
        }
    }

    /**
     * Wraps a query in the JSON body {"query": ..., "variables": {}}. toRequestBody is called
     * without a media type.
     */
    private fun graphQlBody(query: String): RequestBody =
        JSONObject().put("query", query).put("variables", JSONObject()).toString().toRequestBody()

    /**
     * JSONObject.quote adds the surrounding double quotes and escapes quotes and backslashes,
     * which yields a GraphQL string literal. The cart id abc becomes "abc", and an empty
     * preference becomes "".
     */
    private fun cartIdLiteral(): String = JSONObject.quote(Utility.getPreference("cartId"))

    /**
     * The cart lines; fills the list on the main thread.
     */
    suspend fun fetchCartItems(): Result<MyCartQLDto> {
        // Price fields shared by the product and by the chosen variant of a configurable line.
        val priceRange = "price_range {\n minimum_price {\n discount {\n amount_off\n percent_off\n }\n regular_price {\n value\n currency\n }\n final_price {\n value\n currency\n }\n }\n }"
        // Configurable lines add the chosen variant and its options. Bundle lines add the option
        // values with their skus, which proceedToCheckout sends to the stock check.
        val query = "{\n cart(cart_id: " + cartIdLiteral() + ") {\n id\n total_quantity\n items {\n uid\n quantity\n" +
                " engraving_text\n engraving_text_font\n engraving_text_back\n engraving_text_font_back\n" +
                " prices {\n row_total_including_tax {\n value\n }\n }\n" +
                " product {\n id\n uid\n sku\n url_key\n name\n salable_quantity\n stock_status\n __typename\n rewardPoint\n " +
                priceRange + "\n small_image {\n label\n url(width: 424, height: 312)\n }\n }\n" +
                " ... on ConfigurableCartItem {\n configured_variant {\n sku\n salable_quantity\n " + priceRange + "\n }\n" +
                " configurable_options {\n option_label\n value_label\n }\n }\n" +
                " ... on BundleCartItem {\n bundle_options {\n uid\n label\n type\n values {\n id\n label\n price\n quantity\n salable_quantity\n sku\n }\n }\n }\n" +
                " }\n }\n}"
        return try {
            val response = setupRetrofit().getMyCartQLData(getGraphqlHearder(), getMasterJson().graphqlUrl, graphQlBody(query))
            val body = response.body()
            // A GraphQL server can report errors inside a successful HTTP body, so a success
            // Result can still carry errors; callParallelApis looks at those.
            if (response.isSuccessful && body != null) {
                // Views are touched only on the main thread and only while the binding still
                // exists. The Result is returned either way.
                withContext(Dispatchers.Main) {
                    if (_binding != null) setCartItems(body)
                }
                Result.success(body)
            } else {
                Result.failure(HttpException(response))
            }
        } catch (e: Exception) {
            // Network and parsing failures become a failure Result instead of being thrown, so one
            // failed fetch does not cancel the other two.
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * The totals, points, weight, coupon and redeem code of the cart; fills the price details on
     * the main thread.
     */
    suspend fun fetchPriceDetails(): Result<MyCartPriceDetailsQL> {
        val query = "{\n cart(cart_id: " + cartIdLiteral() + ") {\n id\n earnPoint\n spendPoint\n customDiscount\n redeemlyCode\n rewardDiscount\n weight\n" +
                " applied_coupons {\n code\n }\n" +
                " shipping_addresses {\n selected_shipping_method {\n carrier_code\n method_code\n carrier_title\n method_title\n amount {\n value\n }\n }\n }\n" +
                " prices {\n grand_total {\n value\n currency\n }\n subtotal_including_tax {\n value\n currency\n }\n subtotal_excluding_tax {\n value\n currency\n }\n" +
                " applied_taxes {\n label\n amount {\n value\n }\n }\n discounts {\n label\n amount {\n value\n }\n }\n }\n }\n}"
        return try {
            val response = setupRetrofit().getMyCartPriceDetails(getGraphqlHearder(), getMasterJson().graphqlUrl, graphQlBody(query))
            val body = response.body()
            if (response.isSuccessful && body != null) {
                withContext(Dispatchers.Main) {
                    // A body without cart data leaves the price details as they were.
                    if (_binding != null) body.data?.cart?.let { setPriceDetails(it) }
                }
                Result.success(body)
            } else {
                Result.failure(HttpException(response))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * The products offered with the cart; fills the slider on the main thread.
     */
    suspend fun fetchCrossSellProducts(): Result<CrossSellDataDTO> {
        val query = "{\n crossSellProducts(cart_id: " + cartIdLiteral() + ") {\n id\n sku\n name\n url_key\n image\n price\n rewardPoint\n isSimpleProduct\n likeFlag\n outOfStockFlag\n }\n}"
        return try {
            val response = setupRetrofit().getCrossSellProducts(getGraphqlHearder(), getMasterJson().graphqlUrl, graphQlBody(query))
            val body = response.body()
            if (response.isSuccessful && body != null) {
                withContext(Dispatchers.Main) {
                    // A missing list counts as empty, which hides the slider and its title.
                    if (_binding != null) setCrossSellProducts(body.data?.crossSellProducts ?: arrayListOf())
                }
                Result.success(body)
            } else {
                Result.failure(HttpException(response))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    private fun setCartItems(cartData: MyCartQLDto) {
        val items = cartData.data?.cart?.items
        // A refused query leaves the lines shown; callParallelApis then handles the errors.
        if (items == null && !cartData.errors.isNullOrEmpty()) return
        cartItemsList.clear()
        items?.let { cartItemsList.addAll(it) }
        // The badge counts lines, not units. For example, two lines of three units each store "2".
        Utility.addPreference("cart_count", cartItemsList.size.toString())
        setCartCount(binding.include.ctvToolbarCartCount)

        // Names are the keys, so lines that share a name keep only the last quantity, and a line
        // without a name is stored under an empty key.
        val productNames = HashMap<String, String>()
        cartItemsList.forEach { item ->
            productNames[item.product?.name ?: ""] = item.quantity ?: ""
        }
        listOfProductNamesLiveData.value = productNames

        // An empty list shows the empty-cart layout. Otherwise each section is shown again, with
        // the redeem section shown only where isRedeemCodeEnabled allows it.
        if (cartItemsList.isEmpty()) {
            showEmptyCart()
        } else {
            binding.includeEmptyState.root.visibility = View.GONE
            binding.rvMyCart.visibility = View.VISIBLE
            binding.relativePromoCode.visibility = View.VISIBLE
            binding.relativePriceDetails.visibility = View.VISIBLE
            binding.relativeRedeemCode.visibility =
                if (isRedeemCodeEnabled()) View.VISIBLE else View.GONE
            binding.rvRow.visibility = View.VISIBLE
            binding.cvCheckout.root.visibility = View.VISIBLE
        }
        binding.rvMyCart.adapter?.notifyDataSetChanged()
    }

    private fun showEmptyCart() {
        // Guarded because loadCart's create-cart callback can call this after the view is gone.
        if (_binding == null) return
        binding.includeEmptyState.root.visibility = View.VISIBLE
        binding.rvMyCart.visibility = View.GONE
        binding.relativePromoCode.visibility = View.GONE
        binding.relativeRedeemCode.visibility = View.GONE
        binding.relativePriceDetails.visibility = View.GONE
        binding.rvRow.visibility = View.GONE
        binding.cvCheckout.root.visibility = View.GONE
    }

    private fun setCrossSellProducts(list: ArrayList<CrossSellData>) {
        crossSellList.clear()
        crossSellList.addAll(list)
        val visibility = if (crossSellList.isEmpty()) View.GONE else View.VISIBLE
        binding.tvMoreChoices.visibility = visibility
        binding.rvCrossSellProducts.visibility = visibility
        binding.rvCrossSellProducts.adapter?.notifyDataSetChanged()
    }

    private fun formatPrice(value: Double?): String {
        // Websites 1 and 4 show three decimals, the others two.
        val decimals =
            if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4") "%.3f" else "%.2f"
        // With the symbol S, the value 12.5 gives "S 12.500" on websites 1 and 4 and "S 12.50"
        // elsewhere, and a null value prints as zero. String.format uses the default locale, so
        // the decimal mark follows the device.
        return "${Constants.currentSelectedStore.currency?.base_currency_symbol} ${String.format(decimals, value ?: 0.0)}"
    }

    private fun setPriceDetails(cart: CartPrice) {
        // Subtotal
        if (Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "4")
            // Websites 1 and 4 label the subtotal without the Excl_Tax label. The value shown is
            // subtotal_excluding_tax on every website.
            binding.tvSubtotal.text = Utility.getMasterLabel("general", "SUBTOTAL")
        else
            binding.tvSubtotal.text = Utility.getMasterLabel("general", "SUBTOTAL") + " " + Utility.getMasterLabel("general", "Excl_Tax")
        binding.tvSubtotalValue.text = formatPrice(cart.prices?.subtotal_excluding_tax?.value)

        // Tax: the first applied tax only
        val tax = cart.prices?.applied_taxes?.firstOrNull()
        if (tax != null) {
            binding.tvTax.visibility = View.VISIBLE
            binding.tvTaxValue.visibility = View.VISIBLE
            binding.tvTax.text = Utility.getMasterLabel("general", "Tax")
            binding.tvTaxValue.text = formatPrice(tax.amount?.value)
        } else {
            binding.tvTax.visibility = View.GONE
            binding.tvTaxValue.visibility = View.GONE
        }

        // Shipping of the first address, when one is chosen
        val shipping = cart.shipping_addresses?.firstOrNull()?.selected_shipping_method
        // Shipping is shown only when the first address has a chosen method with both an amount
        // and a title.
        if (shipping?.amount?.value != null && !shipping.method_title.isNullOrEmpty()) {
            binding.tvShipping.visibility = View.VISIBLE
            binding.tvShippingValue.visibility = View.VISIBLE
            binding.tvShipping.text = shipping.method_title
            binding.tvShippingValue.text = formatPrice(shipping.amount?.value)
        } else {
            binding.tvShipping.visibility = View.GONE
            binding.tvShippingValue.visibility = View.GONE
        }

        // Discount: the first discount, named after the first coupon (UNIPAL codes masked)
        val discountValue = cart.prices?.discounts?.firstOrNull()?.amount?.value
        if (discountValue != null) {
            binding.tvDiscount.visibility = View.VISIBLE
            binding.tvDiscountValue.visibility = View.VISIBLE
            val code = cart.applied_coupons?.firstOrNull()?.code
            binding.tvDiscount.text = if (code.isNullOrEmpty()) Utility.getMasterLabel("general", "Discount")
            else Utility.getMasterLabel("general", "Discount") + " (" + maskCouponCode(code) + ")"
            // replaceFirst puts a minus after the currency symbol, so "S 1.500" becomes "S
            // -1.500". The reward and redeem discounts below are written the same way.
            binding.tvDiscountValue.text = formatPrice(discountValue).replaceFirst(" ", " -")
        } else {
            binding.tvDiscount.visibility = View.GONE
            binding.tvDiscountValue.visibility = View.GONE
        }

        // A coupon on the cart is shown applied in the coupon field.
        val appliedCoupon = cart.applied_coupons?.firstOrNull()?.code
        // When the cart has no coupon, the coupon field is not reset here.
        if (!appliedCoupon.isNullOrEmpty()) {
            promoCode = appliedCoupon
            setCouponApplied()
        }

        // Reward points earned and spent, and the reward discount
        val earnPoint = cart.earnPoint ?: 0
        if (earnPoint > 0) {
            binding.tvYouEarn.visibility = View.VISIBLE
            binding.tvYouEarnValue.visibility = View.VISIBLE
            binding.tvYouEarn.text = Utility.getMasterLabel("general", "You_Earn")
            binding.tvYouEarnValue.text = earnPoint.toString() + " " + Utility.getMasterLabel("general", "Reward_Points")
        } else {
            binding.tvYouEarn.visibility = View.GONE
            binding.tvYouEarnValue.visibility = View.GONE
        }
        val spendPoint = cart.spendPoint ?: 0
        if (spendPoint > 0) {
            binding.tvYouSpend.visibility = View.VISIBLE
            binding.tvYouSpendValue.visibility = View.VISIBLE
            binding.tvYouSpend.text = Utility.getMasterLabel("general", "You_Spend")
            binding.tvYouSpendValue.text = spendPoint.toString() + " " + Utility.getMasterLabel("general", "Reward_Points")
        } else {
            binding.tvYouSpend.visibility = View.GONE
            binding.tvYouSpendValue.visibility = View.GONE
        }
        val rewardDiscount = cart.rewardDiscount ?: 0.0
        if (rewardDiscount > 0.0) {
            binding.tvRewardDiscount.visibility = View.VISIBLE
            binding.tvRewardDiscountValue.visibility = View.VISIBLE
            binding.tvRewardDiscount.text = Utility.getMasterLabel("general", "Rewards_Discount")
            binding.tvRewardDiscountValue.text = formatPrice(rewardDiscount).replaceFirst(" ", " -")
        } else {
            binding.tvRewardDiscount.visibility = View.GONE
            binding.tvRewardDiscountValue.visibility = View.GONE
        }

        // Redeem code discount, and the code itself in the redeem field
        val customDiscount = cart.customDiscount ?: 0.0
        // The redeem discount row needs the redeem feature enabled for this customer as well as an
        // amount above zero.
        if (isRedeemCodeEnabled() && customDiscount > 0.0) {
            binding.tvRedeemDiscount.visibility = View.VISIBLE
            binding.tvRedeemDiscountValue.visibility = View.VISIBLE
            binding.tvRedeemDiscount.text = Utility.getMasterLabel("myCart", "REDEEMLY_COUPON_CODE")
            binding.tvRedeemDiscountValue.text = formatPrice(customDiscount).replaceFirst(" ", " -")
        } else {
            binding.tvRedeemDiscount.visibility = View.GONE
            binding.tvRedeemDiscountValue.visibility = View.GONE
        }
        // A code on the cart puts the redeem field into its applied state. When the cart has no
        // code, the field is not reset here.
        if (isRedeemCodeEnabled() && !cart.redeemlyCode.isNullOrEmpty()) {
            setRedeemCodeApplied(cart.redeemlyCode)
        }

        // Weight: website 2 only
        if (cart.weight.isNullOrEmpty() || cart.weight == "0" || Constants.currentSelectedStore.websiteId != "2") {
            binding.tvWeight.visibility = View.GONE
            binding.tvWeightValue.visibility = View.GONE
        } else {
            binding.tvWeight.visibility = View.VISIBLE
            binding.tvWeightValue.visibility = View.VISIBLE
            binding.tvWeight.text = Utility.getMasterLabel("general", "Total_Weight")
            binding.tvWeightValue.text = cart.weight
        }

        // Guests are told that they earn no points.
        if (Constants.isGuestUser()) {
            binding.tvRewardPointDetail.visibility = View.VISIBLE
            binding.tvRewardPointDetail.text = Utility.getMasterLabel("general", "REWARD_POINT_NOTE")
        } else {
            binding.tvRewardPointDetail.visibility = View.GONE
        }

        // Amount payable
        totalAmount = formatPrice(cart.prices?.grand_total?.value)
        binding.tvSubtotalrow.text = Utility.getMasterLabel("myCart", "AMOUNT_PAYABLE")
        binding.tvSubtotalValuerow.text = totalAmount
    }

    // UNIPAL codes are shown with their last four characters masked.
    private fun maskCouponCode(code: String): String =
        if (code.startsWith("UNIPAL") && code.length > 4) code.substring(0, code.length - 4) + "****" else code

    /**
     * Shows promoCode as applied and locks the field. Disabling etInput is what makes tvApply
     * remove the coupon on its next click. The payment screen's coupon is set to the same code.
     */
    private fun setCouponApplied() {
        binding.etInput.setText(maskCouponCode(promoCode))
        binding.etInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.tory_blue))
        binding.etInput.setTypeface(null, Typeface.BOLD)
        binding.tvInvalidCode.visibility = View.GONE
        binding.ivRightTick.visibility = View.VISIBLE
        binding.tvApply.text = Utility.getMasterLabel("myProfile", "REMOVE")
        binding.tvApply.setTextColor(ContextCompat.getColor(requireContext(), R.color.tory_blue))
        binding.tvApply.setTypeface(null, Typeface.BOLD)
        binding.etInput.isEnabled = false
        binding.etInput.isCursorVisible = false
        PaymentListFragment.couponCode = promoCode
    }

    /**
     * Locks the redeem field on the code and, through isRedeemCodeApplied, makes the next
     * tvApplyRedeem click remove it.
     */
    private fun setRedeemCodeApplied(code: String) {
        isRedeemCodeApplied = true
        binding.etInputRedeem.setText(code)
        binding.etInputRedeem.isEnabled = false
        binding.tvInvalidRedeemCode.visibility = View.GONE
        binding.ivRightTickRedeem.visibility = View.VISIBLE
        binding.tvApplyRedeem.text = Utility.getMasterLabel("myCart", "REDEEMLY_REMOVE")
    }

    /**
     * Empties and unlocks the redeem field, so that the next click applies whatever code is typed.
     */
    private fun setRedeemCodeRemoved() {
        isRedeemCodeApplied = false
        binding.etInputRedeem.setText("")
        binding.etInputRedeem.isEnabled = true
        binding.ivRightTickRedeem.visibility = View.INVISIBLE
        binding.tvApplyRedeem.text = Utility.getMasterLabel("myCart", "APPLY_BUTTON")
    }

    /**
     * Evaluated anew on each call, since it depends on the selected store, the sign-in state and
     * the "RedeemlyCodeEnable" preference, which must equal "1".
     */
    private fun isRedeemCodeEnabled(): Boolean =
        Constants.currentSelectedStore.websiteId == "2" && !Constants.isGuestUser() &&
                Utility.getPreference("RedeemlyCodeEnable") == "1"

    private fun applyCouponToCart(code: String) {
        uiCommunicationListener.displayProgressBar(true)
        // The payment screen sends the coupon with its request; ApplyCouponCallback clears it
        // again when the code is refused.
        PaymentListFragment.couponCode = code
        // The cart id and the code are both quoted, so a code that contains quotes or backslashes
        // stays a single string literal.
        val query = "mutation {\n applyCouponToCart(input: {\n cart_id: " + cartIdLiteral() + ",\n coupon_code: " +
                JSONObject.quote(code) + "\n }) {\n cart {\n id\n applied_coupons {\n code\n }\n }\n }\n}"
        setupRetrofit().applyCouponToCart(getGraphqlHearder(), getMasterJson().graphqlUrl, graphQlBody(query))
            .enqueue(ApplyCouponCallback(this))
    }

    private fun removeCouponFromCart() {
        // The local coupon state is cleared before the request is sent, so it stays cleared even
        // if the removal fails.
        promoCode = ""
        PaymentListFragment.couponCode = ""
        val query = "mutation {\n removeCouponFromCart(input: {\n cart_id: " + cartIdLiteral() +
                "\n }) {\n cart {\n id\n applied_coupons {\n code\n }\n }\n }\n}"
        setupRetrofit().removeCouponFromCart(getGraphqlHearder(), getMasterJson().graphqlUrl, graphQlBody(query))
            .enqueue(RemoveCouponFromCartCallback(this))
    }

    /**
     * Takes the line uid out of the cart; with no uid there is nothing to remove and the cart is
     * only loaded again.
     */
    fun removeItemFromCartQL(uid: String?, showMessage: Boolean) {
        if (uid.isNullOrEmpty()) {
            callParallelApis()
            return
        }
        val query = "mutation {\n removeItemFromCart(input: {\n cart_id: " + cartIdLiteral() + ",\n cart_item_uid: " +
                JSONObject.quote(uid) + "\n }) {\n cart {\n id\n items_count\n total_quantity\n }\n }\n}"
        setupRetrofit().removeItemFromCart(getGraphqlHearder(), getMasterJson().graphqlUrl, graphQlBody(query))
            .enqueue(RemoveItemFromCartCallback(showMessage, this))
    }

    /**
     * Sends the new quantity of a line; the cart is loaded again whatever the answer, so that the
     * line shows the quantity the cart really holds.
     */
    private fun updateCartItemQuantity(item: ItemsCart) {
        uiCommunicationListener.displayProgressBar(true)
        // Sends the line's current quantity as a Float literal: "3" goes out as 3.0, and a missing
        // or non-numeric quantity as 1.0. A missing uid is sent as an empty string.
        val query = "mutation {\n updateCartItems(input: {\n cart_id: " + cartIdLiteral() + ",\n cart_items: [{\n cart_item_uid: " +
                JSONObject.quote(item.uid ?: "") + ",\n quantity: " + (item.quantity?.toFloatOrNull() ?: 1f) +
                "\n }]\n }) {\n cart {\n id\n items_count\n total_quantity\n }\n }\n}"
        setupRetrofit().updateCartItems(getGraphqlHearder(), getMasterJson().graphqlUrl, graphQlBody(query))
            .enqueue(object : Callback<UpdateCartItemsDto> {
                override fun onResponse(call: Call<UpdateCartItemsDto>, response: Response<UpdateCartItemsDto>) {
                    // Retrofit delivers this on the main thread, possibly after the fragment has
                    // been removed; in that case nothing is done.
                    if (!isAdded) return
                    uiCommunicationListener.displayProgressBar(false)
                    val error = response.body()?.errors?.firstOrNull()
                    // A quantity that is not available shows the errorCodes label 592 instead of
                    // the server text. Any other first error shows the server's message.
                    if (error?.message?.contains("The requested qty is not available") == true) {
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "592"), requireActivity())
                    } else if (error != null) {
                        showErrorMsg(error.message, requireActivity())
                    }
                    callParallelApis()
                }

                // A failed call does not reload the cart, so the lines are not refreshed.
                override fun onFailure(call: Call<UpdateCartItemsDto>, t: Throwable) {
                    t.printStackTrace()
                    if (isAdded) uiCommunicationListener.displayProgressBar(false)
                }
            })
    }

    /**
     * Adds the line's product to the customer's wishlist; AddProductsToWishlistCallback then takes
     * the line (uid) out of the cart.
     */
    private fun moveToWishlist(sku: String?, parentSku: String?, uid: String?) {
        uiCommunicationListener.displayProgressBar(true)
        // parent_sku is added only when given. A configurable line sends its variant sku together
        // with the parent sku (for example sku "V1" with parent "P1"), while other products send
        // the sku alone.
        val parent = if (parentSku.isNullOrEmpty()) "" else ",\n parent_sku: " + JSONObject.quote(parentSku)
        val query = "mutation {\n addProductsToWishlist(\n wishlistId: \"0\",\n wishlistItems: [{\n sku: " +
                JSONObject.quote(sku ?: "") + parent + ",\n quantity: 1\n }]\n ) {\n wishlist {\n id\n items_count\n }\n" +
                " user_errors {\n code\n message\n }\n }\n}"
        setupRetrofit().addProductsToWishlist(getGraphqlHearder(), getMasterJson().graphqlUrl, graphQlBody(query))
            .enqueue(AddProductsToWishlistCallback(this, uid))
    }

    /**
     * Adds one unit of a simple product (with its engraving) to the cart; AddToCartCallback renews
     * the cart or the token when GraphQL asks for it, and repeats the add.
     */
    fun addToCartQL(
        sku: String?, productId: String?, productName: String?, price: String?, engravingText: String?,
        engravingTextFont: String?, engravingTextBack: String?, engravingTextFontBack: String?, petTagBackside: String?
    ) {
        uiCommunicationListener.displayProgressBar(true)
        // The text fields are quoted, but petTagBackside is inserted as written, so callers must
        // pass a GraphQL literal. The cross-sell add passes "0", which gives pet_tag_backside: 0.
        val query = "mutation {\n addSimpleProductsToCart(input: {\n cart_id: " + cartIdLiteral() + ",\n cart_items: [{\n data: {\n" +
                " sku: " + JSONObject.quote(sku ?: "") + ",\n quantity: 1,\n" +
                " engraving_text: " + JSONObject.quote(engravingText ?: "") + ",\n" +
                " engraving_text_font: " + JSONObject.quote(engravingTextFont ?: "") + ",\n" +
                " engraving_text_back: " + JSONObject.quote(engravingTextBack ?: "") + ",\n" +
                " engraving_text_font_back: " + JSONObject.quote(engravingTextFontBack ?: "") + ",\n" +
                " pet_tag_backside: " + petTagBackside + "\n }\n }]\n }) {\n cart {\n id\n total_quantity\n items_count\n }\n }\n}"
        setupRetrofit().addToCartQL(getGraphqlHearder(), getMasterJson().graphqlUrl, graphQlBody(query))
            .enqueue(
                AddToCartCallback(
                    this, productId, productName, price, sku, engravingText, engravingTextFont,
                    engravingTextBack, engravingTextFontBack, petTagBackside
                )
            )
    }

    /**
     * Checks the stock of every product in the cart; SetListenerProcessFinishCallback then opens
     * the checkout, or tells that some product is out of stock.
     */
    private fun proceedToCheckout() {
        val skuListToPass = ArrayList<String>()
        // Stock is checked for each sku actually sold. A configurable line gives its variant sku;
        // a bundle line gives one sku per option value, so two options of one value each give two
        // skus; any other line gives its product sku. Values without a sku are skipped.
        cartItemsList.forEach { item ->
            when (item.product?.__typename) {
                "ConfigurableProduct" -> item.configured_variant?.sku?.let { skuListToPass.add(it) }
                "BundleProduct" -> item.bundle_options?.forEach { option ->
                    option.values?.forEach { value -> value.sku?.let { skuListToPass.add(it) } }
                }
                else -> item.product?.sku?.let { skuListToPass.add(it) }
            }
        }
        checkStockForProducts(SetListenerProcessFinishCallback(this), skuListToPass, ArrayList(), ArrayList())
    }

    /**
     * Guests give the e-mail of the order, or go to sign in.
     */
    private fun showGuestCheckoutDialog() {
        val dialog = AlertDialog.Builder(requireContext()).create()
        val dialogBinding = DialogGuestAccountCheckoutBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        dialogBinding.tvGuestAccount.text = Utility.getMasterLabel("myCart", "GUEST_ACCOUNT")
        dialogBinding.tvEmailTitle.text = Utility.getMasterLabel("myCart", "EMAIL")
        dialogBinding.tvAlreadyHaveAccount.text = Utility.getMasterLabel("myCart", "ALREADY_HAVE")
        dialogBinding.includeButton.btnAction.text = Utility.getMasterLabel("myCart", "CONTINUE")
        // The e-mail saved by an earlier guest checkout is filled in.
        dialogBinding.inputEmailAddress.etInput.setText(Utility.getPreference(JsonConstants.GUEST_USER_EMAIL))

        dialogBinding.tvAlreadyHaveAccount.setOnClickListener {
            dialog.dismiss()
            findNavController().navigate(R.id.action_myCartFragment_to_auth)
        }
        dialogBinding.includeButton.btnAction.setOnClickListener {
            val email = dialogBinding.inputEmailAddress.etInput.text.toString().trim()
            // An invalid e-mail shows the errorCodes label 519 and keeps the dialog open.
            if (!email.isValidEmail()) {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "519"), requireActivity())
            } else {
                dialog.dismiss()
                checkEmailIsAvailable(email)
            }
        }
        guestCheckoutDialog = dialog
        dialog.show()
    }

    private fun checkEmailIsAvailable(email: String) {
        uiCommunicationListener.displayProgressBar(true)
        val query = "{\n isEmailAvailable(email: " + JSONObject.quote(email) + ") {\n is_email_available\n }\n}"
        setupRetrofit().isEmailAvailable(getGraphqlHearder(), getMasterJson().graphqlUrl, graphQlBody(query))
            .enqueue(CheckEmailExistCallback(this, email))
    }

    /**
     * An e-mail of no account is set on the guest cart and kept for the payment, then the checkout
     * goes on; an e-mail that belongs to an account asks the guest to sign in.
     */
    fun checkEmailIsAvailableSuccess(response: Response<EmailAvailableDto?>, email: String?) {
        uiCommunicationListener.displayProgressBar(false)
        // Only an explicit true means the e-mail is free. False, a missing body or missing fields
        // all lead to the sign-in prompt.
        if (response.body()?.data?.isEmailAvailable?.is_email_available == true) {
            // Saved under GUEST_USER_EMAIL, which also fills in the guest dialog next time.
            Utility.addPreference(JsonConstants.GUEST_USER_EMAIL, email ?: "")
            Utility.updateGuestForIntercomUsing(email ?: "")
            val query = "mutation {\n setGuestEmailOnCart(input: {\n cart_id: " + cartIdLiteral() + ",\n email: " +
                    JSONObject.quote(email ?: "") + "\n }) {\n cart {\n email\n }\n }\n}"
            // setGuestEmailOnCart is only enqueued; proceedToCheckout starts at once, without
            // waiting for its answer.
            setupRetrofit().setGuestEmailOnCart(getGraphqlHearder(), getMasterJson().graphqlUrl, graphQlBody(query))
                .enqueue(SetGuestUserOnCartCallback())
            proceedToCheckout()
        } else {
            requestLoginDialog(this, Utility.getMasterLabel("myCart", "USER_ALREADY_EXIST"))
        }
    }

    /**
     * Builds the REST product-details URL for a cross-sell item from the selected store's ids,
     * with categoryId, brandId and recentId left empty.
     */
    private fun productDetailsLink(urlKey: String?, productId: String?): String =
        Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + "/V1/ecomapi/" +
                "productDetails?" + "websiteId=" + Constants.currentSelectedStore.websiteId +
                "&groupId=" + Constants.currentSelectedStore.groupId + "&storeId=" + Constants.currentSelectedStore.storeId +
                "&categoryId=" + "&deviceType=M" + "&brandId=" + "&urlKey=" + urlKey + "&productId=" + productId + "&recentId="

    /**
     * Cart lines report (where, view, parentPosition, position); products offered with the cart
     * report (where, view, position, listSize).
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        // Cart-line events take the line index from position[1], and cross-sell events take it
        // from position[0]. getOrNull ignores an index beyond the current list.
        when (where) {
            EnumClicks.COMPONENT_PURCHASED_PRODUCT_REMOVE -> {
                cartItemsList.getOrNull(position[1])?.let { removeItemFromCartQL(it.uid, true) }
            }

            EnumClicks.DIALOG_CART_MOVE_TO_WISHLIST -> {
                // Guests get the sign-in prompt instead. A configurable line moves its chosen
                // variant together with the parent sku, and any other line moves its product sku.
                // Either way the line's uid is passed on, so the callback can take the line out of
                // the cart.
                cartItemsList.getOrNull(position[1])?.let { item ->
                    if (Constants.isGuestUser()) {
                        requestLoginDialog(this, Utility.getMasterLabel("general", "WISHLIST_POPUP"))
                    } else if (item.product?.__typename == "ConfigurableProduct") {
                        moveToWishlist(item.configured_variant?.sku, item.product?.sku, item.uid)
                    } else {
                        moveToWishlist(item.product?.sku, null, item.uid)
                    }
                }
            }

            // All three events send the line's current quantity through the same mutation, after
            // which the cart is loaded again.
            EnumClicks.CELL_INCREMENT_QUANTITY,
            EnumClicks.CELL_DECREMENT_QUANTITY,
            EnumClicks.CELL_UPDATE_CART_ITEMS -> {
                cartItemsList.getOrNull(position[1])?.let { updateCartItemQuantity(it) }
            }

            EnumClicks.CELL_QTY_NOT_AVAILABLE -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "592"), requireActivity())
            }

            EnumClicks.CELL_RELATED_PRODUCT_LIST_ADDTOCART -> {
                // A cross-sell product is added as one unit with no engraving text.
                crossSellList.getOrNull(position[0])?.let { item ->
                    addToCartQL(item.sku, item.id, item.name, item.price, "", "", "", "", "0")
                }
            }

            EnumClicks.CELL_WISHLIST_RELATED_PRODUCT -> {
                // Items whose likeFlag is "1" send nothing.
                crossSellList.getOrNull(position[0])?.let { item ->
                    if (Constants.isGuestUser()) {
                        requestLoginDialog(this, Utility.getMasterLabel("general", "WISHLIST_POPUP"))
                    } else if (item.likeFlag != "1") {
                        // No cart line goes with it, so the callback only loads the cart again.
                        moveToWishlist(item.sku, null, null)
                    }
                }
            }

            EnumClicks.ITEM_CLICK,
            EnumClicks.RELATED_PRODUCT_ITEM_CLICK -> {
                // The product link and name are put on the activity's shared model before
                // navigating to the details screen.
                crossSellList.getOrNull(position[0])?.let { item ->
                    model.setProductDetailsQueryLink(productDetailsLink(item.url_key, item.id))
                    model.setProductName(item.name ?: "")
                    findNavController().navigate(R.id.action_myCartFragment_to_productDetailsFragment)
                }
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog goes away with the view, and _binding is then cleared, so later network
        // answers see the view as gone through their binding checks.
        guestCheckoutDialog?.dismiss()
        guestCheckoutDialog = null
        _binding = null
    }
}
