/*
 * Shows the order filter screen: it builds the filter-options URL, asks the view model to load it,
 * and lists the returned components in a RecyclerView. onCreate inflates the binding, then init
 * sets the labels and sends OnComponentReceived. subscribeObservers redraws the list and the cart
 * badge on every state update. onStart and onStop hide the cart and skip views in the toolbar.
 */
package com.app.petzoneApiCall.presentation.orderfilter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.databinding.ActivityOrderFilterBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class OrderFilterActivity : Hilt_OrderFilterActivity(), OnRecyclerClickListener {

    var isPasswordShow: Boolean = false
    private val viewModel by viewModels<OrderFilterViewModel>()
    private var _binding: ActivityOrderFilterBinding? = null
    /**
     * Throws if read before onCreate sets _binding, so views are only touched from onCreate
     * onward.
     */
    private val binding get() = _binding!!
    private var list: ArrayList<Components> = ArrayList()
    /**
     * Empty placeholder adapter; the observer replaces it with one built from the state's
     * component list.
     */
    private var adapterComponent: ComponentAdapter = ComponentAdapter(list, this, "")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOrderFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView because init writes to binding views.
        init()
        setListener()
        subscribeObservers()
    }

    override fun onStop() {
        super.onStop()
        binding.include.tvSkip.visibility = View.GONE
    }

    private fun init() {
        binding.include.txtTitle.text =
            Utility.getMasterLabel("filter", "ORDER_FILTER")
        binding.include.tvSkip.setTextColor(Color.parseColor("#F7F8FA"))
        binding.include.tvSkip.visibility = View.GONE
        binding.btnClose.text =
            Utility.getMasterLabel("filter", "CLOSE")
        binding.btnApply.text =
            Utility.getMasterLabel("general", "APPLY")
        val endPoint =
            getMasterJson().apiEndpoints?.get("getMyFilterOptionMyOrder")
       // Joins base URL, language id and endpoint with no separator added here, so any slashes
       // must come from those parts.
       val apiEndPoint = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + endPoint
     viewModel.onTriggerOrderFilterEvent(OrderFilterEvent.OnComponentReceived(apiEndPoint))
    }

    private fun subscribeObservers() {
        viewModel.state.observe(this) { data ->
            try {
                // A count of "120" shows "99+" and "5" shows "5"; a missing or non-numeric
                // preference throws, and the badge keeps its old text.
                if (Utility.getPreference("cart_count").toInt() > 99)
                  binding.include.ctvToolbarCartCount.text="99+"
                    else binding.include.ctvToolbarCartCount.text = Utility.getPreference("cart_count")
            } catch (_: Exception) {
            }
            binding.rvFilter.apply {
                layoutManager = LinearLayoutManager(this@OrderFilterActivity)
                // A new adapter is built on each state update instead of updating the old list,
                // and the field is reassigned to the current adapter.
                adapterComponent = ComponentAdapter(data.myOrdersFilterComponent, this@OrderFilterActivity, "")
                adapter = adapterComponent
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so the cart icon stays hidden even if other code
        // shows it.
        binding.include.rlCart.visibility = View.GONE
    }


    override fun displayProgressBar(isLoading: Boolean) {
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {

    }

    private fun setListener() {

    }
}
