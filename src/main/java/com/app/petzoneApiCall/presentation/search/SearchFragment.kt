/*
 * Runs the product search screen, where typed text, speech recognition and barcode scanning all
 * end up as text in one search box. The box's TextWatcher shows recent searches when the text is
 * empty and otherwise passes the text to searchViewModel.runSearchQuery. The view model's state is
 * fed back through handleSearchState together with this fragment, so the view model drives the
 * internal lists, adapters and the showLoader, showErrorMsg and updateSearchResults helpers.
 * Tapping a result puts a product-details URL and a name into the activity-scoped SharedViewModel
 * and then asks the view model to show the product. Tapping an adapter result also saves it to a
 * JSON recent-search list stored under the "LocalSearch" preference.
 */
package com.app.petzoneApiCall.presentation.search

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.StrictMode
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.algolia.search.saas.Client
import com.algolia.search.saas.Index
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentSearchBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ModelKlevuSearch
import com.app.petzoneApiCall.business.domain.model.Record
import com.app.petzoneApiCall.business.domain.model.Store
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.search.adapter.AlgoliaSearchAdapter
import com.app.petzoneApiCall.presentation.search.adapter.SearchAdapter
import com.app.petzoneApiCall.presentation.search.model.SearchProductResponse
import com.app.petzoneApiCall.presentation.util.EndlessRecyclerViewScrollListener
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.utils.WrapContentLinearLayoutManager
import com.app.utils.show
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

import java.net.URLEncoder
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException

/**
 * Implements OnRecyclerClickListener so both adapters report taps to onRecyclerClick, and
 * RecognitionListener so the SpeechRecognizer created for voice search reports back here.
 */
class SearchFragment : BaseFragment(), OnRecyclerClickListener, RecognitionListener {

    private lateinit var recognizerIntent: Intent
    /**
     * A new recognizer is created on each voice tap, so it is checked with isInitialized before
     * destroy in the click handler and in onDestroyView.
     */
    private lateinit var speech: SpeechRecognizer
    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses ?. so calls made while
     * there is no view do nothing.
     */
    internal var binding: FragmentSearchBinding? = null
    private val onRecyclerClickListener: OnRecyclerClickListener = this
    /**
     * While true, onResume leaves the search box alone, so text set by speech or a scan survives
     * the resume that follows. It is reset to false when a result is tapped.
     */
    private var isVoiceSearchOn = false
    /**
     * Backing list of searchAdapter on recyclerSearch; CELL_CLICK_SEARCH indexes it and
     * hideErrorMsg empties it.
     */
    internal val listAlgolia = arrayListOf<Record>()
    internal var algoliaProductAdapter: AlgoliaSearchAdapter? = null
    internal var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null
    private var llm: WrapContentLinearLayoutManager? = null
    private var searchProductResponseList: ArrayList<SearchProductResponse>? = null
    internal var searchAdapter: SearchAdapter? = null
    /**
     * Backing list of algoliaProductAdapter; CELL_CLICK_SEARCH_ADAPTER reads the tapped record
     * from it.
     */
    internal var searchKlevuResponseList: ArrayList<Record>? = null
    internal var listRecentAlgolia = arrayListOf<Record>()
    /**
     * Compared with the request code in onActivityResult to pick out speech-intent results.
     */
    private val requestCodeSpeechInput = 1
    private var qrScanIntegrator: IntentIntegrator? = null
    /**
     * Must be assigned before an adapter result is tapped, because triggerProductTracking reads
     * it.
     */
    internal lateinit var klevuSearchData: ModelKlevuSearch
    private var client: Client? = null
    private var index: Index? = null
    /**
     * Copied into searchAdapter once in initViews, so later changes to this field do not reach the
     * adapter unless it is set there again.
     */
    internal var searchText: String = ""
    private var storeDetails: Store? = null
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding

    internal val searchViewModel: SearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the Algolia client and index from the UI settings, using the prefix and suffix
        // labels joined with no separator. For example, "a" and "b" give the index "ab".
        val algoliaSearch = Constants.getUiSetting()?.algoliaSearchDetails
        val indexNamePrefix = Utility.getMasterLabel("algoliaData", "indexNamePrefix")
        val indexNameSuffix = Utility.getMasterLabel("algoliaData", "indexNameSuffix")
        try {
            client = Client(
                algoliaSearch?.applicationId.toString(),
                algoliaSearch?.searchOnlyPublicAPIKey.toString()
            )
            index = client!!.getIndex("$indexNamePrefix$indexNameSuffix")
            storeDetails = Constants.getCurrentSelectedStore()
            model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
            // If the shared binding has no value, !! throws, the catch below handles it, and the
            // remaining steps, including hiding the bottom bar, are skipped.
            dashBoardBinding = model.dashBoardBinding.value!!
            // Hides the dashboard's bottom navigation card while this screen is shown.
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchBinding.inflate(inflater)
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        return binding?.root
    }

    /**
     * initViews runs first so the adapters and layout managers exist before recent searches are
     * loaded and listeners are attached. Observers are subscribed last, after the views are ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        setLabels()
        showRecentSearch()
        setClickListener()
        if (!Utility.isNetworkAvailable()) {
            if (isAdded) {
                showErrorMsg(
                    Constants.IMAGE_NO_INTERNET,
                    Utility.getMasterLabel("errorCodes", "528")
                )
            }
        }
        subscribeObservers()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun subscribeObservers() {
        // Uses viewLifecycleOwner so the observer is dropped with the view. Each state is passed,
        // with this fragment, to handleSearchState on the main thread.
        searchViewModel.state.observe(viewLifecycleOwner) { state ->
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    searchViewModel.handleSearchState(state, this@SearchFragment)
                }
            }
        }
    }

    internal fun updateSearchResults(newData: List<Record>) {
        // Results that arrive after the view is gone or the fragment is detached are dropped.
        if (isAdded && binding != null) {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    searchViewModel.applySearchResults(this@SearchFragment, newData)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if(!isVoiceSearchOn) {
            // Clearing the text also fires afterTextChanged with empty text, which shows recent
            // searches.
            binding?.rlHeader?.etSearch?.let { binding?.rlHeader?.etSearch?.setText("") }
        }
        val  cartId = Utility.getPreference("cartId")
        // With no cart id, or the id "0", an empty cart is created and the returned id is stored
        // only when it is not empty.
        if (cartId.isEmpty() || cartId == "0" || cartId == "") {
            createEmptyCart(object : BaseFragment.ProcessFinishCallback {
                override fun processFinish(isFinish: Boolean, cartId: String) {
                    if (isFinish && cartId.isNotEmpty()) {
                        Utility.addPreference("cartId", cartId)
                    }
                }

            })
        }
    }

    //widget initlization
    private fun initViews() {
        // llm goes to the product list, while recyclerSearch gets a plain LinearLayoutManager.
        llm = WrapContentLinearLayoutManager(requireContext())
        searchProductResponseList = ArrayList()
        searchKlevuResponseList = ArrayList()
        binding?.recyclerSearch?.layoutManager = LinearLayoutManager(requireContext())
        searchAdapter = SearchAdapter(requireContext(), listAlgolia, onRecyclerClickListener)
        searchAdapter?.searchText = searchText
        binding?.recyclerSearch?.adapter = searchAdapter
        binding?.fRvAlgoliaProductSearch?.layoutManager = llm
        // forSupportFragment sends scan results to this fragment's onActivityResult. The scanner
        // uses camera 0, accepts every code type and does not lock orientation.
        qrScanIntegrator = IntentIntegrator.forSupportFragment(this)
        qrScanIntegrator?.setCameraId(0)
        qrScanIntegrator?.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        qrScanIntegrator?.setOrientationLocked(false)
        algoliaProductAdapter =
            AlgoliaSearchAdapter(requireContext(), searchKlevuResponseList, onRecyclerClickListener)
        binding?.fRvAlgoliaProductSearch?.adapter = algoliaProductAdapter
        binding?.ivBack?.setImageResource(R.drawable.ic_back_button)
        binding?.ivBack?.show()
    }

    private fun setClickListener() {
        // Clearing the text here also fires the TextWatcher, which calls showRecentSearch itself
        // as well.
        binding?.rlHeader?.tvCancel?.setOnClickListener {
            binding?.rlHeader?.etSearch?.setText("")
            showRecentSearch()
        }
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                searchViewModel.bindSearchUi(this@SearchFragment)
            }
        }
        binding?.cvVoiceSearch?.setOnClickListener {
            // Destroys any earlier recognizer so that only one is live and registered with this
            // listener.
            if (::speech.isInitialized) speech.destroy()
            speech = SpeechRecognizer.createSpeechRecognizer(context)
            speech.setRecognitionListener(this)
            recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
            // When RECORD_AUDIO is missing, checkPermissions asks for it and returns false right
            // away, so listening starts only on a tap after the user has granted it.
            when {
                checkPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.RECORD_AUDIO)
                ) -> speech.startListening(recognizerIntent)
                else -> speech.stopListening()
            }
        }
        binding?.cvBarcode?.setOnClickListener {
            when {
                // As with voice, a missing CAMERA permission leads to a request and no scan, so
                // the user has to tap again.
                isCameraPermissionGranted() -> qrScanIntegrator?.initiateScan()
            }
        }

        binding?.rlHeader?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Empty text switches to recent searches. Any other edit, typed, spoken or scanned,
            // launches its own coroutine that runs the query.
            override fun afterTextChanged(s: Editable) {
                if (s.toString() == "") {
                    showRecentSearch()
                } else {
                    lifecycleScope.launch {
                        searchViewModel.runSearchQuery(this@SearchFragment, s)
                    }
                }
            }
        })
        binding?.llClearHistory?.setOnClickListener {
            if (context != null) {
                // Removing the preference and then calling showRecentSearch reloads the list so it
                // reflects the cleared history.
                Utility.removePreference("LocalSearch")
            }
            showRecentSearch()
        }
    }

    /**
     * Gathers every permission not yet granted and requests all of them at once with code 101. It
     * returns true only when none are missing, and it does not wait for the user's answer.
     */
    private fun checkPermissions(activity: FragmentActivity, permissionName: Array<String>): Boolean {
        val permissionNotGiven: ArrayList<String> = arrayListOf()

        permissionName.forEach {
            if (ContextCompat.checkSelfPermission(activity, it)
                != PackageManager.PERMISSION_GRANTED
            ) {
                permissionNotGiven.add(it)
            }
        }

        return if (permissionNotGiven.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                activity,
                permissionNotGiven.toTypedArray(),
                101
            )
            false
        } else {
            true
        }
    }

    /**
     * Same pattern for CAMERA alone, using request code 100.
     */
    private fun isCameraPermissionGranted(): Boolean {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                100
            )
            return false
        } else {
            return true
        }
    }

    private fun showRecentSearch() {
        if (isAdded && binding != null) {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    searchViewModel.loadRecentSearches(this@SearchFragment)
                }
            }
        }
    }



    /**
     * Puts the screen back into results mode: recent, clear-history and error views hidden,
     * product list shown, progress off. listAlgolia is emptied, and the recycled pool is cleared
     * before notifying so old holders are not reused.
     */
    internal fun hideErrorMsg() {
        binding?.llRecent?.visibility = View.GONE
        binding?.llClearHistory?.visibility = View.GONE
        binding?.errorView?.root?.visibility = View.GONE
        binding?.fRvAlgoliaProductSearch?.visibility = View.VISIBLE
        uiCommunicationListener.displayProgressBar(false)
        listAlgolia.clear()
        binding?.recyclerSearch?.recycledViewPool?.clear()
        searchAdapter?.notifyDataSetChanged()
    }

    private fun setLabels() {
        binding?.rlHeader?.etSearch?.hint =
            Utility.getMasterLabel("homePage", "SEARCH_PLCAEHOLDER")
        binding?.txtRecent?.text = Utility.getMasterLabel("homePage", "YOUR_RECENT_SEARCH")
        binding?.txtClearHistory?.text = Utility.getMasterLabel("homePage", "CLEAR_HISTORY")
        binding?.tvVoice?.text = Utility.getMasterLabel("homePage", "VOICE_SEARCH")
        binding?.tvBarcode?.text = Utility.getMasterLabel("homePage", "SCAN_BARCODE")
    }

    /**
     * hideErrorMsg switches the progress bar off, so it must run before the bar is turned on here.
     */
    internal fun showLoader() {
        hideErrorMsg()
        uiCommunicationListener.displayProgressBar(true)

    }

    /**
     * Starts from hideErrorMsg, so listAlgolia is emptied too. Then the product list is swapped
     * for the error view, and the product adapter is refreshed after clearing its pool.
     */
    internal fun showErrorMsg(image: Int, errorTitle: String) {
        hideErrorMsg()
        binding?.errorView?.ivNoResult?.setImageResource(image)
        binding?.errorView?.tvNoResult?.text = errorTitle
        binding?.llClearHistory?.visibility = View.GONE
        binding?.fRvAlgoliaProductSearch?.visibility = View.GONE
        binding?.errorView?.root?.visibility = View.VISIBLE
        if(algoliaProductAdapter != null){
            binding?.fRvAlgoliaProductSearch?.recycledViewPool?.clear()
            algoliaProductAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * position must hold at least one element. position[0] is the tapped row in the list that
     * matches the click type.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_CLICK_SEARCH -> {
                val record = listAlgolia[position[0]]
                // Prefers the group id when it is non-null and non-empty, and otherwise uses id.
                // For example, itemGroupId "" with id 42 gives "42".
                var finalProductId = record.itemGroupId.takeIf { !it.isNullOrEmpty() } ?: record.id.toString()
                // URL is base URL, then language id, then the productDetails endpoint, then the
                // product and store ids as query parameters.
                val finalQueryLink = "${Constants.createBaseURL()}${Constants.getSelectedLanguageIdOrDefault()}${getMasterJson().apiEndpoints?.get("productDetails")}?productId=$finalProductId&recentId=&websiteId=${storeDetails?.websiteId}&groupId=${storeDetails?.groupId}&storeId=${storeDetails?.storeId}"
                // Stored in the activity-scoped SharedViewModel, which outlives this fragment,
                // before the view model is asked to show the product.
                model.setProductDetailsQueryLink(finalQueryLink)
                record.name?.let { model.setProductName(it) }
                isVoiceSearchOn = false
                val navController = findNavController()
                val currentDestination = navController.currentDestination
                val currentDestinationId = currentDestination?.id
                val currentDestinationLabel = currentDestination?.label

                Log.d("Navigation", "Current destination: $currentDestinationId, Label: $currentDestinationLabel")
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        searchViewModel.showProductDetails(this@SearchFragment)
                    }
                }
            }

            EnumClicks.CELL_CLICK_SEARCH_ADAPTER -> {
                // The record is null when searchKlevuResponseList is null. Tracking, the recent
                // list and the URL all accept a null record.
                val record = searchKlevuResponseList?.get(position[0])
                triggerProductTracking(record)

                // Process record data
                val finalProductId = record?.itemGroupId.takeIf { !it.isNullOrBlank() } ?: record?.id.toString()
                // A blank preference starts a new empty list. Otherwise the stored JSON is parsed
                // back into records.
                listRecentAlgolia = if (Utility.isBlankString(Utility.getPreference(requireContext(), "LocalSearch"))) {
                    arrayListOf()
                } else {
                    Gson().fromJson<ArrayList<Record>>(
                        Utility.getPreference(requireContext(), "LocalSearch"),
                        object : TypeToken<ArrayList<Record>>() {}.getType()
                    )
                }

                // Names are kept unique. At 10 or more entries the new record is added and index 0
                // removed, so 10 entries stay at 10 with the oldest gone.
                if (listRecentAlgolia.none { it.name == record?.name }) {
                    if (listRecentAlgolia.size >= 10) {
                        record?.let { listRecentAlgolia.add(it) }
                        listRecentAlgolia.removeAt(0)
                    } else {
                        record?.let { listRecentAlgolia.add(it) }
                    }
                }
                // Written back every time, even when no record was added.
                Utility.setPreference(requireContext(), "LocalSearch", Gson().toJson(listRecentAlgolia))
                isVoiceSearchOn = false
                val finalQueryLink = "${Constants.createBaseURL()}${Constants.getSelectedLanguageIdOrDefault()}${getMasterJson().apiEndpoints?.get("productDetails")}?productId=$finalProductId&recentId=&websiteId=${storeDetails?.websiteId}&groupId=${storeDetails?.groupId}&storeId=${storeDetails?.storeId}"
                model.setProductDetailsQueryLink(finalQueryLink)
                record?.name?.let { model.setProductName(it) }
                val navController = findNavController()
                val currentDestination = navController.currentDestination
                val currentDestinationId = currentDestination?.id
                val currentDestinationLabel = currentDestination?.label

                Log.d("Navigation", "Current destination: $currentDestinationId, Label: $currentDestinationLabel")
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        searchViewModel.showRecentProductDetails(this@SearchFragment)
                    }
                }
            }

            else -> {}
        }
    }

    private fun triggerProductTracking(record: Record?) {
        // Runs on IO in the view model's scope, so it is not cancelled when this fragment's
        // lifecycle ends.
        searchViewModel.viewModelScope.launch(Dispatchers.IO) {
            with(klevuSearchData) {
                // Sends only when there is at least one query result, and uses the first result's
                // searched term as the keywords.
                if (queryResults.isNotEmpty()) {
                    val eventUrl = getMasterJson().klevuProductTrackingUrl
                    val trackingData = "?klevu_apiKey=${Utility.getKlevuKey()}&klevu_keywords=" + encodeParam(queryResults[0].meta.searchedTerm) + "&klevu_type=clicked&klevu_productId=${record?.id}&klevu_productGroupId=${record?.itemGroupId}&klevu_productVariantId=${record?.totalVariants}&klevu_productName=${encodeParam(record?.name)}&klevu_productUrl=${encodeParam(record?.url)}"
                    val finalUrl = "$eventUrl$trackingData"
                    searchViewModel.onTriggerEvent(SearchEvent.KlevuProductTracking(finalUrl), "")
                }
            }
        }
    }

    /**
     * Converts to text before form-encoding, so null becomes "null" and "dog food" becomes
     * "dog+food".
     */
    internal fun encodeParam(value: Any?): String = URLEncoder.encode(value.toString(), "UTF-8")

    internal fun triggerSearchAnalytics(klevuData: ModelKlevuSearch) {
        // Create a coroutine scope for background work
        searchViewModel.viewModelScope.launch(Dispatchers.IO) {
            searchViewModel.runSearchAnalytics(klevuData, this@SearchFragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Speech-intent results are matched by request code 1. Scan results are checked separately
        // below, since parseActivityResult returns null for request codes that are not the
        // scanner's.
        when (requestCode) {
            requestCodeSpeechInput -> {
                if (resultCode == Activity.RESULT_OK && null != intent) {
                    val result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as ArrayList<String>
                    var strResult = ""
                    // Joins every recognized alternative with no separator, so ["dog", "food"]
                    // becomes "dogfood".
                    result.forEach { strResult += it }
                    isVoiceSearchOn = true
                    binding?.rlHeader?.etSearch?.setText(strResult)
                }
            }
        }
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent)
        if (result != null) {
            // Set before the text is written so the onResume that follows keeps the scanned value.
            // The setText then runs the search through the TextWatcher.
            isVoiceSearchOn = true
            //we have a result
            if (result.contents != null) {
                try {

                    binding?.rlHeader?.etSearch?.setText(result.contents)

                } catch (e: JSONException) {
                    e.printStackTrace();
                }

            }
        }
    }

    override fun onReadyForSpeech(params: Bundle?) {
        Log.d("onReadyForSpeech-->", "")
    }

    override fun onBeginningOfSpeech() {
        Log.d("onBeginningOfSpeech-->", "")
    }

    override fun onRmsChanged(rmsdB: Float) {
        Log.d("onRmsChanged-->", "")
    }

    override fun onBufferReceived(buffer: ByteArray?) {
        Log.d("onBufferReceived-->", "")
    }

    override fun onEndOfSpeech() {
        Log.d("onEndOfSpeech-->", "")
    }

    /**
     * The error code is only logged and the screen is left as it is.
     */
    override fun onError(error: Int) {
        Log.d("onError-->", " $error")
    }

    /**
     * Puts the first match into the search box, which starts a query, and stops listening. Any
     * exception, such as an empty match list, is caught and the box is left unchanged.
     */
    override fun onResults(results: Bundle?) {
        try {
            Log.d("onResults-->", " ")
            val matches = results!!.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!
            binding?.rlHeader?.etSearch?.setText(matches[0])
            isVoiceSearchOn = true
            speech.stopListening()
        } catch (e: Exception) {

        }


    }

    /**
     * Handles partial results the same way, so the first partial match already fills the box and
     * stops the recognizer.
     */
    override fun onPartialResults(partialResults: Bundle?) {
        try {
            Log.d("onResults-->", " ")
            val matches = partialResults!!.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!
            binding?.rlHeader?.etSearch?.setText(matches[0])
            isVoiceSearchOn = true
            speech.stopListening()
        } catch (e: Exception) {

        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
        Log.d("onEvent-->", " ")
    }

    /**
     * Detaches both adapters and destroys the recognizer while the views still exist. binding is
     * cleared last, after super, so later callbacks find it null.
     */
    override fun onDestroyView() {
        binding?.fRvAlgoliaProductSearch?.adapter = null
        binding?.recyclerSearch?.adapter = null
        if (::speech.isInitialized) speech.destroy()
        super.onDestroyView()
        binding = null
    }
}
