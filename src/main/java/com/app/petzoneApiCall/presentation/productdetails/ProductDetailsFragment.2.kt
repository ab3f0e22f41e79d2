package com.app.petzoneApiCall.presentation.productdetails

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.app.interfaces.OnDialogButtonsClickListener
import com.app.petzone.R
import com.app.petzone.databinding.FragmentProductDetailsBinding
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.productdetails.dialog.personalize.PersonalizeDialogFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

@AndroidEntryPoint
class ProductDetailsFragment :
    BaseFragment<FragmentProductDetailsBinding>(FragmentProductDetailsBinding::inflate),
    OnRecyclerClickListener {
    private var isPersonalizeProduct: Boolean = false
    private var list: ArrayList<Components>? = ArrayList()
    private var needToShowDialog: Boolean = false

    private var productId: String = ""
    private var sku: String = ""
    private var parentSku: String = ""
    private var productName: String = ""
    private var quantity: String = "1"
    private var productPrice: String = ""
    private var comment1: String = ""
    private var font1: String = ""
    private var comment2: String = ""
    private var font2: String = ""
    private var likeFlag = "0"
    private var isAddedToWishlist = false
    private var petBackSide: String = ""
    private var variantQuery: JSONArray = JSONArray()
    private var configVariantQuery: JSONArray = JSONArray()

    /**
     * These are shared by every instance of this fragment, so a value set for one product stays
     * until another overwrites it.
     */
    companion object {
        var productType: String = ""
        var outOfStockFlag: String = "0"
    }

    private fun applyAttributes(attributeArray: JSONArray) {
        // The variant_clicked preference is set before the request, so it is "1" even if the
        // request fails.
        Utility.addPreference("variant_clicked", "1")
        val apiUrl =
            Constants.createBaseURL() +
                    Constants.getSelectedLanguageIdOrDefault() +
                    masterJson.apiEndpoints?.get("applyVarient")
        // The event is triggered from Dispatchers.IO, not the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerPDetailEvent(
                ProductDetailsEvent.ApplyVariant(
                    getProductId(), attributeArray, apiUrl
                )
            )
        }
    }

    private fun setListener() {
        binding.apply {
            includeButtonCart.btnAction.setOnClickListener {
                needToShowDialog = true
                if (isPersonalizeProduct) {
                    needToShowDialog = true
                    // get(2) needs at least three components in the list, or it throws instead of
                    // returning null.
                    list?.get(2)?.attributesData?.let { it1 ->
                        model.setAttributesData(it1)
                    }
                    PersonalizeDialogFragment().show(childFragmentManager, "dialog")
                } else if (productType == "configurable") {
                    // A configurable product can be added only after a variant is chosen;
                    // otherwise error label 634 is shown and nothing is sent.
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
                    // Must run before the add-to-cart call: it saves the personalization fields
                    // and clears the draft keys c1, c2, f1 and f2.
                    storedDetailsInLocal()
                    addtoCartQLCall()
                }
            }

            toolbar.ivBack.setOnClickListener {
                // Clears the same draft personalization keys as storedDetailsInLocal, so leaving
                // the screen drops unsaved tag text and fonts.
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
                            masterJson.apiEndpoints?.get("addToWishlist")
                // Toggles the current like state
                var strLikeFlag = "1"
                if (likeFlag == "1") {
                    strLikeFlag = "0"
                }
                // When the product is already in the wishlist, tapping opens the wishlist instead
                // of sending the toggle.
                if (isAddedToWishlist) {
                    findNavController().navigate(R.id.action_productDetailsFragment_to_wishListFragment)
                } else {
                    // The toggle request is sent only when outOfStockFlag is "0"; any other value
                    // makes the tap do nothing.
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
        if (font1.isNotEmpty()) {
            Utility.setPreference(requireActivity(), "addtagvisibility", "0")
            Utility.setPreference(requireActivity(), "addtagvisible", "0")
        }
        // Resets the variant selection, so the next product starts with no attributes.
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
     * Each call attaches an observer tied to viewLifecycleOwner, so it stops when the view is
     * destroyed.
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

    private fun stateRelatedProductsObserve() = viewModel.stateRelatedProducts.observe(
        viewLifecycleOwner,
        { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            // The callback clears loading once a queued message has been removed.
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
                    // Only this exact server message logs the customer out; any other 401 is
                    // ignored here.
                    if (state.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }

                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // Drops the previous slider before the related products slider is added
                    binding.rvProductDetail.post { list!!.removeIf { it.componentId == "componentSlider" } }
                    // Only the first related-products component is appended; an empty result
                    // leaves the list without any slider.
                    binding.rvProductDetail.post {
                        if (state.productDetailComponents.isNotEmpty()) {
                            list?.add(state.productDetailComponents[0])
                        }
                    }
                }

                "300" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // Code 300 shows a device message looked up by errorCode, not state.message.
                    showAlertErrorMsg(getDeviceErrorMessage(state.errorCode), requireActivity())
                }
            }
        }
    )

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
                    viewModel.clearAddToCartState()
                    // Reached after the cart was emptied at the user's request; the stale
                    // add-to-cart state is cleared before reorder() runs.
                    reorder()
                }

                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showAlertErrorMsg(state.message, requireActivity())
                }

                else -> {
                    // Unlisted status codes still hide the progress bar so it never stays visible.
                    uiCommunicationListener.displayProgressBar(false)
                }
            }
        }
    )

    private fun stateBulkAddToCartStateObserve() = viewModel.stateBulkAddToCart.observe(
        viewLifecycleOwner,
        { state ->
            if (state.isLoading) {
                // The progress bar is only turned on here; each status branch is responsible for
                // turning it off.
                uiCommunicationListener.displayProgressBar(true)
            }
            when (state.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    state.cartCount?.let { noOfItemsInCart ->
                        Utility.addPreference("cart_count", noOfItemsInCart.toInt().toString())
                    }
                    showErrorMsg(state.message, requireActivity())
                    findNavController().navigate(R.id.action_productDetailsFragment_to_myCartFragment)
                    // LiveData redelivers its current value to a new observer, so clearing it
                    // stops a recreated view from navigating to the cart again.
                    viewModel.clearAddToCartState()
                }

                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // The cart holds items that can't be mixed with these, so ask to empty it first
                    if (state.errorCode == "1057") {
                        requestClearCartDialog(this, Utility.getMasterLabel("myCart", "EMPTY_YOUR_CART_DESC_SERVICE"),
                            object : OnDialogButtonsClickListener {
                                override fun onPositiveButtonClick() {
                                    // Set before the removal request, so the flag is "yes" even if
                                    // the request fails.
                                    Utility.setPreference(requireActivity(), "clearcartset", "yes")
                                    val apiUrl =
                                        Constants.createBaseURL() +
                                                Constants.getSelectedLanguageIdOrDefault() +
                                                masterJson.apiEndpoints?.get("removeCartItems")
                                    viewModel.onTriggerPDetailEvent(ProductDetailsEvent.RemoveCartItems(apiUrl))
                                }

                                // Declining leaves the cart unchanged and nothing is added.
                                override fun onNegativeButtonClick() {
                                }
                            }
                        )
                        // Cleared right after the dialog is requested, so a re-attached observer
                        // does not show the dialog again.
                        viewModel.clearAddToCartState()
                    }
                }
            }
        }
    )
}
