/*
 * Shows the user's reward points screen: a list of page components, the points balance and a
 * transaction history, or else an empty-state panel. onCreate inflates the layout. init then sets
 * up the toolbar and starts the request through callApi. setListener wires the back and FAQ
 * buttons, and subscribeObservers renders each MyRewardPointsViewModel state. The request runs in
 * a coroutine in the view model's scope and sends apiEndPoint, which joins the base URL, the
 * selected language id and the "myrewards" entry of the master JSON. Each successful state
 * replaces both adapters with new ones built from that state's lists.
 */
package com.app.petzoneApiCall.presentation.myRewardPoints

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.petzone.R
import com.app.petzone.databinding.ActivityMyRewardPointsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.TransactionLogs
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.base.UICommunicationListener
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.faq.FAQActivity
import com.app.petzoneApiCall.presentation.myRewardPoints.adapter.TransactionHistoryAdapter
import com.app.petzoneApiCall.presentation.util.Utility

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class MyRewardPointsActivity : Hilt_MyRewardPointsActivity(), OnRecyclerClickListener {
    /**
     * Set in onCreate; the binding getter throws if it is read before then.
     */
    private var _binding: ActivityMyRewardPointsBinding? = null
    lateinit var model: SharedViewModel
    lateinit var uiCommunicationListener: UICommunicationListener
    private val viewModel: MyRewardPointsViewModel by viewModels()
    /**
     * These lists only back the initial adapters; a successful state swaps in new adapters that
     * hold the state's own lists.
     */
    private var list: ArrayList<Components> = ArrayList<Components>()
    private var transactionLogList: java.util.ArrayList<TransactionLogs> = java.util.ArrayList<TransactionLogs>()
    private val binding: ActivityMyRewardPointsBinding
        get() = _binding!!
    private var adapterComponent = ComponentAdapter(list, this,"")
    private var transactionHistoryAdapter = TransactionHistoryAdapter(this, transactionLogList)
    /**
     * Built once when the activity object is constructed, before onCreate, so the endpoint map in
     * masterJson must already be loaded by then.
     */
    private val apiEndPoint = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault()+getMasterJson().apiEndpoints?.get("myrewards")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMyRewardPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init calls callApi, so the request is triggered before subscribeObservers attaches the
        // observer.
        init()
        setListener()
        subscribeObservers()
        try {
            // The activity is its own listener, so displayProgressBar calls made by the observer
            // reach the override at the end of this class. If the cast fails, only a log line is
            // written.
            uiCommunicationListener = this as UICommunicationListener
        } catch (e: ClassCastException) {
            Log.e("MyRewardPoints ", "$this must implement UICommunicationListener")
        }
    }

    private fun init() {
        binding.include.txtTitle.text = Utility.getMasterLabel("myProfile","POINTS")
        // The empty-state panel and its button start hidden. The observer shows the panel only for
        // an empty transaction history or a 300, 302 or 303 status.
        binding.includeEmptyState.root.visibility = View.GONE
        binding.includeEmptyState.includeButton.root.visibility = View.GONE
        binding.include.rlCart.visibility = View.GONE
        binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")
        binding.include.txtTitle.visibility = View.VISIBLE
        // tvSkip serves as the toolbar's FAQ link, styled bold with a light text colour.
        binding.include.tvSkip.visibility = View.VISIBLE
        binding.include.tvSkip.text = Utility.getMasterLabel("general","FAQ")
        binding.include.tvSkip.setTypeface(binding.include.tvSkip.getTypeface(), Typeface.BOLD);
        binding.include.tvSkip.setTextColor(Color.parseColor("#F7F8FA"))
        binding.include.ivBack.visibility = View.VISIBLE
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        callApi()
    }

    private fun setListener() {
        binding.include.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.include.tvSkip.setOnClickListener {
            // The FAQ screen receives the FAQ category of the "reward-points" type under the
            // "faqData" extra.
            val faqCategory = Constants.getCategoryIdFromWebSettingsByType("reward-points")
            val intent = Intent(this, FAQActivity::class.java)
            intent.putExtra("faqData", faqCategory)
            startActivity(intent)
        }
    }

    private fun subscribeObservers() {
        // Each emission first sets the progress bar from isLoading. Nothing else renders until
        // loading ends and a statusCode is present, and status codes other than 200, 300, 302 and
        // 303 change nothing further.
        viewModel.state.observe(this, Observer { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            if (!state.isLoading) {
                state.statusCode?.let {
                    when (it) {
                        "200" -> {
                           // A 200 with no components leaves the screen unchanged. With components
                           // present, an empty transaction log list selects the empty state
                           // instead of the content.
                           if (state.arrComponents.size > 0){
                               if (state.transactionLogs.size!=0){
                                   list = state.arrComponents
                                   binding.includeEmptyState.root.visibility = View.GONE
                                   binding.scrollview.visibility = View.VISIBLE
                                   // Every successful emission sets a fresh LinearLayoutManager
                                   // and a new adapter instead of updating the existing one.
                                   binding.rvRewardPoints.layoutManager = LinearLayoutManager(this)
                                   adapterComponent =
                                       ComponentAdapter(state.arrComponents, this,"")
                                   binding.rvRewardPoints.adapter = adapterComponent


                                   //Set Points Balance
                                   val balance = Utility.getMasterLabel("myRewardPage","BALANCE:")
                                   // Example: if the label lookup returns "Balance:" and
                                   // pointsBalance is 120, the text reads "Balance: 120".
                                   binding.tvBalance.text = ""+balance + " " + state.pointsBalance

                                   //Transaction History
                                   binding.tvTransactions.text = Utility.getMasterLabel("myRewardPage","TRANSACTIONS")
                                   binding.rvTransactions.layoutManager = LinearLayoutManager(this)
                                   transactionHistoryAdapter =
                                       TransactionHistoryAdapter(this, state.transactionLogs)
                                   binding.rvTransactions.adapter = transactionHistoryAdapter
                                   // The list sits inside scrollview, so its own nested scrolling
                                   // is turned off and the outer view does the scrolling.
                                   binding.rvTransactions.isNestedScrollingEnabled = false
                               }else{
                                   binding.includeEmptyState.root.visibility = View.VISIBLE
                                   binding.scrollview.visibility = View.GONE
                                   // Hides the progress bar again on this branch, after the
                                   // observer's first call already did so for a finished load.
                                   uiCommunicationListener.displayProgressBar(false)
                                   binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_not_data)
                                   binding.includeEmptyState.tvEmptyTitle.text = Utility.getMasterLabel("myRewardPage","REWARD_HISTORY")
                                   binding.includeEmptyState.tvEmptyDesc.text = Utility.getMasterLabel("myRewardPage","NO_REWARD_HISTORY_AVALIABLE")
                               }
                           }
                        }
                        "300",
                        "302",
                        "303" -> {
                            uiCommunicationListener.displayProgressBar(false)
                            binding.includeEmptyState.root.visibility = View.VISIBLE
                            binding.scrollview.visibility = View.GONE
                            // The message holds a code: 530, 528 and 529 each set a different
                            // drawable, and all three take their description from
                            // getDeviceErrorMessage. Any other message leaves the image and
                            // description as they were.
                            if (state.message.equals("530")) {
                                binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_not_data)
                                binding.includeEmptyState.tvEmptyDesc.text = getDeviceErrorMessage(state.message)

                            } else if (state.message.equals("528")) {
                                binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_no_internet)
                                binding.includeEmptyState.tvEmptyDesc.text = getDeviceErrorMessage(state.message)

                            } else if (state.message.equals("529")) {
                                binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_server_error)
                                binding.includeEmptyState.tvEmptyDesc.text = getDeviceErrorMessage(state.message)
                            }
                        }
                    }
                }
            }
        })


    }

    private fun callApi() {
        // onTriggerEvent runs in a Dispatchers.IO coroutine launched in the view model's scope, so
        // it is cancelled when the view model is cleared rather than when this activity is
        // destroyed.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.onTriggerEvent(
                MyRewardPointsEvent.OnComponentReceived(
                    apiEndPoint
                )
            )
        }
    }

    /**
     * The body is empty, so clicks reported to this listener trigger no action.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {

    }

    /**
     * Shows or hides the included progress bar layout; the observer calls this through
     * uiCommunicationListener.
     */
    override fun displayProgressBar(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.root.visibility = View.VISIBLE
        } else {
            binding.progressBar.root.visibility = View.GONE
        }
    }
}
