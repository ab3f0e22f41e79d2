/*
 * Shows the screen that confirms a placed order, or reports a cancelled one. When the view is
 * created, the fragment reads an optional order status from its arguments and clears the stored
 * quote and cart preferences. It then wires the buttons and shows the order number from the
 * activity-scoped SharedViewModel's placeOrderData, and sets the localized labels. Last, it
 * reworks the layout when the order was cancelled. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.app.petzoneApiCall.presentation.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.FragmentOrderConfirmationBinding
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.remove
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class OrderConfirmationFragment : BaseFragment() {

    private var _binding: FragmentOrderConfirmationBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    lateinit var model: SharedViewModel
    /**
     * Stays empty unless the arguments carry "orderStatus"; only a value equal to "CANCELLED",
     * ignoring case, changes the screen.
     */
    private var orderStatus: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrderConfirmationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // views that are already destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before checkOrderStatus, which reads the orderStatus set here.
        getIntentData()

        // Runs on every view creation, so returning to this screen clears these values again.
        Utility.addPreference("quote_id","")
        Utility.addPreference("cartId","")
        Utility.addPreference("cart_count","0")

        // checkOrderStatus runs last so that its hidden views and error subtitle override what
        // init and setLabels set.
        init()
        setLabels()
        checkOrderStatus()
    }

    private fun getIntentData(){
        val bundle = arguments
        if(bundle!=null) {
            if (bundle.containsKey("orderStatus")) {
                orderStatus = bundle.getString("orderStatus","")
            }
        }
    }
    private fun checkOrderStatus(){
        if(!orderStatus.isNullOrEmpty() && orderStatus.equals("CANCELLED",ignoreCase = true)){
            binding.ivImg.setImageResource(R.drawable.ic_no_result)
            binding.tvTitle.visibility = View.GONE
            binding.rlDetails.visibility = View.GONE
            binding.tvRedeemly.visibility = View.GONE
            binding.includeButtonTractOrder.root.visibility = View.GONE
            // Replaces the THANKYOU_TITLE subtitle set in setLabels with the cancellation error
            // text.
            binding.tvSubTitle.text= Utility.getMasterLabel("errorCodes","1043")
        }
    }

    private fun setLabels() {
        binding.include.txtTitle.text = Utility.getMasterLabel("general", "CONFIRMATION")
        binding.tvTitle.text = Utility.getMasterLabel("orderConfirmation", "ORDER_PLACE_TITLE")
        binding.tvSubTitle.text = Utility.getMasterLabel("orderConfirmation", "THANKYOU_TITLE")
        binding.tvEstimateTimeTitle.text =
            Utility.getMasterLabel("orderConfirmation", "ESTIMATION_TITLE")
        // The estimate title gets its text but stays hidden, together with its description.
        binding.tvEstimateTimeTitle.visibility = View.GONE
        binding.tvEstimateTimeDescription.visibility = View.GONE
        binding.tvOrderIdTitle.text =
            Utility.getMasterLabel("orderConfirmation", "ORDER_NUMBER_TITLE")
        binding.includeButtonTractOrder.btnAction.text =
            Utility.getMasterLabel("orderConfirmation", "TRACK_ORDER_TITLE")
        binding.includeButtonShopping.text =
            Utility.getMasterLabel("orderConfirmation", "CONTINUE_TITLE")

        binding.tvRedeemly.text = Utility.getMasterLabel("orderConfirmation", "REDEEMLY_GIFT")

        // The gift line is shown only when all three hold: websiteId is "2", the
        // RedeemlyCodeEnable preference is "1", and the user is not a guest.
        if(Constants.currentSelectedStore.websiteId =="2" && Utility.getPreference("RedeemlyCodeEnable")=="1" && !Constants.isGuestUser) {
            binding.tvRedeemly.visibility = View.VISIBLE
        }else{
            binding.tvRedeemly.visibility = View.GONE
        }
    }

    private fun init() {
        // Scoped to the activity, so it shares placeOrderData and the order filter with other
        // fragments of the same activity.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        binding.includeButtonShopping.setOnClickListener {
            findNavController().navigate(R.id.action_orderPlaceFragment_to_homeFragment)
        }

        binding.includeButtonTractOrder.btnAction.setOnClickListener {
            // Resets the order filter to an empty array before opening the orders list.
            model.setOrderFilterJson(JSONArray())
            try {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The block re-runs each time the view re-enters RESUMED. The destination
                    // check lets it navigate only while orderPlaceFragment is current, so it does
                    // not navigate a second time after leaving.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.orderPlaceFragment) {
                            findNavController().navigate(R.id.action_orderPlaceFragment_to_myOrdersFragment1)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        val cartOrder = model.placeOrderData.value
        // Left empty when placeOrderData holds no value.
        binding.tvOrderId.text = cartOrder?.orderIncreamentId

        if (Constants.isGuestUser) {
            binding.includeButtonTractOrder.btnAction.visibility = View.GONE
        } else {
            try {
                // With null serviceData, the track button keeps the visibility set in the layout.
                if (cartOrder?.serviceData != null) {
                    // Serializing with Gson and re-parsing shows whether serviceData is a JSON
                    // array or object. For example, [] has length 0, so the button is shown, while
                    // {"a":1} has length 1, so it is hidden. Any other JSON value leaves
                    // visibility unchanged.
                    val json = JSONTokener(Gson().toJson(cartOrder.serviceData)).nextValue()
                    if (json is JSONArray || json is JSONObject) {
                        val length = if (json is JSONArray) json.length() else (json as JSONObject).length()
                        // Tracking is offered only when the order has no service data
                        if (length > 0)
                            binding.includeButtonTractOrder.btnAction.visibility = View.GONE
                        else
                            binding.includeButtonTractOrder.btnAction.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                // A parse failure is only logged, and the button keeps its current visibility.
                e.printStackTrace()
            }
        }

        binding.include.rlCart.remove()
    }
}
