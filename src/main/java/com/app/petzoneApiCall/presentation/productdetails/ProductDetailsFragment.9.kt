package com.app.petzoneApiCall.presentation.productdetails

import androidx.lifecycle.viewModelScope
import com.app.petzoneApiCall.business.datasource.network.home.AddToCartDataDto
import com.app.petzoneApiCall.business.datasource.network.productdetails.AddConfigurableProductsToCartDto
import com.app.petzoneApiCall.business.datasource.network.productdetails.AddToCartBundleProduct
import com.app.petzoneApiCall.business.datasource.network.productdetails.ErrorsX
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint(BaseFragment::class)
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), OnRecyclerClickListener {

    private var productId: String? = ""
    private var productName: String? = ""

    /**
     * Shared by every instance of this fragment; values outlive the fragment and persist across
     * screens.
     */
    companion object {
        var productType: String = ""
        var outOfStockFlag: String = ""
    }

    /**
     * Handles a failed bundle add-to-cart. Cart-state and authorization errors lead to a new cart
     * and a retry with the same sku.
     */
    fun addBundleProductsToCartApiErrorHandle(
        response: Response<AddToCartBundleProduct>, sku: String
    ) {
        // an inactive, unknown or foreign cart is replaced by a new empty cart
        if (response.body() != null) {
            if (response.body()!!.errors != null) {
                // Only the first error picks the branch; any later errors are ignored.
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
                    // Quantity errors show the generic alert rather than the server message.
                    showErrorAlertDialog()
                } else if (error.extensions != null && error.extensions!!.category != null && error.extensions!!.category!!.contains(
                        "graphql-authorization"
                    )
                ) {
                    // On an authorization error the token is refreshed, and only on success is a
                    // new cart created and the bundle add retried.
                    storeGraphQlToken(object : ProcessFinishCallback {
                        override fun processFinish(isFinish: Boolean, cartId: String) {
                            if (isFinish) {
                                createEmptyCartCall(sku)
                            }
                        }
                    })
                } else {
                    // Any other error shows the server text, or nothing if the message is null.
                    error.message?.let { showAlertErrorMsg(it, requireActivity()) }
                }
            }
        }
    }

    private fun setTotalPriceQuantitySkuDerails(
        totalPrice: Double, totalQuantity: String, sku: String
    ) {
        showErrorMsg(
            Utility.getMasterLabel("general", "PRODUCT_ADDED_TO_CART"), requireActivity()
        )
        // Price is passed as Double.toString, so 12.0 is sent as "12.0".
        Utility.addToCartIntercomEvent(productId, productName, totalPrice.toString(), totalQuantity)
        if (Constants.isGuestUser()) {
            // Guest bundle entries are stored with all engraving fields empty.
            Utility.manageCartQLDataInPreference(sku, productId, productName, totalPrice.toString(),"","","","","")
        }
    }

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
        // First pass makes a GraphQL string literal: backslash is doubled before quotes are
        // escaped, so the backslashes added for quotes are not doubled again. Control characters
        // become two-character escapes, so "\n" in the value becomes a backslash and n.
        val graphQl = value.replace("\\", "\\\\").replace("\"", "\\\"")
            .replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t")
        // Second pass escapes the result again for the JSON "query" string it sits in. Example:
        // a"b becomes a\"b after the first pass and a\\\"b here, which JSON decodes to a\"b and
        // GraphQL decodes to a"b.
        return graphQl.replace("\\", "\\\\").replace("\"", "\\\"")
    }

    fun addToCartQL(
        sku: String, productId: String, productName: String, price: String,
        engravingText: String, engravingTextFont: String, engravingTextBack: String,
        engravingTextFontBack: String, petTagBackside: String, quantity: String
    ) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            uiCommunicationListener.displayProgressBar(true)
            val cartId = Utility.getPreference("cartId")
            // Only the engraving fields are escaped. cartId and sku go inside quotes as they are,
            // so they must not hold quotes or backslashes. quantity and petTagBackside are written
            // without quotes and must already be valid GraphQL literals such as 2 or true; an
            // empty value makes the mutation unparsable.
            val RAW = "{\"query\":\"mutation {\\r\\n    addSimpleProductsToCart (input: {\\r\\n      cart_id: \\\"" + cartId + "\\\",\\r\\n      cart_items: {\\r\\n        data: {\\r\\n          sku: \\\"" + sku + "\\\",\\r\\n          quantity: " + quantity + ",\\r\\n          engraving_text: \\\"" + escapeGraphQlString(engravingText) + "\\\",\\r\\n          engraving_text_font: \\\"" + escapeGraphQlString(engravingTextFont) + "\\\",\\r\\n          engraving_text_back: \\\"" + escapeGraphQlString(engravingTextBack) + "\\\",\\r\\n          engraving_text_font_back: \\\"" + escapeGraphQlString(engravingTextFontBack) + "\\\",\\r\\n          pet_tag_backside: " + petTagBackside + "    \\r\\n        }\\r\\n      }\\r\\n    }) {\\r\\n      cart {\\r\\n       id\\r\\n       total_quantity\\r\\n        items_count\\r\\n      }\\r\\n    }\\r\\n  }\",\"variables\":{}}"
            val body: RequestBody =
                RAW.toRequestBody()
            val retrofit = setupRetrofit()
            val call: Call<AddToCartDataDto> = retrofit.addToCartQL(graphqlHearder, getMasterJson().graphqlUrl, body)
            call.enqueue(object : Callback<AddToCartDataDto> {
                override fun onResponse(call: Call<AddToCartDataDto>, response: Response<AddToCartDataDto>) {
                    uiCommunicationListener.displayProgressBar(false)
                    // GraphQL reports failures in "errors" even on HTTP 200, so HTTP success alone
                    // does not mean the item was added.
                    if (response.isSuccessful && response.body()?.errors.isNullOrEmpty()) {
                        addSimpleProductsToCartSuccessHandle(
                            response, productId, productName, price, sku, engravingText, engravingTextFont,
                            engravingTextBack, engravingTextFontBack, petTagBackside
                        )
                    } else {
                        // Also reached on non-2xx responses. Retrofit leaves body() null then, so
                        // the handler does nothing and no message is shown.
                        addSimpleProductsToCartApiErrorHandle(
                            response, sku, productId, productName, price, engravingText, engravingTextFont,
                            engravingTextBack, engravingTextFontBack, petTagBackside, quantity
                        )
                    }
                }

                // Network failure only hides the progress bar and gives no message.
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
        // The confirmation is shown before and regardless of whether the cart count can be read.
        showErrorMsg(
            Utility.getMasterLabel("general", "PRODUCT_ADDED_TO_CART"), requireActivity()
        )
        if (response.body() != null) {
            // cart_count changes only when items_count is present. Otherwise setCartCount shows
            // the previous stored value.
            if (response.body()!!.data != null && response.body()!!.data!!.addSimpleProductsToCart != null && response.body()!!.data!!.addSimpleProductsToCart!!.cart != null && response.body()!!.data!!.addSimpleProductsToCart!!.cart!!.items_count != null) {
                Utility.addPreference(
                    "cart_count",
                    response.body()!!.data!!.addSimpleProductsToCart!!.cart!!.items_count.toString()
                )
            }
        }
        setCartCount()
        addToCartIntercomEvent(productId, productName, price)
        // Guest users only. The !! calls throw if any of these is null. engravingText and the
        // other optional fields become the text "null" when null, because toString is used.
        if (Constants.isGuestUser()) Utility.manageCartQLDataInPreference(
            sku, productId!!, productName!!, price!!, engravingText.toString(), engravingTextFont.toString(),
            engravingTextBack.toString(), engravingTextFontBack.toString(), petTagBackside.toString()
        )
    }

    fun addSimpleProductsToCartApiErrorHandle(
        response: Response<AddToCartDataDto>, sku: String, productId: String, productName: String,
        price: String, engravingText: String, engravingTextFont: String, engravingTextBack: String,
        engravingTextFontBack: String, petTagBackside: String, quantity: String
    ) {
        if (response.body() != null) {
            if (response.body()!!.errors != null) {
                val error: com.app.petzoneApiCall.business.datasource.network.home.ErrorsX =
                    response.body()!!.errors!!.get(0)
                // Messages are matched by case-sensitive substring. An error that matches no
                // branch shows nothing.
                if ((error.message != null && error.message!!.contains("The cart isn't active")) ||
                    (error.message != null && error.message!!.contains("Could not find a cart with ID")) ||
                    (error.message != null && error.message!!.contains("Can't assign cart to store in different website"))
                ) {
                    // The retry calls addToCartQL again, which reads the cart id from the "cartId"
                    // preference, not from the callback's cartId. If the retry fails the same way,
                    // another create-and-retry round starts; no count of rounds is kept.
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
     * Order is fixed: refresh the GraphQL token, then create a new cart, then repeat the add. Each
     * step runs only if the previous one reported isFinish.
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

    private fun addConfigurableProductsToCart(
        sku: String, parentSku: String, productId: String, productName: String,
        price: String, engravingText: String, engravingTextFont: String, engravingTextBack: String,
        engravingTextFontBack: String, petTagBackside: String, quantity: String
    ) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            uiCommunicationListener.displayProgressBar(true)
            val cartId = Utility.getPreference("cartId")
            val RAW = "{\"query\":\"mutation { addConfigurableProductsToCart(\\r\\n      input: { cart_id: \\\"" + cartId + "\\\", cart_items: [{\\r\\n        parent_sku:\\\"" + parentSku + "\\\",\\r\\n        data: {\\r\\n          quantity: " + quantity + ",\\r\\n          sku: \\\"" + sku + "\\\",\\r\\n           engraving_text: \\\"" + escapeGraphQlString(engravingText) + "\\\",\\r\\n          engraving_text_font: \\\"" + escapeGraphQlString(engravingTextFont) + "\\\",\\r\\n          engraving_text_back: \\\"" + escapeGraphQlString(engravingTextBack) + "\\\",\\r\\n          engraving_text_font_back: \\\"" + escapeGraphQlString(engravingTextFontBack) + "\\\",\\r\\n          pet_tag_backside: " + petTagBackside + "          \\r\\n        }\\r\\n      }]}\\r\\n    ) {\\r\\n      cart {\\r\\n        id\\r\\n        total_quantity\\r\\n        items_count\\r\\n      }\\r\\n    }\\r\\n  }\",\"variables\":{}}";
            val body = RAW.toRequestBody()
            setupRetrofit().addConfigurableProductsToCart(
                graphqlHearder, getMasterJson().graphqlUrl, body
            ).enqueue(object : Callback<AddConfigurableProductsToCartDto> {
                override fun onResponse(
                    call: Call<AddConfigurableProductsToCartDto>,
                    response: Response<AddConfigurableProductsToCartDto>
                ) {
                    uiCommunicationListener.displayProgressBar(false)
                    // This path checks only that the mutation result is present. Any other
                    // outcome, including GraphQL errors, just hides the progress bar.
                    if (response.isSuccessful && response.body()?.data?.addConfigurableProductsToCart != null) {
                        addConfigurableProductAPISuccessHandle(
                            response, productId, productName, price, sku, engravingText, engravingTextFont,
                            engravingTextBack, engravingTextFontBack, petTagBackside
                        )
                    }
                }

                override fun onFailure(call: Call<AddConfigurableProductsToCartDto>, t: Throwable) {
                    uiCommunicationListener.displayProgressBar(false)
                }
            })
        }
    }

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
        // Unlike the simple-product path, this is not limited to guest users.
        manageCartQlDataInPreference(sku, productId, productName, price, engravingText, engravingTextFont, engravingTextBack, engravingTextFontBack, petTagBackside)
    }
}
