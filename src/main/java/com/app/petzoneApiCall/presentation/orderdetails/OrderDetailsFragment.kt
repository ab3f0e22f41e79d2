/*
 * Shows one order's details as a list of components loaded from an endpoint passed in the fragment
 * arguments, and lets the user reorder the order's items or change its delivery slot. init sends
 * the load request, and the state observer in subscribeObservers draws the result. That observer
 * finds the "myOrders" component, keeps its first order and that order's items, and marks the
 * order as a service order if any item is a service, which removes the address component. reorder
 * turns the stored items into a JSON products array and triggers add-to-cart. If add-to-cart fails
 * with error code 1057, a dialog offers to empty the cart, and a successful removal calls reorder
 * again.
 */
package com.app.petzoneApiCall.presentation.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.interfaces.OnDialogButtonsClickListener
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentOrderDetailsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.Item
import com.app.petzoneApiCall.business.domain.model.MyOrdersData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.account.profile.ProfileFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class OrderDetailsFragment : Hilt_OrderDetailsFragment(), OnRecyclerClickListener {
    /**
     * These companion values are mutable and shared by every instance. IS_SERVICE_TYPE becomes "1"
     * once a loaded order has a "services" item. The other three are a bundle key and value passed
     * when opening a time slot screen.
     */
    companion object {
        var IS_SERVICE_TYPE = "0"
        var KEY_ORDER_ID = "ORDERID"
        var TIME_SLOT_FROM = "slotfrom"
        var ORDER_DETAILS = "order detaoils"
    }

    private var _binding: FragmentOrderDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which sets _binding to null. Any access
     * outside that window throws.
     */
    private val binding get() = _binding!!
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    lateinit var model: SharedViewModel
    /**
     * The first entry of the "myOrders" component's order list. It is set by the state observer
     * and set again on an edit-slot click.
     */
    private var orderData: MyOrdersData? = null
    internal val viewModel: OrderDetailsViewModel by viewModels()
    private var list: ArrayList<Components>? = ArrayList()
    /**
     * The items of orderData. reorder turns each one into one product entry.
     */
    private var items: ArrayList<Item>? = ArrayList()
    /**
     * Starts over an empty list and is replaced by a new adapter on each "200" state. Passing this
     * as the listener sends component clicks to onRecyclerClick.
     */
    private var adapterComponent = ComponentAdapter(list ?: ArrayList(), this, "1")
    /**
     * Rebuilt from scratch on every reorder call, so earlier products are not sent again.
     */
    private var products = JSONArray()
    /**
     * Read from the "PD_ORDER_DETAILS_URL" argument. It is null when that argument is absent and
     * is passed on unchanged to the load event.
     */
    var apiEndPoint: String? = ""
    /**
     * Equals ProfileFragment.PROFILE_DETAILS when opened from the profile screen. That value picks
     * the time slot select screen on an edit-slot click; any other value picks the time slot
     * screen.
     */
    var from: String = ""


    override
    fun onStart() {
        super.onStart()
        arguments
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        subscribeObservers()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a cart id exists before add-to-cart runs.
        checkConditionsForCart()
    }


    /**
     * Creates a cart only when the stored "cartId" preference is empty or "0". The callback
     * ignores the new id.
     */
    private fun checkConditionsForCart() {
        val cartId: String = Utility.getPreference("cartId")
        if (cartId.isEmpty() || cartId == "0" || cartId == "") {
            createEmptyCart(object : BaseFragment.ProcessFinishCallback {
                override fun processFinish(isFinish: Boolean, cartId: String) {
                }
            })
        }
    }


    private fun init() {
        if (arguments != null) {
            if (arguments!!.containsKey(ProfileFragment.ORDER_DETAILS_FROM)) {
                from = arguments!!.getString(ProfileFragment.ORDER_DETAILS_FROM, "")
            }
        }
        // Reset on each view creation, so a flag left by an earlier service order does not hide
        // this order's address.
        IS_SERVICE_TYPE = "0"
        // The activity-scoped shared view model gives access to the dashboard binding, which is
        // used to hide the bottom bar.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        try {
            // The !! throws NullPointerException when no dashboard binding has been posted. The
            // catch below handles it.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {
            // Dashboard binding is not available; the bottom bar stays as it is
        }
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        // Shows the cart area of the toolbar but hides its icon.
        binding.include.rlCart.visibility = View.VISIBLE
        binding.include.ivCart.visibility = View.GONE
        apiEndPoint = arguments?.getString("PD_ORDER_DETAILS_URL")
        // Shown before the request; the state observer then follows the loading flag.
        uiCommunicationListener.displayProgressBar(true)
        // The view model loads the components from apiEndPoint, and the result comes back through
        // viewModel.state.
        viewModel.onTriggerEvent(OrderDetailsEvent.OnComponentReceived(apiEndPoint))
        binding.include.txtTitle.setText(
            Utility.getMasterLabel(
                "myProfile",
                "ORDER_DETAILS"
            )
        )
        // Runs the same empty-cart check as checkConditionsForCart.
        val cartId: String = Utility.getPreference("cartId")
        if (cartId.isEmpty() || cartId == "0" || cartId == "") {
            createEmptyCart(object : BaseFragment.ProcessFinishCallback {
                override fun processFinish(isFinish: Boolean, cartId: String) {
                }
            })
        }
    }

    private fun setListener() {
        fun onSafeClick(it: View?) {
            // Hands the back click to the activity's back dispatcher. Nothing happens if the
            // fragment has no activity.
            this.activity
                ?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.include.ivBack.setOnClickListener { onSafeClick(it) }

    }

    private fun subscribeObservers() {
        // Each emission sets the progress bar from the loading flag, drains the message queue, and
        // then acts on the status code. "200" rebuilds the list, "300" shows the message, and any
        // other code does nothing more.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            processQueue(
                context = requireContext(),
                queue = state.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.clearStateData()
                    }
                })
            if (state.statusCode == "200") {
                uiCommunicationListener.displayProgressBar(false)
                list = state.orderDetailsListComponent
                list?.let {
                    for (data in it) {
                        // When several "myOrders" components are present, the last one sets
                        // orderData. get(0) throws on an empty order list.
                        when (data.componentId) {
                            "myOrders" -> {
                                orderData = data.myOrdersData?.get(0)
                            }
                        }
                    }
                    orderData?.items?.let {
                        items = it
                        for (item in it) {
                            // One "services" item is enough to mark the whole order as a service
                            // order.
                            if (item.productType == "services") {
                                IS_SERVICE_TYPE = "1"
                                break
                            }
                        }
                    }
                }
                if (IS_SERVICE_TYPE == "1") {
                    list?.let {
                        // Only the first "address" component is removed, and the list taken from
                        // state is changed in place. Example: [myOrders, address, summary] becomes
                        // [myOrders, summary].
                        val addressComponentModel = it.firstOrNull { it.componentId == "address" }
                        if (addressComponentModel != null) {
                            list?.removeAt(it.indexOf(addressComponentModel))
                        }
                    }
                }

                val rvOrderDetails: RecyclerView = binding.rvOrderDetails
                rvOrderDetails.layoutManager =
                    LinearLayoutManager(context)
                // A new adapter is built over the current list each time, so the removal above
                // shows up.
                adapterComponent = ComponentAdapter(list ?: ArrayList(), this, "1")
                rvOrderDetails.adapter = adapterComponent

            } else if (state.statusCode == "300") {
                uiCommunicationListener.displayProgressBar(false)
                showErrorMsg(state.message, requireActivity())
            }
        }
        // Handles add-to-cart results. Codes 200, 201 and 202 count as success; 300, 301 and 303
        // count as failure.
        viewModel.stateAddToCart.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
            }
            when (state.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // Stores the new cart count so other screens can read it.
                    state.cartCount?.let { Utility.addPreference("cart_count", it.toString()) }
                    showErrorMsg(state.message, requireActivity())
                    // After success the fragment opens the cart and then clears the add-to-cart
                    // state.
                    findNavController().navigate(R.id.action_orderDetailsFragment_to_myCartFragment)
                    viewModel.clearAddToCartState()
                }
                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state.message, requireActivity())
                    // Error 1057 offers to empty the cart. The add-to-cart state is cleared only
                    // in this branch.
                    if (state.errorCode == "1057") {
                        requestClearCartDialog(
                            this,
                            Utility.getMasterLabel(
                                "myCart",
                                "EMPTY_YOUR_CART_DESC_SERVICE"
                            ),
                            object : OnDialogButtonsClickListener {
                                override fun onPositiveButtonClicked() {
                                    // Empties the cart. A successful removal calls reorder again
                                    // through the removeCartItemsState observer.
                                    callApiToRemoveCartItems()
                                }

                                override fun onNegativeButtonClicked() {
                                }
                            })
                        viewModel.clearAddToCartState()
                    }
                }
                "401" -> {
                    // Only this exact message logs the customer out.
                    if (state.message == "The consumer isn't authorized to access %resources.")
                        logoutCustomer()
                }
            }
        }
        // Handles the result of removing every cart item.
        viewModel.removeCartItemsState.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
            }
            processQueue(
                context = context,
                queue = state.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.clearAddToCartState()
                    }
                })
            when (state.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    viewModel.clearAddToCartState()
                    // The cart is now empty, so the add-to-cart is retried with the stored items.
                    reorder()
                }
                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state.message, requireActivity())
                }
                else -> {
                    // Codes "528" and "529", carried in the message, only hide the progress bar.
                    if (state.message == "528")
                        uiCommunicationListener.displayProgressBar(false)
                    else if (state.message == "529")
                        uiCommunicationListener.displayProgressBar(false)
                }
            }
        }
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        // Only reorder and edit-slot clicks do anything. A null where is ignored.
        if (where != null) {
            when (where) {
                EnumClicks.CELL_RE_ORDER_CLICKED -> {
                    reorder()
                }
                EnumClicks.CLICK_EDIT_DELIEVRY_SLOT -> {
                    // Found by scanning the list again. It stays "" when there is no "myOrders"
                    // component.
                    var orderId = ""
                    list?.let {
                        for (data in list!!) {
                            when (data.componentId) {
                                "myOrders" -> {
                                    orderData = data.myOrdersData?.get(0)
                                    orderId = orderData?.orderId ?: ""
                                }
                            }
                        }
                    }
                    val bundle = Bundle()
                    bundle.putString(KEY_ORDER_ID, orderId)
                    bundle.putString(TIME_SLOT_FROM, ORDER_DETAILS)

                    // Navigation is posted to the clicked view's queue. Nothing happens when view
                    // is null.
                    view?.post {
                        if (from == ProfileFragment.PROFILE_DETAILS)
                            findNavController().navigate(
                                R.id.action_orderDetailsFragment_to_timeSlotSelectFragment,
                                bundle
                            )
                        else
                            findNavController().navigate(
                                R.id.action_orderDetailsFragment_to_timeSlotFragment,
                                bundle
                            )
                    }

                }
                else -> {

                }
            }
        }
    }

    /**
     * Each item becomes {cartFlag "1", itemId "", productId, qty, varientQuery, options}. The
     * whole products array is then sent to the addtocart endpoint.
     */
    private fun reorder() {
        products = JSONArray()
        items?.let {
            for (item in items!!) {
                val product = JSONObject()
                var varientQuery = JSONArray()
                var options = JSONArray()
                // "simple" items and unknown types send empty arrays. "configurable" items send
                // every variant as an attributeId/optionId pair. "personalize" items split their
                // variants: an empty attributeId makes a title/value option, and any other value
                // makes a pair. Example: variants [{attributeId "", title "Name", value "Max"},
                // {attributeId "93", optionId "5"}] give options [{Name, Max}] and varientQuery
                // [{93, 5}].
                when (item.productType) {
                    "simple" -> {
                        varientQuery = JSONArray()
                        options = JSONArray()
                    }
                    "configurable" -> {
                        item.variant?.let {
                            for (varient in item.variant!!) {
                                val variant = JSONObject()
                                variant.put("attributeId", varient.attributeId)
                                variant.put("optionId", varient.optionId)
                                varientQuery.put(variant)
                            }
                        }
                    }
                    "personalize" -> {
                        item.variant?.let {
                            for (varient in item.variant!!) {
                                if (varient.attributeId == "") {
                                    val option = JSONObject()
                                    option.put("title", varient.title)
                                    option.put("value", varient.value)
                                    options.put(option)
                                } else {
                                    val variant = JSONObject()
                                    variant.put("attributeId", varient.attributeId)
                                    variant.put("optionId", varient.optionId)
                                    varientQuery.put(variant)
                                }
                            }
                        }
                    }
                }
                product.put("cartFlag", "1")
                product.put("itemId", "")
                product.put("productId", item.productId)
                product.put("qty", item.qty)
                product.put("varientQuery", varientQuery)
                product.put("options", options)
                products.put(product)
            }
        }
        val url =
            Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson()
                .apiEndpoints?.get("addtocart")
        viewModel.onTriggerEvent(OrderDetailsEvent.AddToCart(url, products))
    }

    /**
     * Empties the server cart through the "removeAllCartItems" endpoint. The result arrives in
     * removeCartItemsState.
     */
    internal fun callApiToRemoveCartItems() {
        val url =
            Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson()
                .apiEndpoints?.get("removeAllCartItems")
        viewModel.onTriggerEvent(OrderDetailsEvent.RemoveCartItems(url))
    }


    override fun onStop() {
        super.onStop()
        // Clears the order-details state each time the fragment stops.
        viewModel.clearStateData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding. Accessing binding after this point throws.
        _binding = null
    }
}
