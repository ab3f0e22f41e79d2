package com.app.petzoneApiCall.presentation.productdetails

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

// Observers that react to wishlist, cart and variant state changes and update the
// product detail screen.
@AndroidEntryPoint(BaseFragment::class)
class ProductDetailsFragment : Hilt_ProductDetailsFragment(),
    OnRecyclerClickListener {
    private lateinit var adapterComponent: ComponentAdapter
    private var list: ArrayList<Components>? = null
    private var productName: String? = null
    private var productPrice: String? = null
    private var sku: String? = null
    private var parentSku: String? = null
    private var likeFlag: String? = null
    private var offerText: String? = null

    private var needToShowDialog = false
    private var isAddedToWishlist = false
    private var configurableItemSelected = false
    private lateinit var configVariantQuery: JSONArray

    /**
     * Companion values outlive any single fragment instance and are shared across them.
     */
    companion object {
        var productType = ""
        var outOfStockFlag = "0"
    }

    private fun stateAddToWishListStateObserve() {
        viewModel.stateAddToWishList.observe(viewLifecycleOwner) { dataState ->
            if (!dataState.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
                when (dataState.statusCode) {
                    "200", "201", "202" -> {
                        uiCommunicationListener.displayProgressBar(false)

                        // The flag is cleared before acting, so a repeated emission of the same
                        // state does not show the message or refresh again.
                        if (needToShowDialog) {
                            needToShowDialog = false
                            showErrorMsg(dataState.message, requireActivity())
                            viewModel.clearWishListState()
                            callApi()
                            // Guest users skip the wishlist refresh.
                            if (!Constants.isGuestUser()) {
                                callWishlistProducts()
                            }

                        }
                    }

                    "300", "301", "303" -> {
                        uiCommunicationListener.displayProgressBar(false)

                        showAlertErrorMsg(dataState.message, requireActivity())
                    }

                    "401" -> {
                        // Logout happens only when the message matches this exact text, and any
                        // other 401 message is ignored.
                        if (dataState.message == "The consumer isn't authorized to access %resources.")
                            logoutCustomer()
                    }
                }

            }
        }

    }

    private fun stateAddToCartStateObserve() {
        viewModel.stateAddToCart.observe(viewLifecycleOwner) { dataState ->

            uiCommunicationListener.displayProgressBar(true)
            when (dataState.statusCode) {
                "200", "201", "202" -> {
                    try {
                        uiCommunicationListener.displayProgressBar(false)
                        dataState.cartCount?.let {
                            // The count goes through toInt before being stored, so the preference
                            // read below holds a plain integer string.
                            Utility.addPreference("cart_count", it.toInt().toString())
                        }

                        if (needToShowDialog) {
                            showErrorMsg(dataState.message, requireActivity())
                            needToShowDialog = false
                        }
                        // A count above 99 shows as "99+", so 120 shows "99+" and 99 shows "99".
                        // If parsing fails, control jumps to the catch, and the badge keeps its
                        // old text.
                        if (Utility.getPreference("cart_count").toInt() > 99)
                            binding.toolbar.ctvToolbarCartCount.text = "99+"
                        else
                            binding.toolbar.ctvToolbarCartCount.text =
                                dataState.cartCount.toString()
                    } catch (e: Exception) {
                    }
                    // callApi runs after every 2xx result, even when the block above threw.
                    callApi()


                }
                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)

                    showAlertErrorMsg(dataState.message, requireActivity())

                }

            }

        }
    }

    private fun productStateApplyVariantStateObserve() {
        viewModel.stateApplyVariant.observe(viewLifecycleOwner) { dataState ->

            uiCommunicationListener.displayProgressBar(dataState.isLoading)

            // Each queued message is removed from the head once handled, so it is not shown twice.
            processQueue(context, dataState.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.removeHeadFromQueue()
                }
            })

            when (dataState.statusCode) {

                "200" -> {
                    // A resolved variant shows the cart button and hides the wishlist button.
                    binding.includeButtonCart.root.visibility = View.VISIBLE
                    binding.includeButtonWishList.root.visibility = View.GONE
                    // outOfStockFlag lives in the companion, so every instance of this fragment
                    // shares it.
                    outOfStockFlag = dataState.outOfStockFlag.toString()

                    binding.includeButtonCart.btnAction.text =
                        Utility.getMasterLabel("productDetails", "ADD_TO_CART")
                    configurableItemSelected = true

                    // Clear the previous selection of every attribute option
                    list?.let {
                        // All options are reset to "0" first, so only the options named in the
                        // current query end up marked "1". Choices from an earlier variant do not
                        // linger.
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
                        for (i in 0 until configVariantQuery.length()) {
                            val obj: JSONObject = configVariantQuery.getJSONObject(i)
                            list?.let {
                                it.forEach {
                                    if (it.componentId == "attributes") {
                                        it.attributesData?.let { attributesData ->
                                            attributesData.list?.let { attributeList ->
                                                attributeList.forEach {
                                                    // Each query entry must carry both "attributeId" and
                                                    // "optionId", because getString throws JSONException
                                                    // when a key is absent.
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


                    for (component in dataState.productDetailComponents) {
                        if (component.componentId == "productDetailsComponent") {
                            likeFlag =
                                component.productDetailsComponentData?.likeFlag ?: ""
                            parentSku = component.productDetailsComponentData?.parentSku ?: ""
                            val subTitleText =
                                component.productDetailsComponentData?.subTitleText ?: ""
                            // sku is taken as the text after the first space, so "Code 12 AB"
                            // gives "12 AB". Text with no space leaves sku at its previous value.
                            if (subTitleText.contains(" "))
                                sku = subTitleText.substringAfter(" ")
                            // Only a likeFlag of exactly "1" counts as wishlisted, and a missing
                            // flag becomes "" and reads as false.
                            isAddedToWishlist =
                                likeFlag == "1"

                        }

                    }

                    // Only components already present in list are updated, and response components
                    // with no matching id are dropped. offerText is refreshed only in the
                    // productDetailsComponent branch, so productImage takes whatever value
                    // offerText holds when it is reached.
                    for (component in dataState.productDetailComponents) {
                        list?.let { list ->
                            for (thisComponent in list) {
                                if (thisComponent.componentId == component.componentId) {
                                    when (thisComponent.componentId) {
                                        "productImage" -> {

                                            thisComponent.productImageData =
                                                component.productImageData
                                            // configurableItemSelected is set to true earlier on
                                            // this 200 path, so this branch always runs here.
                                            if (configurableItemSelected) {
                                                thisComponent.productImageData?.selected =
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

                    // A new adapter is built on every 200 result, always over the same list
                    // instance that was updated above.
                    binding.rvProductDetail.layoutManager = LinearLayoutManager(context)
                    adapterComponent =
                        ComponentAdapter(list as ArrayList<Components>, this, "productDetails")
                    binding.rvProductDetail.adapter = adapterComponent
                    // The stock check runs before notifyDataSetChanged, so the redraw reflects its
                    // result.
                    checkIfProductIsOutOfStock()
                    adapterComponent.notifyDataSetChanged()
                }
                "401" -> {
                    if (dataState.message == "The consumer isn't authorized to access %resources.")
                        logoutCustomer()
                }
                "300" -> {
                    // For "300", the text comes from errorCode rather than from dataState.message.
                    val message = getDeviceErrorMessage(dataState.errorCode)
                    showAlertErrorMsg(message, requireActivity())
                }
            }
        }
    }


}
