/*
 * Runs the service-booking screen, where the user picks a store, salon, groomer and service, a
 * date and a time, and then goes on to package selection or booking confirmation. On view creation
 * it reads the navigation arguments and makes sure a cart exists, either by creating one or by
 * recovering it from the stored "cartId" and "quote_id" preferences. It also asks
 * SelectServiceBranchViewModel for new-arrival components and shows them in a RecyclerView through
 * ComponentAdapter. Each picker opens CommonSelectionActivity through an activity-result launcher
 * registered at construction, and the result overwrites the single storeData selection and fills
 * the matching input. Recycler clicks lead to product details, a GraphQL add-to-cart mutation,
 * wishlist toggles or view-all lists, and the outcomes come back through LiveData observers. The
 * activity-scoped SharedViewModel carries the chosen store id and name, the product query and the
 * dashboard binding between screens.
 */
package com.app.petzoneApiCall.presentation.services.selectBranch

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.interfaces.OnDialogButtonsClickListener
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentSelectServiceBranchBinding
import com.app.petzoneApiCall.business.datasource.network.home.ErrorsX
import com.app.petzoneApiCall.business.datasource.network.home.Items
import com.app.petzoneApiCall.business.datasource.network.home.MyCartItemDataDto
import com.app.petzoneApiCall.business.datasource.network.wishlist.wishlistDto
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.BookServiceStoreData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.QuoteIdResponse
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.base.BaseState
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.home.HomeFragment
import com.app.petzoneApiCall.presentation.main.dashboard.home.NewArrivalsState
import com.app.petzoneApiCall.presentation.main.productlist.AddToCartState
import com.app.petzoneApiCall.presentation.main.productlist.AddToWishListState
import com.app.petzoneApiCall.presentation.services.CommonSelectionActivity
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment with Hilt injection and BaseFragment as its base, which supplies the shared helpers
 * used here: setupRetrofit, the header builders, createEmptyCart, getCartCount, showErrorMsg and
 * uiCommunicationListener. It also receives the ComponentAdapter item clicks through
 * OnRecyclerClickListener.
 */
@AndroidEntryPoint(BaseFragment::class)
class SelectServiceBranchFragment
    : Hilt_SelectServiceBranchFragment(), OnRecyclerClickListener {

    // Set in onCreateView. Read it through binding, which throws if it is still null when
    // accessed.
    private var _binding: FragmentSelectServiceBranchBinding? = null
    // Taken from SharedViewModel in onViewCreated, only so that the activity's bottom navigation
    // card can be hidden while this screen is shown.
    private var dashBoardBinding: ActivityDashBoardBinding? = null
    // Activity-scoped view model, assigned first thing in init(). Every other step that reads it
    // (restoring the saved store, navigation extras, product queries) must run after init().
    private lateinit var model: SharedViewModel
    // Set to true when the user starts an add-to-cart or a wishlist change from the list, so the
    // success handlers show the server message. Wishlist success resets it, but add-to-cart
    // success leaves it set.
    private var needToShowDialog = false

    // Resolved once, when the fragment is constructed, from the master JSON endpoint map under
    // "getNewArrival". callNewArrivals appends the store query parameters to it.
    private var newArrivalsUrl = getMasterJson().apiEndpoints?.get("getNewArrival")


    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    // Fragment-scoped view model. It owns the LiveData states observed in subscribeObservers, and
    // its viewModelScope hosts the IO coroutines started here.
    private val viewModel: SelectServiceBranchViewModel by viewModels()
    // The list behind the component adapter. Click handlers index it with position[0], and
    // setupHomeRecyclerView replaces it as a whole on each new-arrivals result.
    private var arrComponent: ArrayList<Components> = ArrayList()
    // Starts with an empty list. It is replaced together with arrComponent, so
    // notifyDataSetChanged always acts on the adapter that is currently attached.
    private var adapterComponent = ComponentAdapter(arrComponent, this@SelectServiceBranchFragment, "")
    var cartCount: String? = ""
    // Sent as the option list to every picker. After a "store" result, the isSelected flags of its
    // entries are rewritten.
    private  var arrStoreData: ArrayList<BookServiceStoreData> =
        ArrayList<BookServiceStoreData>()
    // The one current selection shared by all four pickers, so any picker result replaces the
    // value left by an earlier one. Book Now proceeds only when its storesId is not blank.
    private var storeData: BookServiceStoreData = BookServiceStoreData()
    // The pet, service and store values below come from the navigation arguments in init(). They
    // stay "" when a key is absent and are forwarded in the Book Now bundle.
    private var petId: String= ""
    private var petQuery: String= ""
    private var serviceId: String= ""
    private var storesId: String= ""
    private var petTitle: String= ""
    private var petType: String= ""
    private var petImage: String= ""
    private var petSize: String= ""
    private var petWeight: String= ""
    // Parsed from the view-all component query by fetchCategoryValue. It is "0" when the query is
    // blank or has no categoryId.
    var categoryId: String = ""
    // String ids of the products in the customer's first wishlist, replaced as a whole by
    // callWishlistAPI. They are used to choose the like flag for cart items and are copied into
    // the cart components.
    private var productIdOfWishlistID: ArrayList<String> = arrayListOf()
    // Non-null view of _binding. It throws if called before onCreateView has run.
    private val binding: FragmentSelectServiceBranchBinding
    get() = _binding!!

    // Inflates with the fragment's own layoutInflater and without a parent. The container
    // parameter is left unused, so the root is not attached here.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSelectServiceBranchBinding.inflate(layoutInflater)
        return binding.root
    }


    // The call order matters: init() assigns model and reads the arguments that later steps rely
    // on, and setLabels runs after init() so its title replaces the one init() sets. Observers are
    // registered before the cart checks and the new-arrivals request start.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setLabels()
        subscribeObservers()
        backNavigation()
        checkConditionsForCart()
        callNewArrivals()
        setListener()
        try {
            // The cast fails if the shared LiveData holds no binding yet. The catch below covers
            // that case and leaves the bottom navigation visible.
            dashBoardBinding = model.dashBoardBinding.value as ActivityDashBoardBinding
            dashBoardBinding?.bottomNavigationView?.cvBottom?.visibility = View.GONE
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    // URL for the store-location endpoint, built when the fragment is constructed from the base
    // URL, the language id and the endpoint map. It is used only by callApi.
    private var apiEndPoint =
        Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("getStoreLocation")

    // Posts OnComponentReceived with the store-location URL. The view model publishes the result
    // through its own state.
    private fun callApi(){
        viewModel.viewModelScope.launch(ioDispatcher) {
            viewModel.onTriggerEvent(SelectServiceBranchEvent.OnComponentReceived(apiEndPoint))
        }
    }

    // Decides how to get a usable cart from two preferences. With no cartId and no quote_id it
    // creates a cart, stores its id, converts it to a quote id, loads its items and refreshes the
    // badge. With only a quote_id it recovers the cart id through getMaskedCart. With a cartId it
    // loads the items and the count directly. A cartId or quote_id of "0" counts as missing.
    private fun checkConditionsForCart() {
        val cartId = Utility.getPreference("cartId");
        val quoteId = Utility.getPreference("quote_id")

        if (cartId.isEmpty() || cartId == "0" || cartId == "") {
            if (quoteId.isEmpty() || quoteId == "" || quoteId == "0") {
                createEmptyCart(object :
                    BaseFragment.ProcessFinishCallback {

                    override fun processFinish(isFinish: Boolean, cartId: String) {
                        if (isFinish) {
                            // Stored before the follow-up calls run, because addToCartQL and later
                            // visits read "cartId" from preferences and not from this callback.
                            Utility.addPreference("cartId", cartId)
                            requestQuoteId(cartId)
                            callGetCartItems(cartId)
                            getCartCount(object : BaseFragment.ProcessFinishCallback {
                                override fun processFinish(isFinish: Boolean, cartId: String) {
                                    if (isFinish) {
                                        setCartCount(binding.include.ctvToolbarCartCount)
                                    }
                                }
                            })
                        }
                    }
                })
            } else {
                //Get Cart ID
                getMaskedCart(quoteId)
            }
        } else {
            //Get Cart Items
            callGetCartItems(cartId)
            getCartCount(object : BaseFragment.ProcessFinishCallback {
                override fun processFinish(isFinish: Boolean, cartId: String) {
                    if (isFinish) {
                        setCartCount(binding.include.ctvToolbarCartCount)
                    }
                }
            })
        }
    }

    // Converts a masked cart id to a quote id and saves it as "quote_id", which
    // checkConditionsForCart uses on a later visit when "cartId" is missing. The call is enqueued
    // asynchronously. A failure is only logged, and a non-successful response changes nothing.
    private fun requestQuoteId(maskId: String) {
        viewModel.viewModelScope.launch(ioDispatcher) {
            val currentSelectedStore = Constants.getCurrentSelectedStore()
            // Example with maskId "abc" and store, website and group ids 1, 1, 1: base + language
            // + endpoint + "?maskId=abc&storeId=1&websiteId=1&groupId=1".
            var apiEndPoint = StringBuilder()
                .append(Constants.createBaseURL())
                .append(Constants.getSelectedLanguageIdOrDefault())
                .append(getMasterJson().apiEndpoints?.get("maskedIdToQuoteId"))
                .append("?maskId=" + maskId)
                .append("&storeId=" + currentSelectedStore.storeId)
                .append("&websiteId=" + currentSelectedStore.websiteId)
                .append("&groupId=" + currentSelectedStore.groupId).toString()
            val callAsyncGetQuoteId = setupRetrofit().getQuoteId(
                getCustomerHeaderToken(),
                apiEndPoint
            )
            callAsyncGetQuoteId.enqueue(object : Callback<QuoteIdResponse> {
                override fun onResponse(call: Call<QuoteIdResponse>, response: Response<QuoteIdResponse>) {
                    if (response.isSuccessful) {
                        response.body()?.let { Utility.addPreference("quote_id", it.quote_id) }
                    }
                }

                override fun onFailure(call: Call<QuoteIdResponse>, t: Throwable) {
                    t.printStackTrace()
                }
            })

        }

    }

    // Builds a GraphQL request body as a JSON string, with cartId concatenated into the query
    // text. For each cart item it requests id, url_key, name, stock status, reward points, the
    // price range and a 424x312 small image.
    private fun buildCartItemsQuery(cartId: String): RequestBody {
        return ("{\"query\":\"{\\r\\n   cart(cart_id: \\\"" + cartId + "\\\") {\\r\\n      items {     \\r\\n      product{\\r\\n        id\\r\\n        url_key\\r\\n        name\\r\\n        stock_status\\r\\n        rewardPoint\\r\\n        __typename\\r\\n      price_range {\\r\\n        minimum_price {\\r\\n          discount {\\r\\n            amount_off\\r\\n            percent_off\\r\\n          }\\r\\n          regular_price {\\r\\n            value\\r\\n            currency\\r\\n          }\\r\\n          final_price {\\r\\n            value\\r\\n            currency\\r\\n          }\\r\\n        }\\r\\n      }\\r\\n      small_image {\\r\\n        url(width: 424, height: 312)\\r\\n      }\\r\\n    }\\r\\n\\r\\n  }\\r\\n   }\\r\\n}\",\"variables\":{}}").toRequestBody()
    }

    // Fetches the cart items synchronously on the IO dispatcher. Only a non-empty list for a
    // logged-in customer goes on to the wishlist call, which is what finally writes the items into
    // the components. An empty cart, a guest user or a failure leaves the components unchanged.
    private fun callGetCartItems(cartId: String) {
        val requestBody = buildCartItemsQuery(cartId)
        viewModel.viewModelScope.launch(ioDispatcher) {
            try {
                val response: Response<MyCartItemDataDto> = setupRetrofit().getMyCartGraphQlData(
                    getGraphqlHearder(),
                    getMasterJson().graphqlUrl, requestBody
                ).execute()

                if (response.isSuccessful) {
                    val itemsList = response.body()?.data?.cart?.items ?: emptyList()
                    if (itemsList.isNotEmpty()) {
                        if(!Constants.isGuestUser()){
                            callWishlistAPI(itemsList)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Requests only the first page of wishlist items, at most 100. Products beyond that are not
    // reflected in productIdOfWishlistID.
    private fun buildWishlistQuery(): RequestBody {
        return ("{\"query\":\"query GetWishlistItemsData {\\r\\n    customer{\\r\\n      ...WishlistItemsData\\r\\n    }\\r\\n }\\r\\n\\r\\nfragment WishlistItemsData on Customer {\\r\\n  wishlists{\\r\\n  items_v2(currentPage: 1, pageSize: 100) {\\r\\n    items{\\r\\n      product{\\r\\n        id\\r\\n       uid\\r\\n      meta_title\\r\\n      url_key\\r\\n      name\\r\\n      new_to_date\\r\\n      new_from_date\\r\\n      stock_status\\r\\n      __typename\\r\\n      special_price\\r\\n      price_range{\\r\\n         minimum_price{\\r\\n          discount{\\r\\n            amount_off\\r\\n            percent_off\\r\\n          }\\r\\n           regular_price{\\r\\n            value\\r\\n            currency\\r\\n          }\\r\\n          final_price{\\r\\n            value\\r\\n            currency\\r\\n          }\\r\\n        }\\r\\n      }\\r\\n      }\\r\\n    }\\r\\n    page_info {\\r\\n      current_page\\r\\n      page_size\\r\\n      total_pages\\r\\n    }\\r\\n  }\\r\\n  }\\r\\n}\\r\\n\",\"variables\":{}}").toRequestBody()
    }

    // Loads the customer's wishlists and takes the product ids from the first one. Items whose
    // product or id is null are dropped, and the ids are converted to strings so they compare with
    // cart product ids.
    private fun callWishlistAPI(itemsQL: List<Items>) {
        val requestBody = buildWishlistQuery()
        viewModel.viewModelScope.launch(ioDispatcher) {
            try {
                val response: Response<wishlistDto> = setupRetrofit().getWishlistGraphData(
                    getGraphqlHearder(),
                    getMasterJson().graphqlUrl, requestBody
                ).execute()

                if (response.isSuccessful) {
                    val wishlistResponse = response.body()
                    val items = wishlistResponse?.data?.customer?.wishlists
                        ?.firstOrNull()?.items_v2?.items ?: emptyList()

                    val wishlistIds = items.mapNotNull { it.product?.id?.toString() }

                    // Updating the ids and components and notifying the adapter must run on the
                    // main thread, so the work switches back from IO here.
                    withContext(Dispatchers.Main) {
                        productIdOfWishlistID.clear()
                        productIdOfWishlistID.addAll(wishlistIds)
                        updateComponentsWithCartAndWishlist(itemsQL)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Gives only the components whose componentId is "purchasedProduct" or "myCartItems" the
    // latest cart items and wishlist ids, replacing their previous contents. It then sorts
    // arrComponent in place with HomeFragment's comparator and redraws everything. Because of the
    // sort, positions reported by later clicks refer to the new order.
    private fun updateComponentsWithCartAndWishlist(items: List<Items>) {
        for (i in 0 until arrComponent.size) {
            if (listOf("purchasedProduct", "myCartItems").contains(arrComponent[i].componentId)) {
                val components = arrComponent[i]
                components.myCartDataQL.clear()
                components.wishlistData.clear()
                components.myCartDataQL.addAll(items)
                components.wishlistData.addAll(productIdOfWishlistID)
            }
        }
        Collections.sort(arrComponent, HomeFragment.CustomComparator())
        adapterComponent.notifyDataSetChanged()
    }

    // Recovers the cart id from a stored quote id. A non-empty answer is saved as "cartId" and its
    // items are loaded. Unlike the other branches of checkConditionsForCart, this path does not
    // refresh the cart badge.
    private fun getMaskedCart(quoteId: String) {
        val apiEndPoint = buildMaskedCartUrl(quoteId)

        viewModel.viewModelScope.launch(ioDispatcher) {
            try {
                val response: Response<String> = setupRetrofit().getMaskedCart(
                    getCustomerHeaderWithToken(),
                    apiEndPoint
                ).execute()


                if (response.isSuccessful) {
                    val cartIdFromApi = response.body()

                    if (!cartIdFromApi.isNullOrEmpty()) {
                        Utility.addPreference("cartId", cartIdFromApi)
                        callGetCartItems(cartIdFromApi)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Example with quote id "55" and store and website ids 1 and 1: base + language + "maskedCart"
    // endpoint + "?quoteId=55&storeId=1&websiteId=1&deviceOSType=android".
    private fun buildMaskedCartUrl(quoteId: String): String {
        return Constants.createBaseURL() +
                Constants.getSelectedLanguageIdOrDefault() +
                getMasterJson().apiEndpoints?.get("maskedCart") +
                "?quoteId=" + quoteId +
                "&storeId=" + Constants.getCurrentSelectedStore().storeId +
                "&websiteId=" + Constants.getCurrentSelectedStore().websiteId +
                "&deviceOSType=android"
    }

    // Appends the store and website ids to the new-arrivals URL, for example
    // "…?&storeId=1&websiteId=1", and posts GetNewArrivals. The result comes back through
    // stateNewArrivals. The method is called again after a wishlist change so the like flags are
    // reloaded.
    private fun callNewArrivals() {
        val url = newArrivalsUrl + "?&storeId=" + Constants.getCurrentSelectedStore().storeId +
                "&websiteId=" + Constants.getCurrentSelectedStore().websiteId

        viewModel.viewModelScope.launch(ioDispatcher) {
            viewModel.onTriggerEvent(SelectServiceBranchEvent.GetNewArrivals(url))
        }
    }

    // Copies the navigation arguments into fields. PD_SERVICE_ID is read every time, while the
    // other keys are read only when present, so missing ones keep "". A store chosen earlier is
    // restored from SharedViewModel only when both its id and its name are non-blank, and it is
    // marked selected with "1".
    private fun init() {
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        serviceId = arguments?.getString("PD_SERVICE_ID", "") ?: ""
        if(arguments?.containsKey("PD_PET_ID") == true){
            petId = arguments?.getString("PD_PET_ID", "")?:""
        }
        if(arguments?.containsKey("pdSelectedPetQuery") == true){
            petQuery = arguments?.getString("pdSelectedPetQuery", "")?:""
        }
        if(arguments?.containsKey("PD_STORES_ID") == true){
            storesId = arguments?.getString("PD_STORES_ID", "")?:""
        }
        if(arguments?.containsKey("KEY_PET_IMAGE") == true){
            petImage = arguments?.getString("KEY_PET_IMAGE", "")?:""
        }
        if(arguments?.containsKey("PD_PET_SIZE") == true){
            petSize = arguments?.getString("PD_PET_SIZE", "")?:""
        }
        if(arguments?.containsKey("PD_PET_WEIGHT") == true){
            petWeight = arguments?.getString("PD_PET_WEIGHT", "")?:""
        }
        if(arguments?.containsKey("PD_PET_TYPE") == true){
            petType = arguments?.getString("PD_PET_TYPE", "")?:""
        }
        if(arguments?.containsKey("KEY_PET_TITLE") == true){
            petTitle = arguments?.getString("KEY_PET_TITLE", "")?:""
        }

        val savedOptionId = model.getBookServiceRequestData()?.optionStoresId
        val savedOptionName = model.getBookServiceRequestData()?.optionStoresName

        if (!savedOptionId.isNullOrBlank() && !savedOptionName.isNullOrBlank()) {
            storeData = BookServiceStoreData(
                storesId = savedOptionId,
                storesName = savedOptionName,
                isSelected = "1"
            )
        }
        // The cart icon is hidden on this screen, but its count badge is still kept up to date.
        binding.include.rlCart.visibility = View.GONE
        binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")
        try {
            // Counts above 99 show as "99+", so "120" gives "99+" and "7" gives "7". A stored
            // value that is not a number makes toInt throw, and the empty catch then leaves the
            // badge as it was.
            if (Utility.getPreference("cart_count").toInt() > 99) {
                binding.include.ctvToolbarCartCount.setText("99+")
            } else {
                binding.include.ctvToolbarCartCount.setText(Utility.getPreference("cart_count"))
            }
        } catch (e: Exception) {

        }
        // This title is replaced by the BOOK_APPOINTMENT label in setLabels, which runs after
        // init().
        binding.include.txtTitle.setText(
            Utility.getMasterLabel(
                "homePage",
                "SERVICES"
            )
        )
        binding.include.ivBack.visibility = View.VISIBLE
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.ivBanner1.loadFromUrl("https://dummyimage.com/612x612/cccccc/fff")
        binding.ivBanner2.loadFromUrl("https://dummyimage.com/612x612/cccccc/fff")
        binding.ivBanner3.loadFromUrl("https://dummyimage.com/612x612/cccccc/fff")
    }

    // Fills every caption, hint and button text from master labels looked up by page and key. Any
    // change to those label keys has to match the master data.
    private fun setLabels() {
        binding.include.txtTitle.setText(
            Utility.getMasterLabel(
                "serviceBookingPage",
                "BOOK_APPOINTMENT"
            )
        )
        binding.tvStore.setText(
            Utility.getMasterLabel(
                "serviceBookingPage",
                "STORE"
            )
        )
        binding.inputStore.tvInput.hint = Utility.getMasterLabel(
            "serviceBookingPage",
            "BOOK_APPOINTMENT"
        )
        binding.tvSelectSalon.setText(
            Utility.getMasterLabel(
                "addPetsPage",
                "SELECT_SALON"
            )
        )
        binding.inputSelectSalon.tvInput.hint =
            Utility.getMasterLabel(
                "addPetsPage",
                "SELECT_SALON"
            )

        binding.tvSelectGroomer.setText(
            Utility.getMasterLabel(
                "addPetsPage",
                "SELECT_GROOMER"
            )
        )
        binding.inputSelectGroomer.tvInput.hint =
            Utility.getMasterLabel(
                "addPetsPage",
                "SELECT_GROOMER"
            )
        binding.tvSelectService.setText(
            Utility.getMasterLabel(
                "addPetsPage",
                "SELECT_SERVICE"
            )
        )
        binding.inputSelectService.tvInput.hint =
            Utility.getMasterLabel(
                "addPetsPage",
                "SELECT_SERVICE"
            )

        binding.tvSelectDate.setText(
            Utility.getMasterLabel(
                "addPetsPage",
                "SELECT_DATE"
            )
        )
        binding.dpSelectDate.tvInput.hint =
            Utility.getMasterLabel(
                "addPetsPage",
                "DDMMYYYY"
            )
        binding.tvSelectTime.setText(
            Utility.getMasterLabel(
                "addPetsPage",
                "SELECT_TIME"
            )
        )
        binding.dpSelectTime.tvInput.hint =
            Utility.getMasterLabel(
                "addPetsPage",
                "SELECT_TIME"
            )

        binding.includeButton1.btnAction.setText(
            Utility.getMasterLabel(
                "serviceBookingPage",
                "BOOK_NOW"
            )
        )
        binding.includeButton2.btnAction.setText(
             Utility.getMasterLabel(
                "serviceBookingPage",
                "CONFIRM_BOOKING"
            )
        )
    }


    // Assigned in the init block below. It has to exist before openSelection is first called.
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    // Registers during construction, because the Activity Result API requires a fragment to
    // register before it is created. The callback uses "selection_key" to decide which input shows
    // the chosen name, and every key overwrites the same storeData. For "store", each option's
    // isSelected becomes "1" only when its id matches the choice and "0" otherwise. An unknown key
    // changes nothing.
    init {
        try {
            resultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                        val selected =
                            result.data!!.getParcelableExtra<BookServiceStoreData>("pdArttributeSelectionData")!!
                        val key = result.data?.getStringExtra("selection_key")
                        when (key) {
                            "store" -> {
                                storeData = selected
                                binding.inputStore.tvInput.setText(storeData.storesName)
                                for (store in arrStoreData) {
                                    store.isSelected =
                                        if (store.storesId == storeData.storesId) "1" else "0";
                                }
                            }
                            "salon" -> {
                                storeData = selected
                                binding.inputSelectSalon.tvInput.setText(storeData.storesName)
                            }
                            "groom" -> {
                                storeData = selected
                                binding.inputSelectGroomer.tvInput.setText(storeData.storesName)
                            }
                            "service" -> {
                                storeData = selected
                                binding.inputSelectService.tvInput.setText(storeData.storesName)
                            }
                        }

                    }
                }
        }catch (ex:UninitializedPropertyAccessException){

        }
    }


    // Opens CommonSelectionActivity with the routing key and with arrStoreData under the picker's
    // own list key, whichever picker it is. The current storeData goes along under selectedKey
    // only when its storesId is not blank, so a first-time picker gets no previous value.
    private fun openSelection(key: String, listKey: String, selectedKey: String) {
        val intent = Intent(requireActivity(), CommonSelectionActivity::class.java)
        intent.putExtra("selection_key", key)
        intent.putParcelableArrayListExtra(listKey, arrStoreData)

        // only send the previous selection if it has a non-blank store id
        val sel = storeData
        if (!sel.storesId.isNullOrBlank()) {
            intent.putExtra(selectedKey, sel)
        }

        resultLauncher.launch(intent)
    }


    // Wires the back arrow, the four pickers, the date and time pickers and both action buttons.
    private fun setListener() {
        binding.include.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.inputStore.root.setOnClickListener {
            openSelection("store", "store_list", KEY_PREVIOUSLY_SELECTED_STORE)
        }
        binding.inputSelectSalon.root.setOnClickListener {
            openSelection("salon", "salon_list", KEY_PREVIOUSLY_SELECTED_SALON)
        }
        binding.inputSelectGroomer.root.setOnClickListener {
            openSelection("groom", "groom_list", KEY_PREVIOUSLY_SELECTED_GROOMER)
        }

        binding.inputSelectService.root.setOnClickListener {
            openSelection("service", "service_list", KEY_PREVIOUSLY_SELECTED_SERVICE)
        }
        binding.dpSelectDate.cvMain.setOnClickListener {
            displayDatePicker()
        }
        binding.dpSelectTime.cvMain.setOnClickListener {
            displayTimePicker()
        }

        // Book Now requires a selection with a non-blank storesId. It saves that store id and name
        // in SharedViewModel so init() can restore them on return, passes the pet and service
        // arguments with KEY_IS_SERVICE_FLOW set, and opens package selection. Without a selection
        // it shows the error label "597".
        binding.includeButton1.btnAction.setOnClickListener {
            if (!storeData.storesId.isNullOrBlank()) {
                val bundle = Bundle().apply {
                    putBoolean(KEY_IS_SERVICE_FLOW, true)
                    putString("PD_PET_ID", petId)
                    putString("PD_PET_SIZE", petSize)
                    putString("PD_PET_WEIGHT", petWeight)
                    putString("PD_PET_TYPE", petType)
                    putString("KEY_PET_IMAGE", petImage)
                    putString("KEY_PET_TITLE", petTitle)
                    putString("PD_SERVICE_ID", serviceId)
                    putString("PD_STORES_ID", storeData.storesId)
                }
                model.getBookServiceRequestData()?.optionStoresId = storeData.storesId
                model.getBookServiceRequestData()?.optionStoresName = storeData.storesName
                findNavController().navigate(R.id.selectServicePackageFragment, bundle)
                return@setOnClickListener
            }
            showErrorMsg(
                Utility.getMasterLabel(
                    "errorCodes",
                    "597"
                ), requireActivity()
            )
        }

        // Confirm Booking needs no selection and forwards only the pet id and query. The receiving
        // screen must read the id under the key "pdSelectdPetId", spelled exactly as here.
        binding.includeButton2.btnAction.setOnClickListener {
            val bundle = Bundle().apply {
                putString("pdSelectdPetId", petId)
                putString("pdSelectedPetQuery", petQuery)
            }
            findNavController().navigate(R.id.action_selectServiceBranchFragment_to_bookingPetConfirmationFragment, bundle)
        }
    }

    // Shows a date picker that starts at today. Its minimum is the current moment, so earlier days
    // cannot be picked. Its maximum is a calendar whose year, month and day are set to fixed
    // values, keeping the current time of day.
    private fun displayDatePicker() {

        var myCalendar = Calendar.getInstance()

        val dateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                // The month is zero-based, so a pick with monthOfYear 2 and day 5 in year Y is
                // written as "05/03/Y" in the dd/MM/yyyy format with US locale.
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                var myFormat = "dd/MM/yyyy"
                var sdf = SimpleDateFormat(myFormat, Locale.US);
                binding.dpSelectDate.tvInput.setText(sdf.format(myCalendar.time))

            }

        val datePicker =
            DatePickerDialog(
                requireContext(),
                dateSetListener,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )

        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2090)
        calendar.set(Calendar.MONTH, Calendar.DECEMBER)
        calendar.set(Calendar.DAY_OF_MONTH, 31)

        val cal = Calendar.getInstance()
        val minMillis = cal.timeInMillis
        datePicker.datePicker.minDate = minMillis
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.show()

    }


    // Shows a 12-hour time picker, because is24HourView is false, starting at the current time
    // with no range limit. For example, hour 14 and minute 5 are written as "02:05 PM".
    private fun displayTimePicker() {
        var myCalendar = Calendar.getInstance()
        val timeSetListener =
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                myCalendar.set(Calendar.MINUTE, minute)
                val timeFormat =
                    SimpleDateFormat("hh:mm a", Locale.US)  // 12hr time
                binding.dpSelectTime.tvInput.setText(timeFormat.format(myCalendar.time))
            }
        TimePickerDialog(
            requireContext(),
            timeSetListener,
            myCalendar.get(Calendar.HOUR_OF_DAY),
            myCalendar.get(Calendar.MINUTE), false
        )
            .show()

    }

    // The adapter sends position as a pair: position[0] is the component index in arrComponent and
    // position[1] is the item inside that component. Any exception from an index or a handler,
    // such as a bad position, is logged and swallowed.
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        try {
            when (where) {
                EnumClicks.ITEM_CLICK -> navigateToProductDetails(position)

                EnumClicks.ITEM_CLICK_MY_CART_ITEM -> navigateToCartItemDetails(position)

                EnumClicks.CELL_PRODUCT_LIST_ADDTOCART -> addProductToCart(position)

                EnumClicks.CELL_WISHLIST_PRODUCT_CART_ITEMS -> handleWishlistProductCartItems(
                    position
                )

                EnumClicks.CELL_WISHLIST_PRODUCT -> handleWishlistProduct(position)

                EnumClicks.VIEW_ALL -> handleViewAllClick(position)

                else -> Log.d("Exception", "onRecyclerClick ")
            }
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
        }
    }

    // Remembers the product's id, title and price in fields, so the retries in handleGraphQLErrors
    // and reorder after clearing the cart can reuse them. A product without a sku sends nothing,
    // although needToShowDialog is already set.
    private fun addProductToCart(position: IntArray) {
        needToShowDialog = true
        val product =
            arrComponent[position[0]].componentProductSliderData?.list?.get(position[1])
        productId = product?.id
        productName = product?.title
        price = product?.price

        product?.sku?.let { sku ->
            addToCartQL(sku, productId, productName, price)
        }
    }

    // Sends the addProductsToCart mutation with quantity 1 and passes the cart id and sku as
    // GraphQL variables. The cart id is read from preferences on every call, so a retry uses
    // whatever "cartId" holds at that moment.
    private fun addToCartQL(sku: String, productId: String?, productName: String?, price: String?) {
        viewModel.viewModelScope.launch(ioDispatcher) {
            try {
                // cart id and sku are sent as GraphQL variables
                val requestBody = JSONObject()
                    .put(
                        "query",
                        "mutation AddToCart(\$cartId: String!, \$sku: String!) { addProductsToCart(cartId: \$cartId, cartItems: [{ quantity: 1, sku: \$sku }]) { cart { total_quantity } } }"
                    )
                    .put(
                        "variables",
                        JSONObject().put("cartId", Utility.getPreference("cartId")).put("sku", sku)
                    )
                    .toString().toRequestBody()
                val response = setupRetrofit().addToCartGraphQlData(
                    getGraphqlHearder(),
                    getMasterJson().graphqlUrl, requestBody
                ).execute()

                // A non-successful HTTP response gives no feedback. GraphQL errors or the badge
                // refresh are handled on the main thread because both touch views.
                if (response.isSuccessful) {
                    val errors = response.body()?.errors
                    withContext(Dispatchers.Main) {
                        if (!errors.isNullOrEmpty()) {
                            handleGraphQLErrors(errors, sku)
                        } else {
                            getCartCount(object : BaseFragment.ProcessFinishCallback {
                                override fun processFinish(isFinish: Boolean, cartId: String) {
                                    if (isFinish) {
                                        setCartCount(binding.include.ctvToolbarCartCount)
                                    }
                                }
                            })
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Looks only at the first error and matches its message text without regard to case. Messages
    // about an inactive, missing or unassignable cart make it create a new cart and retry the add.
    // A stock message shows label "592". An authorization category refreshes the GraphQL token,
    // creates a cart and then retries. Any other error is ignored.
    fun handleGraphQLErrors(errors: ArrayList<ErrorsX>, sku: String) {
        val error = errors.firstOrNull() ?: return

        if (error.message?.contains("cart isn't active", true) == true ||
            error.message?.contains("Could not find a cart", true) == true ||
            error.message?.contains("Can't assign cart", true) == true
        ) {
            createEmptyCart(object : BaseFragment.ProcessFinishCallback {
                override fun processFinish(isFinish: Boolean, cartId: String) {
                    if (isFinish) addToCartQL(sku, productId, productName, price)
                }
            })
        } else if (error.message?.contains("qty is not available", true) == true) {
            showErrorMsg(Utility.getMasterLabel("errorCodes", "592"), requireActivity())
        } else if (error.extensions?.category?.contains("graphql-authorization", true) == true) {
            storeGraphQlToken(object : BaseFragment.ProcessFinishCallback {
                override fun processFinish(isFinish: Boolean, cartId: String) {
                    if (isFinish) {
                        createEmptyCart(object : BaseFragment.ProcessFinishCallback {
                            override fun processFinish(isFinish: Boolean, cartId: String) {
                                if (isFinish) addToCartQL(sku, productId, productName, price)
                            }
                        })
                    }
                }
            })
        }
    }

    // The product of the most recent list add-to-cart. These values feed the retries in
    // handleGraphQLErrors and the AddToCart event built by reorder.
    var productId: String? = ""
    var productName: String? = ""
    var price: String? = ""
    // Stores the clicked slider item's query and title in SharedViewModel for the details screen,
    // using "" when either is missing, and then navigates.
    private fun navigateToProductDetails(position: IntArray) {

        val query =
            arrComponent[position[0]].componentProductSliderData?.list?.get(position[1])?.query
                ?: ""
        val title =
            arrComponent[position[0]].componentProductSliderData?.list?.get(position[1])?.title
                ?: ""

        model.setProductDetailsQueryLink(query)
        model.setProductName(title)
        navigateTo(R.id.action_selectServiceBranchFragment_to_productDetailsFragment)
    }

    // Guests are asked to log in. For a customer, the like flag is "1" (add) unless the cart
    // product's id is already in productIdOfWishlistID, in which case it is "0". For example, with
    // ids ["12","40"], product "40" gives "0" and product "7" gives "1".
    private fun handleWishlistProductCartItems(position: IntArray) {
        if (Constants.isGuestUser()) {
            requestLoginDialog()
        } else {
            needToShowDialog = true
            val apiEndpoint =
                "${Constants.createBaseURL()}${Constants.getSelectedLanguageIdOrDefault()}${getMasterJson().apiEndpoints?.get("addToWishlist")}"

            val productId =
                arrComponent[position[0]].myCartDataQL[position[1]].product?.id
            var likeFlag = "1"
            for (wishlistProductId in productIdOfWishlistID) {
                if (wishlistProductId == productId)
                    likeFlag = "0"
            }
            viewModel.onTriggerEvent(
                SelectServiceBranchEvent.AddToWishList(
                    productId ?: "",
                    likeFlag, "", apiEndpoint
                )
            )
        }
    }

    // Opens the login prompt with the WISHLIST_POPUP label as its message.
    private fun requestLoginDialog() {
        requestLoginDialog(this, Utility.getMasterLabel("general", "WISHLIST_POPUP"))
    }

    // Toggles the slider item's current likeFlag: "1" becomes "0", and any other value, null
    // included, becomes "1". Guests get the login prompt instead.
    private fun handleWishlistProduct(position: IntArray) {
        if (Constants.isGuestUser()) {
            requestLoginDialog()
        } else {
            needToShowDialog = true
            val apiEndpoint =
                "${Constants.createBaseURL()}${Constants.getSelectedLanguageIdOrDefault()}${getMasterJson().apiEndpoints?.get("addToWishlist")}"
            val productId =
                arrComponent[position[0]].componentProductSliderData?.list?.get(position[1])?.id
            val isProductLiked =
                arrComponent[position[0]].componentProductSliderData?.list?.get(position[1])?.likeFlag
            val wishListFlag = if (isProductLiked == "1") "0" else "1"

            addToWishListEventTrigger(productId, wishListFlag, apiEndpoint)
        }
    }

    // Posts AddToWishList with the product id ("" when null), the flag and the endpoint. The
    // outcome arrives through stateAddToWishList.
    private fun addToWishListEventTrigger(
        productId: String?,
        wishlistFlag: String,
        apiEndPoint: String
    ) {
        viewModel.onTriggerEvent(
            SelectServiceBranchEvent.AddToWishList(
                productId ?: "",
                wishlistFlag, "", apiEndPoint
            )
        )
    }

    // A component whose type is "1", ignoring case, opens the product list with its query, url
    // key, title and the categoryId parsed from its query. Otherwise, a url key of "new-arrivals"
    // opens the same list without a title or category. Any other component does nothing. Both
    // navigating paths hide the shared carousel first.
    private fun handleViewAllClick(position: IntArray) {
        if (arrComponent[position[0]].type.equals("1", true)) {
            val bundle = Bundle().apply {
                putString("PD_QUERY", arrComponent[position[0]].query ?: "")
                putString("PD_URL_KEY", arrComponent[position[0]].urlKey ?: "")
                putString("TITLE", arrComponent[position[0]].componentProductSliderData?.title ?: "")
            }
            model.showCarousal.value = false
            categoryId = fetchCategoryValue(arrComponent[position[0]].query.toString())
            bundle.putString("CATEGORY_ID", categoryId)
            model.setQueryLink(arrComponent[position[0]].query ?: "")
            findNavController().navigate(
                R.id.action_selectServiceBranchFragment_to_productListGraphSqlFragment,
                bundle
            )
        } else if (arrComponent[position[0]].urlKey.equals("new-arrivals", true)) {
            val bundle = Bundle().apply {
                putString("PD_QUERY", arrComponent[position[0]].query ?: "")
                putString("PD_URL_KEY", arrComponent[position[0]].urlKey ?: "")
            }
            model.setQueryLink(arrComponent[position[0]].query ?: "")
            model.showCarousal.value = false
            findNavController().navigate(
                R.id.action_selectServiceBranchFragment_to_productListGraphSqlFragment,
                bundle
            )
        }
    }


    // Posts the navigation to the view's message queue, so it runs after the current click
    // handling. When the view is already gone, view is null and nothing happens.
    private fun navigateTo(actionId: Int) {
        view?.post {
            findNavController().navigate(actionId)
        }
    }
    // Builds a product-details URL from the cart item's product and hands it to SharedViewModel
    // together with the name, "" when absent, before navigating.
    private fun navigateToCartItemDetails(position: IntArray) {
        val cartItemProduct = arrComponent[position[0]].myCartDataQL[position[1]].product

        val query = buildProductQuery(cartItemProduct)
        model.setProductDetailsQueryLink(query)

        val productName = cartItemProduct?.name ?: ""
        model.setProductName(productName)

        navigateTo(R.id.action_selectServiceBranchFragment_to_productDetailsFragment)
    }

    // Example with ids 1 for website, group and store, url_key "dog-bed" and id 7:
    // "…/V1/ecomapi/productDetails?websiteId=1&groupId=1&storeId=1&categoryId=&deviceType=M&brandId=&urlKey=dog-bed&productId=7&recentId=".
    private fun buildProductQuery(product: com.app.petzoneApiCall.business.datasource.network.home.Product?): String {
        val baseUrl = Constants.createBaseURL()
        val lang = Constants.getSelectedLanguageIdOrDefault()
        val storeData = Constants.getCurrentSelectedStore()

        return "$baseUrl$lang/V1/ecomapi/productDetails" +
                "?websiteId=${storeData.websiteId}&groupId=${storeData.groupId}" +
                "&storeId=${storeData.storeId}&categoryId=&deviceType=M&brandId=" +
                "&urlKey=${product?.url_key}&productId=${product?.id}&recentId="
    }

    // The callback is always enabled and is tied to viewLifecycleOwner, so system back goes up in
    // the navigation graph while this view exists. It is removed when the view is destroyed.
    fun backNavigation() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun fetchCategoryValue(query: String): String {
        return fetchQueryValue(query, "categoryId")
    }

    // Reads one parameter from the query part of a URL. A blank input or a missing key gives "0",
    // so "…?categoryId=25&x=1" gives "25" and "…?x=1" gives "0". Unregistered parameters are
    // allowed so that any key can be read.
    private fun fetchQueryValue(query: String, key: String): String {
        if (query.isBlank()) return "0"

        val sanitizer = UrlQuerySanitizer()
        sanitizer.setAllowUnregisteredParamaters(true)
        sanitizer.parseUrl(query)
        return sanitizer.getValue(key) ?: "0"
    }

    // Watches four view-model states. The new-arrivals and remove-cart states first pass their
    // message queues to processQueue. Each state acts only once it stops loading.
    private fun subscribeObservers() {
        viewModel.stateNewArrivals.observe(viewLifecycleOwner) { state ->
            handleStateQueue(state.queue)
            uiCommunicationListener.displayProgressBar(state.isLoading)
            if (state.isLoading) return@observe

            handleNewArrivalsState(state)
        }
        viewModel.stateAddToCart.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
                return@observe
            }
            // Status codes 200–202 count as success and 300, 301 and 303 as errors. Any other code
            // falls through with no action.
            when (state.statusCode) {
                "200",
                "201",
                "202" -> handleAddToCartSuccess(state)

                "300",
                "301",
                "303" -> handleAddToCartError(state)
            }
        }
        // The message queue is processed on every emission, loading or not. The result is handled
        // only once loading ends.
        viewModel.removeCartItemsState.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
            }
            handleStateQueue(state.queue)
            if (!state.isLoading) {
                handleRemoveCartItemsState(state)
            }
        }

        viewModel.stateAddToWishList.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
                return@observe
            }
            // Codes 300, 301 and 303 show the message and clear the state so the error is not
            // replayed. Code 401 checks whether the message means the customer has to be logged
            // out.
            when (state.statusCode) {
                "200",
                "201",
                "202" -> handleWishlistSuccess(state)

                "300",
                "301",
                "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state.message, requireActivity())
                    viewModel.clearWishListState()
                }

                "401" -> state.message?.let { checkAuthorizationStatus(it) }
            }
        }
    }

    // Runs after the user agrees to empty the cart. On success it clears the add-to-cart state and
    // adds the remembered product again through reorder. On errors it shows the message. Any other
    // code chooses the no-result icon from the message value ("528" or "529") and sets text from
    // getDeviceErrorMessage.
    private fun handleRemoveCartItemsState(state: BaseState) {
        when (state.statusCode) {
            "200",
            "201",
            "202" -> {
                uiCommunicationListener.displayProgressBar(false)
                viewModel.clearAddToCartState()
                reorder()
            }

            "300",
            "301",
            "303" -> {
                uiCommunicationListener.displayProgressBar(false)
                showErrorMsg(state.message, requireActivity())
            }

            "401" -> state.message?.let { checkAuthorizationStatus(it) }

            else -> {
                uiCommunicationListener.displayProgressBar(false)
                if (state.message.equals("528")) {
                    binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                } else if (state.message.equals("529")) {
                    binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                }
                binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(state.message)
            }
        }
    }

    // Posts AddToCart with the product id, name and price saved by addProductToCart, fixed
    // literals and empty JSON arrays. The endpoint becomes "" when "addtocart" is missing from the
    // master JSON.
    private fun reorder() {
        val apiEndpoint = "${Constants.createBaseURL()}${Constants.getSelectedLanguageIdOrDefault()}${getMasterJson().apiEndpoints?.get("addtocart") ?: ""}"

        viewModel.onTriggerEvent(
            SelectServiceBranchEvent.AddToCart(
                productId ?: "",
                "", "1", "1", JSONArray(),
                apiEndpoint, JSONArray(), productName, price,
                "", "", "", "", ""
            )
        )
    }




    // Saves a non-null cart count to the "cart_count" preference before updating the badge from
    // that preference. The server message shows only when the user started the action from this
    // screen.
    private fun handleAddToCartSuccess(state: AddToCartState) {
        uiCommunicationListener.displayProgressBar(false)
        if (state.cartCount != null) {
            Utility.addPreference("cart_count", state.cartCount.toString())
        }
        updateCartCountDisplay()
        if (needToShowDialog) {
            showErrorMsg(state.message, requireActivity())
        }
    }
    // The same rule as in init(): "120" shows "99+", "5" shows "5", and a non-numeric value is
    // caught and leaves the badge unchanged.
    private fun updateCartCountDisplay() {
        try {
            if (Utility.getPreference("cart_count").toInt() > 99) {
                binding.include.ctvToolbarCartCount.setText("99+")
            } else {
                binding.include.ctvToolbarCartCount.setText(Utility.getPreference("cart_count"))
            }
        } catch (ex: Exception) {
        }
    }

    private fun handleAddToCartError(state: AddToCartState) {
        uiCommunicationListener.displayProgressBar(false)
        // Error code "1057" asks whether to empty the cart. Agreeing removes all items, and the
        // remove-cart success path then adds the product again. Declining does nothing. Any other
        // error only shows its message.
        if (state.errorCode == "1057") {
            requestClearCartDialog(
                this@SelectServiceBranchFragment,
                Utility.getMasterLabel(
                    "myCart",
                    "EMPTY_YOUR_CART_DESC_PRODUCT"
                ), object :
                    OnDialogButtonsClickListener {
                    override fun onPositiveButtonClicked() {
                        callApiToRemoveCartItems()
                    }

                    override fun onNegativeButtonClicked() {
                    }
                })
        } else {
            showErrorMsg(state.message, requireActivity())
        }
    }

    // Posts RemoveCartItems. The endpoint is "" when "removeAllCartItems" is missing from the
    // master JSON.
    private fun callApiToRemoveCartItems() {
        val apiEndpoint =
            "${Constants.createBaseURL()}${Constants.getSelectedLanguageIdOrDefault()}${getMasterJson().apiEndpoints?.get("removeAllCartItems") ?: ""}"
        viewModel.onTriggerEvent(SelectServiceBranchEvent.RemoveCartItems(apiEndpoint))
    }

    // The progress bar is always hidden. Only a change started here, flagged by needToShowDialog,
    // shows the message, resets the flag, clears the state and reloads new arrivals so the like
    // flags match the server.
    private fun handleWishlistSuccess(state: AddToWishListState) {
        uiCommunicationListener.displayProgressBar(false)
        if (needToShowDialog) {
            needToShowDialog = false
            showErrorMsg(state.message, requireActivity())
            viewModel.clearWishListState()
            callNewArrivals()
        }
    }

    // processQueue shows the queued messages. When one is dismissed, the callback asks the view
    // model to drop the head of the queue.
    private fun handleStateQueue(queue: Queue<StateMessage>) {
        processQueue(
            context = context,
            queue = queue,
            stateMessageCallback = object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(SelectServiceBranchEvent.OnRemoveHeadFromQueue)
                }
            })
    }

    // A success with a non-empty component list rebuilds the list, while an empty list keeps the
    // current one. Exceptions during that rebuild are swallowed. Code 401 goes to the
    // authorization check, and other codes are ignored.
    private fun handleNewArrivalsState(state: NewArrivalsState) {
        when (state.statusCode) {
            "200",
            "201",
            "202" -> {
                try {
                    if (state.homeComponents.isNotEmpty()) {
                        updateUIWithHomeData(state)
                    }
                } catch (e: Exception) {
                }
            }

            "401" -> state.message?.let { checkAuthorizationStatus(it) }
        }
    }
    // Besides rebuilding the list, stores the state's cart count as text in cartCount.
    private fun updateUIWithHomeData(state: NewArrivalsState) {
        setupHomeRecyclerView(state.homeComponents)
        cartCount = state.cartCount.toString()
    }

    // Replaces the list and creates a new adapter over it, so arrComponent and adapterComponent
    // always point to the same data. updateComponentsWithCartAndWishlist then works on the list
    // that is currently shown.
    private fun setupHomeRecyclerView(homeComponents: ArrayList<Components>) {
        arrComponent = homeComponents
        binding.rvHome.layoutManager = LinearLayoutManager(context)
        adapterComponent = ComponentAdapter(arrComponent, this@SelectServiceBranchFragment, "")
        binding.rvHome.adapter = adapterComponent
    }

    // Logs the customer out only when the message equals this exact text, placeholder included.
    // Any other 401 message is ignored.
    private fun checkAuthorizationStatus(message: String) {
        if (message == "The consumer isn't authorized to access %resources.") {
            logoutCustomer()
        }
    }

    // Extra keys for the previous selection sent to CommonSelectionActivity, one per picker, plus
    // the flag that marks the Book Now bundle as coming from the service flow.
    companion object{
        const val KEY_PREVIOUSLY_SELECTED_SERVICE = "previously_selected_service"
        const val KEY_PREVIOUSLY_SELECTED_GROOMER = "previously_selected_groomer"
        const val KEY_PREVIOUSLY_SELECTED_SALON = "previously_selected_salon"
        const val KEY_PREVIOUSLY_SELECTED_STORE = "previously_selected_store"
        const val KEY_IS_SERVICE_FLOW = "KEY_IS_SERVICE_FLOW"
    }
}
