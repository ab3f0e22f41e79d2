package com.app.petzoneApiCall.presentation.productdetails

import android.app.Activity
import android.net.UrlQuerySanitizer
import com.app.petzoneApiCall.business.datasource.network.productdetails.AddConfigurableProductsToCartDto
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ProductsArray
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import retrofit2.Response

@AndroidEntryPoint(BaseFragment::class)
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), OnRecyclerClickListener {

    private var products: JSONArray? = null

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
        // Only the first entry of the errors list decides the branch. Matching is by substring of
        // the server message text, so changes to that wording change which branch runs.
        response.body()?.errors?.let { addConfigErrorDtoList ->
            if (addConfigErrorDtoList[0].message.toString().contains("The cart isn't active")
                || addConfigErrorDtoList[0].message.toString()
                    .contains("Could not find a cart with ID")
                || addConfigErrorDtoList[0].message.toString()
                    .contains("Can't assign cart to store in different website")
            ) {
                // The cart is inactive, missing or tied to another website. A fresh empty cart is
                // created, then the add is retried with the same arguments.
                createEmptyCartDialog(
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
                // On an authorization error the GraphQL token is stored again first, then a new
                // cart is created and the add retried. If isFinish is false, nothing further
                // happens and no alert is shown.
                storeGraphQlToken(object : BaseFragment.ProcessFinishCallback {
                    override fun processFinish(isFinish: Boolean, cartId: String) {
                        if (isFinish) {
                            createEmptyCartDialog(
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
        // Only guest users get the cart data cached in preferences. productId, productName and
        // price must be non-null here.
        if (Constants.isGuestUser()) {
            Utility.manageCartQLDataInPreference(
                sku, productId!!, productName!!, price!!, engravingText.toString(),
                engravingTextFont.toString(), engravingTextBack.toString(),
                engravingTextFontBack.toString(), petTagBackside.toString()
            )
        }
    }

    private fun addToCartIntercomEvent(
        productId: String?,
        productName: String?,
        price: String?
    ) {
        // This event always reports a quantity of "1", whatever quantity was added.
        Utility.addToCartIntercomEvent(productId!!, productName!!, price!!, "1")
    }

    private fun setCartCount() {
        // The badge shows at most two digits: 150 shows "99+", while 99 shows "99".
        if (Utility.getPreference("cart_count").toInt() > 99)
            binding.toolbar.ctvToolbarCartCount.text = "99+"
        else
            binding.toolbar.ctvToolbarCartCount.text = Utility.getPreference("cart_count")
    }

    private fun createEmptyCartDialog(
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
        // The retry runs only when cart creation reports success. The returned cartId is not used
        // here.
        override fun processFinish(isFinish: Boolean, cartId: String) {
            if (isFinish) {
                addConfigurableProductsToCart(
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

    internal fun showErrorAlertDialog() {
        showAlertErrorMsg(Utility.getMasterLabel("errorCodes", "592"), requireActivity() as Activity)
    }

    private fun showAPIErrorAlertDialog(msg: String) = showAlertErrorMsg(msg, requireActivity() as Activity)

    class CustomComparator : Comparator<ProductsArray> {
        // Sorts ascending by option_id compared as integers, so "3" comes before "10", unlike a
        // string sort. If either option_id is null, the pair counts as equal.
        override fun compare(o1: ProductsArray?, o2: ProductsArray?) = o2?.option_id?.toInt()?.let { o1?.option_id?.let { o11 -> o11.toInt().compareTo(it) } } ?: 0
    }

    companion object {
        /**
         * These flags live in the companion object, so all instances of this fragment share them.
         */
        var outOfStockFlag = "0"

        var productType = ""
    }

    private fun fetchBrandValue(queryParams: String): String {
        // A blank query string means no brand and gives "0".
        if (queryParams.isBlank()) {
            return "0"
        } else {
            val sanitizer = UrlQuerySanitizer()
            // Without this, parameters not registered with the sanitizer are dropped and every
            // getValue returns null.
            sanitizer.allowUnregisteredParamaters = true
            sanitizer.parseUrl(queryParams)
            return sanitizer.getValue("brandId")!!
        }
    }

    private fun fetchCategoryIdValue(queryParams: String): String {
        try {
            if (queryParams.isBlank()) {
                return "0"
            } else {
                val sanitizer = UrlQuerySanitizer()
                sanitizer.allowUnregisteredParamaters = true
                sanitizer.parseUrl(queryParams)
                // A missing categoryId gives "0", and so does any exception raised while parsing.
                return sanitizer.getValue("categoryId") ?: "0"
            }
        } catch (exception: Exception) {
            return "0"
        }
    }

    private fun reorder() {
        // The URL is the base URL, then the language id, then the endpoint path from the master
        // JSON.
        var url = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault()
        url += getMasterJson().apiEndpoints?.get("addtocart")

        viewModel.onTriggerPDetailEvent(ProductDetailsEvent.BulkAddToCart(url, products))
    }

    internal fun callApiToRemoveCartItems() {
        val moduleEndPoint = getMasterJson().apiEndpoints
        val url =
            "${Constants.createBaseURL()}${Constants.getSelectedLanguageIdOrDefault()}${
                moduleEndPoint?.get("removeAllCartItems")
            }"
        viewModel.onTriggerPDetailEvent(ProductDetailsEvent.RemoveCartItems(url))
    }

    override fun onStop() {
        super.onStop()
        viewModel.resetLiveData()
    }
}
