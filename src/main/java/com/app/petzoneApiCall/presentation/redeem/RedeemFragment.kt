/*
 * Shows the user's redeem codes in four tabs, and lets them reveal, copy and share a voucher code
 * and read its usage instructions. Selecting a tab calls getCustomerLog, which shows the progress
 * bar and sends a load event to RedeemViewModel. The redeemState observer then refills the shared
 * redeemList and installs the adapter that matches the selected tab. Adapters report cell taps
 * through onRecyclerClick: on the first tab a reveal request goes to the view model, and the
 * revealCodeState observer opens the voucher dialog from the response. On the other tabs the same
 * dialog opens directly from the list item, and it can lead on to a bottom sheet that renders the
 * how-to-use HTML in a WebView.
 */
package com.app.petzoneApiCall.presentation.redeem

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.DialogHowToUseBinding
import com.app.petzone.databinding.DialogRedeemBinding
import com.app.petzone.databinding.FragmentRedeemBinding
import com.app.petzoneApiCall.business.datasource.network.redeem.RedeemItems
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.petzoneApiCall.presentation.util.processQueue
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

/**
 * The class extends Hilt_RedeemFragment, which Hilt bases on BaseFragment. It implements
 * OnRecyclerClickListener so the adapters built in setObservers can pass taps back to
 * onRecyclerClick.
 */
@AndroidEntryPoint(BaseFragment::class)
class RedeemFragment : Hilt_RedeemFragment(), OnRecyclerClickListener {
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FragmentRedeemBinding
    /**
     * These four adapters are rebuilt on every successful load, so each holds the current
     * redeemList only until the next response replaces it.
     */
    private lateinit var redeemNewAdapter: RedeemNewAdapter
    private lateinit var redeemRevealAdapter: RedeemRevealAdapter
    private lateinit var redeemUsedAdapter: RedeemUsedAdapter
    private lateinit var redeemExpiredAdapter: RedeemExpiredAdapter

    /**
     * Scoped to this fragment, unlike model, which init takes from the activity so it shares the
     * dashboard state.
     */
    val viewModel: RedeemViewModel by viewModels()
    lateinit var model: SharedViewModel

    /**
     * One list backs whichever adapter is installed, and onRecyclerClick indexes it by the tapped
     * position. Because it is cleared and refilled on each successful load, positions always refer
     * to the rows currently shown.
     */
    private val redeemList = ArrayList<RedeemItems>()

    /**
     * Property initializers run when the fragment is constructed, before onCreateView. The URL is
     * therefore fixed from the base URL, language id and master-JSON endpoint in effect at that
     * moment, and a later language change does not rebuild it.
     */
    private val customerLogUrl = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault +
            getMasterJson().apiEndpoints?.get("customerLog")

    /**
     * Built the same way as customerLogUrl, but from the revealCode endpoint; revealCode sends it
     * with each reveal request.
     */
    private val revealCodeUrl = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault +
            getMasterJson().apiEndpoints?.get("revealCode")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRedeemBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init already requests tab 0's data before setObservers runs. The result still reaches
        // the observer, because LiveData hands its latest value to a new observer once the view
        // lifecycle is active.
        init()
        setListener()
        setObservers()
    }

    private fun init() {
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Hides the dashboard's bottom bar while this screen is open. The !! throws if the shared
        // view model has no binding yet.
        model.dashBoardBinding.value!!.bottomNavigationView.cvBottom.visibility = View.GONE

        // The order of these labels fixes the tab indices 0 to 3 that getCustomerLog, setObservers
        // and onRecyclerClick switch on.
        val tabTitles = listOf(
            Utility.getMasterLabel("myProfile", "NEW"),
            Utility.getMasterLabel("myProfile", "ACTIVE"),
            Utility.getMasterLabel("myProfile", "USED"),
            Utility.getMasterLabel("myProfile", "EXPIRED")
        )

        // Add tabs dynamically
        for (tab in tabTitles) {
            val newTab = binding.tabLayout.newTab()
            newTab.customView = createCustomTab(tab)
            binding.tabLayout.addTab(newTab)
        }

        // TabLayout selects the first tab added, but the listener is attached only below, so tab 0
        // gets its background and its first load here by hand.
        setTabBackground( binding.tabLayout.getTabAt(0),true)
        getCustomerLog(0)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabBackground(tab, true)
                // The description line is hidden on every switch, so a list shown after the change
                // never carries it over.
                binding.includeEmptyState.tvEmptyDesc.visibility = View.GONE
                tab?.position?.let { index ->
                    getCustomerLog(index)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabBackground(tab, false)
            }

            // A reselect does nothing, so tapping the current tab does not reload it.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.ivBack.visibility = View.VISIBLE
        binding.include.ivCart.visibility = View.GONE
        binding.include.txtTitle.text = Utility.getMasterLabel("myProfile", "LUCKY_CODE")
        // The empty state starts hidden; the redeemState observer shows it only when a successful
        // response has an empty item list.
        binding.includeEmptyState.root.visibility = View.GONE
        binding.includeEmptyState.ivEmpty.setImageResource(R.drawable.ic_component_135___1)
        binding.includeEmptyState.includeButton.root.visibility = View.GONE
        binding.includeEmptyState.tvEmptyTitle.text = Utility.getMasterLabel("homePage", "NO_DATA")
        binding.includeEmptyState.tvEmptyDesc.visibility = View.GONE

    }

    private fun getCustomerLog(tabIndex: Int) {
        // The list stays hidden until a successful response arrives; the redeemState observer is
        // the only place that makes it visible again.
        binding.rvRedeem.visibility = View.GONE
        uiCommunicationListener.displayProgressBar(true)
        // Tab index i sends the string i+1 with a fixed "1"; for example, tab 2 sends "3". Any
        // other index sends nothing.
        when (tabIndex) {
            0 -> viewModel.onTriggerEvent(RedeemEvent.OnCallNewRedeem(customerLogUrl, "1", "1"))
            1 -> viewModel.onTriggerEvent(RedeemEvent.OnCallNewRedeem(customerLogUrl, "2", "1"))
            2 -> viewModel.onTriggerEvent(RedeemEvent.OnCallNewRedeem(customerLogUrl, "3", "1"))
            3 -> viewModel.onTriggerEvent(RedeemEvent.OnCallNewRedeem(customerLogUrl, "4", "1"))
        }
    }

    /**
     * Fire-and-forget: the outcome comes back through the revealCodeState observer, not from this
     * call.
     */
    private fun revealCode(orderRef: String, revealCode: String) {
        viewModel.onTriggerEvent(RedeemEvent.OnCallRevealCode(revealCodeUrl, orderRef, revealCode))
    }

    /**
     * A TextView is used as the custom view so that setTabBackground can cast it and swap its
     * background drawable.
     */
    private fun createCustomTab(title: String): TextView {
        return TextView(requireContext()).apply {
            text = title
            textSize = 16f
            setPadding(20, 10, 20, 10)
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.tab_unselected) // Default background
            setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
        }
    }

    // Update Tab Background
    private fun setTabBackground(tab: TabLayout.Tab?, isSelected: Boolean) {
        // The safe cast makes tabs without a TextView custom view, or a null tab, a no-op.
        val tabView = tab?.customView as? TextView
        tabView?.setBackgroundResource(if (isSelected) R.drawable.tab_selected else R.drawable.tab_unselected)
    }


    private fun setListener() {
        binding.include.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }


    private fun setObservers() {
        viewModel.redeemState.observe(viewLifecycleOwner) { value ->
            uiCommunicationListener.displayProgressBar(true)
            // Status codes arrive as strings; only the listed 2xx and 3xx values are handled, and
            // any other code leaves the screen unchanged.
            when (value.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // A 2xx response with success not true leaves the old list in place, and the
                    // list stays hidden.
                    if (value.success == true) {
                        redeemList.clear()
                        // If items is null, the list stays empty and the empty state keeps its
                        // previous visibility.
                        value?.data?.items?.let { list ->
                            redeemList.addAll(list)
                            if (redeemList.isEmpty()) {
                                binding.includeEmptyState.root.visibility = View.VISIBLE
                            } else {
                                binding.includeEmptyState.root.visibility = View.GONE
                            }
                        }
                        // The adapter comes from the tab selected when the response is handled;
                        // all four share the list just filled.
                        when (binding.tabLayout.selectedTabPosition) {
                            0 -> {
                                redeemNewAdapter = RedeemNewAdapter(redeemList,this)
                                binding.rvRedeem.layoutManager = LinearLayoutManager(context)
                                binding.rvRedeem.adapter = redeemNewAdapter
                            }

                            1 -> {
                                redeemRevealAdapter = RedeemRevealAdapter(redeemList,this)
                                binding.rvRedeem.layoutManager = LinearLayoutManager(context)
                                binding.rvRedeem.adapter = redeemRevealAdapter
                            }
                            2 ->{
                                redeemUsedAdapter = RedeemUsedAdapter(redeemList,this)
                                binding.rvRedeem.layoutManager = LinearLayoutManager(context)
                                binding.rvRedeem.adapter = redeemUsedAdapter
                            }
                            3 ->{
                                // This adapter gets no click listener, so taps on expired rows
                                // never reach onRecyclerClick.
                                redeemExpiredAdapter = RedeemExpiredAdapter(redeemList)
                                binding.rvRedeem.layoutManager = LinearLayoutManager(context)
                                binding.rvRedeem.adapter = redeemExpiredAdapter
                            }
                        }
                        binding.rvRedeem.visibility = View.VISIBLE
                    }
                }

                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(value.message, requireActivity())
                }

            }
        }

        // Queued state messages are shown first; each one the user clears sends
        // OnRemoveHeadFromQueue to drop it from the view model's queue.
        viewModel.revealCodeState.observe(viewLifecycleOwner) { value ->
            processQueue(
                context,
                (value.queue),
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(RedeemEvent.OnRemoveHeadFromQueue)
                    }
                }
            )
            uiCommunicationListener.displayProgressBar(true)
            when (value.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    if (value.success == true) {
                        value.data?.apply {
                            // Inside apply, serialCode on the right is the response data's
                            // property; the local copy turns null into an empty string.
                            val serialCode = serialCode ?: ""
                            var photo = value.data?.voucher?.photo
                            var voucherName = ""
                            var voucherDescription = ""
                            var howToUse = ""
                            // Only store ids "3" and "4" fill the texts; any other id leaves name,
                            // description and instructions empty.
                            when (Constants.currentSelectedStore.storeId) {
                                "3" -> {
                                    // English voucher texts
                                    voucherName = value.data?.voucher?.enName ?: ""
                                    voucherDescription = value.data?.voucher?.enDescription ?: ""
                                    // This branch takes the second howToUse entry, while store "4"
                                    // takes the first.
                                    howToUse = value.data?.voucher?.howToUse?.get(1)?.data ?: ""
                                }

                                "4" -> {
                                    voucherName = value.data?.voucher?.arName ?: ""
                                    voucherDescription = value.data?.voucher?.arDescription ?: ""
                                    // Store "4" reads the ar-prefixed fields and howToUse index 0.
                                    howToUse = value.data?.voucher?.howToUse?.get(0)?.data ?: ""
                                }
                            }
                            // true switches on the typed "Congratulations" header, which only a
                            // fresh reveal gets.
                            showRevealCodeDialog(
                                requireContext(),
                                serialCode,
                                voucherName,
                                voucherDescription,
                                howToUse, true, photo
                            )
                        }
                    } else if (value.success == false) {
                        // Handle failure case
                        value.error?.errors?.let {
                            // Only the first error is shown; an empty or null error list shows
                            // nothing.
                            if (it.isNotEmpty()) {
                                showErrorMsg(it[0], requireActivity())
                            }
                        }
                    }

                }

                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(value.message, requireActivity())
                }

                "400" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(value.message, requireActivity())
                }

            }
        }
    }

    /**
     * position carries the tapped index as its first element.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_REVEAL_CODE_CLICK -> {

                // New codes on tab 0 must be revealed by the server first. Rows on the other tabs
                // already carry serialCode, so they open the dialog without a request.
                if(binding.tabLayout.selectedTabPosition == 0){
                    val orderReference =redeemList[position[0]].orderReference
                    val revealCode = redeemList[position[0]].revealCode
                    // If either value is missing or empty the tap does nothing, and no request is
                    // sent.
                    if (!orderReference.isNullOrEmpty() && !revealCode.isNullOrEmpty()) {
                        revealCode(orderReference, revealCode)
                    }
                }else {
                    if(redeemList.size > 0){
                            val serialCode = redeemList[position[0]].serialCode?:""
                            // The list rows supply the image from voucherInfo.image, while a
                            // reveal response supplies voucher.photo.
                            var photo = redeemList[position[0]].voucherInfo?.image
                            var voucherName = ""
                            var voucherDescription = ""
                            var howToUse = ""
                            when (Constants.currentSelectedStore.storeId) {
                                "3" -> {
                                    // English voucher texts
                                    voucherName = redeemList[position[0]].voucherInfo?.enName ?: ""
                                    voucherDescription = redeemList[position[0]].voucherInfo?.enDescription ?: ""
                                    // Same text selection as the reveal observer, but read from
                                    // the row's voucherInfo.
                                    howToUse = redeemList[position[0]].voucherInfo?.howToUse?.get(1)?.data ?: ""
                                }

                                "4" -> {
                                    voucherName = redeemList[position[0]].voucherInfo?.arName ?: ""
                                    voucherDescription = redeemList[position[0]].voucherInfo?.arDescription ?: ""
                                    howToUse = redeemList[position[0]].voucherInfo?.howToUse?.get(0)?.data ?: ""
                                }
                            }
                            // false hides the congratulations title and skips its animation.
                            showRevealCodeDialog(
                                requireContext(),
                                serialCode,
                                voucherName,
                                voucherDescription,
                                howToUse, false,photo,
                            )
                        }
                    }

            }
            else -> {}
        }
    }

    private fun showRevealCodeDialog(
        context: Context, serialCode: String,
        voucherName: String, voucherDescription: String, howToUse: String, showCongratulations: Boolean,
        photo: String?,
    ) {
        // create() builds the dialog without showing it, so the view and window setup below take
        // effect before show().
        val dialog = AlertDialog.Builder(context).create()
        val dialogBinding = DialogRedeemBinding.inflate(LayoutInflater.from(context))
        dialog.setView(dialogBinding.root)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        dialogBinding.btnCopy.text = Utility.getMasterLabel("myProfile", "COPY")
        dialogBinding.btnShare.text = Utility.getMasterLabel("myProfile", "SHARE")
        // Only null hides the icon; any other string, even an empty one, is passed to loadFromUrl.
        if (photo != null) {
            dialogBinding.dialogIcon.visibility = View.VISIBLE
            dialogBinding.dialogIcon.loadFromUrl(photo)
        } else {
            dialogBinding.dialogIcon.visibility = View.GONE
        }

        dialogBinding.btnHowToUse.text = Utility.getMasterLabel("myProfile", "HOW_TO_USE")
        // Cleared first so the animation below starts from an empty title.
        dialogBinding.tvTitleCongrats.text = ""
        dialogBinding.tvVoucherName.text = voucherName
        if (showCongratulations) {
            dialogBinding.tvTitleCongrats.visibility = View.VISIBLE
            dialogBinding.tvVoucherName.visibility = View.VISIBLE
            val congratulationsText = "Congratulations"
            // Handle Congratulations animation
            val handler = Handler()
            val delay = 150L
            val runnable = object : Runnable {
                var index = 0

                override fun run() {
                    // The title grows by one character every 150 ms. With the 15-character word,
                    // index runs from 0 to 15 and the full word appears about 2400 ms after
                    // opening. At index 16 the runnable stops reposting itself.
                    if (index <= congratulationsText.length) {
                        dialogBinding.tvTitleCongrats.text = congratulationsText.substring(0, index)
                        index++
                        handler.postDelayed(this, delay)
                    }
                }
            }
            handler.postDelayed(runnable, delay)
        }else{
            dialogBinding.tvTitleCongrats.visibility = View.GONE
        }

        dialogBinding.closeButton.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.discountCode.apply {
            text = serialCode
        }

        dialogBinding.btnCopy.apply {
            setOnClickListener {
                copyToClipboard(serialCode)
            }
        }
        // FROM_HTML_MODE_LEGACY exists only from API 24, hence the branch. The plain text produced
        // here is used only for sharing, while showHowToUseDialog gets the raw HTML.
        val finalText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(howToUse, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(howToUse).toString()
        }


        dialogBinding.btnShare.setOnClickListener {
            // Create an intent to share the discount code
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"

            // Add the discount code and any additional text
            val additionalText = "$voucherName\n\n$finalText"
            // The shared text is the serial code, a newline, the voucher name, a blank line, then
            // the plain-text instructions.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "$serialCode\n$additionalText")

            // Start the share activity
            startActivity(Intent.createChooser(shareIntent, "Share"))
        }

        dialogBinding.apply {
            tvDiscountDescription.text = voucherDescription
            tvVoucherName.text = voucherName
        }

        // The instructions sheet replaces this dialog; after closing it the user must reopen the
        // voucher to see the code again.
        dialogBinding.btnHowToUse.setOnClickListener {
            showHowToUseDialog(requireContext(),howToUse,photo)
            dialog.dismiss() // Dismiss the current dialog
        }

        // Taps outside do not close the dialog; only the close button and the back key dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }


    private fun copyToClipboard(text: String) {
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Copied Text" is the clip's label; the clipboard holds just the serial code.
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Serial Code Copied!", Toast.LENGTH_SHORT).show()

    }


    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun showHowToUseDialog(context: Context, descText: String,photo:String?) {
        val dialog = BottomSheetDialog(context)
        val binding = DialogHowToUseBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.closeButton.setOnClickListener { dialog.dismiss() }
        photo?.let { binding.imgTop.loadFromUrl(it) }
        // JavaScript is enabled so scripts inside the instruction HTML can run.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Every link the page tries to open is handed to an external ACTION_VIEW activity.
            // Returning true stops the WebView loading it itself, and a null request returns false
            // so the WebView handles it.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url ?: return false
                context.startActivity(Intent(Intent.ACTION_VIEW, url))
                return true
            }
        }
        // The HTML string is loaded directly with a null base URL, so relative links in it have no
        // origin to resolve against.
        binding.webView.loadDataWithBaseURL(null, descText, "text/html", "UTF-8", null)
        // While a finger is down or moving, the parent may not intercept, so scrolling the page
        // does not drag the bottom sheet. Lifting the finger gives the parent back control, and
        // the WebView still gets every event through onTouchEvent.
        binding.webView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
            }
            v.onTouchEvent(event)
        }
        dialog.show()
    }

}
