package com.app.petzoneApiCall.presentation.productdetails

import android.app.AlertDialog
import android.content.DialogInterface
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.datasource.network.productdetails.AddToCartBundleProduct
import com.app.petzoneApiCall.business.datasource.network.productdetails.UpSellProducts
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.BundleProductComponentData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.ProductsArray
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint(BaseProductDetailFragment::class)
class ProductDetailsFragment() : Hilt_ProductDetailsFragment(), OnRecyclerClickListener {

    private val TAG = "ProductDetailsFragment"
    private var list: ArrayList<Components>? = null
    private var upSellProductsList : ArrayList<UpSellProducts>? = null

    /**
     * Must be assigned before any bundle helper runs, or a lateinit access exception is thrown.
     */
    private lateinit var bundleProductData : BundleProductComponentData
    private lateinit var selectedBundleProduct: ProductsArray

    override var mainCategoryId: String? = null
    override var productId: String? = null
    override var sname: String? = null


    /**
     * Ids are compared as strings. Every item of the chosen selection is added to the selected
     * list. Items of the same option_id under another selection are marked unselected, which
     * leaves that option with one selected entry.
     */
    private fun bundleProductsArray(selectedId : Int, productId: Int){
        bundleProductData.list?.productsArray?.forEach {
            if (it.selection_id == selectedId.toString()){
                bundleProductData.list?.selectedProductList?.add(it)
                if (it.option_id == productId.toString()){
                    it.selected = "1"
                    it.selectedQuantity = "1"
                }
            }else{
                if (it.option_id == productId.toString()){
                    it.selected = "0"
                }
            }
        }
    }

    /**
     * Removing through the iterator avoids a ConcurrentModificationException while scanning. Every
     * entry with this option_id is dropped, not just the first.
     */
    private fun bundleSelectedProductList(productId : Int){
        val selectedProductList = bundleProductData.list?.selectedProductList
        if (selectedProductList != null && selectedProductList.size > 0){
            val iterator = selectedProductList.iterator()
            while (iterator.hasNext()){
                val item = iterator.next()
                if (item.option_id == productId.toString()){
                    iterator.remove()
                }
            }
        }

    }

    /**
     * Resets every bundle option with this option_id to quantity "1".
     */
    private fun bundleOptionsCall(productId: Int){
        val bundleOptions = bundleProductData.list?.bundleOptions
        if (bundleOptions != null && bundleOptions.size > 0){
            for (i in bundleOptions){
                if (i.option_id == productId.toString()){
                    i.selectedQuantity = "1"
                }
            }
        }
    }

    /**
     * Only position[0] is read. Any failure here, such as a bad index or a price with no space,
     * ends in the catch below, so no dialog is shown.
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
            if (langId?.contains("ar_") == true) {
                // The Arabic price text is taken up to its first space; "120.00 X" gives "120.00".
                // With no space, indexOf is -1 and substring(0, -1) throws.
                val last = amount.indexOf(" ")
                amount = amount.substring(0, last)
            } else {
                // Other languages take the text after the last space; "X 120.00" gives "120.00".
                // With no space, the whole text is kept.
                val last = amount.lastIndexOf(" ")
                amount = amount.substring(last + 1).trim()
            }

            var url = ""

            if (langId?.contains("ar_") == true) {
                url = "https://checkout.tabby.ai/promos/product-page/installments/ar/?price=$amount&currency=$convertedCurrency"
            } else {
                url = "https://checkout.tabby.ai/promos/product-page/installments/en/?price=$amount&currency=$convertedCurrency"
            }


            wv.settings.javaScriptEnabled = true
            wv.loadUrl(url)
            wv.webViewClient = object : WebViewClient() {
                // Returning true after loading the URL in this same view keeps every link inside
                // the dialog instead of handing it to another app.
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
            // Same amount extraction as the Tabby dialog, with the same first-space and last-space
            // rules per language.
            if (langId?.contains("ar_") == true) {
                val last = amount.indexOf(" ")
                amount = amount.substring(0, last)
            } else {
                val last = amount.lastIndexOf(" ")
                amount = amount.substring(last + 1).trim()
            }
            val storeId = Constants.currentSelectedStore.websiteId
            val apiPublicKey = when (storeId){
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

    private fun getProductDetailsQueryLink(position: IntArray){
        getModel().getProductDetailsQueryLink("${Constants.createBaseURL()}${Constants.selectedLanguageIdOrDefault}/V1/ecomapi/productDetails?websiteId=${Constants.currentSelectedStore.websiteId}&groupId=${Constants.currentSelectedStore.groupId}&storeId=${Constants.currentSelectedStore.storeId}&categoryId=&deviceType=M&brandId=&urlKey=${upSellProductsList?.get(position[0])?.url_key}&productId=${upSellProductsList?.get(position[0])?.id}&recentId=")
    }

    /**
     * Only the single option held in selectedBundleProduct is sent. If it has no option_id, the
     * error 1092 message is shown and no request is made.
     */
    private fun addBundleProductsToCartQL(sku : String){
        var bun_options: String = ""
        val quantity = bundleProductData.totalQuantity
        val finalPrice = bundleProductData.totalPrice
        var selection_id = ""
        val option_id = selectedBundleProduct.option_id
        if (option_id != null && option_id.isNotEmpty()){
            // The escaped quotes are needed because the value sits inside a GraphQL string that is
            // itself inside a JSON string.
            selection_id = if (selectedBundleProduct.selection_id == null){""}else{
                "[\\\"${selectedBundleProduct.selection_id!!}\\\"]"
            }
            bun_options = bun_options +
                    "{ id:${selectedBundleProduct.option_id?.toInt()} quantity:${quantity} value:${selection_id}}"
        }
        if (bun_options.isEmpty()){
            showErrorMsg(Utility.getMasterLabel("errorCodes","1092"),requireActivity())
        }else{
        getViewModel().viewModelScope.launch(Dispatchers.IO) {
            uiCommunicationListener.displayProgressBar(true)
            // The JSON body carries the mutation as text. That is why every inner quote and line
            // break is escaped twice. The cart id comes from the "cartId" preference.
            val query =
                    "{\"query\":\"mutation {\\r\\n    addBundleProductsToCart(\\r\\n      input: {\\r\\n        cart_id: \\\"${
                            Utility.getPreference(
                                    "cartId"
                            )
                    }\\\"\\r\\n        cart_items: [\\r\\n          {\\r\\n            data: {\\r\\n              sku: \\\"$sku\\\"\\r\\n              quantity: $quantity\\r\\n            }\\r\\n            bundle_options: [${bun_options}]\\r\\n          }\\r\\n        ]\\r\\n      }\\r\\n    ) {\\r\\n      cart {\\r\\n        id\\r\\n        total_quantity\\r\\n        items_count\\r\\n      }\\r\\n    }\\r\\n  }\",\"variables\":{}}"
                            .toRequestBody()


            val job = setupRetrofit().addBundleProductToCart(
                    graphqlHearder, masterJson.graphqlUrl, query
            )
            job.enqueue(object : Callback<AddToCartBundleProduct> {
                override fun onResponse(
                        call: Call<AddToCartBundleProduct>?,
                        response: Response<AddToCartBundleProduct>
                ) {
                    // Runs for any HTTP response, error codes included. The body checks in the
                    // handler decide whether the count changes.
                    addBundleProductsToCartSuccessHandle(finalPrice,quantity,sku, response)
                }

                override fun onFailure(call: Call<AddToCartBundleProduct>?, t: Throwable) {
                    // A failure only logs. The cart count and totals are left untouched.
                    Log.e(TAG, "onFailure:catch")

                }
            })
        }
        }
    }

    private fun addBundleProductsToCartSuccessHandle(finalPrice : Double,quantity : String,sku: String, response: Response<AddToCartBundleProduct>){
        // Totals, quantity and sku are stored before the body is inspected, so they are kept even
        // when the body holds no cart.
        setTotalPriceQuantitySkuDerails(finalPrice,quantity,sku)

        if (response.body()?.data != null) {

            if (response.body()?.data?.addBundleProductsToCart != null) {
                if (response.body()?.data?.addBundleProductsToCart?.cart != null) {
                    val cart = response.body()?.data?.addBundleProductsToCart!!.cart
                    if (cart?.items_count != null) {
                        // The stored cart_count changes only when every level from data down to
                        // items_count is present.
                        Utility.addPreference("cart_count", cart.items_count!!.toInt().toString())
                    }
                }
            }
        }
        // Runs whether or not the stored count changed.
        setCartCount()
    }

    /**
     * Held in the companion, so these values are shared by every instance of this fragment.
     */
    companion object {
        var productType: String = ""
        var outOfStockFlag: String = ""
    }
}
