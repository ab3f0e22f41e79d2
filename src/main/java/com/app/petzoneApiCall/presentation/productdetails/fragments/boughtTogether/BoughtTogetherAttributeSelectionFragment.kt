/*
 * Shows the products bought together with a product so the customer can set each one's options and
 * quantity, then adds them all to the cart in one request and opens the cart. Each product is a
 * run of components in list, starting at its "productDetailsComponent". An option click records
 * the choice in variantQueries and asks the view model for that variant, and its answer overwrites
 * components inside that product's run only. Quantities typed in the list go into quantities.
 * Apply builds one object per product from both maps. When the cart holds items that cannot be
 * mixed with these, the cart is emptied after a confirm dialog and the add is sent again.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.boughtTogether

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.interfaces.OnDialogButtonsClickListener
import com.app.petzone.R
import com.app.petzone.databinding.FragmentBoughtTogetherAttributeSelectionBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.productdetails.ProductDetailsFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

/**
 * The products bought together with a product: the customer picks each one's options and
 * quantity, and Apply adds them all to the cart at once, then opens the cart.
 *
 * Each product is a run of components that starts with its "productDetailsComponent"; an option or
 * quantity chosen in a component belongs to the product whose run holds it.
 */
@AndroidEntryPoint(BaseFragment::class)
class BoughtTogetherAttributeSelectionFragment : Hilt_BoughtTogetherAttributeSelectionFragment(),
    OnRecyclerClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that span because
     * of the !!.
     */
    private var _binding: FragmentBoughtTogetherAttributeSelectionBinding? = null
    private val binding get() = _binding!!
    private val viewModel: BoughtTogetherAttributeSelectionViewModel by viewModels()

    /**
     * Filled from each "200" state and handed to a new ComponentAdapter; the variant observer
     * writes into it by index and then calls notifyDataSetChanged.
     */
    private val list: ArrayList<Components> = ArrayList()
    private var adapterComponent: ComponentAdapter? = null
    /**
     * Read once in onCreate from the arguments; it stays empty when the argument is missing.
     */
    private var apiEndPoint = ""

    // The options chosen ([{attributeId, optionId}]) and the quantity of each product, by product id
    private val variantQueries = HashMap<String, JSONArray>()
    /**
     * Holds the text of the quantity field as typed; a product with no entry is sent with "1" by
     * addAllToCart.
     */
    private val quantities = HashMap<String, String>()

    // The first component of the product whose options were last applied
    private var appliedProductStart = -1

    companion object {
        /**
         * Passed to ComponentAdapter as the screen tag.
         */
        const val LOCAL_BOUGHT_TOGETHER_SCREEN_TAG = "LOCAL_BOUGHT_TOGETHER_SCREEN_TAG"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before any view exists, so onViewCreated can start the load with it.
        apiEndPoint = arguments?.getString(ProductDetailsFragment.KEY_PRODUCT_ENDPOINT).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's own layoutInflater and not attached to container; the
        // system adds the returned root.
        _binding = FragmentBoughtTogetherAttributeSelectionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views and observers are set up before the load event is sent.
        init()
        setListener()
        subscribeObservers()
        viewModel.onTriggerPDetailEvent(BoughtTogetherAttributeSelectionEvent.OnComponentReceived(apiEndPoint))
    }

    private fun init() {
        binding.toolbar.apply {
            txtTitle.text = Utility.getMasterLabel("general", "Select_Varient")
            rlCart.visibility = View.GONE
            ctvToolbarCartCount.setSolidColor("#DE6C28")
            ivBack.setImageResource(R.drawable.ic_back_button)
        }
        // Button and toolbar texts come from the master labels.
        binding.btnApply.text = Utility.getMasterLabel("productDetails", "ADD_TO_CART")
        binding.btnCancel.text = Utility.getMasterLabel("general", "CLOSE")
        binding.rvProductDetail.layoutManager = LinearLayoutManager(context)
    }

    private fun setListener() {
        // Back and Cancel both leave through the activity's back dispatcher, so both behave like
        // the system back.
        binding.toolbar.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.btnCancel.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.btnApply.setOnClickListener {
            // The same path is reused after the cart has been emptied.
            addAllToCart()
        }
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            // The callback drops the shown message from the head of the queue and posts the state
            // again, which runs this observer once more with the same statusCode.
            processQueue(context, state.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.state.value = viewModel.state.value?.let {
                        it.queue.remove()
                        it.copy(queue = it.queue)
                    }
                }
            })
            // For "200" the list and the adapter are rebuilt from variantArray. For "300" the
            // alert is shown and statusCode is cleared so that a later delivery of this state does
            // not show it again.
            when (state.statusCode) {
                "200" -> {
                    list.clear()
                    list.addAll(state.variantArray)
                    adapterComponent = ComponentAdapter(list, this, LOCAL_BOUGHT_TOGETHER_SCREEN_TAG)
                    binding.rvProductDetail.adapter = adapterComponent
                }

                "300" -> {
                    showAlertErrorMsg(getDeviceErrorMessage(state.errorCode), requireActivity())
                    viewModel.state.value = state.copy(statusCode = "")
                }
            }
        }

        // Only applies after an option click has set appliedProductStart.
        viewModel.stateApplyVarient.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            if (state.statusCode == "200" && appliedProductStart >= 0) {
                // The chosen variant replaces the matching components of that product only.
                val end = nextProductStart(appliedProductStart)
                for (component in state.productDetailComponents) {
                    for (i in appliedProductStart until end) {
                        if (list[i].componentId == component.componentId && component.componentId != "attributes") {
                            list[i] = component
                        }
                    }
                }
                adapterComponent?.notifyDataSetChanged()
            }
        }

        viewModel.stateBulkAddToCart.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
            }
            when (state.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // The cart count from the answer is stored under "cart_count" before the
                    // screen moves to the cart.
                    state.cartCount?.let { noOfItemsInCart ->
                        Utility.addPreference("cart_count", noOfItemsInCart.toString())
                    }
                    showErrorMsg(state.message, requireActivity())
                    // viewModel.resetLiveData is called before navigating to the cart.
                    viewModel.resetLiveData()
                    findNavController().navigate(R.id.action_boughtTogetherAttributeSelectionFragment_to_myCartFragment)
                }

                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // The cart holds items that can't be mixed with these, so ask to empty it first
                    if (state.errorCode == "1057") {
                        // The positive button builds the removeCartItems URL the same way the
                        // other URLs are built and sends RemoveCartItems; the negative button does
                        // nothing.
                        requestClearCartDialog(this, Utility.getMasterLabel("myCart", "EMPTY_YOUR_CART_DESC_SERVICE"),
                            object : OnDialogButtonsClickListener {
                                override fun onPositiveButtonClicked() {
                                    val apiUrl = Constants.createBaseURL() +
                                            Constants.getSelectedLanguageIdOrDefault() +
                                            getMasterJson().apiEndpoints?.get("removeCartItems")
                                    viewModel.onTriggerPDetailEvent(
                                        BoughtTogetherAttributeSelectionEvent.RemoveCartItems(apiUrl)
                                    )
                                }

                                override fun onNegativeButtonClicked() {
                                }
                            })
                    } else {
                        showAlertErrorMsg(state.message, requireActivity())
                    }
                    // statusCode is cleared so a later delivery does not open the dialog or alert
                    // again.
                    viewModel.stateBulkAddToCart.value = state.copy(statusCode = "")
                }
            }
        }

        viewModel.removeCartItemsState.observe(viewLifecycleOwner) { state ->
            when (state.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // statusCode is cleared before the add is resent, so this branch runs once per
                    // removal.
                    viewModel.removeCartItemsState.value = state.copy(statusCode = "")
                    // The cart is empty now, so the products go in again.
                    addAllToCart()
                }

                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showAlertErrorMsg(state.message, requireActivity())
                }
            }
        }
    }

    /** The index of the "productDetailsComponent" that starts the product holding index. */
    private fun productStart(index: Int): Int {
        // Walks back from index; getOrNull tolerates an index past the end. It returns 0 when no
        // product start is found.
        for (i in index downTo 0) {
            if (list.getOrNull(i)?.componentId == "productDetailsComponent") return i
        }
        return 0
    }

    /** The index where the product after the one starting at start begins (or the list's end). */
    private fun nextProductStart(start: Int): Int {
        // Example: product starts at 0 and 3 in a list of 5 give 3 for start 0 and 5 for start 3.
        for (i in start + 1 until list.size) {
            if (list[i].componentId == "productDetailsComponent") return i
        }
        return list.size
    }

    /**
     * Empty when the product's component has no productDetailsComponentData or productId.
     */
    private fun productIdAt(index: Int): String =
        list.getOrNull(productStart(index))?.productDetailsComponentData?.productId.orEmpty()

    /**
     * position[0] is the component, position[1] the attribute and position[2] the option for
     * option clicks; CELL_CHANGE_QTY gives the quantity field and the component.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        // Clicks other than an option or a quantity change are ignored.
        when (where) {
            EnumClicks.COMPONENT_ATTRIBUTES_OPTION -> {
                // A position with no matching attribute or option ends the click without any
                // change.
                val attribute = list.getOrNull(position[0])?.attributesData?.list?.getOrNull(position[1]) ?: return
                val option = attribute.options?.getOrNull(position[2]) ?: return
                val productId = productIdAt(position[0])
                // One query per product, created on the first option chosen for it and kept for
                // addAllToCart.
                val query = variantQueries.getOrPut(productId) { JSONArray() }
                // One entry per attribute: a new choice replaces the earlier one.
                for (i in 0 until query.length()) {
                    if (query.getJSONObject(i).optString("attributeId") == attribute.attributeId) {
                        query.remove(i)
                        break
                    }
                }
                query.put(JSONObject().put("attributeId", attribute.attributeId).put("optionId", option.optionId))
                // The model is marked so only the clicked option of this attribute has
                // defaultSelected "1".
                attribute.options?.forEach { it.defaultSelected = "0" }
                option.defaultSelected = "1"
                // Set before the event is sent so the variant observer knows which product's run
                // to update.
                appliedProductStart = productStart(position[0])
                val url = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                        getMasterJson().apiEndpoints?.get("applyVarient")
                viewModel.onTriggerPDetailEvent(
                    BoughtTogetherAttributeSelectionEvent.ApplyVariant(url, query, productId)
                )
            }

            EnumClicks.CELL_CHANGE_QTY -> {
                // The quantity is the text of the clicked view; an empty text or missing position
                // leaves the stored value as it was.
                val quantity = (view as? TextView)?.text?.toString().orEmpty()
                if (position.isNotEmpty() && quantity.isNotEmpty()) {
                    quantities[productIdAt(position[0])] = quantity
                }
            }

            else -> {}
        }
    }

    /** Every product of the list, with its chosen options and quantity, in one add to cart. */
    private fun addAllToCart() {
        // Builds one object per "productDetailsComponent" in list order, using the options and
        // quantity recorded for its productId. A product with no choices gets an empty
        // varientQuery and qty "1". The other fields carry fixed values.
        val productQuery = JSONArray()
        list.filter { it.componentId == "productDetailsComponent" }.forEach { component ->
            val productId = component.productDetailsComponentData?.productId.orEmpty()
            val product = JSONObject()
            product.put("cartFlag", "1")
            product.put("itemId", "")
            product.put("engraving_text", "")
            product.put("engraving_text_back", "")
            product.put("engraving_text_font", "")
            product.put("engraving_text_font_back", "")
            product.put("pet_tag_backside", "0")
            product.put("productId", productId)
            product.put("qty", quantities[productId] ?: "1")
            product.put("fromGuest", "0")
            product.put("varientQuery", variantQueries[productId] ?: JSONArray())
            product.put("options", JSONArray())
            productQuery.put(product)
        }
        val url = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                getMasterJson().apiEndpoints?.get("addtocart")
        viewModel.onTriggerPDetailEvent(BoughtTogetherAttributeSelectionEvent.BulkAddToCart(url, productQuery))
    }

    override fun onDestroyView() {
        // Cleared before super so the view is not held after it is destroyed.
        _binding = null
        super.onDestroyView()
    }
}
