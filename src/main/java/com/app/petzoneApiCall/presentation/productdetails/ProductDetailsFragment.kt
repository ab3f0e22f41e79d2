package com.app.petzoneApiCall.presentation.productdetails

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentProductDetailsBinding
import com.app.petzoneApiCall.business.datasource.network.productdetails.UpSellProducts
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AmastyMostData
import com.app.petzoneApiCall.business.domain.model.BundleProductComponentData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ProductsArray
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), OnRecyclerClickListener{
    companion object {
        const val KEY_PRODUCT_NAME = "KEY_PRODUCT_NAME"
        const val KEY_PRODUCT_ENDPOINT = "KEY_PRODUCT_ENDPOINT"
        /**
         * Companion values are shared by every instance of this fragment.
         */
        var productType = ""
        var outOfStockFlag = "0"
    }

    private var _binding: FragmentProductDetailsBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, before onCreateView or after it is
     * cleared.
     */
    internal val binding get() = _binding!!

    internal val viewModel: ProductDetailViewModel by viewModels()
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    private var isPersonalizeProduct: Boolean = false
    private var isDescLoaded: Boolean = false
    private var isReviewsLoaded: Boolean = false
    private var list: ArrayList<Components>? = ArrayList<Components>()

    private var amastyMostViewList: ArrayList<AmastyMostData> = ArrayList()
    private var upSellProductsList: ArrayList<UpSellProducts> = ArrayList()
    var productIdOfWishlist: ArrayList<String> = ArrayList()
    private var isBundleProduct: Boolean = false

    private var adapterComponent: ComponentAdapter =
        ComponentAdapter(this.list ?: ArrayList(), this, "productDetails")

    var variantQuery = JSONArray()
    private var configVariantQuery = JSONArray()
    private var products: JSONArray = JSONArray()
    private var isAddedToWishlist: Boolean = false
    private var fontList = arrayListOf<String>()
    private var bundleProductData = BundleProductComponentData()

    private var petBackSide = ""
    private var comment1 = ""
    private var font1: String = ""
    private var comment2 = ""
    private var font2: String = ""
    private var fromGuest = "0"

    /**
     * Built when the fragment is constructed, so it uses the language selected at that moment.
     */
    private val addToCartUrl =
        Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
            "addtocart"
        )
    private var needToShowDialog: Boolean = false
    var productId: String = ""
    private var addTagBtnVisible: String = ""
    var quantity = "1"
    private var likeFlag = ""

    private var apiEndPoint = ""
    var productName = ""
    private var productPrice = ""
    var sku = ""
    private var parentSku = ""
    private var offerText: String = ""
    var f1 = ""
    private var f2 = ""
    var c1 = ""
    private var c2 = ""

    private var setEditFlag = ""
    private var configurableItemSelected = false
    private var addTagVisibility: String = ""
    private var sharedUrl: String = ""
    private var fromDeepLink = false
    private var selectedBundleProduct = ProductsArray()

    private fun setButtonVisibilities() {
        binding.includeButtonCart.root.visibility = (View.GONE)
        binding.includeButtonWishList.root.visibility = (View.GONE)
        binding.includeButtonWishList.btnAction.text =
            Utility.getMasterLabel("productDetails", "ADD_FAVORITES")
        try {
            // Throws when the shared view model has no dashboard binding yet. The catch then skips
            // hiding the bottom bar instead of crashing.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun setFonts() {
        Log.d("back comment", "" + comment2)
        f1 = Utility.getPreference("font1")
        f2 = Utility.getPreference("font2")
        c1 = Utility.getPreference("comment1")
        c2 = Utility.getPreference("comment2")
        setEditFlag = Utility.getPreference("flag")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setIntentsData inside init must run before everything that touches model, which is
        // lateinit. It also sets productName before the toolbar title reads it.
        init()
        setListener()
        subscribeObservers()
        // Hides in-app messages while this screen is shown.
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
    }

    private fun init() {
        setIntentsData()
        Log.d("back font", "" + font2)
        // Reads "font1"/"comment1" keys, which are separate from the "f1"/"c1" keys read in
        // setIntentsData.
        setFonts()
        setTollbarDetails()
        setButtonVisibilities()
    }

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
        // The edit-tag value is read and then reset to "0", so it applies to this opening only.
        Utility.setPreference(requireActivity(), "edittag", "0")

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Get the arguments; fall back to the shared view model when they are missing
        val bundle = arguments
        // Both keys must be present to use the arguments. Otherwise name and endpoint come from
        // the shared view model, defaulting to "".
        if (bundle != null && bundle.containsKey(KEY_PRODUCT_NAME) && bundle.containsKey(
                KEY_PRODUCT_ENDPOINT
            )
        ) {
            val name = bundle.getString(KEY_PRODUCT_NAME, "")
            productName = name
            val endPoint = bundle.getString(KEY_PRODUCT_ENDPOINT, "")
            apiEndPoint = endPoint

        } else {
            productName = model.productName.value ?: ""
            apiEndPoint = model.productDetailsQuery.value ?: ""

        }
        // Only the key's presence matters; its value is ignored.
        if (bundle != null && bundle.containsKey("FromDeepLink")) {
            fromDeepLink = true

        }
    }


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


        // Runs in the view model's scope, so the request outlives this fragment's view.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerPDetailEvent(
                ProductDetailsEvent.OnComponentReceived(
                    apiEndPoint
                )
            )
        }
    }


    fun applyVariant(
        variantQuery: JSONArray,
        optionQuery: JSONArray,
        quantity: String
    ) {
        // The captured fields are read when the coroutine runs on the IO dispatcher, not when
        // applyVariant is called.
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

    override fun onResume() {
        super.onResume()
        //get variants again on dialog click
        var isUpdatedQuery = true
        val navBackStackEntry = findNavController().currentBackStackEntry
        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<String>("varient_data")
                ?.observe(viewLifecycleOwner) {
                    // Throws JSONException when the stored string is not a JSON array.
                    val jsonArray = JSONArray(it.toString())
                    // An empty array counts as no selection and leaves the product to be reloaded.
                    if (jsonArray.length() > 0) {
                        isUpdatedQuery = false
                        configVariantQuery = jsonArray
                        applyAttributes(jsonArray)
                    }

                }
        }
        // This flag is read right after the observer is registered, so it is false only if the
        // observer ran at once with a stored non-empty array. A later emission applies the
        // attributes but cannot cancel the refetch below.
        if (isUpdatedQuery) {
            configVariantQuery = JSONArray()
            callApi()
        }
        // Clears the variant-clicked flag on every resume.
        Utility.addPreference("variant_clicked", "0")

        getCartCount(object : BaseFragment.ProcessFinishCallback {
            override fun processFinish(isFinish: Boolean, cartId: String) {
                // Without a finished result, the count is set with no target view, and any failure
                // is ignored.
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
        // An empty or "0" cart id means no cart exists yet, so one is created and the result is
        // ignored.
        if (cartId.isEmpty() || cartId == "0" || cartId == "") {
            createEmptyCart(object : BaseFragment.ProcessFinishCallback {
                override fun processFinish(isFinish: Boolean, cartId: String) {
                }

            })
        }

    }

}
