/*
 * Shows one product's page. The product name and details endpoint come from the arguments or from
 * the activity-wide SharedViewModel, each onResume asks ProductDetailViewModel for the product's
 * components, and the resulting state rebuilds a component list, description tabs, reviews and two
 * product sliders. LiveData observers bound to the view lifecycle handle product, variant, cart,
 * wishlist and bulk-cart states, and adapter taps come back through onRecyclerClick. The cart
 * button branches on productType, and bundle, configurable and simple products post GraphQL
 * mutations through Retrofit, retrying after a new empty cart or a token refresh on known errors.
 * Engraving text, cart id and cart count travel between steps through preference keys.
 */
package com.app.petzoneApiCall.presentation.productdetails

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.interfaces.OnDialogButtonsClickListener
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentProductDetailsBinding
import com.app.petzoneApiCall.business.datasource.network.home.AddToCartDataDto
import com.app.petzoneApiCall.business.datasource.network.productdetails.AddConfigurableProductsToCartDto
import com.app.petzoneApiCall.business.datasource.network.productdetails.AddToCartBundleProduct
import com.app.petzoneApiCall.business.datasource.network.productdetails.AmatsyMostViewDataDto
import com.app.petzoneApiCall.business.datasource.network.productdetails.ErrorsX
import com.app.petzoneApiCall.business.datasource.network.productdetails.UpSellProducts
import com.app.petzoneApiCall.business.datasource.network.productdetails.UpSellProductsDto
import com.app.petzoneApiCall.business.datasource.network.wishlist.wishlistDto
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AmastyMostData
import com.app.petzoneApiCall.business.domain.model.BundleProductComponentData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ProductDescriptionComponentData
import com.app.petzoneApiCall.business.domain.model.ProductsArray
import com.app.petzoneApiCall.business.domain.model.ReviewData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.component.adapters.RelatedProductSliderDataAdapter
import com.app.petzoneApiCall.presentation.component.adapters.UpSellProductSliderDataAdapter
import com.app.petzoneApiCall.presentation.productdetails.adapter.MyReviewsAdapter
import com.app.petzoneApiCall.presentation.productdetails.dialog.personalize.PersonalizeDialogFragment
import com.app.petzoneApiCall.presentation.productdetails.imageFullScreen.ImageFullScreenActivity
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.youtubeplayer.YoutubeVideoPlayerActivity
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import java.io.Serializable
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt generates Hilt_ProductDetailsFragment as a subclass of the class named in the annotation,
 * so this fragment is a BaseFragment and can pass BaseFragment.ProcessFinishCallback objects to
 * the cart and token helpers. Implementing OnRecyclerClickListener lets every adapter created here
 * report taps back into onRecyclerClick.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), OnRecyclerClickListener {
    /**
     * Companion vars are shared by every instance of this fragment. Opening a related product
     * pushes a new instance that overwrites productType and outOfStockFlag, and the earlier
     * instance sees those values until its own product state arrives again after it resumes.
     */
    companion object {
        /**
         * setIntentsData uses the arguments only when both keys are present. If either one is
         * missing, it reads the name and the endpoint from SharedViewModel instead.
         */
        const val KEY_PRODUCT_NAME = "KEY_PRODUCT_NAME"
        const val KEY_PRODUCT_ENDPOINT = "KEY_PRODUCT_ENDPOINT"
        /**
         * Set from the "200" product-details state. The cart button compares it with
         * "configurable" and "bundle", and any other value takes the simple-product path unless
         * the product is personalized.
         */
        var productType = ""
        /**
         * "1" marks the product as out of stock. The details observer then shows outOfStockView,
         * checkIfProductIsOutOfStock hides the cart button after a variant is applied, and the
         * wishlist button sends no request.
         */
        var outOfStockFlag = "0"
    }

    /**
     * Valid from onCreateView onward. Reading binding before inflation throws NullPointerException
     * through the !! below, and this matters for the Retrofit callbacks that touch views when they
     * return.
     */
    private var _binding: FragmentProductDetailsBinding? = null
    internal val binding get() = _binding!!

    /**
     * Scoped to the fragment, so each product page instance keeps its own states. Every network
     * event goes through onTriggerPDetailEvent and comes back on the LiveData registered in
     * subscribeObservers.
     */
    internal val viewModel: ProductDetailViewModel by viewModels()
    /**
     * Activity-scoped SharedViewModel, assigned in setIntentsData. It carries the product name,
     * the details query link and the product id from one product page to the next, plus the
     * dashboard binding used to hide the bottom bar.
     */
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    private var isPersonalizeProduct: Boolean = false
    private var isDescLoaded: Boolean = false
    private var isReviewsLoaded: Boolean = false
    /**
     * Backing list for every ComponentAdapter created here. It is refilled in place, and several
     * handlers look components up by position (index 1, index 2 or a tapped index), so the order
     * the server sends matters.
     */
    private var list: ArrayList<Components>? = ArrayList<Components>()

    private var amastyMostViewList: ArrayList<AmastyMostData> = ArrayList()
    private var upSellProductsList: ArrayList<UpSellProducts> = ArrayList()
    var productIdOfWishlist: ArrayList<String> = ArrayList()
    private var isBundleProduct: Boolean = false

    /**
     * Built around the same list instance, so in-place edits show after notifyDataSetChanged. The
     * variant observer and setProductRVVisibility replace it with a new adapter over that same
     * list.
     */
    private var adapterComponent: ComponentAdapter =
        ComponentAdapter(this.list ?: ArrayList(), this, "productDetails")

    /**
     * variantQuery is cleared before a simple add-to-cart. configVariantQuery holds the chosen
     * variant as objects with attributeId and optionId, and the configurable cart path refuses to
     * run while it is empty. products is the payload that reorder sends as a bulk add.
     */
    var variantQuery = JSONArray()
    private var configVariantQuery = JSONArray()
    private var products: JSONArray = JSONArray()
    /**
     * Mirrors likeFlag == "1". When it is true, the wishlist button navigates to the wishlist
     * screen instead of sending an add request.
     */
    private var isAddedToWishlist: Boolean = false
    private var fontList: ArrayList<String>? = arrayListOf()
    private var bundleProductData = BundleProductComponentData()

    /**
     * The engraving inputs are read from the preference keys c1, f1, c2 and f2 in setIntentsData
     * and sent with the simple and configurable cart mutations. petBackSide is later replaced by
     * the petTag component's backside value.
     */
    private var petBackSide = ""
    private var comment1 = ""
    private var font1: String = ""
    private var comment2 = ""
    private var font2: String = ""
    /**
     * Passed unchanged in the AddToCart event that applyVariant builds.
     */
    private var fromGuest = "0"

    /**
     * Evaluated once, when the fragment object is constructed, so it uses the master JSON and the
     * language selected at that moment. applyVariant sends it with the AddToCart event.
     */
    private val addToCartUrl =
        Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
            "addtocart"
        )
    /**
     * Set to true just before a user-started cart or wishlist request. The observers show the
     * success message only while it is set and then reset it, so a redelivered state does not show
     * a second toast.
     */
    private var needToShowDialog: Boolean = false
    var productId: String = ""
    private var addTagBtnVisible: String = ""
    /**
     * Sent as the quantity in the main product's cart mutation. CELL_CHANGE_QTY replaces it with
     * the text of the quantity field.
     */
    var quantity = "1"
    /**
     * Wishlist flag of the main product, taken from its productDetailsComponent. "1" means the
     * product is in the wishlist, and wishlist requests send the opposite value.
     */
    private var likeFlag = ""

    /**
     * Details query URL for this product. callApi requests it, and the share action reads its
     * categoryId parameter.
     */
    private var apiEndPoint = ""
    var productName = ""
    private var productPrice = ""
    /**
     * Taken from the text after the first space of the subtitle, so "SKU PZ-100" gives "PZ-100".
     * If the subtitle has no space, the previous value stays. It keys the cart mutations and the
     * upsell query.
     */
    var sku = ""
    /**
     * Parent SKU from productDetailsComponent, sent as parent_sku when a configurable variant goes
     * to the cart.
     */
    private var parentSku = ""
    /**
     * Offer text from productDetailsComponent, copied onto the image component once a variant has
     * been applied.
     */
    private var offerText: String = ""
    /**
     * setFonts reads these from the preference keys font1, font2, comment1 and comment2. They are
     * separate from the f1 and c1 keys that the cart mutations use.
     */
    var frontFontPref = ""
    private var backFontPref = ""
    var frontCommentPref = ""
    private var backCommentPref = ""

    private var setEditFlag = ""
    /**
     * Becomes true after the first successful variant response. From then on, merged productImage
     * data is flagged as selected and given offerText.
     */
    private var configurableItemSelected = false
    private var addTagVisibility: String = ""
    /**
     * Shared URL from the product state. While it is empty, the share action does nothing.
     */
    private var sharedUrl: String = ""
    /**
     * True when the arguments contain a FromDeepLink key. The toolbar title is then replaced by
     * the loaded product name.
     */
    private var fromDeepLink = false
    /**
     * Bundle choice made in componentSelectBundleProduct. Its option_id and selection_id form the
     * bundle_options of addBundleProductsToCartQL, so while it is an empty ProductsArray that call
     * shows error label 1092 instead.
     */
    private var selectedBundleProduct = ProductsArray()
    var mainCategoryId: String? = null
    var sname: String? = null

    /**
     * Both action buttons start hidden and become visible only when a product or variant state
     * arrives. The dashboard binding is read through !!, so until the shared model holds one, the
     * NullPointerException is caught and the bottom bar is left as it is.
     */
    private fun setButtonVisibilities() {
        binding.includeButtonCart.root.visibility = (View.GONE)
        binding.includeButtonWishList.root.visibility = (View.GONE)
        binding.includeButtonWishList.btnAction.text =
            Utility.getMasterLabel("productDetails", "ADD_FAVORITES")
        try {
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {
        }

    }

    /**
     * Inflates through the fragment's layoutInflater without attaching to container, and keeps the
     * binding in _binding for all later view access.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Loads the font and comment preferences and the edit flag into fields. The log line prints
     * comment2, which setIntentsData has already filled.
     */
    private fun setFonts() {
        Log.d("back comment", "" + comment2)
        frontFontPref = Utility.getPreference("font1")
        backFontPref = Utility.getPreference("font2")
        frontCommentPref = Utility.getPreference("comment1")
        backCommentPref = Utility.getPreference("comment2")
        setEditFlag = Utility.getPreference("flag")
    }

    /**
     * init must run first because it assigns model and fills the fields that the listeners and
     * observers use. The product itself is requested in onResume, not here. Intercom in-app
     * messages are hidden while this screen shows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        subscribeObservers()
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
    }

    /**
     * setIntentsData runs first because it assigns the lateinit model that setButtonVisibilities
     * reads and the productName that the toolbar shows.
     */
    private fun init() {
        setIntentsData()
        Log.d("back font", "" + font2)
        setFonts()
        setTollbarDetails()
        setButtonVisibilities()
    }

    /**
     * Reads the arguments and preferences into fields, then chooses whether the product name and
     * endpoint come from the arguments or from the shared model.
     */
    private fun setIntentsData() {
        arguments?.apply {
            addTagBtnVisible = getString("addtagvisible", "")
            petBackSide = getString("petBackSide", "")
        }
        comment1 = Utility.getPreference("c1")
        font1 = Utility.getPreference("f1")
        comment2 = Utility.getPreference("c2")
        font2 = Utility.getPreference("f2")
        addTagVisibility = Utility.getPreference("edittag")
        // The edittag value is used once: it is read above and reset to "0" right away, so the
        // next product page starts from "0".
        Utility.setPreference(requireActivity(), "edittag", "0")

        // Scoped to the activity, so it returns the same instance that the previous screen wrote
        // productName and productDetailsQuery into.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Get the arguments; fall back to the shared view model when they are missing
        val bundle = arguments
        if (bundle != null && bundle.containsKey(KEY_PRODUCT_NAME) && bundle.containsKey(
                KEY_PRODUCT_ENDPOINT
            )
        ) {
            productName = bundle.getString(KEY_PRODUCT_NAME, "")
            apiEndPoint = bundle.getString(KEY_PRODUCT_ENDPOINT, "")

        } else {
            productName = model.productName.value ?: ""
            apiEndPoint = model.productDetailsQuery.value ?: ""

        }
        // Only the presence of the key is checked; its value is never read.
        if (bundle != null && bundle.containsKey("FromDeepLink")) {
            fromDeepLink = true

        }
    }


    /**
     * The title shows the name known when the page opens. For deep links, the details observer
     * later overwrites it with the loaded name.
     */
    private fun setTollbarDetails() {
        //set toolbar items details
        binding.toolbar.apply {
            txtTitle.text = productName
            rlCart.visibility = View.VISIBLE
            // set dynamic color
            ctvToolbarCartCount.setSolidColor("#DE6C28")
            ivBack.apply {
                setImageResource(com.app.petzone.R.drawable.ic_back_button)
            }

        }


    }


    /**
     * request the product details for the current endpoint
     */
    private fun callApi() {


        // Launched on viewModelScope with Dispatchers.IO, so the request outlives a destroyed
        // view, and the result reaches productdetailsStateObserve through viewModel.state. This
        // runs on each onResume and after each successful cart or wishlist change, so the page is
        // refreshed.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerPDetailEvent(
                ProductDetailsEvent.OnComponentReceived(
                    apiEndPoint
                )
            )
        }
    }


    /**
     * Sends an AddToCart event for the main product with the engraving fields and the addToCartUrl
     * fixed at construction. The outcome arrives in stateAddToCartStateObserve, which reloads the
     * page on success.
     */
    fun applyVariant(
        variantQuery: JSONArray,
        optionQuery: JSONArray,
        quantity: String
    ) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerPDetailEvent(
                event = ProductDetailsEvent.AddToCart(
                    productId,
                    "",
                    comment1,
                    font1,
                    comment2,
                    font2,
                    petBackSide,
                    fromGuest,
                    "1",
                    quantity,
                    variantQuery,
                    addToCartUrl,
                    optionQuery,
                    productName,
                    productPrice
                )
            )
        }
    }

    /**
     * On each resume, either a pending variant selection is applied or the whole product is
     * reloaded. After that, the cart badge is refreshed and a cart id is made to exist.
     */
    override fun onResume() {
        super.onResume()
        //get variants again on dialog click
        var isUpdatedQuery = true
        val navBackStackEntry = findNavController().currentBackStackEntry
        navBackStackEntry?.savedStateHandle?.apply {
            // The observer is removed first so that repeated resumes do not stack observers on the
            // same saved-state key.
            getLiveData<String>("varient_data").removeObservers(viewLifecycleOwner)
            getLiveData<String>("varient_data")
                ?.observe(viewLifecycleOwner) {
                    val jsonArray = JSONArray(it.toString())
                    if (jsonArray.length() > 0) {
                        isUpdatedQuery = false
                        configVariantQuery = jsonArray
                        applyAttributes(jsonArray)
                    }

                }
        }
        // Reloading also drops any earlier variant choice, so the configurable cart path then
        // needs a new selection.
        if (isUpdatedQuery) {
            configVariantQuery = JSONArray()
            callApi()
        }
        // "0" enables single-attribute taps in componentAttributesClick again. applyAttributes
        // sets it to "1" while a variant request is out.
        Utility.addPreference("variant_clicked", "0")

        // When the count comes back, the one-argument setCartCount writes it to the badge.
        // Otherwise the local setCartCount shows the stored cart_count, and its toInt throws on an
        // empty or non-numeric value, which the catch absorbs.
        getCartCount(object : BaseFragment.ProcessFinishCallback {
            override fun processFinish(isFinish: Boolean, cartId: String) {
                if(isFinish){
                    setCartCount(binding.toolbar.ctvToolbarCartCount)
                }else{
                    try {
                        setCartCount()
                    }catch (e: Exception){}

                }

            }

        })
        val cartId = Utility.getPreference("cartId")
        // With no usable cart id ("" or "0"), an empty cart is created now with a callback that
        // does nothing, so that later cart mutations have a cart_id to send.
        if (cartId.isEmpty() || cartId == "0" || cartId == "") {
            createEmptyCart(object : BaseFragment.ProcessFinishCallback {
                override fun processFinish(isFinish: Boolean, cartId: String) {
                }

            })
        }

    }

    /**
     * Marks a variant request as pending and sends the chosen attribute and option pairs with the
     * product id. The reply is handled by productStateApplyVariantStateObserve.
     */
    private fun applyAttributes(attributeArray: JSONArray) {
        Utility.addPreference("variant_clicked", "1")
        val apiUrl =
            Constants.createBaseURL() +
                    Constants.getSelectedLanguageIdOrDefault() +
                    getMasterJson().apiEndpoints?.get("applyVarient")
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerPDetailEvent(
                ProductDetailsEvent.ApplyVariant(
                    productId, attributeArray, apiUrl
                )
            )
        }
    }

    /**
     * Wires the cart, back, toolbar cart and wishlist buttons. Their network results come back
     * through the observers registered in subscribeObservers.
     */
    private fun setListener() {
        binding.apply {
            includeButtonCart.btnAction.setOnClickListener {
                // Set before any branch, so whichever request follows shows its success message
                // once.
                needToShowDialog = true
                if (isPersonalizeProduct) {
                    needToShowDialog = true
                    // The personalize dialog gets its attribute data through the shared model,
                    // from the component at index 2 of list.
                    list?.get(2)?.attributesData?.let { it1 ->
                        model.setAttributesData(it1)
                    }
                    PersonalizeDialogFragment().show(childFragmentManager, "dialog")
                } else if (productType == "configurable") {
                    // A configurable product goes to the cart only after a variant has been
                    // chosen. Without one, the label for error code 634 is shown.
                    if (configVariantQuery.length() > 0) {
                        if (Constants.isLogEnabled()) {
                            Log.d("mmm", "mmm+hol0")
                        }
                        addConfigurableProductsToCart()
                    } else {
                        showAlertErrorMsg(
                            Utility.getMasterLabel(
                                "errorCodes", "634"
                            ), requireActivity()
                        )
                    }
                } else if (productType == "bundle") {
                    addBundleProductsToCartQL(sku)
                } else {
                    // The order matters. storedDetailsInLocal copies and clears the engraving
                    // preferences, but it leaves the in-memory comment and font fields alone, and
                    // those fields are what addtoCartQLCall sends.
                    storedDetailsInLocal()
                    addtoCartQLCall()
                }
            }

            toolbar.ivBack.setOnClickListener {
                // Clearing the tag preferences on back keeps the engraving entered here from
                // reaching the next product page.
                Utility.setPreference(requireActivity(), "addtagvisible", "0")
                Utility.setPreference(requireActivity(), "f1", "")
                Utility.setPreference(requireActivity(), "c1", "")
                Utility.setPreference(requireActivity(), "f2", "")
                Utility.setPreference(requireActivity(), "c2", "")
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            toolbar.ivCart.setOnClickListener {
                findNavController().navigate(R.id.action_productDetailsFragment_to_myCartFragment)
            }

            includeButtonWishList.btnAction.setOnClickListener {
                needToShowDialog = true
                val apiUrl =
                    Constants.createBaseURL() +
                            Constants.getSelectedLanguageIdOrDefault() +
                            getMasterJson().apiEndpoints?.get("addToWishlist")
                // Toggles the current like state
                var strLikeFlag = "1"
                if (likeFlag == "1") {
                    strLikeFlag = "0"
                }
                // isAddedToWishlist is set together with likeFlag, so reaching the else branch
                // means likeFlag is not "1" and the request adds the product. An out-of-stock
                // product sends no request.
                if (isAddedToWishlist) {
                    findNavController().navigate(R.id.action_productDetailsFragment_to_wishListFragment)
                } else {
                    if (outOfStockFlag == "0") {
                        viewModel.onTriggerPDetailEvent(
                            ProductDetailsEvent.AddToWishList(
                                productId, strLikeFlag, "", apiUrl
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the current variant's sku and parentSku, with the engraving fields and the quantity,
     * to the configurable mutation.
     */
    private fun addConfigurableProductsToCart() {
        addConfigurableProductsToCart(
            sku,
            parentSku,
            productId,
            productName,
            productPrice,
            comment1,
            font1,
            comment2,
            font2,
            petBackSide,
            quantity
        )
    }

    /**
     * Keeps a copy of the engraving under the *saved keys, then clears the working keys and the
     * add-tag flags so the tag editor starts empty next time.
     */
    private fun storedDetailsInLocal() {
        Utility.setPreference(requireActivity(), "font1saved", font1)
        Utility.setPreference(requireActivity(), "font2saved", font2)
        Utility.setPreference(requireActivity(), "comment1saved", comment1)
        Utility.setPreference(requireActivity(), "comment2saved", comment2)
        Utility.setPreference(requireActivity(), "c1", "")
        Utility.setPreference(requireActivity(), "c2", "")
        Utility.setPreference(requireActivity(), "addtagvisible", "0")
        Utility.setPreference(requireActivity(), "f1", "")
        Utility.setPreference(requireActivity(), "f2", "")
        Utility.setPreference(requireActivity(), "selectedFontFromFront", "")
        Utility.setPreference(requireActivity(), "selectedFontFromBack", "")
        // A non-empty front font means an engraving was entered, so both add-tag flags are reset.
        if (font1.isNotEmpty()) {
            Utility.setPreference(requireActivity(), "addtagvisibility", "0")
            Utility.setPreference(requireActivity(), "addtagvisible", "0")
        }
        variantQuery = JSONArray()
        if (Constants.isLogEnabled()) {
            Log.d("mmm", "mmm+hola")
            Log.d("mmm", "mmm+font1" + font1)
            Log.d("mmm", "mmm+comment1" + comment1)
            Log.d("mmm", "mmm+font2" + font2)
            Log.d("mmm", "mmm+comment2" + comment2)
            Log.d("mmm", "mmm+petBackSide" + petBackSide)
        }
    }

    /**
     * Simple-product add for the main product with its engraving fields. petBackSide supplies the
     * pet_tag_backside value.
     */
    private fun addtoCartQLCall() {
        addToCartQL(
            sku,
            productId,
            productName,
            productPrice,
            comment1,
            font1,
            comment2,
            font2,
            petBackSide,
            quantity
        )
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so all of them are removed with the view and
     * registered again on the next onViewCreated.
     */
    private fun subscribeObservers() {
        productdetailsStateObserve()
        productStateApplyVariantStateObserve()
        stateAddToCartStateObserve()
        stateAddToWishListStateObserve()
        stateBulkAddToCartStateObserve()
        removeCartItemsStateObserve()
        stateRelatedProductsObserve()
    }

    /**
     * Handles the related-products states. A 401 carrying that exact server message logs the
     * customer out, a success swaps the slider component, and "300" shows the device error for
     * errorCode.
     */
    private fun stateRelatedProductsObserve() = viewModel.stateRelatedProducts.observe(
        viewLifecycleOwner,
        { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            processQueue(
                context,
                state.queue,
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.clearLoading()
                    }
                }
            )
            when (state.statusCode) {
                "401" -> {
                    if (state.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }

                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // Drops the previous slider before the related products slider is added
                    binding.rvProductDetail.post {
                        list!!.removeIf { it.componentId == "componentSlider" }
                        adapterComponent.notifyDataSetChanged()
                    }
                    binding.rvProductDetail.post {
                        if (state.productDetailComponents.isNotEmpty()) {
                            list?.add(state.productDetailComponents[0])
                        }
                        adapterComponent.notifyDataSetChanged()
                    }
                }

                "300" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showAlertErrorMsg(getDeviceErrorMessage(state.errorCode), requireActivity())
                }
            }
        }
    )

    /**
     * Second step of the clear-cart flow that starts at error 1057. Once the cart is emptied, the
     * bulk state is cleared and reorder sends products again.
     */
    private fun removeCartItemsStateObserve() = viewModel.removeCartItemsState.observe(
        viewLifecycleOwner,
        { state ->
            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
            }
            processQueue(
                context,
                state.queue,
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.clearLoading()
                    }
                }
            )

            when (state.statusCode) {
                "401" -> {
                    if (state.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }

                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    viewModel.clearBulkAddToCartState()
                    reorder()
                }

                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showAlertErrorMsg(state.message, requireActivity())
                }

                else -> {
                    uiCommunicationListener.displayProgressBar(false)
                }
            }
        }
    )

    /**
     * On success, stores the new count, shows the message and moves to the cart screen. Error 1057
     * asks the user to empty the cart first.
     */
    private fun stateBulkAddToCartStateObserve() = viewModel.stateBulkAddToCart.observe(
        viewLifecycleOwner,
        { state ->
            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
            }
            when (state.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    state.cartCount?.let { noOfItemsInCart ->
                        Utility.addPreference("cart_count", noOfItemsInCart.toString())
                    }
                    showErrorMsg(state.message, requireActivity())
                    findNavController().navigate(R.id.action_productDetailsFragment_to_myCartFragment)
                    viewModel.clearBulkAddToCartState()
                }

                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // The cart holds items that can't be mixed with these, so ask to empty it first
                    if (state.errorCode == "1057") {
                        requestClearCartDialog(this, Utility.getMasterLabel("myCart", "EMPTY_YOUR_CART_DESC_SERVICE"),
                            object : OnDialogButtonsClickListener {
                                override fun onPositiveButtonClicked() {
                                    // Confirming records "clearcartset" and requests removal of
                                    // the cart items. The reply goes to
                                    // removeCartItemsStateObserve, which then calls reorder.
                                    Utility.setPreference(requireActivity(), "clearcartset", "yes")
                                    val apiUrl =
                                        Constants.createBaseURL() +
                                                Constants.getSelectedLanguageIdOrDefault() +
                                                getMasterJson().apiEndpoints?.get("removeCartItems")
                                    viewModel.onTriggerPDetailEvent(ProductDetailsEvent.RemoveCartItems(apiUrl))
                                }

                                override fun onNegativeButtonClicked() {
                                }
                            }
                        )
                        // Cleared after the dialog is shown, so a redelivered state does not open
                        // the dialog again.
                        viewModel.clearBulkAddToCartState()
                    }
                }
            }
        }
    )

    /**
     * Reacts only once loading ends. A success from a request started on this screen
     * (needToShowDialog) shows the message and reloads the product so likeFlag updates. For
     * signed-in users it also reloads the wishlist ids used by the upsell slider.
     */
    private fun stateAddToWishListStateObserve() {
        viewModel.stateAddToWishList.observe(viewLifecycleOwner) { dataState ->
            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            if (!dataState.isLoading) {
                when (dataState.statusCode) {
                    "200", "201", "202" -> {
                        uiCommunicationListener.displayProgressBar(false)

                        if (needToShowDialog) {
                            needToShowDialog = false
                            showErrorMsg(dataState.message, requireActivity())
                            viewModel.clearWishListState()
                            callApi()
                            if (!Constants.isGuestUser()) {
                                callWishlistProducts()
                            }

                        }
                    }

                    "300", "301", "303" -> {
                        uiCommunicationListener.displayProgressBar(false)

                        showAlertErrorMsg(dataState.message, requireActivity())
                        viewModel.clearWishListState()
                    }

                    "401" -> {
                        if (dataState.message == "The consumer isn't authorized to access %resources.")
                            logoutCustomer()
                    }
                }

            }
        }

    }

    /**
     * Cart count badge: a stored cart_count above 99 shows "99+", so 120 shows "99+", while 7
     * shows the state's cartCount "7". The product reloads after every success, whether or not the
     * try block threw.
     */
    private fun stateAddToCartStateObserve() {
        viewModel.stateAddToCart.observe(viewLifecycleOwner) { dataState ->

            uiCommunicationListener.displayProgressBar(dataState.isLoading)
            when (dataState.statusCode) {
                "200", "201", "202" -> {
                    try {
                        uiCommunicationListener.displayProgressBar(false)
                        dataState.cartCount?.let {
                            // The count is an Int, so the preference read below holds a plain
                            // integer string.
                            Utility.addPreference("cart_count", it.toString())
                        }

                        if (needToShowDialog) {
                            showErrorMsg(dataState.message, requireActivity())
                            needToShowDialog = false
                        }
                        if (Utility.getPreference("cart_count").toInt() > 99)
                            binding.toolbar.ctvToolbarCartCount.text = "99+"
                        else
                            binding.toolbar.ctvToolbarCartCount.text =
                                dataState.cartCount.toString()
                    } catch (e: Exception) {
                    }
                    callApi()


                }
                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)

                    showAlertErrorMsg(dataState.message, requireActivity())

                }

            }

        }
    }

    /**
     * On a successful variant reply, re-marks the selected options and copies the new details into
     * fields. It then merges the variant's image, details and quantity components into list by
     * componentId, and the other components keep their current data.
     */
    private fun productStateApplyVariantStateObserve() {
        viewModel.stateApplyVariant.observe(viewLifecycleOwner) { dataState ->

            uiCommunicationListener.displayProgressBar(dataState.isLoading)

            processQueue(context, dataState.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.removeHeadFromQueue()
                }
            })

            when (dataState.statusCode) {

                "200" -> {
                    binding.includeButtonCart.root.visibility = View.VISIBLE
                    binding.includeButtonWishList.root.visibility = View.GONE
                    // The variant's stock flag replaces the product's. checkIfProductIsOutOfStock
                    // below hides the cart button again when it is "1".
                    outOfStockFlag = dataState.outOfStockFlag.toString()

                    binding.includeButtonCart.btnAction.text =
                        Utility.getMasterLabel("productDetails", "ADD_TO_CART")
                    configurableItemSelected = true

                    // Clear the previous selection of every attribute option
                    list?.let {
                        it.forEach {
                            if (it.componentId == "attributes") {
                                it.attributesData?.let { attributesData ->
                                    attributesData.list?.let { attributeList ->
                                        attributeList.forEach {

                                            it.options?.let { options ->
                                                options.forEach {
                                                    it.defaultSelected = "0"

                                                }


                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                    // Mark the options chosen in the variant query as selected
                    if (configVariantQuery.length() > 0) {
                        // Each entry needs both attributeId and optionId, because getString throws
                        // JSONException for a missing key. With
                        // [{"attributeId":"a1","optionId":"o2"}], option o2 of attribute a1 gets
                        // "1" and every other option keeps the "0" set above.
                        for (i in 0 until configVariantQuery.length()) {
                            val obj: JSONObject = configVariantQuery.getJSONObject(i)
                            list?.let {
                                it.forEach {
                                    if (it.componentId == "attributes") {
                                        it.attributesData?.let { attributesData ->
                                            attributesData.list?.let { attributeList ->
                                                attributeList.forEach {
                                                    if (obj.getString("attributeId") == it.attributeId) {

                                                        it.options?.let { options ->
                                                            options.forEach {
                                                                if (obj.getString("optionId") == it.optionId) {
                                                                    it.defaultSelected = "1"
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }


                    // sku, parentSku and likeFlag follow the variant. A subtitle without a space
                    // leaves sku as it was.
                    for (component in dataState.productDetailComponents) {
                        if (component.componentId == "productDetailsComponent") {
                            likeFlag =
                                component.productDetailsComponentData?.likeFlag ?: ""
                            parentSku = component.productDetailsComponentData?.parentSku ?: ""
                            val subTitleText =
                                component.productDetailsComponentData?.subTitleText ?: ""
                            if (subTitleText.contains(" "))
                                sku = subTitleText.substringAfter(" ")
                            isAddedToWishlist =
                                likeFlag == "1"

                        }

                    }

                    // Only productImage, productDetailsComponent and quantity are copied across. A
                    // component in the reply with no match in list is ignored.
                    for (component in dataState.productDetailComponents) {
                        list?.let { list ->
                            for (thisComponent in list) {
                                if (thisComponent.componentId == component.componentId) {
                                    when (thisComponent.componentId) {
                                        "productImage" -> {

                                            thisComponent.productImageData =
                                                component.productImageData
                                            if (configurableItemSelected) {
                                                thisComponent.productImageData?.isSelected =
                                                    true
                                                thisComponent.productImageData?.offerText =
                                                    offerText
                                            }

                                        }

                                        "productDetailsComponent" -> {
                                            thisComponent.productDetailsComponentData =
                                                component.productDetailsComponentData

                                            productPrice =
                                                thisComponent.productDetailsComponentData?.price
                                                    ?: ""
                                            productName =
                                                thisComponent.productDetailsComponentData?.productName
                                                    ?: ""
                                            offerText =
                                                thisComponent.productDetailsComponentData?.offerText
                                                    ?: ""

                                        }

                                        "quantity" -> {
                                            thisComponent.quantityData =
                                                component.quantityData
                                        }


                                    }
                                }

                            }

                        }

                    }

                    // A new adapter over list replaces the old one. checkIfProductIsOutOfStock
                    // runs before the redraw, so an out-of-stock variant ends with the wishlist
                    // area showing.
                    binding.rvProductDetail.layoutManager = LinearLayoutManager(context)
                    adapterComponent =
                        ComponentAdapter(list as ArrayList<Components>, this, "productDetails")
                    binding.rvProductDetail.adapter = adapterComponent
                    checkIfProductIsOutOfStock()
                    adapterComponent.notifyDataSetChanged()
                }
                "401" -> {
                    if (dataState.message == "The consumer isn't authorized to access %resources.")
                        logoutCustomer()
                }
                "300" -> {
                    showAlertErrorMsg(getDeviceErrorMessage(dataState.errorCode), requireActivity())
                }
            }
        }
    }

    /**
     * In-stock view for configurable products and for any other type except personalize: the cart
     * button reads ADD_TO_CART and isPersonalizeProduct is cleared.
     */
    private fun configurableView() {
        binding.includeButtonWishList.root.visibility = View.GONE
        binding.includeButtonCart.btnAction.text =
            Utility.getMasterLabel("productDetails", "ADD_TO_CART")
        isPersonalizeProduct = false
    }

    /**
     * The wishlist area becomes an out-of-stock label. Only the cart action button is hidden; its
     * container stays visible.
     */
    private fun outOfStockView() {
        binding.includeButtonWishList.root.visibility = View.VISIBLE
        binding.includeButtonCart.btnAction.visibility = View.GONE
        binding.includeButtonWishList.btnAction.isCheckable = false
        binding.includeButtonWishList.btnAction.text =
            Utility.getMasterLabel("general", "OUT_OF_STOCK")
        binding.includeButtonWishList.btnAction.isCheckable = false
    }
    /**
     * With isPersonalizeProduct set, the cart button opens PersonalizeDialogFragment and the
     * details observer drops the quantity component.
     */
    private fun personalizeView() {
        binding.includeButtonWishList.root.visibility = View.GONE
        binding.includeButtonCart.btnAction.text =
            Utility.getMasterLabel("productDetails", "PERSONALIZE_NOW")
        isPersonalizeProduct = true
    }

    /**
     * Attaches a new adapter over list. The description and reviews sections are shown only if
     * their setters marked them as loaded in this state or an earlier one.
     */
    private fun setProductRVVisibility() {
        binding.rvProductDetail.apply {
            layoutManager = LinearLayoutManager(this@ProductDetailsFragment.context)
            list?.let {
                adapterComponent =
                    ComponentAdapter(it, this@ProductDetailsFragment, "productDetails")
                adapter = adapterComponent
            }
        }
        binding.rvProductDetail.visibility = View.VISIBLE
        if (isDescLoaded)
            binding.rvDescription.visibility = View.VISIBLE

        if (isReviewsLoaded)
            binding.rvReviews.visibility = View.VISIBLE

    }

    /**
     * Main product state. On "200" it sets the product fields, chooses the button view, prepares
     * the pet tag, bundle, variant, description and review data, refills list and then fetches the
     * two sliders.
     */
    private fun productdetailsStateObserve() {
        viewModel.state.observe(viewLifecycleOwner, Observer { dataState ->
            dataState.let { it ->
                uiCommunicationListener.displayProgressBar(it.isLoading)
                processQueue(
                    context,
                    it.queue,
                    ProductDetailsStateCallback(this)
                )
                it.statusCode?.let {
                    when (it) {
                        "200" -> {
                            try {
                                binding.includeButtonCart.root.visibility = View.VISIBLE
                                outOfStockFlag = dataState.outOfStockFlag.toString()
                                productType = dataState.productType.toString()
                                productId = dataState.productId.toString()
                                sharedUrl = dataState.sharedUrl.toString()
                                model.setProductId(dataState.productId)
                                // Stock is checked first, so an out-of-stock product shows
                                // outOfStockView whatever its type.
                                when {
                                    outOfStockFlag == "1" -> {
                                        outOfStockView()
                                    }
                                    dataState.productType == "personalize" -> {
                                        personalizeView()
                                    }
                                    dataState.productType == "configurable" -> {
                                        configurableView()
                                    }
                                    else -> {
                                        configurableView()
                                    }
                                }
                                // likeFlag comes from productDetailsComponent. With no such
                                // component, it keeps its last value.
                                dataState.productDetailComponents.forEach {
                                    if (it.componentId == "productDetailsComponent") {
                                        likeFlag = it.productDetailsComponentData?.likeFlag ?: ""
                                        isAddedToWishlist = likeFlag == "1"
                                    }
                                }

                                /** Read fonts and back side of the pet tag component **/
                                dataState.productDetailComponents.forEachIndexed { index, it ->
                                    if (it.componentId == "petTag") {
                                        // The font list and back-side flag of the petTag component
                                        // are kept for the add-tag and edit-tag screens.
                                        fontList = it.fontList
                                        petBackSide = it.petTagBackside.toString()
                                    }
                                }

                                /** Set up the bundle product component **/
                                dataState.productDetailComponents.forEachIndexed { index, it ->
                                    if (it.componentId == "bundleProduct") {
                                        // setBundleProductView sets isBundleProduct, which the
                                        // quantity removal further down reads, so this pass has to
                                        // come first.
                                        setBundleProductView(dataState, index)
                                    }
                                }
                                // A kept variant selection is marked on the fresh components
                                // before they enter list, so the chosen attribute options stay
                                // marked after a reload that follows an add to cart.
                                if (configVariantQuery.length() > 0) {
                                    for (i in 0 until configVariantQuery.length()) {
                                        val jsonObject: JSONObject = configVariantQuery.getJSONObject(i)
                                        dataState.productDetailComponents.forEach {
                                            if (it.componentId == "attributes") {
                                                it.attributesData?.list?.forEach { attribute ->
                                                    if (jsonObject.getString("attributeId") == attribute.attributeId) {
                                                        attribute.options?.forEach { option ->
                                                            if (jsonObject.getString("optionId") == option.optionId) {
                                                                option.defaultSelected = "1"
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }


                                // Only the label changes here: GOTO_FAVORITES when the product is
                                // already added and ADD_FAVORITES otherwise, with the red
                                // out-of-stock text in both cases when outOfStockFlag is "1".
                                if(isAddedToWishlist) {
                                    callOutOfStockView()
                                } else {
                                    callOutOfStockViewNotAddedToWishlist()

                                }
                                /** Initialize description data in component   **/
                                dataState.productDetailComponents.forEach {
                                    if (it.componentId == "productDescriptionComponent") {
                                        setProductDescriptionData(
                                            it.productDescriptionComponentData,
                                            it
                                        )
                                        // Zeroing isActive and isActiveApp after the dedicated
                                        // views are filled means a later call with the same
                                        // component object finds it inactive. The component is
                                        // still added to list below.
                                        it.isActiveApp = "0"
                                        it.isActive = "0"
                                    }
                                }

                                /** Initialize reviews data in component   **/
                                dataState.productDetailComponents.forEach {
                                    // Reviews go to the fixed section below the list, filled only
                                    // when the component's isActiveApp is "1".
                                    if (it.componentId == "review") {
                                        setProductReviewData(it.reviewData, it)
                                        it.isActiveApp = "0"
                                        it.isActive = "0"
                                    }
                                }
                                // Refilled in place, so every adapter that holds this list
                                // instance sees the new components.
                                list?.clear()
                                list?.addAll(dataState.productDetailComponents)
                                Log.d("PetBackSide::", list.toString())
                                // Personalize and bundle products lose the quantity component.
                                // Only the first match is removed.
                                if (isPersonalizeProduct || isBundleProduct)
                                    list?.also {
                                        val quantityIndex =
                                            it.indexOfFirst { it.componentId.equals("quantity") }
                                        if (quantityIndex != -1) {
                                            it.removeAt(quantityIndex)
                                        }
                                    }
                                /** Store id, price, name and sku of the product **/
                                list?.forEach {
                                    if (it.componentId == "productDetailsComponent") {
                                        // productId is overwritten here from
                                        // productDetailsComponent, replacing the state's productId
                                        // set above. The related and upsell requests below use
                                        // these values, so they must be set first.
                                        productId =
                                            it.productDetailsComponentData?.productId ?: ""
                                        productPrice = it.productDetailsComponentData?.price ?: ""
                                        productName =
                                            it.productDetailsComponentData?.productName ?: ""
                                        val subTitleText =
                                            it.productDetailsComponentData?.subTitleText ?: ""
                                        if (subTitleText.contains(" ")) {
                                            sku = subTitleText.substringAfter(" ")
                                        }
                                        // For deep links, the toolbar title is replaced by the
                                        // loaded name.
                                        if (fromDeepLink) {
                                            binding.toolbar.txtTitle.text = productName
                                        }
                                    }
                                }

                                setProductRVVisibility()
                                callAmaMostView()
                                callUpSellProducts()

                            } catch (e: Exception) {
                                // An exception anywhere above is printed and the rest of this
                                // update is skipped, so list, the sliders or the buttons may stay
                                // as they were.
                                e.printStackTrace()
                            }
                        }
                        "300" -> {
                            showAlertErrorMsg(
                                getDeviceErrorMessage(dataState.errorCode), requireActivity()
                            )
                        }
                        "401" -> {
                            if (dataState.message == "The consumer isn't authorized to access %resources.") {
                                logoutCustomer()
                            }
                        }
                    }
                }

            }
        })
    }

    /**
     * Prepares the bundle component at index: stores its data in bundleProductData, sets its name
     * and lowest price, then marks each default product as selected.
     */
    private fun setBundleProductView(state :ProductDetailsState, index :Int){
        isBundleProduct = true
        /** Initialize bundle component data   **/
        state.productDetailComponents[index].bundleProductData?.let {
            // If bundleProductData is null here, the value set by an earlier call (at first an
            // empty BundleProductComponentData) is what the code below works on.
            bundleProductData = it

        }
        // bundleProductData refers to the same object as the component's data when that data is
        // present, so changes made through either name show in the adapter.
        state.productDetailComponents[index].bundleProductData?.productName = productName


        state.productDetailComponents[index].bundleProductData?.let {
            it.list?.let {
                it.priceArray?.let {
                    val minimum = it.minOrNull()  // null if list is empty
                    // For example, priceArray [12.5, 9.0, 15.0] gives a selectedPrice of 9.0.
                    state.productDetailComponents[index].bundleProductData?.selectedPrice =
                        minimum


                }

            }

        }
        bundleProductData.let {
            it.list?.let { bundleProduct ->
                bundleProduct.productsArray?.let {
                    // Sorted by numeric option_id before the defaults are walked, so they are
                    // added to selectedProductList in option order.
                    it.sortWith(CustomComparator())
                    var size = it.size
                    for (i in 0 until size) {
                        // Each default product is selected with quantity "1", the quantity of its
                        // option is set to "1", and it is added to selectedProductList. totalPrice
                        // is overwritten each time, so with defaults priced 5.0 then 8.0 it ends
                        // at 8.0.
                        if (it[i].is_default == "1") {
                            it[i].isSelected = "1"
                            it[i].selectedQuantity = "1"
                            val optionId = it[i].option_id

                            bundleProductData.list?.bundleOptions?.let {
                                if (it.size > 0) {
                                    for (i in 0 until it.size) {
                                        if (it[i].option_id == optionId.toString()) {
                                            it[i].selectedQuantity = "1"
                                        }
                                    }
                                }
                            }
                            bundleProduct.selectedProductList?.let { selectedProductList ->
                                selectedProductList.add(it[i])
                                it[i].price?.let { price ->
                                    bundleProductData.totalPrice = price
                                }
                            }
                        }
                    }


                }

            }

        }

    }

    /** Orders bundle products by their numeric option id **/
    class CustomComparator : Comparator<ProductsArray> {
        /**
         * The ids are compared as numbers, so "2" sorts before "10", where a text comparison would
         * put "10" first. A null id on either side counts as equal.
         */
        override fun compare(first: ProductsArray?, second: ProductsArray?): Int {
            return second?.option_id?.toInt()?.let { secondId ->
                first?.option_id?.toInt()?.compareTo(secondId)
            } ?: 0
        }
    }

    /**
     * Wishlist label for a product that is not yet in the wishlist. Out of stock overrides it with
     * the red OUT_OF_STOCK label.
     */
    private  fun callOutOfStockViewNotAddedToWishlist() {
        if (outOfStockFlag == "1") {
            binding.includeButtonWishList.btnAction.isCheckable = false
            binding.includeButtonWishList.btnAction.text =
                Utility.getMasterLabel("general", "OUT_OF_STOCK")
            binding.includeButtonWishList.btnAction.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.TextRed
                )
            )
        } else {
            binding.includeButtonWishList.btnAction.text =
                Utility.getMasterLabel("productDetails", "ADD_FAVORITES")

        }
    }
    /**
     * Same as above for a product already in the wishlist, whose label leads to the wishlist
     * screen.
     */
    private  fun callOutOfStockView() {
        if (outOfStockFlag == "1") {
            binding.includeButtonWishList.btnAction.isCheckable = false
            binding.includeButtonWishList.btnAction.text =
                Utility.getMasterLabel("general", "OUT_OF_STOCK")
            binding.includeButtonWishList.btnAction.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.TextRed
                )
            )
        } else {
            binding.includeButtonWishList.btnAction.text =
                Utility.getMasterLabel("productDetails", "GOTO_FAVORITES")

        }
    }

    /**
     * Fills the fixed reviews section only when the component's isActiveApp is "1". Otherwise the
     * section and isReviewsLoaded stay as they were.
     */
    private fun setProductReviewData(
        data: ReviewData?, components: Components
    ) {

        if (components.isActiveApp.equals("1")) {
            // isReviewsLoaded makes setProductRVVisibility show the reviews list.
            isReviewsLoaded = true
            if (components.showAllReviewFlag == "1") {
                binding.csViewAllReview.visibility = View.VISIBLE
                binding.btnViewAllReview.text =
                    Utility.getMasterLabel("writeReview", "READ_ALL")
                // The view-all button goes through onRecyclerClick, so it uses the same navigation
                // path as a tap from a list.
                binding.btnViewAllReview.setOnClickListener {
                    onRecyclerClick(EnumClicks.CELL_VIEW_ALL_REVIEW_CLICKED, binding.root, 0)
                }
            } else {
                binding.csViewAllReview.visibility = View.GONE
            }

            if (components.addReviewFlag == "1") {
                binding.btnAction.visibility = View.VISIBLE
            } else {
                binding.btnAction.visibility = View.GONE
            }

            binding.tvReviewListTitle.text = Utility.getMasterLabel("productDetails", "REVIEWS")
            // A rating that does not parse as a float shows as 0 stars.
            binding.rbProductRating.rating = data?.rating?.toFloatOrNull() ?: 0f
            binding.txtMyreviewsCount.text =
                "${data?.reviewCount} ${Utility.getMasterLabel("homePage", "REVIEW")}"

            binding.btnAction.text = Utility.getMasterLabel("productDetails", "WRITE_A_REVIEW")
            binding.btnAction.setOnClickListener { v ->
                onRecyclerClick(EnumClicks.CELL_WRITE_REVIEW, v, 0)

            }
            binding.recyclerMyreviews.layoutManager = LinearLayoutManager(requireContext())
            // MyReviewsAdapter gets the whole review component and reports taps back through this
            // fragment.
            binding.recyclerMyreviews.adapter =
                MyReviewsAdapter(components, 0, this@ProductDetailsFragment)
            binding.flMainmr.setBackgroundColor(Color.parseColor("#FFFFFF"))

        }

    }


    /**
     * Runs only for an active component that has data. Each entry gets one tab, the first entry's
     * page loads at once, and selecting a tab loads that entry's url in the same WebView.
     */
    private fun setProductDescriptionData(
        data: ArrayList<ProductDescriptionComponentData>?,
        components: Components
    ) {

        // Product description visibility

        if (components.isActive.equals("1")) {
            // isDescLoaded makes setProductRVVisibility show the description section.
            isDescLoaded = true
            data?.let {


                binding.tabLayout.removeAllTabs()
                data.forEach {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title))
                }


                binding.webView.commonWebViewLoader.root.visibility = View.VISIBLE
                binding.webView.commonWebView.loadUrl(data[0].url ?: "")

                binding.webView.commonWebView.settings.javaScriptEnabled = true
                binding.webView.commonWebView.settings.domStorageEnabled = true
                // The loader overlay shown before each load is hidden once a page finishes.
                // Returning the default from shouldOverrideUrlLoading lets the WebView follow
                // links itself.
                binding.webView.commonWebView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        binding.webView.commonWebViewLoader.root.visibility = View.GONE
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        return super.shouldOverrideUrlLoading(view, request)
                    }


                }

                // Listeners are cleared first because this runs again on every product reload, and
                // each run adds a new listener.
                binding.tabLayout.clearOnTabSelectedListeners()
                binding.tabLayout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // After a 10 ms delay, the loader is shown and the entry at the tab's
                        // position is loaded. Tab positions match the indexes of data because the
                        // tabs were added in list order.
                        binding.webView.commonWebViewLoader.root.postDelayed({
                            binding.webView.commonWebViewLoader.root.visibility = View.VISIBLE
                            binding.webView.commonWebView.loadUrl(data[tab!!.position].url ?: "")

                        }, 10)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }


                })
            }

        }

    }

    // Loads the customer's wishlist so the upsell slider can mark wishlisted products
    private fun callWishlistProducts() {
        // Requests the first page of up to 100 wishlist items, with their product ids, through the
        // GraphQL endpoint.
        val wishlistQuery =
            "{\"query\":\"query GetWishlistItemsData {\\r\\n    customer{\\r\\n      ...WishlistItemsData\\r\\n    }\\r\\n }\\r\\n\\r\\nfragment WishlistItemsData on Customer {\\r\\n  wishlists{\\r\\n  items_v2(currentPage: 1, pageSize: 100) {\\r\\n    items{\\r\\n      product{\\r\\n        id\\r\\n       uid\\r\\n      meta_title\\r\\n      url_key\\r\\n      name\\r\\n      new_to_date\\r\\n      new_from_date\\r\\n      stock_status\\r\\n      __typename\\r\\n      special_price\\r\\n      price_range{\\r\\n         minimum_price{\\r\\n          discount{\\r\\n            amount_off\\r\\n            percent_off\\r\\n          }\\r\\n           regular_price{\\r\\n            value\\r\\n            currency\\r\\n          }\\r\\n          final_price{\\r\\n            value\\r\\n            currency\\r\\n          }\\r\\n        }\\r\\n      }\\r\\n      }\\r\\n    }\\r\\n    page_info {\\r\\n      current_page\\r\\n      page_size\\r\\n      total_pages\\r\\n    }\\r\\n  }\\r\\n  }\\r\\n}\\r\\n\",\"variables\":{}}"
        val requestBody = wishlistQuery.toRequestBody()
        setupRetrofit().getWishlistGraphData(
            getGraphqlHearder(), getMasterJson().graphqlUrl, requestBody
        ).enqueue(object : retrofit2.Callback<wishlistDto> {
            override fun onResponse(
                call: Call<wishlistDto>, response: Response<wishlistDto>
            ) {
                // Cleared first so a repeated call replaces the IDs instead of appending to them.
                productIdOfWishlist.clear()
                // A missing body gives a null size, which is also not 0, and the safe calls below
                // then add nothing.
                if (response.body()?.data?.customer?.wishlists?.size != 0) {

                    if (response.body()?.data?.customer?.wishlists?.get(0)?.items_v2?.items?.size != 0) {
                        response.body()?.data?.customer?.wishlists?.get(0)?.items_v2?.items?.forEach {
                            productIdOfWishlist.add(
                                it.product?.id.toString()
                            )
                        }
                    }

                }
                // The upsell slider is built here because its adapter takes productIdOfWishlist
                // along with the upsell list.
                binding.rvUpsellProducts.layoutManager = LinearLayoutManager(
                    binding.rvUpsellProducts.context, LinearLayoutManager.HORIZONTAL, false
                )
                val adapter = upSellProductsList?.let {
                    UpSellProductSliderDataAdapter(
                        binding.rvUpsellProducts.context, it, productIdOfWishlist, "select_pet", this@ProductDetailsFragment
                    )
                }
                binding.rvUpsellProducts.adapter = adapter
            }

            // A failed wishlist request is only logged, and the upsell slider is not rebuilt.
            override fun onFailure(call: Call<wishlistDto>, t: Throwable) {
                t.printStackTrace()
                Log.d("API Error", "failed....")
            }
        })
    }

    /**
     * Queries the upsell products of the product whose sku equals the current sku. The sku must be
     * set first, and the details observer sets it before calling this.
     */
    private fun callUpSellProducts() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val upSellQuery =
                "{\"query\":\"" + "{\\r\\n  products(filter: {\\r\\n    sku: {\\r\\n      eq: \\\"" + sku + "\\\"\\r\\n    }\\r\\n  }){\\r\\n    items {\\r\\n      upsell_products {\\r\\n        id\\r\\n        name\\r\\n        rewardPoint\\r\\n        sku\\r\\n        on_sell\\r\\n        uid\\r\\n          rating_summary\\r\\n      review_count\\r\\n        __typename\\r\\n        url_key\\r\\n        stock_check\\r\\n        stock_status\\r\\n        special_price\\r\\n        price_range {\\r\\n          minimum_price {\\r\\n             discount {\\r\\n            amount_off\\r\\n            percent_off\\r\\n          }\\r\\n            final_price {\\r\\n              value\\r\\n            }\\r\\n            regular_price {\\r\\n              value\\r\\n            }\\r\\n          }\\r\\n        }\\r\\n        small_image {\\r\\n          url(width: 424, height: 312)\\r\\n        }\\r\\n      }\\r\\n    }\\r\\n  }\\r\\n}" + "\",\"variables\":{}}"
            val requestBody = upSellQuery.toRequestBody()
            setupRetrofit().getUpSellProducts(
                getGraphqlHearder(), getMasterJson().graphqlUrl, requestBody
            ).enqueue(object : Callback<UpSellProductsDto> {
                override fun onResponse(
                    call: Call<UpSellProductsDto>, response: Response<UpSellProductsDto>
                ) {
                    callUpSellProductSuccessHandle(response)
                }

                // A failed upsell request leaves the slider as it was.
                override fun onFailure(call: Call<UpSellProductsDto>, t: Throwable) {
                    t.printStackTrace()
                }
            })
        }
    }

    /**
     * Replaces upSellProductsList with the first product item's upsell_products, or empties it.
     * For signed-in users, callWishlistProducts then sets the slider's adapter.
     */
    internal fun callUpSellProductSuccessHandle(response: Response<UpSellProductsDto>) {
        binding.tvUpsellProducts.visibility = View.VISIBLE
        binding.rvUpsellProducts.visibility = View.VISIBLE
        binding.tvUpsellProducts.text = Utility.getMasterLabel("productDetails", "YOU_MAY_ALSO_LIKE")
        upSellProductsList?.clear()
        upSellProductsList?.addAll(
            response.body()?.data?.products?.items?.firstOrNull()?.upsell_products ?: arrayListOf()
        )
        if (!Constants.isGuestUser()) {
            callWishlistProducts()
        }
    }

    /**
     * Posts product_id with the default request parameters to the amastyMostview endpoint, using
     * the customer token header. AmaMostViewCallback, which is given this fragment, receives the
     * reply.
     */
    private fun callAmaMostView() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val url =
                Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                    "amastyMostview"
                )
            val jsonObject = Constants.defaultParameterJasonInput
            jsonObject.put("product_id", productId)
            val requestBody = jsonObject.toString()
                .toRequestBody()
            setupRetrofit().getAmatsyMostView(
                getCustomerTokenHeader(), url, requestBody
            ).enqueue(
                AmaMostViewCallback(
                    this@ProductDetailsFragment
                )
            )
        }
    }

    /**
     * Fills amastyMostViewList, which related-item taps index by position, and builds the slider
     * from the same response list. A missing list leaves the slider without an adapter.
     */
    fun callAmastMostViewAPISuccessHandle(response: Response<AmatsyMostViewDataDto>) {
        binding.tvRelatedProducts.visibility = View.VISIBLE
        binding.rvRelatedProducts.visibility = View.VISIBLE
        binding.tvRelatedProducts.text =
            Utility.getMasterLabel("productDetails", "RELATED_PRODUCT")
        amastyMostViewList?.clear()
        response.body()?.component?.amastyMostviewData?.list?.let { mostViewed ->
            amastyMostViewList?.addAll(mostViewed)
        }
        val rvRelatedProducts = binding.rvRelatedProducts
        rvRelatedProducts.layoutManager =
            LinearLayoutManager(rvRelatedProducts.context, LinearLayoutManager.HORIZONTAL, false)
        rvRelatedProducts.adapter =
            response.body()?.component?.amastyMostviewData?.list?.let { mostViewed ->
                RelatedProductSliderDataAdapter(
                    rvRelatedProducts.context,
                    mostViewed,
                    "select_pet",
                    this
                )
            }
    }

    /**
     * Acts only when outOfStockFlag is "1". Otherwise the buttons keep whatever state the caller
     * set.
     */
    private fun checkIfProductIsOutOfStock() {
        if (outOfStockFlag == "1") {
            binding.includeButtonWishList.root.visibility = View.VISIBLE
            binding.includeButtonCart.root.visibility = View.GONE
            binding.includeButtonWishList.btnAction.isClickable = false
            binding.includeButtonWishList.btnAction.text =
                Utility.getMasterLabel("general", "OUT_OF_STOCK")
            binding.includeButtonWishList.btnAction.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.TextRed
                )
            )
        }
    }

    /**
     * Resets the price filter preferences and the pending-variant flag before the view goes away.
     */
    override fun onDestroyView() {
        Utility.setPreference(requireContext(), "fromPrice", "")
        Utility.setPreference(requireContext(), "toPrice", "")
        Utility.addPreference(
            "variant_clicked",
            "0"
        )
        super.onDestroyView()
    }

    /**
     * Dispatches taps from the adapters. The meaning of position depends on where: it can be a
     * list position, a component index followed by an item index, or selection and option ids.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.ITEM_CLICK -> {

                val args = Bundle()
                var name = ""
                try {
                    // position[0] indexes amastyMostViewList. The arguments hold only the name, so
                    // the new instance falls back to the shared model, where
                    // getProductDetailsQueryLinkCall has just stored the endpoint.
                    name = (amastyMostViewList?.get(position[0])?.title).orEmpty()
                    args.putString(
                        "KEY_PRODUCT_NAME",
                        name
                    )
                    getProductDetailsQueryLinkCall(position)
                    findNavController().navigate(
                        R.id.action_productDetailsFragment_to_productDetailsFragment,
                        args
                    )
                } catch (e: IndexOutOfBoundsException) {
                    name = (amastyMostViewList?.get(position[0])?.title).orEmpty()
                    args.putString(
                        "KEY_PRODUCT_NAME",
                        name
                    )
                    getProductDetailsQueryLinkCall(position)
                    findNavController().navigate(
                        R.id.action_productDetailsFragment_to_productDetailsFragment,
                        args
                    )
                }
            }
            EnumClicks.CELL_BUNDLE_PRODUCT_CLICKED -> {
                // position[0] is the selection_id and position[1] the option_id. The steps run in
                // order: mark the option, drop its earlier selections, add the new one, then
                // recompute the price. Selecting 17 in option 3, for example, removes the option-3
                // entries from selectedProductList, adds product 17 with quantity "1" and
                // deselects the other option-3 products.
                val select_id = position[0]
                val option_id = position[1]

                bundleOptionsCall(option_id)
                bundleSelectedProductList(option_id)
                bundleProductsArray(select_id, option_id)
                bundleProductPrice()
                adapterComponent.notifyDataSetChanged()

            }
            EnumClicks.CELL_QTY_NOT_AVAILABLE -> {
                showErrorAlertDialog()
            }
            EnumClicks.CELL_CHANGE_QTY -> {
                // The quantity is read from the field inside the tapped view and used for the next
                // cart request for the main product.
                quantity = view?.findViewById<EditText>(R.id.tv_product_detail_quantity_no)?.text.toString()
            }
            EnumClicks.CELL_WISHLIST_RELATED_PRODUCT -> {
                // Guests get the login prompt instead of a wishlist request. The same guard comes
                // before the other wishlist taps.
                if (com.app.petzoneApiCall.business.domain.util.Constants.isGuestUser()) {
                    requestLoginDialog()
                }else {
                    wishlistRelatedProductCall(position)
                }
            }
            EnumClicks.PRODUCT_DETAILS_ADD_TO_WISHLIST -> {
                if (com.app.petzoneApiCall.business.domain.util.Constants.isGuestUser()) {
                    requestLoginDialog()
                }else {
                    addToWishlistItemCall(position)
                }
            }
            EnumClicks.PRODUCT_DETAILS_SHARE_PRODUCT -> {
                productDetailsShareProductClick()
            }
            EnumClicks.CELL_WISHLIST_PRODUCT -> {
                if (com.app.petzoneApiCall.business.domain.util.Constants.isGuestUser()) {
                    requestLoginDialog()
                }else {
                    cellWishListProductItemClick(position)
                }
            }
            EnumClicks.CELL_PRODUCT_IMAGE_CLICKED -> {
                // isAdded guards against a tap that arrives after the fragment has left its
                // activity, when requireContext would throw.
                if (isAdded) {
                    val intent = Intent(requireContext(), ImageFullScreenActivity::class.java)
                    // The images go as a parcelable list, the form ImageFullScreenActivity reads. A
                    // missing image list is passed as a null extra.
                    var imageList = list?.get(position[0])?.productImageData?.list
                    startActivity(intent.putParcelableArrayListExtra("list", imageList))
                }
            }
            EnumClicks.CELL_VIEW_ALL_REVIEW_CLICKED -> {
                val args = Bundle().apply {
                    putString("productId", productId)
                }
                findNavController().navigate(
                    R.id.action_productDetailsFragment_to_allReviewFragment,
                    args
                )
            }
            EnumClicks.CELL_YOUTUBE_VIDEO_LINK_CLICKED -> {
                // position[0] picks the image component and position[1] the media entry whose
                // video link is passed on.
                var productImageData = list?.get(position[0])?.productImageData
                val intent = Intent(activity, YoutubeVideoPlayerActivity::class.java)
                intent.putExtra("videoUrl", productImageData?.list?.get(position[1])?.video)
                startActivity(intent)
            }
            EnumClicks.CELL_PRODUCT_LIST_ADDTOCART -> {
                needToShowDialog = true
                var productId: String
                var productSku: String
                // Two-level lookup: component at position[0], similar product at position[1]. A
                // missing entry gives an empty id, sku, name or price.
                val similarProduct = list?.get(position[0])?.similarProductsData?.list?.get(position[1])
                productId = similarProduct?.id ?: ""
                productSku = similarProduct?.sku ?: ""
                val productName = similarProduct?.title ?: ""
                val productPrice = similarProduct?.price ?: ""
                // Similar products go to the cart as simple products with no engraving,
                // pet_tag_backside 0 and quantity 1.
                addToCartQL(productSku, productId, productName, productPrice, "", "", "", "", "0", "1")
            }
            EnumClicks.CELL_UPSELL_PRODUCT_LIST_ADDTOCART -> {
                needToShowDialog = true
                var productId: String
                var productName: String
                var productPrice: String
                var productSku: String

                productId = upSellProductsList?.get(position[0])?.id ?: ""
                productName = upSellProductsList?.get(position[0])?.name ?: ""
                // The price sent is the upsell item's minimum final price, turned into text.
                productPrice = upSellProductsList?.get(position[0])?.price_range?.minimum_price?.final_price?.value.toString()
                productSku = upSellProductsList?.get(position[0])?.sku ?: ""
                addToCartQL(productSku, productId, productName, productPrice, "", "", "", "", "0", "1")
            }
            EnumClicks.CELL_RELATED_PRODUCT_LIST_ADDTOCART -> {
                needToShowDialog = true
                var productId: String
                var productName: String
                var productPrice: String
                var productSku: String

                productId = amastyMostViewList?.get(position[0])?.id ?: ""
                productName = amastyMostViewList?.get(position[0])?.title ?: ""
                // Related items go to the cart the same way, with their title, price and sku taken
                // from amastyMostViewList.
                productPrice = amastyMostViewList?.get(position[0])?.price ?: ""
                productSku = amastyMostViewList?.get(position[0])?.sku ?: ""
                addToCartQL(productSku, productId, productName, productPrice, "", "", "", "", "0", "1")
            }
            EnumClicks.CELL_WISHLIST_UPSELL_PRODUCT -> {
                wishlistUpdateProduct(position)
            }
            EnumClicks.CELL_ADDTAG -> {
                addTagClickCall()
            }
            EnumClicks.CELL_EDITTAG -> {
                editTagClick()
            }
            EnumClicks.CELL_WRITE_REVIEW -> {
                writeReviewClick()
            }
            EnumClicks.compare -> {
            }
            EnumClicks.CELL_CLICK_BRAND -> {
                // view is the tapped cell, and brandCellClick posts the navigation on it.
                brandCellClick(view)
            }
            EnumClicks.selectOfferPrice -> {

            }
            EnumClicks.selectDeliveryOnTime -> {

            }
            EnumClicks.sellerName -> {

            }
            EnumClicks.RELATED_PRODUCT_ITEM_CLICK -> {
                relatedproductItemClick(position)
            }
            EnumClicks.COMPONENT_ATTRIBUTES -> {
                componentAttributesClick(position)
            }
            EnumClicks.COMPONENT_SELECT_BUNDLE_PRODUCT -> {
                componentSelectBundleProduct(position)
            }
            EnumClicks.selectSellerListProducts -> {

            }
            EnumClicks.productSaveNotify -> {

            }
            EnumClicks.selectProductList -> {

            }
            EnumClicks.selectYourStoreStock -> {

            }
            EnumClicks.seeAllBrandProducts -> {
            }
            EnumClicks.UPSELL_ITEM_CLICK -> {
                upSellItemClick(position)

            }
            EnumClicks.UPSELL_PRODUCT_ITEM_CLICK -> {
                upsellProductItemClick(position)
            }
            EnumClicks.CELL_TAMARA_PAYMENT_INFO -> {
                tamarePaymentDialog(position)
            }
            EnumClicks.CELL_TABBY_PAYMENT_INFO -> {
                tabbyPaymentDialog(position)
            }
            EnumClicks.tvPresent -> {

            }

            else -> {

            }
        }
    }

    /**
     * Opens the tapped upsell product in a new instance of this fragment. The endpoint goes
     * through the shared model via getProductDetailsQueryLink, built from the upsell item's
     * url_key and id.
     */
    private fun upSellItemClick(position: IntArray) {
        var name = ""
        try {
            name = upSellProductsList?.get(position[0])?.name.orEmpty()
            val args = Bundle()
            args.putString(
                "KEY_PRODUCT_NAME",
                name
            )
            getProductDetailsQueryLink(position)
            findNavController().navigate(
                R.id.action_productDetailsFragment_to_productDetailsFragment,
                args
            )
        } catch (e: IndexOutOfBoundsException) {
            name = upSellProductsList?.get(position[0])?.name.orEmpty()
            val args = Bundle()
            args.putString(
                "KEY_PRODUCT_NAME",
                name
            )
            getProductDetailsQueryLink(position)
            findNavController().navigate(
                R.id.action_productDetailsFragment_to_productDetailsFragment,
                args
            )
        }

    }


    /**
     * Toggles the upsell product. productIdOfWishlist is filled by callWishlistProducts, so a
     * product id found there, such as "42", sends flag "0", and any other id sends "1".
     */
    private fun wishlistUpdateProduct(position: IntArray) {
        if (com.app.petzoneApiCall.business.domain.util.Constants.isGuestUser()) {
            requestLoginDialog()
        } else {
            needToShowDialog = true
            // Endpoint URL = base URL + selected language id + the "addToWishlist" path from
            // getMasterJson().
            var addToWishlistUrl = com.app.petzoneApiCall.business.domain.util.Constants.createBaseURL() + com.app.petzoneApiCall.business.domain.util.Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
                "addToWishlist"
            )
            var productId = upSellProductsList?.get(position[0])?.id

            // "0" removes the product when it is already in the wishlist, "1" adds it
            var flagaddToWishList = "1"
            for (wishItem in productIdOfWishlist) {
                if (wishItem == productId) {
                    flagaddToWishList = "0"
                }
            }
            viewModel.onTriggerPDetailEvent(
                ProductDetailsEvent.AddToWishList(
                    productId = productId.orEmpty(),
                    flag = flagaddToWishList,
                    wishlistItemId = "",
                    url = addToWishlistUrl
                )
            )

        }

    }

    /**
     * Opens the pet tag editor in edit mode ("fromEdit" is "1") with the back-side flag and the
     * font list.
     */
    private fun editTagClick() {
        var editTagArgs = Bundle()
        editTagArgs.putString("PETBACKSIDE", petBackSide)
        editTagArgs.putString("fromEdit", "1")
        editTagArgs.putStringArrayList("FONTLIST", fontList)
        // petBackSide and fontList hold what the last product details state gave, or their
        // empty starting values before any.
        findNavController().navigate(R.id.action_productDetailsFragment_to_petTagFragment32, editTagArgs)

    }

    /**
     * Opens the pet tag editor for a new tag. It clears the working engraving keys, reads the
     * front and back flags from the last petTag component in list ("0" when there is none), and
     * stores them for the editor.
     */
    private fun addTagClickCall() {

        Utility.setPreference(requireActivity(), "c1","")
        Utility.setPreference(requireActivity(), "c2","")
        Utility.setPreference(requireActivity(), "f1","")
        Utility.setPreference(requireActivity(), "f2","")
        Log.d("FontList::",""+fontList)
        Log.d("PetBackSide::",""+petBackSide)
        var sideOfFrontTag = "0"
        var sideOfBackTag = "0"
        for (item in list ?: ArrayList()) {
            if (item.componentId == "petTag") {
                sideOfFrontTag = item.petTagFrontside.toString()
                sideOfBackTag = item.petTagBackside.toString()
            }
        }
        val args = Bundle()
        args.putString("PETBACKSIDE", sideOfBackTag)
        args.putStringArrayList("FONTLIST", fontList)
        Utility.setPreference(requireActivity(), "PETTAGFRONTFLAG", sideOfFrontTag)
        Utility.setPreference(requireActivity(), "PETTAGBACKFLAG", sideOfBackTag)

        findNavController().navigate(R.id.action_productDetailsFragment_to_petTagFragment32,args)
    }

    /**
     * Builds a product-list query for the product's brand and navigates to it. The store ids come
     * from the last store of the first group of the first website setting, and the brand values
     * from the last productDetailsComponent in list.
     */
    private fun brandCellClick(it: View?) {
        val bundle = Bundle()
        val productListQuery =
            Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                "productList"
            )
        var websiteId = ""
        var groupId = ""
        var stroreId = ""
        var stroreCode = ""

        if (Constants.uiSetting?.websiteSettings?.get(0)?.group?.get(0)?.store != null) {
            for (uistoreData in Constants.uiSetting?.websiteSettings?.get(0)?.group?.get(0)?.store!!) {
                websiteId = uistoreData?.websiteId ?: ""
                groupId = uistoreData?.groupId ?: ""
                stroreId = uistoreData?.storeId ?: ""
                stroreCode = uistoreData?.code ?: ""
            }
        }
        var brandQuery = ""
        var brandUrlKey = ""
        var brandId = ""
        if (list != null) {
            for (componentData in list!!) {
                when (componentData.componentId) {
                    "productDetailsComponent" -> {
                        brandUrlKey =
                            componentData.productDetailsComponentData?.brandUrlKey ?: ""
                        brandQuery = componentData.productDetailsComponentData?.brandQuery ?: ""
                        brandId = componentData.productDetailsComponentData?.brand ?: ""
                    }
                }
            }
        }

        bundle.putString(
            "PD_QUERY",
            productListQuery + "?deviceType=M&storeId=" + stroreId + "&websiteId=" + websiteId + "&groupId=" + groupId + "&storeCode=" + stroreCode + "&urlKey=" +
                    brandUrlKey + "&urlKeySearchBy=2&sortId=&brandId="
        )
        // The brand id is the brandId parameter of brandQuery, or "0" when the query is blank.
        bundle.putString("PD_BRAND_ID", fetchBrandValue(brandQuery))
        bundle.putString("TITLE", brandId)
        // Posted to the tapped view and checked against the current destination, so the navigation
        // does not run once this screen is no longer current, for example after a second quick
        // tap.
        it?.post {
            if (findNavController().currentDestination?.id == R.id.productDetailsFragment) {
                lifecycleScope.launch {
                    navigateToProductList(bundle)
                }
            }
        }
    }

    /**
     * The add-review screen gets productId under PD_PRODUCT_ID.
     */
    private fun writeReviewClick() {
        val bundle = Bundle()
        bundle.putString("PD_PRODUCT_ID", productId)
        findNavController().navigate(
            R.id.action_productDetailsFragment_to_addReviewFragment, bundle
        )
    }

    /**
     * Same flow as ITEM_CLICK for a related item: the name goes in the arguments and the endpoint
     * in the shared model.
     */
    private fun relatedproductItemClick(position: IntArray) {
        val bundle = Bundle()
        bundle.putString("KEY_PRODUCT_NAME", amastyMostViewList?.get(position[0])?.title ?: "")
        getProductDetailsQueryLinkCall(position)
        findNavController().navigate(
            R.id.action_productDetailsFragment_to_productDetailsFragment,
            bundle
        )
    }

    /**
     * Stores the details URL for the related item at position[0] in the shared model. It is built
     * from the selected store's website, group and store ids plus the item's urlKey and id, with
     * empty category, brand and recent ids.
     */
    private fun getProductDetailsQueryLinkCall(position: IntArray) {
        model.setProductDetailsQueryLink(
            Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault +
                    "/V1/ecomapi/productDetails?websiteId=" + Constants.currentSelectedStore.websiteId +
                    "&groupId=" + Constants.currentSelectedStore.groupId +
                    "&storeId=" + Constants.currentSelectedStore.storeId +
                    "&categoryId=&deviceType=M&brandId=&urlKey=" +
                    amastyMostViewList?.get(
                        position[0]
                    )?.urlKey + "&productId=" + amastyMostViewList?.get(
                position[0]
            )?.id + "&recentId="
        )
    }


    /**
     * A product with more than one attribute opens the attribute selection screen. With a single
     * attribute, or no attribute list (which counts as 1), the tapped option is applied right
     * away. position[1] is the attribute index and position[2] the option index, so [x, 0, 2]
     * picks the third option of the first attribute.
     */
    private fun componentAttributesClick(position: IntArray) {
        val bundle = Bundle()
        // The selection screen gets the product id of the component at index 1.
        bundle.putString("selected_product_id", list?.get(1)?.productDetailsComponentData?.productId)
        val attributesComponent: Components? = list?.firstOrNull { it.componentId == "attributes" }

        if (attributesComponent != null) {
            val attributeCount: Int = attributesComponent.attributesData?.list?.size ?: 1
            if (attributeCount > 1) {
                findNavController().navigate(
                    R.id.action_productDetailsFragment_to_configurableAttributeSelectionFragment,
                    bundle
                )
            } else {
                val parentObject = JSONObject()
                val dataArray = JSONArray()
                parentObject.put(
                    "attributeId",
                    attributesComponent.attributesData?.list?.get(position[1])?.attributeId
                )
                parentObject.put(
                    "optionId",
                    attributesComponent.attributesData?.list?.get(position[1])?.options?.get(position[2])?.optionId
                )
                dataArray.put(parentObject)
                configVariantQuery = dataArray
                // When a variant request is already out ("1"), the call is skipped, although
                // configVariantQuery has already been replaced.
                if (Utility.getPreference("variant_clicked") == "0") {
                    applyAttributes(dataArray)
                }
            }
        }
    }

    /**
     * Single choice among the bundle products. Every entry is cleared, then the one at position[1]
     * is selected, remembered for addBundleProductsToCartQL, and its price shown as selectedPrice.
     */
    private fun componentSelectBundleProduct(position: IntArray) {
        bundleProductData.list?.productsArray?.let { productList ->
            for (productData in productList) {
                productData.defaultSelected = "0"
            }
            productList[position[1]].defaultSelected = "1"
            selectedBundleProduct = productList[position[1]]
            bundleProductData.selectedPrice = productList[position[1]].price
        }
        adapterComponent.notifyDataSetChanged()
    }

    /**
     * Toggles the related item at position[0]: a likeFlag of "1" sends "0", and anything else
     * sends "1".
     */
    private fun wishlistRelatedProductCall(position: IntArray) {
        needToShowDialog = true
        val addToWishList =
            Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                "addToWishlist"
            )
        val likeFlag = if (amastyMostViewList?.get(position[0])?.likeFlag == "1") {
            "0"
        } else {
            "1"
        }
        viewModel.onTriggerPDetailEvent(
            ProductDetailsEvent.AddToWishList(
                amastyMostViewList?.get(position[0])?.id ?: "",
                likeFlag, "", addToWishList
            )
        )
    }

    /**
     * Toggles the main product using the likeFlag of the image component at position[0], while
     * productId names the product.
     */
    private fun addToWishlistItemCall(position: IntArray) {
        needToShowDialog = true
        val addToWishList =
            Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                "addToWishlist"
            )
        val likeFlag = if (list?.get(position[0])?.productImageData?.likeFlag == "1") {
            "0"
        } else {
            "1"
        }
        viewModel.onTriggerPDetailEvent(
            ProductDetailsEvent.AddToWishList(
                productId, likeFlag, "", addToWishList
            )
        )
    }

    /**
     * Shares a link built from sharedUrl with ".html" plus productId, categoryId, storeId and a
     * navigation marker. categoryId comes from the endpoint's query and is "0" when that is blank
     * or missing. Nothing is shared unless sharedUrl, productId and the store id are all
     * non-empty.
     */
    private fun productDetailsShareProductClick() {
        val storeId = Constants.currentSelectedStore.storeId
        var categoryId = "0"
        if (apiEndPoint.isNotEmpty()) {
            categoryId = fetchCategoryIdValue(apiEndPoint)
        }

        try {
            if (sharedUrl.isNotEmpty() && productId.isNotEmpty() && !storeId.isNullOrEmpty()) {
                val url =
                    "$sharedUrl.html?productId=$productId&categoryId=$categoryId&storeId=$storeId&navigation=productDetails"
                Log.d("LinkToBeShared-->", " $url")
                val intent = Intent(android.content.Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TITLE, productName)
                intent.putExtra(Intent.EXTRA_TEXT, url)
                startActivity(Intent.createChooser(intent, "Share"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Toggles a similar product found by component index position[0] and item index position[1]. A
     * missing entry sends an empty id.
     */
    private fun cellWishListProductItemClick(position: IntArray) {
        needToShowDialog = true
        val addToWishList =
            Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                "addToWishlist"
            )
        val productId =
            list?.get(position[0])?.similarProductsData?.list?.get(position[1])?.id ?: ""
        val likeFlag =
            if (list?.get(position[0])?.similarProductsData?.list?.get(position[1])?.likeFlag == "1") {
                "0"
            } else {
                "1"
            }
        viewModel.onTriggerPDetailEvent(
                ProductDetailsEvent.AddToWishList(
                        productId,
                        likeFlag, "", addToWishList
                ))
    }


    private fun requestLoginDialog() {
        requestLoginDialog(this, Utility.getMasterLabel("general", "WISHLIST_POPUP"))
    }

    private fun upsellProductItemClick(position: IntArray) {
        val bundle = Bundle()
        bundle.putString("KEY_PRODUCT_NAME", upSellProductsList?.get(position[0])?.name ?: "")
        getProductDetailsQueryLink(position)
        findNavController().navigate(
            R.id.action_productDetailsFragment_to_productDetailsFragment,
            bundle
        )
    }

    /**
     * Total = sum over the selected products of quantity × price × totalQuantity. For example,
     * selected (1, 10.0) and (2, 4.5) with totalQuantity "2" give (10.0 + 9.0) × 2 = 38.0. An
     * empty list gives 0.0, and products without a price add nothing.
     */
    private fun bundleProductPrice(){
        bundleProductData.list?.selectedProductList?.let { selectedProductList ->
            var price = 0.0
            if(selectedProductList.size > 0){
                selectedProductList.forEach { productData ->
                    productData.price?.let { prodPrice->
                        val selectedQuantity = productData.selectedQuantity?.toInt()
                        val totalQuantity = bundleProductData.totalQuantity.toInt()
                        selectedQuantity?.let { quantity ->
                            price += quantity * prodPrice * totalQuantity
                        }
                    }
                }
            }
            bundleProductData.totalPrice = price
        }
    }

    /**
     * The product with this selection_id joins selectedProductList and, when it belongs to
     * optionId, is marked selected with quantity "1". Other products of the same option are
     * deselected.
     */
    private fun bundleProductsArray(selectedId : Int, optionId: Int){
        bundleProductData.list?.productsArray?.forEach {
            if (it.selection_id == selectedId.toString()){
                bundleProductData.list?.selectedProductList?.add(it)
                if (it.option_id == optionId.toString()){
                    it.isSelected = "1"
                    it.selectedQuantity = "1"
                }
            }else{
                if (it.option_id == optionId.toString()){
                    it.isSelected = "0"
                }
            }
        }
    }

    /**
     * Removes every selected product of this option through the iterator, which avoids
     * ConcurrentModificationException while deleting during the walk. bundleProductsArray then
     * adds the new choice.
     */
    private fun bundleSelectedProductList(optionId : Int){
        val selectedProductList = bundleProductData.list?.selectedProductList
        if (selectedProductList != null && selectedProductList.size > 0){
            val iterator = selectedProductList.iterator()
            while (iterator.hasNext()){
                val item = iterator.next()
                if (item.option_id == optionId.toString()){
                    iterator.remove()
                }
            }
        }

    }

    /**
     * Sets quantity "1" on the bundle option with this id, if there is one.
     */
    private fun bundleOptionsCall(optionId: Int){
        val bundleOptions = bundleProductData.list?.bundleOptions
        if (bundleOptions != null && bundleOptions.size > 0){
            for (bundleOption in bundleOptions){
                if (bundleOption.option_id == optionId.toString()){
                    bundleOption.selectedQuantity = "1"
                }
            }
        }
    }

    /**
     * Shows the installment widget for the product at position[0] in a WebView dialog. The
     * discounted price is used unless it is the empty string, in which case the regular price is
     * used. Any exception is printed and no dialog appears.
     */
    private fun tabbyPaymentDialog(position: IntArray) {
        try {
            val builder = AlertDialog.Builder(requireContext())
            val wv = WebView(requireContext())
            val convertedCurrency = Constants.currentSelectedStore.currency?.base_currency_symbol
            var price = list?.get(position[0])?.productDetailsComponentData?.discountedPrice
            if (price == "") {
                price = list?.get(position[0])?.productDetailsComponentData?.price
            }
            var amount = price.toString()
            val langId = Constants.selectedLanguageIdOrDefault
            // The amount is cut from price text that also holds the currency. For "ar_" languages
            // it is the part before the first space, so "120.00 X" gives "120.00"; otherwise it is
            // the part after the last space, so "AED 120.00" gives "120.00". With no space, the
            // first branch throws and the catch drops the dialog, while the second keeps the whole
            // text.
            if (langId?.contains("ar_") == true) {
                val last = amount.indexOf(" ")
                amount = amount.substring(0, last)
            } else {
                val last = amount.lastIndexOf(" ")
                amount = amount.substring(last + 1).trim()
            }

            var url = ""

            // The language and the amount go into the widget URL together with the store's base
            // currency symbol.
            if (langId?.contains("ar_") == true) {
                url = "https://checkout.tabby.ai/promos/product-page/installments/ar/?price=$amount&currency=$convertedCurrency"
            } else {
                url = "https://checkout.tabby.ai/promos/product-page/installments/en/?price=$amount&currency=$convertedCurrency"
            }


            wv.settings.javaScriptEnabled = true
            wv.loadUrl(url)
            // Links are loaded again in this WebView, and returning true skips the default
            // handling.
            wv.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Handle the URL loaded by the WebView
                    view?.loadUrl(url ?: "")
                    return true
                }
            }

            // Set the WebView to the dialog
            builder.setView(wv)

            // Add a close button to the dialog
            builder.setNegativeButton(Utility.getMasterLabel("general","CLOSE"), DialogInterface.OnClickListener { dialog, which ->
                // Close the dialog
                dialog.dismiss()
            })

            // Show the dialog
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same dialog flow as tabbyPaymentDialog with a different widget. It uses the language "ar" or
     * "en", the selected country code, the amount cut from the price text, and a public key chosen
     * by the store's website id "1", "2" or "3".
     */
    private fun tamarePaymentDialog(position: IntArray) {
        try {

            val builder = AlertDialog.Builder(requireContext())
            val wv = WebView(requireContext())

            val countryCode = Constants.selectedCountry?.code
            val langId = Constants.selectedLanguageIdOrDefault
            val lang = if (langId?.contains("ar_") == true) "ar" else "en"

            var price = list?.get(position[0])?.productDetailsComponentData?.discountedPrice
            if (price == "") {
                price = list?.get(position[0])?.productDetailsComponentData?.price
            }
            var amount = price.toString()
            if (langId?.contains("ar_") == true) {
                val last = amount.indexOf(" ")
                amount = amount.substring(0, last)
            } else {
                val last = amount.lastIndexOf(" ")
                amount = amount.substring(last + 1).trim()
            }
            val websiteId = Constants.currentSelectedStore.websiteId
            val apiPublicKey = when (websiteId){
                "1" ->{
                    "YOUR_TAMARA_PUBLIC_KEY_WEBSITE_1"
                }
                "2" -> {
                    "YOUR_TAMARA_PUBLIC_KEY_WEBSITE_2"
                }
                "3" -> {
                    "YOUR_TAMARA_PUBLIC_KEY_WEBSITE_3"
                }
                else ->{
                    ""
                }
            }
            val url = "https://cdn.tamara.co/widget-v2/tamara-widget.html?lang=$lang&public_key=" +
                    apiPublicKey +
                    "&country=$countryCode&amount=$amount&inline_type="

            wv.settings.javaScriptEnabled = true
            wv.loadUrl(url)
            wv.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Handle the URL loaded by the WebView
                    view?.loadUrl(url ?: "")
                    return true
                }
            }

            // Set the WebView to the dialog
            builder.setView(wv)

            // Add a close button to the dialog
            builder.setNegativeButton(Utility.getMasterLabel("general","CLOSE"), DialogInterface.OnClickListener { dialog, which ->
                // Close the dialog
                dialog.dismiss()
            })

            // Show the dialog
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Upsell counterpart of getProductDetailsQueryLinkCall, reading url_key and id from
     * upSellProductsList at position[0].
     */
    private fun getProductDetailsQueryLink(position: IntArray){
        model.setProductDetailsQueryLink("${Constants.createBaseURL()}${Constants.selectedLanguageIdOrDefault}/V1/ecomapi/productDetails?websiteId=${Constants.currentSelectedStore.websiteId}&groupId=${Constants.currentSelectedStore.groupId}&storeId=${Constants.currentSelectedStore.storeId}&categoryId=&deviceType=M&brandId=&urlKey=${upSellProductsList?.get(position[0])?.url_key}&productId=${upSellProductsList?.get(position[0])?.id}&recentId=")
    }

    /**
     * Adds the bundle with a single bundle option taken from selectedBundleProduct and a quantity
     * from bundleProductData.totalQuantity. Option id "3", selection id "17" and quantity "1" give
     * { id:3 quantity:1 value:["17"]} once the JSON escaping is undone. With no selection,
     * bun_options stays empty and error label 1092 is shown instead.
     */
    private fun addBundleProductsToCartQL(sku : String){
        var bun_options: String = ""
        val quantity = bundleProductData.totalQuantity
        // finalPrice is captured now, before the request, and reported on success.
        val finalPrice = bundleProductData.totalPrice
        var selection_id = ""
        val option_id = selectedBundleProduct.option_id
        if (option_id != null && option_id.isNotEmpty()){
            selection_id = if (selectedBundleProduct.selection_id == null){""}else{
                "[\\\"${selectedBundleProduct.selection_id!!}\\\"]"
            }
            bun_options = bun_options +
                    "{ id:${selectedBundleProduct.option_id?.toInt()} quantity:${quantity} value:${selection_id}}"
        }
        if (bun_options.isEmpty()){
            showErrorMsg(Utility.getMasterLabel("errorCodes","1092"),requireActivity())
        }else{
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            uiCommunicationListener.displayProgressBar(true)
            val query =
                    "{\"query\":\"mutation {\\r\\n    addBundleProductsToCart(\\r\\n      input: {\\r\\n        cart_id: \\\"${
                            Utility.getPreference(
                                    "cartId"
                            )
                    }\\\"\\r\\n        cart_items: [\\r\\n          {\\r\\n            data: {\\r\\n              sku: \\\"$sku\\\"\\r\\n              quantity: $quantity\\r\\n            }\\r\\n            bundle_options: [${bun_options}]\\r\\n          }\\r\\n        ]\\r\\n      }\\r\\n    ) {\\r\\n      cart {\\r\\n        id\\r\\n        total_quantity\\r\\n        items_count\\r\\n      }\\r\\n    }\\r\\n  }\",\"variables\":{}}"
                            .toRequestBody()


            val call = setupRetrofit().addBundleProductToCart(
                    getGraphqlHearder(), getMasterJson().graphqlUrl, query
            )
            call.enqueue(object : Callback<AddToCartBundleProduct> {
                override fun onResponse(
                        call: Call<AddToCartBundleProduct>?,
                        response: Response<AddToCartBundleProduct>
                ) {
                    // Responses carrying GraphQL errors go to the error handler. The body checks in
                    // the success handler decide whether the count changes.
                    if (response.isSuccessful && response.body()?.errors.isNullOrEmpty()) {
                        addBundleProductsToCartSuccessHandle(finalPrice,quantity,sku, response)
                    } else {
                        addBundleProductsToCartApiErrorHandle(response, sku)
                    }
                }

                override fun onFailure(call: Call<AddToCartBundleProduct>?, t: Throwable) {
                    Log.e(TAG, "onFailure:catch")

                }
            })
        }
        }
    }

    /**
     * Shows the added message and records the Intercom event (plus the cached cart entry for
     * guests), then stores items_count as cart_count and refreshes the badge.
     */
    internal fun addBundleProductsToCartSuccessHandle(finalPrice : Double,quantity : String,sku: String, response: Response<AddToCartBundleProduct>){
        setTotalPriceQuantitySkuDerails(finalPrice,quantity,sku)

        if (response.body()?.data != null) {

            if (response.body()?.data?.addBundleProductsToCart != null) {
                if (response.body()?.data?.addBundleProductsToCart?.cart != null) {
                    val cart = response.body()?.data?.addBundleProductsToCart!!.cart
                    if (cart?.items_count != null) {
                        Utility.addPreference("cart_count", cart.items_count!!.toString())
                    }
                }
            }
        }
        setCartCount()
    }

    fun addBundleProductsToCartApiErrorHandle(
        response: Response<AddToCartBundleProduct>, sku: String
    ) {
        // an inactive, unknown or foreign cart is replaced by a new empty cart
        if (response.body() != null) {
            if (response.body()!!.errors != null) {
                // Only the first error decides the outcome. Cart errors recreate the cart and
                // retry, quantity errors show label 592, authorization errors refresh the GraphQL
                // token before recreating the cart and retrying, and anything else shows its
                // message.
                val error: ErrorsX = response.body()!!.errors!!.get(0)
                if ((error.message != null && error.message!!.contains("The cart isn't active"))
                    ||
                    (error.message != null && error.message!!.contains("Could not find a cart with ID")) ||
                    (error.message != null && error.message!!.contains("Can't assign cart to store in different website"))
                ) {
                    createEmptyCartCall(sku)
                } else if ((error.message != null && error.message!!.contains("The requested qty is not available"))
                    ||
                    (error.message != null && error.message!!.contains("The requested qty exceeds the maximum qty allowed in shopping cart"))
                ) {
                    showErrorAlertDialog()
                } else if (error.extensions != null && error.extensions!!.category != null && error.extensions!!.category!!.contains(
                        "graphql-authorization"
                    )
                ) {
                    storeGraphQlToken(object : ProcessFinishCallback {
                        override fun processFinish(isFinish: Boolean, cartId: String) {
                            if (isFinish) {
                                createEmptyCartCall(sku)
                            }
                        }
                    })
                } else {
                    error.message?.let { showAlertErrorMsg(it, requireActivity()) }
                }
            }
        }
    }

    /**
     * Reports the bundle add to Intercom with its total price and quantity. For guests, the entry
     * is also cached in preferences.
     */
    private fun setTotalPriceQuantitySkuDerails(
        totalPrice: Double, totalQuantity: String, sku: String
    ) {
        showErrorMsg(
            Utility.getMasterLabel("general", "PRODUCT_ADDED_TO_CART"), requireActivity()
        )
        Utility.addToCartIntercomEvent(productId, productName, totalPrice.toString(), totalQuantity)
        if (Constants.isGuestUser()) {
            Utility.manageCartQLDataInPreference(sku, productId, productName, totalPrice.toString(),"","","","","")
        }
    }

    /**
     * Creates a new empty cart and, once it exists, repeats the whole bundle add, which reads
     * cartId from preferences again.
     */
    private fun createEmptyCartCall(sku: String): Job {
        return createEmptyCart(object : ProcessFinishCallback {
            override fun processFinish(isFinish: Boolean, cartId: String) {
                if (isFinish) {
                    addBundleProductsToCartQL(sku)
                }
            }
        })
    }

    // Escapes a value for a GraphQL string literal that is itself embedded in a JSON string
    private fun escapeGraphQlString(value: String): String {
        // The first pass escapes for GraphQL and the second for the JSON string around it. For
        // example, a"b becomes a\"b and then a\\\"b; JSON decoding gives back a\"b and GraphQL
        // gives a"b. A newline becomes \n, then \\n.
        val graphQl = value.replace("\\", "\\\\").replace("\"", "\\\"")
            .replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t")
        return graphQl.replace("\\", "\\\\").replace("\"", "\\\"")
    }

    /**
     * Adds a simple product to the cart stored under cartId. The engraving strings go through
     * escapeGraphQlString, while quantity and petTagBackside are written unquoted, so they must be
     * numeric text such as "1" or "0". Success means an HTTP success with no GraphQL errors.
     */
    fun addToCartQL(
        sku: String, productId: String, productName: String, price: String,
        engravingText: String, engravingTextFont: String, engravingTextBack: String,
        engravingTextFontBack: String, petTagBackside: String, quantity: String
    ) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            uiCommunicationListener.displayProgressBar(true)
            val cartId = Utility.getPreference("cartId")
            val query = "{\"query\":\"mutation {\\r\\n    addSimpleProductsToCart (input: {\\r\\n      cart_id: \\\"" + cartId + "\\\",\\r\\n      cart_items: {\\r\\n        data: {\\r\\n          sku: \\\"" + sku + "\\\",\\r\\n          quantity: " + quantity + ",\\r\\n          engraving_text: \\\"" + escapeGraphQlString(engravingText) + "\\\",\\r\\n          engraving_text_font: \\\"" + escapeGraphQlString(engravingTextFont) + "\\\",\\r\\n          engraving_text_back: \\\"" + escapeGraphQlString(engravingTextBack) + "\\\",\\r\\n          engraving_text_font_back: \\\"" + escapeGraphQlString(engravingTextFontBack) + "\\\",\\r\\n          pet_tag_backside: " + petTagBackside + "    \\r\\n        }\\r\\n      }\\r\\n    }) {\\r\\n      cart {\\r\\n       id\\r\\n       total_quantity\\r\\n        items_count\\r\\n      }\\r\\n    }\\r\\n  }\",\"variables\":{}}"
            val body: RequestBody =
                query.toRequestBody()
            val call: Call<AddToCartDataDto> = setupRetrofit().addToCartQL(getGraphqlHearder(), getMasterJson().graphqlUrl, body)
            call.enqueue(object : Callback<AddToCartDataDto> {
                override fun onResponse(call: Call<AddToCartDataDto>, response: Response<AddToCartDataDto>) {
                    uiCommunicationListener.displayProgressBar(false)
                    if (response.isSuccessful && response.body()?.errors.isNullOrEmpty()) {
                        addSimpleProductsToCartSuccessHandle(
                            response, productId, productName, price, sku, engravingText, engravingTextFont,
                            engravingTextBack, engravingTextFontBack, petTagBackside
                        )
                    } else {
                        addSimpleProductsToCartApiErrorHandle(
                            response, sku, productId, productName, price, engravingText, engravingTextFont,
                            engravingTextBack, engravingTextFontBack, petTagBackside, quantity
                        )
                    }
                }

                // A transport failure only turns the progress bar off, and nothing is retried.
                override fun onFailure(call: Call<AddToCartDataDto>, t: Throwable) {
                    uiCommunicationListener.displayProgressBar(false)
                }
            })
        }
    }

    //addsimpleproductcart
    fun addSimpleProductsToCartSuccessHandle(
        response: Response<AddToCartDataDto>,
        productId: String?, productName: String?, price: String?, sku: String,
        engravingText: String?, engravingTextFont: String?, engravingTextBack: String?,
        engravingTextFontBack: String?, petTagBackside: String?
    ) {
        // Updates cart_count from items_count when the whole chain is present, refreshes the badge
        // and records the Intercom event. productId, productName and price must be non-null, which
        // holds for calls from addToCartQL.
        showErrorMsg(
            Utility.getMasterLabel("general", "PRODUCT_ADDED_TO_CART"), requireActivity()
        )
        if (response.body() != null) {
            if (response.body()!!.data != null && response.body()!!.data!!.addSimpleProductsToCart != null && response.body()!!.data!!.addSimpleProductsToCart!!.cart != null && response.body()!!.data!!.addSimpleProductsToCart!!.cart!!.items_count != null) {
                Utility.addPreference(
                    "cart_count",
                    response.body()!!.data!!.addSimpleProductsToCart!!.cart!!.items_count.toString()
                )
            }
        }
        setCartCount()
        addToCartIntercomEvent(productId, productName, price)
        if (Constants.isGuestUser()) Utility.manageCartQLDataInPreference(
            sku, productId!!, productName!!, price!!, engravingText.toString(), engravingTextFont.toString(),
            engravingTextBack.toString(), engravingTextFontBack.toString(), petTagBackside.toString()
        )
    }

    /**
     * Only the first error is read. Cart errors create a new cart and retry, an unavailable
     * quantity shows label 592, and an authorization category refreshes the token first. Any other
     * error shows nothing.
     */
    fun addSimpleProductsToCartApiErrorHandle(
        response: Response<AddToCartDataDto>, sku: String, productId: String, productName: String,
        price: String, engravingText: String, engravingTextFont: String, engravingTextBack: String,
        engravingTextFontBack: String, petTagBackside: String, quantity: String
    ) {
        if (response.body() != null) {
            if (response.body()!!.errors != null) {
                val error: com.app.petzoneApiCall.business.datasource.network.home.ErrorsX =
                    response.body()!!.errors!!.get(0)
                if ((error.message != null && error.message!!.contains("The cart isn't active")) ||
                    (error.message != null && error.message!!.contains("Could not find a cart with ID")) ||
                    (error.message != null && error.message!!.contains("Can't assign cart to store in different website"))
                ) {
                    createEmptyCart(object : ProcessFinishCallback {
                        override fun processFinish(isFinish: Boolean, cartId: String) {
                            if (isFinish) {
                                addToCartQL(
                                    sku, productId, productName, price, engravingText, engravingTextFont,
                                    engravingTextBack, engravingTextFontBack, petTagBackside, quantity
                                )
                            }
                        }
                    })
                } else if ((error.message != null && error.message!!.contains("The requested qty is not available")))  {
                    showErrorAlertDialog()
                } else if (error.extensions != null && error.extensions!!.category != null && error.extensions!!.category!!.contains("graphql-authorization")) {
                    graphQlAuthorizationCall(
                        sku, productId, productName, price, engravingText,
                        engravingTextFont, engravingTextBack, engravingTextFontBack, petTagBackside, quantity
                    )
                }
            }
        }
    }

    /**
     * Chain run on an authorization error: refresh the GraphQL token, then create an empty cart,
     * then retry addToCartQL with the same arguments. Each step runs only if the step before
     * reports isFinish.
     */
    private fun graphQlAuthorizationCall(
        sku: String, productId: String, productName: String, price: String,
        engravingText: String, engravingTextFont: String, engravingTextBack: String,
        engravingTextFontBack: String, petTagBackside: String, quantity: String
    ): Job {
        return storeGraphQlToken(object : ProcessFinishCallback {
            override fun processFinish(isFinish: Boolean, cartId: String) {
                if (isFinish) {
                    createEmptyCart(object : ProcessFinishCallback {
                        override fun processFinish(isFinish: Boolean, cartId: String) {
                            if (isFinish) {
                                addToCartQL(
                                    sku, productId, productName, price, engravingText, engravingTextFont,
                                    engravingTextBack, engravingTextFontBack, petTagBackside, quantity
                                )
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Adds the chosen child sku under parent_sku with the engraving fields. The escaping rules of
     * addToCartQL apply here too, as does writing quantity and pet_tag_backside unquoted.
     */
    private fun addConfigurableProductsToCart(
        sku: String, parentSku: String, productId: String, productName: String,
        price: String, engravingText: String, engravingTextFont: String, engravingTextBack: String,
        engravingTextFontBack: String, petTagBackside: String, quantity: String
    ) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            uiCommunicationListener.displayProgressBar(true)
            val cartId = Utility.getPreference("cartId")
            val query = "{\"query\":\"mutation { addConfigurableProductsToCart(\\r\\n      input: { cart_id: \\\"" + cartId + "\\\", cart_items: [{\\r\\n        parent_sku:\\\"" + parentSku + "\\\",\\r\\n        data: {\\r\\n          quantity: " + quantity + ",\\r\\n          sku: \\\"" + sku + "\\\",\\r\\n           engraving_text: \\\"" + escapeGraphQlString(engravingText) + "\\\",\\r\\n          engraving_text_font: \\\"" + escapeGraphQlString(engravingTextFont) + "\\\",\\r\\n          engraving_text_back: \\\"" + escapeGraphQlString(engravingTextBack) + "\\\",\\r\\n          engraving_text_font_back: \\\"" + escapeGraphQlString(engravingTextFontBack) + "\\\",\\r\\n          pet_tag_backside: " + petTagBackside + "          \\r\\n        }\\r\\n      }]}\\r\\n    ) {\\r\\n      cart {\\r\\n        id\\r\\n        total_quantity\\r\\n        items_count\\r\\n      }\\r\\n    }\\r\\n  }\",\"variables\":{}}";
            val body = query.toRequestBody()
            setupRetrofit().addConfigurableProductsToCart(
                getGraphqlHearder(), getMasterJson().graphqlUrl, body
            ).enqueue(object : Callback<AddConfigurableProductsToCartDto> {
                override fun onResponse(
                    call: Call<AddConfigurableProductsToCartDto>,
                    response: Response<AddConfigurableProductsToCartDto>
                ) {
                    uiCommunicationListener.displayProgressBar(false)
                    // This path checks only that the mutation result is present. Any other
                    // outcome, including GraphQL errors, goes to the error handler.
                    if (response.isSuccessful && response.body()?.data?.addConfigurableProductsToCart != null) {
                        addConfigurableProductAPISuccessHandle(
                            response, productId, productName, price, sku, engravingText, engravingTextFont,
                            engravingTextBack, engravingTextFontBack, petTagBackside
                        )
                    } else {
                        addConfigurableProductErrorHandle(
                            response, sku, parentSku, productId, productName, price, engravingText,
                            engravingTextFont, engravingTextBack, engravingTextFontBack, petTagBackside, quantity
                        )
                    }
                }

                // A transport failure only turns the progress bar off.
                override fun onFailure(call: Call<AddConfigurableProductsToCartDto>, t: Throwable) {
                    uiCommunicationListener.displayProgressBar(false)
                }
            })
        }
    }

    /**
     * Same steps as the simple-product success handler, with the guest cache going through
     * manageCartQlDataInPreference.
     */
    fun addConfigurableProductAPISuccessHandle(
        response: Response<AddConfigurableProductsToCartDto>,
        productId: String, productName: String, price: String, sku: String, engravingText: String,
        engravingTextFont: String, engravingTextBack: String, engravingTextFontBack: String, petTagBackside: String
    ) {
        showErrorMsg(
            Utility.getMasterLabel("general", "PRODUCT_ADDED_TO_CART"), requireActivity()
        )
        if (response.body() != null) {
            if (response.body()!!.data != null && response.body()!!.data!!.addConfigurableProductsToCart != null &&
                response.body()!!.data!!.addConfigurableProductsToCart!!.cart != null && response.body()!!.data!!.addConfigurableProductsToCart!!.cart!!.items_count != null) {
                Utility.addPreference("cart_count", response.body()!!.data!!.addConfigurableProductsToCart!!.cart!!.items_count.toString())
            }
        }
        setCartCount()
        addToCartIntercomEvent(productId, productName, price)
        manageCartQlDataInPreference(sku, productId, productName, price, engravingText, engravingTextFont, engravingTextBack, engravingTextFontBack, petTagBackside)
    }

    /**
     * The parameters are nullable because the retry helper turns each null into an empty string
     * before sending again.
     */
    internal fun addConfigurableProductErrorHandle(
        response: Response<AddConfigurableProductsToCartDto>,
        sku: String?,
        parentSku: String?,
        productId: String?,
        productName: String?,
        price: String?,
        engravingText: String?,
        engravingTextFont: String?,
        engravingTextBack: String?,
        engravingTextFontBack: String?,
        petTagBackside: String?,
        quantity: String?
    ) {
        response.body()?.errors?.let { addConfigErrorDtoList ->
            if (addConfigErrorDtoList[0].message.toString().contains("The cart isn't active")
                || addConfigErrorDtoList[0].message.toString()
                    .contains("Could not find a cart with ID")
                || addConfigErrorDtoList[0].message.toString()
                    .contains("Can't assign cart to store in different website")
            ) {
                createEmptyCartAndRetryConfigurable(
                    sku,
                    parentSku,
                    productId,
                    productName,
                    price,
                    engravingText,
                    engravingTextFont,
                    engravingTextBack,
                    engravingTextFontBack,
                    petTagBackside,
                    quantity
                )
            } else if (addConfigErrorDtoList[0].message.toString()
                    .contains("The requested qty is not available")
            ) {
                showErrorAlertDialog()
            } else if (addConfigErrorDtoList[0].extensions != null && addConfigErrorDtoList[0].extensions!!.category.toString()
                    .contains("graphql-authorization")
            ) {
                storeGraphQlToken(object : BaseFragment.ProcessFinishCallback {
                    override fun processFinish(isFinish: Boolean, cartId: String) {
                        if (isFinish) {
                            createEmptyCartAndRetryConfigurable(
                                sku,
                                parentSku,
                                productId,
                                productName,
                                price,
                                engravingText,
                                engravingTextFont,
                                engravingTextBack,
                                engravingTextFontBack,
                                petTagBackside,
                                quantity
                            )
                        }
                    }
                })
            } else {
                // Any other error: show the API's message in an alert
                showAPIErrorAlertDialog(addConfigErrorDtoList[0].message.toString())
            }
        }
    }

    private fun manageCartQlDataInPreference(
        sku: String?,
        productId: String?,
        productName: String?,
        price: String?,
        engravingText: String?,
        engravingTextFont: String?,
        engravingTextBack: String?,
        engravingTextFontBack: String?,
        petTagBackside: String?
    ) {
        // Only guest users get the cart data cached in preferences. sku, productId, productName
        // and price must be non-null here.
        if (Constants.isGuestUser()) {
            Utility.manageCartQLDataInPreference(
                sku!!, productId!!, productName!!, price!!, engravingText.toString(),
                engravingTextFont.toString(), engravingTextBack.toString(),
                engravingTextFontBack.toString(), petTagBackside.toString()
            )
        }
    }

    /**
     * Reports the add to Intercom with quantity "1", whatever quantity was sent. A null argument
     * throws through !!.
     */
    private fun addToCartIntercomEvent(
        productId: String?,
        productName: String?,
        price: String?
    ) {
        Utility.addToCartIntercomEvent(productId!!, productName!!, price!!, "1")
    }

    /**
     * cart_count must hold an integer string, because toInt throws otherwise. For example, "100"
     * shows "99+" and "7" shows "7".
     */
    private fun setCartCount() {
        if (Utility.getPreference("cart_count").toInt() > 99)
            binding.toolbar.ctvToolbarCartCount.text = "99+"
        else
            binding.toolbar.ctvToolbarCartCount.text = Utility.getPreference("cart_count")
    }

    /**
     * Creates an empty cart and retries the configurable add with every null replaced by an empty
     * string.
     */
    private fun createEmptyCartAndRetryConfigurable(
        sku: String?,
        parentSku: String?,
        productId: String?,
        productName: String?,
        price: String?,
        engravingText: String?,
        engravingTextFont: String?,
        engravingTextBack: String?,
        engravingTextFontBack: String?,
        petTagBackside: String?,
        quantity: String?,
    ) = createEmptyCart(object : ProcessFinishCallback {
        override fun processFinish(isFinish: Boolean, cartId: String) {
            if (isFinish) {
                addConfigurableProductsToCart(
                    sku.orEmpty(),
                    parentSku.orEmpty(),
                    productId.orEmpty(),
                    productName.orEmpty(),
                    price.orEmpty(),
                    engravingText.orEmpty(),
                    engravingTextFont.orEmpty(),
                    engravingTextBack.orEmpty(),
                    engravingTextFontBack.orEmpty(),
                    petTagBackside.orEmpty(),
                    quantity.orEmpty()
                )
            }
        }
    })

    /**
     * Alert with the label for error code 592, used when the requested quantity is not available.
     */
    internal fun showErrorAlertDialog() {
        showAlertErrorMsg(Utility.getMasterLabel("errorCodes", "592"), requireActivity() as Activity)
    }

    private fun showAPIErrorAlertDialog(msg: String) = showAlertErrorMsg(msg, requireActivity() as Activity)


    /**
     * Returns the brandId query parameter, so "…?brandId=12&sort=1" gives "12". A blank string
     * gives "0".
     */
    private fun fetchBrandValue(queryParams: String): String {
        if (queryParams.isBlank()) {
            return "0"
        } else {
            val sanitizer = UrlQuerySanitizer()
            sanitizer.allowUnregisteredParamaters = true
            sanitizer.parseUrl(queryParams)
            return sanitizer.getValue("brandId")!!
        }
    }

    /**
     * Same parsing for categoryId, except that a blank string, a missing parameter and any
     * exception all give "0".
     */
    private fun fetchCategoryIdValue(queryParams: String): String {
        try {
            if (queryParams.isBlank()) {
                return "0"
            } else {
                val sanitizer = UrlQuerySanitizer()
                sanitizer.allowUnregisteredParamaters = true
                sanitizer.parseUrl(queryParams)
                return sanitizer.getValue("categoryId") ?: "0"
            }
        } catch (exception: Exception) {
            return "0"
        }
    }

    /**
     * Sends products as a bulk add-to-cart to the addtocart endpoint. The reply goes to
     * stateBulkAddToCartStateObserve.
     */
    private fun reorder() {
        var url = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault()
        url += getMasterJson().apiEndpoints?.get("addtocart")

        viewModel.onTriggerPDetailEvent(ProductDetailsEvent.BulkAddToCart(url, products))
    }

    /**
     * Empties the cart through the removeAllCartItems endpoint. The reply goes to
     * removeCartItemsStateObserve, which then calls reorder.
     */
    internal fun callApiToRemoveCartItems() {
        val moduleEndPoint = getMasterJson().apiEndpoints
        val url =
            "${Constants.createBaseURL()}${Constants.getSelectedLanguageIdOrDefault()}${
                moduleEndPoint?.get("removeAllCartItems")
            }"
        viewModel.onTriggerPDetailEvent(ProductDetailsEvent.RemoveCartItems(url))
    }

    /**
     * Resets the view model's LiveData whenever the fragment stops. The next onResume requests the
     * product again.
     */
    override fun onStop() {
        super.onStop()
        viewModel.resetLiveData()
    }
}
