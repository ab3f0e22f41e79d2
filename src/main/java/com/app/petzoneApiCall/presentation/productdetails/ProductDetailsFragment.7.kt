package com.app.petzoneApiCall.presentation.productdetails

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzoneApiCall.business.datasource.network.productdetails.UpSellProducts
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AmastyMostData
import com.app.petzoneApiCall.business.domain.model.BundleProductComponentData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ProductsArray
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Product details screen. Click handlers receive an IntArray position where index 0 selects a row
 * in the backing list and indexes 1 and 2 select nested items inside that row.
 */
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), OnRecyclerClickListener {
    private var needToShowDialog: Boolean = false
    private var list: ArrayList<Components>? = null
    private var amastyMostViewList: ArrayList<AmastyMostData>? = null
    private var upSellProductsList: ArrayList<UpSellProducts>? = null
    private lateinit var adapterComponent: ComponentAdapter
    private var configVariantQuery: JSONArray? = null
    private lateinit var bundleProductData: BundleProductComponentData
    private lateinit var productId: String
    private lateinit var apiEndPoint: String
    private lateinit var productName: String
    private lateinit var sharedUrl: String
    private lateinit var selectedBundleProduct: ProductsArray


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
            // Each pass overwrites the four ids, so only the last store of the first group of the
            // first website ends up in the query.
            for (uistoreData in Constants.uiSetting?.websiteSettings?.get(0)?.group?.get(0)?.store!!) {
                websiteId = uistoreData.websiteId ?: ""
                groupId = uistoreData.groupId ?: ""
                stroreId = uistoreData.storeId ?: ""
                stroreCode = uistoreData.code ?: ""
            }
        }
        var brandQuery = ""
        var brandUrlKey = ""
        var brandId = ""
        if (list != null) {
            // If more than one "productDetailsComponent" is present, the last one supplies the
            // brand values.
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

        // sortId and brandId are sent empty; the brand is passed separately as PD_BRAND_ID.
        bundle.putString(
            "PD_QUERY",
            productListQuery + "?deviceType=M&storeId=" + stroreId + "&websiteId=" + websiteId + "&groupId=" + groupId + "&storeCode=" + stroreCode + "&urlKey=" +
                    brandUrlKey + "&urlKeySearchBy=2&sortId=&brandId="
        )
        bundle.putString("PD_BRAND_ID", fetchBrandValue(brandQuery))
        bundle.putString("TITLE", brandId)
        // Navigation runs only while this fragment is still the current destination. A second tap
        // that arrives after navigation has started is dropped, because navigating by an action id
        // from another destination throws.
        it?.post {
            if (findNavController().currentDestination?.id == R.id.productDetailsFragment) {
                lifecycleScope.launch {
                    findNavController().navigate(
                        R.id.action_productDetailsFragment_to_productListFragment,
                        bundle
                    )
                }
            }
        }
    }

    private fun writeReviewClick() {
        val bundle = Bundle()
        bundle.putString("PD_PRODUCT_ID", productId)
        findNavController().navigate(
            R.id.action_productDetailsFragment_to_addReviewFragment, bundle
        )
    }

    private fun relatedproductItemClick(position: IntArray) {
        val bundle = Bundle()
        bundle.putString("KEY_PRODUCT_NAME", amastyMostViewList?.get(position[0])?.title ?: "")
        getProductDetailsQueryLinkCall(position)
        findNavController().navigate(
            R.id.action_productDetailsFragment_to_productDetailsFragment,
            bundle
        )
    }

    private fun getProductDetailsQueryLinkCall(position: IntArray) {
        model.getProductDetailsQueryLink(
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


    private fun componentAttributesClick(position: IntArray) {
        val bundle = Bundle()
        bundle.putString("selected_product_id", list?.get(1)?.productDetailsComponentData?.productId)
        val attributesComponent: Components? = list?.firstOrNull { it.componentId == "attributes" }

        if (attributesComponent != null) {
            // A missing attribute list counts as one attribute, so it takes the direct-apply
            // branch instead of opening the selection screen.
            val attributeCount: Int = attributesComponent.attributesData?.list?.size ?: 1
            if (attributeCount > 1) {
                findNavController().navigate(
                    R.id.action_productDetailsFragment_to_configurableAttributeSelectionFragment,
                    bundle
                )
            } else {
                // With a single attribute the chosen option is applied in place as
                // [{"attributeId": ..., "optionId": ...}], using position[1] for the attribute and
                // position[2] for the option.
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
                // The query is kept even when the "variant_clicked" preference blocks applying it
                // now.
                configVariantQuery = dataArray
                if (Utility.getPreference("variant_clicked") == "0") {
                    applyAttributes(dataArray)
                }
            }
        }
    }

    private fun componentSelectBundleProduct(position: IntArray) {
        bundleProductData.list?.productsArray?.let { productList ->
            for (productData in productList) {
                productData.defaultSelected = "0"
            }
            productList[position[1]].defaultSelected = "1"
            selectedBundleProduct = productList[position[1]]
            bundleProductData.selectedPrice = productList[position[1]].price
        }
        // Runs even when the bundle has no product list, which redraws without changing anything.
        adapterComponent.notifyDataSetChanged()
    }

    private fun wishlistRelatedProductCall(position: IntArray) {
        // Set before the event is triggered so the result of this request can show its dialog.
        needToShowDialog = true
        val addToWishList =
            Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                "addToWishlist"
            )
        // Toggles the flag: "1" becomes "0", and any other value, null included, becomes "1".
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

    private fun addToWishlistItemCall(position: IntArray) {
        needToShowDialog = true
        val addToWishList =
            Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                "addToWishlist"
            )
        // The flag comes from the tapped row, but the request always sends this screen's
        // productId.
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

    private fun productDetailsShareProductClick() {
        val storeId = Constants.currentSelectedStore.storeId
        var categoryId = "0"
        // categoryId stays "0" when the screen has no endpoint to read it from.
        if (apiEndPoint.isNotEmpty()) {
            categoryId = fetchCategoryIdValue(apiEndPoint)
        }

        try {
            // Nothing is shared unless the URL, the product id and the store id are all present.
            // For example, sharedUrl "shop/item", productId "42", categoryId "0" and storeId "1"
            // give "shop/item.html?productId=42&categoryId=0&storeId=1&navigation=productDetails".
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


    private fun cellWishListProductItemClick(position: IntArray) {
        needToShowDialog = true
        val addToWishList =
            Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                "addToWishlist"
            )
        // This local value shadows the field. It falls back to "" when the row or similar product
        // is missing.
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

    private fun bundleProductPrice(){
        // If there is no selected product list, totalPrice keeps its previous value.
        bundleProductData.list?.selectedProductList?.let { selectedProductList ->
            var price = 0.0
            if(selectedProductList.size > 0){
                // totalPrice is the sum of quantity × price × totalQuantity. For example, items (2
                // × 5.0) and (1 × 3.0) with totalQuantity 3 give (10.0 + 3.0) × 3 = 39.0. Items
                // without a price or a quantity add nothing, and an empty list gives 0.0.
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
     * Companion values are shared by every instance of this fragment, including ones pushed on top
     * of each other by the self-navigation actions, so a write from one screen is seen by all.
     */
    companion object {
        var productType: String = ""
        var outOfStockFlag: String = ""
    }

}
