package com.app.petzoneApiCall.presentation.productdetails

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.BundleProductComponentData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ProductsArray
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class ProductDetailsFragment : BaseFragment<FragmentProductDetailsBinding>(), OnRecyclerClickListener {

    /**
     * Both fields live in the companion object, so every instance of this fragment shares them and
     * each 200 state overwrites the values for all of them.
     */
    companion object {
        private var productType = ""
        private var outOfStockFlag = "0"
    }

    private var fromDeepLink = false
    private var isAddedToWishlist = false
    private var isBundleProduct = false
    private var isDescLoaded = false
    private var isPersonalizeProduct = false
    private var isReviewsLoaded = false
    private var list: ArrayList<Components>? = ArrayList()
    private var adapterComponent: ComponentAdapter? = null
    private var configVariantQuery = JSONArray()
    private var fontList: ArrayList<String>? = null
    private lateinit var bundleProductData: BundleProductComponentData
    private var petBackSide = ""
    var productId = ""
    private var likeFlag = ""
    var productName = ""
    private var productPrice = ""
    private var sku = ""
    private var sharedUrl = ""

    private fun configurableView() {
        binding.includeButtonWishList.root.visibility = View.GONE
        binding.includeButtonCart.btnAction.text =
            Utility.getMasterLabel("productDetails", "ADD_TO_CART")
        isPersonalizeProduct = false
    }

    private fun outOfStockView() {
        binding.includeButtonWishList.root.visibility = View.VISIBLE
        binding.includeButtonCart.btnAction.visibility = View.GONE
        binding.includeButtonWishList.btnAction.isCheckable = false
        binding.includeButtonWishList.btnAction.text =
            Utility.getMasterLabel("general", "OUT_OF_STOCK")
        binding.includeButtonWishList.btnAction.isCheckable = false
    }
    private fun personalizeView() {
        binding.includeButtonWishList.root.visibility = View.GONE
        binding.includeButtonCart.btnAction.text =
            Utility.getMasterLabel("productDetails", "PERSONALIZE_NOW")
        // This flag later decides whether the quantity component is removed from the list.
        isPersonalizeProduct = true
    }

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

    private fun productdetailsStateObserve() {
        viewModel.state.observe(viewLifecycleOwner, Observer { dataState ->
            dataState.let { it ->
                uiCommunicationListener.displayProgressBar(it.isLoading)
                processQueue(
                    context,
                    it.queue,
                    ProductDetailsStateCallback(this)
                )
                // Status codes other than "200", "300" and "401" change nothing here beyond the
                // progress bar and the queue processing.
                it.statusCode?.let {
                    when (it) {
                        "200" -> {
                            try {
                                binding.includeButtonCart.root.visibility = View.VISIBLE
                                outOfStockFlag = dataState.outOfStockFlag.toString()
                                productType = dataState.productType.toString()
                                productId = dataState.productId.toString()
                                sharedUrl = dataState.sharedUrl.toString()
                                model.productId = dataState.productId
                                // Branch order matters: an out-of-stock flag of "1" wins over the
                                // product type, and any type other than "personalize" gets the
                                // configurable view.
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
                                // A likeFlag of "1" means the product is already in the wishlist.
                                // Missing data counts as not added.
                                dataState.productDetailComponents.forEach {
                                    if (it.componentId == "productDetailsComponent") {
                                        likeFlag = it.productDetailsComponentData?.likeFlag ?: ""
                                        isAddedToWishlist = likeFlag == "1"
                                    }
                                }

                                /** Read fonts and back side of the pet tag component **/
                                dataState.productDetailComponents.forEachIndexed { index, it ->
                                    if (it.componentId == "petTag") {
                                        // If several petTag components exist, the last one's fonts
                                        // and back side win.
                                        fontList = it.fontList
                                        petBackSide = it.petTagBackside.toString()
                                    }
                                }

                                /** Set up the bundle product component **/
                                dataState.productDetailComponents.forEachIndexed { index, it ->
                                    if (it.componentId == "bundleProduct") {
                                        setBundleProductView(dataState, index)
                                    }
                                }
                                // Each query entry must have "attributeId" and "optionId".
                                // getString throws if either is missing, which skips everything
                                // after this point via the catch.
                                if (configVariantQuery.length() > 0) {
                                    for (i in 0 until configVariantQuery.length()) {
                                        val jsonObject: JSONObject = configVariantQuery.getJSONObject(i)
                                        dataState.productDetailComponents.forEach {
                                            if (it.componentId == "attributes") {
                                                it.attributesData?.list?.forEach { attListClass ->
                                                    if (jsonObject.getString("attributeId") == attListClass.attributeId) {
                                                        attListClass.options?.forEach { optionListClss ->
                                                            if (jsonObject.getString("optionId") == optionListClss.optionId) {
                                                                optionListClss.defaultSelected = "1"
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }


                                // This runs after the type-based view was chosen. For out-of-stock
                                // items it sets the wishlist button text and red colour again.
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
                                        // Both flags are cleared before the components are copied
                                        // into list, so the adapter always receives this component
                                        // with both set to "0".
                                        it.activeApp = "0"
                                        it.active = "0"
                                    }
                                }

                                /** Initialize reviews data in component   **/
                                dataState.productDetailComponents.forEach {
                                    if (it.componentId == "review") {
                                        setProductReviewData(it.reviewData, it)
                                        it.activeApp = "0"
                                        it.active = "0"
                                    }
                                }
                                // The list is rebuilt from each new state, so repeated 200
                                // emissions replace the components instead of duplicating them.
                                list?.clear()
                                list?.addAll(dataState.productDetailComponents)
                                Log.d("PetBackSide::", list.toString())
                                // isBundleProduct is set by setBundleProductView above, so the
                                // bundle loop must run before this removal.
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
                                        // This overwrites the productId taken from dataState. A
                                        // component without data sets it to "".
                                        productId =
                                            it.productDetailsComponentData?.productId ?: ""
                                        productPrice = it.productDetailsComponentData?.price ?: ""
                                        productName =
                                            it.productDetailsComponentData?.productName ?: ""
                                        val subTitleText =
                                            it.productDetailsComponentData?.subTitleText ?: ""
                                        // The SKU is the text after the first space, e.g. "SKU:
                                        // AB12" gives "AB12". With no space, sku keeps its
                                        // previous value.
                                        if (subTitleText.contains(" ")) {
                                            sku = subTitleText.substringAfter(" ")
                                        }
                                        // The toolbar title comes from the product name only when
                                        // the screen was opened from a deep link.
                                        if (fromDeepLink) {
                                            binding.toolbar.txtTitle.text = productName
                                        }
                                    }
                                }

                                // This must come after list is final, because a new adapter is
                                // built over list here on every 200 state.
                                setProductRVVisibility()
                                callAmaMostView()
                                callUpSellProducts()

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "300" -> {
                            showAlertErrorMsg(
                                getDeviceErrorMessage(dataState.errorCode), requireActivity()
                            )
                        }
                        "401" -> {
                            // Only this exact message logs the customer out. Other 401 responses
                            // are ignored.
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
     * productName is only assigned further down in the observer, so this copies the name from the
     * previous 200 state, or the initial empty value on the first one.
     */
    private fun setBundleProductView(state :ProductDetailsState, index :Int){
        isBundleProduct = true
        /** Initialize bundle component data   **/
        state.productDetailComponents[index].bundleProductData?.let {
            // The field is lateinit. If bundleProductData is null and no earlier call set it,
            // reading it below throws, and the observer's catch abandons the rest of the screen
            // setup.
            bundleProductData = it

        }
        state.productDetailComponents[index].bundleProductData?.productName = productName


        state.productDetailComponents[index].bundleProductData?.let {
            it.list?.let {
                it.priceArray?.let {
                    // This picks the cheapest bundle price, e.g. [12.5, 9.0] gives 9.0, and an
                    // empty list gives null.
                    val minimum = it.minOrNull()  // null if list is empty
                    state.productDetailComponents[index].bundleProductData?.selectedPrice =
                        minimum


                }

            }

        }
        bundleProductData.let {
            it.list?.let { bundleProduct ->
                bundleProduct.productsArray?.let {
                    // Sorting compares option_id as an integer, so "9" comes before "10". A
                    // non-numeric id throws NumberFormatException here.
                    it.sortWith(CustomComparator())
                    var size = it.size
                    for (i in 0 until size) {
                        // Each default product starts selected with quantity 1, and the bundle
                        // option with the same option_id gets quantity 1 too.
                        if (it[i].is_default == "1") {
                            it[i].selected = "1"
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
                                // totalPrice is overwritten rather than added to, so it ends up as
                                // the price of the last default product in sorted order.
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
         * When either option_id is null, the comparator returns 0 and treats the two products as
         * equal.
         */
        override fun compare(first: ProductsArray?, second: ProductsArray?): Int {
            return second?.option_id?.toInt()?.let { secondId ->
                first?.option_id?.toInt()?.compareTo(secondId)
            } ?: 0
        }
    }

    /**
     * This differs from callOutOfStockView only in the label shown when the item is in stock.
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


}
