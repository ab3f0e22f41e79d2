/*
 * Shows a two-pane product filter screen and stores the chosen filters as a GraphQL filter object
 * for the next screen to read back. setInitialFilter builds filtersJSON from earlier saved
 * preferences or from the brand or category id passed in. fetchFilterData then gets the attribute
 * aggregations for that object, from FilterCacheManager or through makeFilterApiCall.
 * processFilterData fills the left category list and, through processInitialData or
 * processSubsequentData, the right option list. Option clicks write into filtersJSON and
 * selectedFilterKeyValues, which Apply saves and Clear All erases. The selected category lives in
 * companion fields that onStop and onStart save, reset and restore.
 */
package com.app.petzoneApiCall.presentation.main.apply_filter

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityApplyFilterGraphqlBinding
import com.app.petzoneApiCall.business.datasource.network.productlist.Aggregation
import com.app.petzoneApiCall.business.datasource.network.productlist.FilterList
import com.app.petzoneApiCall.business.datasource.network.productlist.OptionXX
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.base.UICommunicationListener
import com.app.petzoneApiCall.presentation.component.adapters.FilterCategoryGraphQLAdapter
import com.app.petzoneApiCall.presentation.component.adapters.FilterSubcategoryGraphQLAdapter
import com.app.petzoneApiCall.presentation.util.SharePreferenceUtility
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint(BaseActivity::class)
class ApplyFilterActivityGraphQL : Hilt_ApplyFilterActivityGraphQL(), OnRecyclerClickListener{

    val viewModel : ApplyFilterViewModel by viewModels()
    private var _binding: ActivityApplyFilterGraphqlBinding? = null
    private val binding get() = _binding!!

    private var filterQueryUpdated = 0
    private var isDataLoaded = false
    var isPasswordShow = false
    lateinit var uiCommunicationListener: UICommunicationListener
    /**
     * Holds filter responses keyed by a key generated from the filtersJSON string, so a repeated
     * filter combination can be shown without a network call.
     */
    private val cacheManager = FilterCacheManager.getInstance()
    val apiEndPoint = getMasterJson().apiEndpoints?.get("filterList")
    val storeCode = "default"
    private var brandId = ""
    private var urlKey = ""
    private var categoryId = ""
    private var currentCacheKey = ""
    private var stoppedCategoryPosition = 0
    private var stoppedCategoryCode = ""
    /**
     * Companion fields are shared by every instance of this activity; the adapters and all the
     * process methods read and write them as the current category position and attribute code.
     */
    companion object{
        var FILTER_CATEGORY_POSITION_CLICKED = 0
        var FILTER_MAIN_CATEGORY_CODE = ""
    }
    /**
     * The GraphQL "filters" variable, one entry per attribute code, for example
     * {"brand":{"eq":"42"},"price":{"from":"10","to":"20"}}; it is sent with each request and
     * forms the cache key.
     */
    private var filtersJSON = JSONObject()
    private var subCatSelectedKey: String = ""
    private var subCatSelectedVal: String = ""
    private var subCatEqSelectedVal = JSONObject()
    private var isInitial = true
    private var mMainCategoryList = ArrayList<Aggregation>()
    private var mSubCategoryList = ArrayList<OptionXX>()
    /**
     * Maps an attribute code to the option value chosen for it, so selections can be flagged again
     * after the option lists are rebuilt.
     */
    private var selectedFilterKeyValues = HashMap<String, String>()

 /**
  * The adapters are given these exact list objects, and the code only changes them in place with
  * clear, addAll and sortWith, so notifyDataSetChanged shows the new contents; assigning new lists
  * to the fields would leave the adapters showing the old ones.
  */
 private val mFilterCategoryGraphQLAdapter = FilterCategoryGraphQLAdapter(
        this,
        mMainCategoryList,
        this
    )

    /**
     * FILTER_MAIN_CATEGORY_CODE is read once, here; after that the adapter gets the current code
     * through setAttributeCode.
     */
    private val mFilterSubcategoryGraphQLAdapter = FilterSubcategoryGraphQLAdapter(
        this,
        mSubCategoryList,
        FILTER_MAIN_CATEGORY_CODE,
        this
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityApplyFilterGraphqlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            uiCommunicationListener = this as UICommunicationListener
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        init()
        setListener()
        subscribeObservers()
    }

    private fun init() {

        // The progress bar and the no-data view stay visible until a filter response or a state
        // update hides them.
        displayProgressBar(true)
        binding.includeNotData.root.visibility = View.VISIBLE
        binding.include.txtTitle.text = Utility.getMasterLabel("productList","FILTERS")
        binding.include.tvSkip.text = Utility.getMasterLabel("filter","CLEAR_ALL")
        binding.include.tvSkip.setTextColor(Color.parseColor("#F7F8FA"))
        binding.include.tvSkip.setTypeface(binding.include.tvSkip.typeface, Typeface.BOLD)
        binding.include.tvSkip.visibility = View.VISIBLE
        binding.btnClose.text = Utility.getMasterLabel("filter","CLOSE")
        binding.btnApply.text = Utility.getMasterLabel("general","APPLY")
        if (intent.hasExtra("KEY_CATEGORY_ID")) {
            categoryId = intent.getStringExtra("KEY_CATEGORY_ID") ?: ""
        }
        if (intent.hasExtra("PD_BRAND_ID")) {
            brandId = intent.getStringExtra("PD_BRAND_ID") ?: ""
        }
        if (intent.hasExtra("PD_URL_KEY")) {
            urlKey = intent.getStringExtra("PD_URL_KEY") ?: ""
        }
        // Must run after the intent extras are read and before fetchFilterData, because the base
        // filter is built from brandId or categoryId and the fetch keys and queries on
        // filtersJSON.
        setInitialFilter()

        binding.rvMainFilter.layoutManager = LinearLayoutManager(this)
        binding.rvMainFilter.adapter = mFilterCategoryGraphQLAdapter

        binding.rvSubFilter.layoutManager = LinearLayoutManager(this)
        binding.rvSubFilter.adapter = mFilterSubcategoryGraphQLAdapter
        fetchFilterData()
        // A missing or non-numeric cart count makes toInt throw; the empty catch then leaves the
        // badge text as it is. A count of "120" shows "99+", and "5" shows "5".
        try {
            if (Utility.getPreference("cart_count").toInt() > 99) {
                binding.include.ctvToolbarCartCount.text = "99+"
            } else {
                binding.include.ctvToolbarCartCount.text =
                    Utility.getPreference("cart_count")
            }
        } catch (e: Exception) {

        }

    }

    private fun setListener() {
        // Apply saves filtersJSON under "filterQuerygraph" and the selection map under
        // "selectedFilters"; setInitialFilter reads both back the next time this screen opens.
        binding.btnApply.setOnClickListener {
            displayProgressBar(true)
            SharePreferenceUtility.saveStringPreferences(
                this,
                "filterQuerygraph",
                filtersJSON.toString()
            )
            storeSelectedMap()
            displayProgressBar(false)
            finish()
        }
        // Close finishes without saving, so any changes made on this visit are lost; the later API
        // uses overrideActivityTransition and older releases use overridePendingTransition, with
        // the same slide-out animation.
        binding.btnClose.setOnClickListener {
            finish()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    R.anim.animation_stable,
                    R.anim.animation_slide_center_right
                )
            } else {
                overridePendingTransition(
                    R.anim.animation_stable,
                    R.anim.animation_slide_center_right
                )
            }
        }
        binding.include.tvSkip.setOnClickListener {
            showClearPopUp()
        }

    }
    /**
     * Writes only when something was selected, so an empty map leaves the earlier stored value in
     * place; for example {"brand":"42"} is stored as the Gson string {"brand":"42"}.
     */
    private fun storeSelectedMap(){
        if(!selectedFilterKeyValues.isEmpty()){
            val gson = Gson()
            val selectedFilteredJson = gson.toJson(selectedFilterKeyValues)
            SharePreferenceUtility.saveStringPreferences(
                this,
                "selectedFilters",
                selectedFilteredJson.toString()
            )
        }
    }
    /**
     * Reverses storeSelectedMap; an empty stored string, as written by clearSelections, gives an
     * empty map.
     */
    private fun getSelectedFilterMap(): HashMap<String,String> {
        val selectedFilterKeyValueJson = SharePreferenceUtility.getPreferences(
            this,
            "selectedFilters", SharePreferenceUtility.PREF_TYPE_STRING
        ) as String
        var selectedMap  = HashMap<String,String>()
        if(selectedFilterKeyValueJson.isNotEmpty()){
            val gson = Gson()
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            selectedMap = gson.fromJson<HashMap<String, String>>(selectedFilterKeyValueJson, type)
        }
        return selectedMap
    }
    /**
     * Confirmation dialog for Clear All: only the yes button calls clearSelections, while no and
     * the cancel icon just dismiss it.
     */
    private fun showClearPopUp(){
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_filter_popup)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val yesButton = dialog.findViewById<MaterialButton>(R.id.btn_action_yes)!!
        val noButton = dialog.findViewById<MaterialButton>(R.id.btn_action_no)!!

        val description = dialog.findViewById<TextView>(R.id.tv_description)!!
        val title = dialog.findViewById<TextView>(R.id.tv_title)!!
        val bannerImage = dialog.findViewById<ImageView>(R.id.imageView11)!!

        val cancelImage = dialog.findViewById<ImageView>(R.id.iv_cancel)!!

        title.text = Utility.getMasterLabel("errorCodes","547")
        description.text = getDeviceErrorMessage("561")
        noButton.text = Utility.getMasterLabel("general","NO")
        yesButton.text = Utility.getMasterLabel("general","YES")
        bannerImage.setImageResource(R.drawable.ic_component_168)

        yesButton.setOnClickListener {
            clearSelections()
            dialog.dismiss()
        }
        noButton.setOnClickListener {
            dialog.dismiss()
        }
        cancelImage.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }
    /**
     * Drives the progress bar and message queue from the view model; an empty component list shows
     * the error view, and any other state hides the no-data view. The filter lists themselves are
     * filled by processFilterData, not by this observer.
     */
    private fun subscribeObservers(){
        viewModel.state.observe(this) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)

            processQueue(
                context = this,
                queue = state.queue,
                stateMessageCallback = SubscribeObserversStateMessageCallback(this)
            )
            if (state.filterComponent.component != null && state.filterComponent.component!!.size==0) {
                Utility.errorResponseMessageActivity(
                    this,
                    state.statusCode,
                    binding.includeNotData.ivNoResult,
                    binding.includeNotData.tvNoResult,
                    binding.includeNotData.includeButton.btnAction, state.message,state.errorCode,state.errorMsg,
                    this
                )
            } else {
                binding.includeNotData.root.visibility = View.GONE
                binding.rvMainFilter.post(Runnable {
                })

            }
        }
    }

    override fun onStart() {
        super.onStart()
        // stoppedCategoryCode is empty until the first onStop, so the first start keeps the
        // companion values as they are; later starts put back what onStop cleared.
        if (stoppedCategoryCode.isNotEmpty()) {
            FILTER_CATEGORY_POSITION_CLICKED = stoppedCategoryPosition
            FILTER_MAIN_CATEGORY_CODE = stoppedCategoryCode
        }
        binding.include.rlCart.visibility = View.GONE
        binding.include.tvSkip.visibility = View.VISIBLE
    }

    override fun displayProgressBar(isLoading: Boolean) {
        Log.d("DEBUG","ProgressBar: ${binding.progressBar}")
        binding.progressBar.root.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * position[0] is the clicked adapter row; an out-of-range index is caught and printed.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_CLICK_FILTER_CATEGORY -> {
                try {
                    FILTER_CATEGORY_POSITION_CLICKED = position[0]
                    FILTER_MAIN_CATEGORY_CODE = mMainCategoryList[FILTER_CATEGORY_POSITION_CLICKED].attribute_code
                    isInitial = false
                    updateSubcategoriesFromCache()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            EnumClicks.CELL_CLICK_FILTER_SUBCATEGORY -> {
                try {
                    // Options are single-choice within a category: every option is cleared and
                    // then only the clicked one is flagged.
                    filterQueryUpdated = 1
                    for (option in mSubCategoryList) {
                        option.itemSelectedFlag = "0"
                        option.selected = "0"
                    }
                    mSubCategoryList[position[0]].selected = "1"
                    mSubCategoryList[position[0]].itemSelectedFlag = "1"
                    mFilterCategoryGraphQLAdapter.notifyDataSetChanged()
                    mFilterSubcategoryGraphQLAdapter.notifyDataSetChanged()
                    selectedFilterKeyValues[FILTER_MAIN_CATEGORY_CODE] = mSubCategoryList[position[0]].value
                    userInput()
                    // Only a price or brand choice fetches a new aggregation set with the updated
                    // filtersJSON; other attributes change filtersJSON, which takes effect only
                    // when Apply saves it.
                    if(FILTER_MAIN_CATEGORY_CODE == "price" || FILTER_MAIN_CATEGORY_CODE == "brand"){
                        fetchFilterData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }
    /**
     * Rebuilds the right-hand list from the already loaded aggregation of the current category,
     * with no request. The options are the same objects held in mMainCategoryList, so flags set on
     * them stay after a category switch.
     */
    private fun updateSubcategoriesFromCache() {
        // Update subcategories without API call
        if (mMainCategoryList.isNotEmpty() && FILTER_CATEGORY_POSITION_CLICKED < mMainCategoryList.size) {

            mSubCategoryList.clear()
            mSubCategoryList.addAll(mMainCategoryList[FILTER_CATEGORY_POSITION_CLICKED].options)
            // String.compareTo is case-sensitive, so "Zoo" sorts before "apple".
            mSubCategoryList.sortWith { first, second ->
                first.label!!.compareTo(second.label.toString())
            }

            // Set attribute code and selected value for subcategories
            mFilterSubcategoryGraphQLAdapter.setAttributeCode(FILTER_MAIN_CATEGORY_CODE)

            // Restore saved selection
            if (selectedFilterKeyValues.containsKey(FILTER_MAIN_CATEGORY_CODE)) {
                // Flags every option whose value equals the saved value for this attribute code.
                val savedValue = selectedFilterKeyValues[FILTER_MAIN_CATEGORY_CODE]
                for (option in mSubCategoryList) {
                    if (option.value == savedValue) {
                        option.selected = "1"
                        option.itemSelectedFlag = "1"
                    }
                }
            }

            mFilterSubcategoryGraphQLAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Turns each flagged option into a filtersJSON entry under the current attribute code;
     * JSONObject.put replaces an earlier value for that key, so there is one entry per attribute.
     */
    private fun userInput() {
        Utility.hideKeyBoard(this)
        try {
            for (option in mSubCategoryList) {
                if ("1".equals(option.itemSelectedFlag, true)) {
                    subCatSelectedVal = option.value
                    subCatSelectedKey = FILTER_MAIN_CATEGORY_CODE
                    if (subCatSelectedKey == "price") {
                        val price = subCatSelectedVal
                        val filterPriceJSON = JSONObject()
                        // A price value "10_20" becomes {"from":"10","to":"20"}; with no
                        // underscore, both substring calls return the whole value, so "50" gives
                        // from "50" and to "50".
                        val priceFrom = price.substringBefore("_")
                        val priceTo = price.substringAfter("_")
                        filterPriceJSON.put("from", priceFrom)
                        filterPriceJSON.put("to", priceTo)
                        filtersJSON.put(subCatSelectedKey, filterPriceJSON)
                    } else {
                        subCatEqSelectedVal = JSONObject()
                        subCatEqSelectedVal.put("eq", subCatSelectedVal)
                        filtersJSON.put(subCatSelectedKey, subCatEqSelectedVal)
                    }
                    if (Constants.isLogEnabled()) Log.d("filtersJSON", filtersJSON.toString())
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Resets both the in-memory and the saved selections; isInitial true makes the next load take
     * processInitialData, which selects the first category because the code was cleared.
     */
    private fun clearSelections() {
        isInitial = true
        FILTER_MAIN_CATEGORY_CODE = ""
        FILTER_CATEGORY_POSITION_CLICKED = 0
        filtersJSON = JSONObject()
        selectedFilterKeyValues.clear()
        SharePreferenceUtility.saveStringPreferences(
            this,
            "filterQuerygraph",
            ""
        )
        SharePreferenceUtility.saveStringPreferences(
            this,
            "selectedFilters",
            ""
        )
        filtersJSON = JSONObject()
        // Rebuilds only the brand or category_uid base filter from the intent ids.
        setInitialFilter()
        // The entry removed is the one for the filters in effect before clearing; fetchFilterData
        // then computes a fresh key from the base filter.
        cacheManager.clearCacheEntry(currentCacheKey)
        fetchFilterData()


    }
    /**
     * NO_WRAP keeps the result on one line, so it can go into the JSON value; for example "5"
     * becomes "NQ==".
     */
    private fun categoryIDToBase64(originalInput: String): String{
        val bytes = originalInput.toByteArray()
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
    private fun setInitialFilter(){
        val gQlStr = SharePreferenceUtility.getPreferences(
            this,
            "filterQuerygraph", SharePreferenceUtility.PREF_TYPE_STRING
        ) as String
        // A saved query means the user applied filters earlier, so isInitial is false and
        // processSubsequentData flags the saved options again.
        if(gQlStr.trim().isNotEmpty()){ // show filtered data if user had selected it before
            isInitial = false
            filtersJSON = JSONObject(gQlStr)
            selectedFilterKeyValues = getSelectedFilterMap()
        }
        else{
            isInitial = true
            val obj = JSONObject()
            // filter by brand id when one was passed, otherwise by category id
            if(brandId.length>0){
                obj.put("eq",brandId)
                filtersJSON.put("brand", obj)
            }
            else {
                obj.put("eq",categoryIDToBase64(categoryId))
                filtersJSON.put("category_uid", obj)
            }
        }
    }
    private fun fetchFilterData() {

        displayProgressBar(true)
        // The key depends only on the current filtersJSON text, so the same filters, with their
        // keys in the same order, give the same key.
        currentCacheKey = cacheManager.generateCacheKey(filtersJSON.toString())
        val cachedData = cacheManager.getCachedFilterData(currentCacheKey)

        // A cache hit is handled at once on this thread; on a miss the progress bar is hidden
        // later by the network callback.
        if (cachedData != null) {
            if (Constants.isLogEnabled()) Log.d("FilterCache", "Using cached filter data")
            processFilterData(cachedData)
            displayProgressBar(false)
        } else {
            makeFilterApiCall()
        }

    }
    private fun makeFilterApiCall() {
        // The GraphQL query asks for products' aggregations (attribute_code, label and options
        // with label and value), with filtersJSON inserted as the $filters variable.
        val requestJson = "{\"query\":\"query FilterListQuery(\$filters: ProductAttributeFilterInput)\\r\\n{\\r\\n  products(filter: \$filters){\\r\\n    aggregations{\\r\\n      attribute_code\\r\\n      label\\r\\n      options{\\r\\n        label\\r\\n        value\\r\\n      }\\r\\n    }\\r\\n  }\\r\\n}\\r\\n\",\"variables\":{\"filters\":" + filtersJSON + "}}"
        val finalQuery = requestJson.toRequestBody()
        val call = setupRetrofit().getFilterlistGraphData(getGraphqlHearder(),getMasterJson().graphqlUrl, finalQuery)
        // The key is copied now because a later price or brand click can change currentCacheKey
        // before this response arrives; the response is stored under the key of the filters it was
        // requested with.
        val cacheKey = currentCacheKey

        call.enqueue(object :
            Callback<FilterList> {
            override fun onResponse(call: Call<FilterList>, response: Response<FilterList>) {
                // The callback can arrive after onDestroy has cleared the binding; returning early
                // avoids touching the views then.
                if (_binding == null) return
                // Only a non-empty aggregation list is cached and shown; an empty or missing body
                // shows the no-data view instead.
                if (response.body() != null && response.body()?.data?.products != null && response.body()!!.data.products.aggregations!=null && response.body()!!.data.products.aggregations.isNotEmpty()) {

                    cacheManager.cacheFilterData(cacheKey, response.body()!!)
                    processFilterData(response.body()!!)
                    displayProgressBar(false)
                } else {
                    displayProgressBar(false)
                    binding.includeNotData.root.visibility = View.VISIBLE
                }

            }
            // A failure only hides the progress bar; the lists keep whatever they showed before.
            override fun onFailure(call: Call<FilterList>, t: Throwable) {
                t.printStackTrace()
                if (Constants.isLogEnabled()) Log.d("API Error", "failed....")

                if (_binding == null) return
                displayProgressBar(false)
            }
        })
    }
    /**
     * Both lists are cleared and refilled in place; category_id aggregations are removed, so they
     * are never offered as a filter category.
     */
    private fun processFilterData(filterList: FilterList) {
        mMainCategoryList.clear()
        mSubCategoryList.clear()
        // Add all filter categories to the list
        mMainCategoryList.addAll(filterList.data.products.aggregations ?: arrayListOf())

        // Exclude "category_id" from the category list
        val iterator = mMainCategoryList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().attribute_code == "category_id") {
                iterator.remove()
            }
        }

        if (isInitial) {
            processInitialData(filterList)
        } else {
            processSubsequentData()
        }

        isDataLoaded = true
    }
    /**
     * Notifies the category adapter before choosing the selected category, so the first selection
     * and the options shown depend on the notifyDataSetChanged calls made by later updates.
     */
    private fun processInitialData(filterList: FilterList) {
        // Process initial data load (first time)
        mFilterCategoryGraphQLAdapter.notifyDataSetChanged()

        // Restore saved category position if coming from saved state
        mMainCategoryList.forEachIndexed { index, it ->
            if (FILTER_MAIN_CATEGORY_CODE == it.attribute_code) {
                // If several aggregations share the code, the last match wins; if none match, the
                // earlier position is kept.
                FILTER_CATEGORY_POSITION_CLICKED = index
            }
        }

        // Auto-select first category if none is selected
        if (FILTER_MAIN_CATEGORY_CODE.isEmpty() && mMainCategoryList.isNotEmpty()) {
            for (cat in mMainCategoryList) {
                cat.selected = "0"
            }
            FILTER_CATEGORY_POSITION_CLICKED = 0
            FILTER_MAIN_CATEGORY_CODE = mMainCategoryList[0].attribute_code
            mMainCategoryList[0].selected = "1"
        }

        // Load subcategories for selected category
        if (mMainCategoryList.isNotEmpty()) {
            mSubCategoryList.addAll(mMainCategoryList[FILTER_CATEGORY_POSITION_CLICKED].options)
            // Sort subcategories alphabetically
            mSubCategoryList.sortWith { first, second ->
                first.label!!.compareTo(second.label.toString())
            }

            // Set attribute code to determine if it's price filter
            mFilterSubcategoryGraphQLAdapter.setAttributeCode(FILTER_MAIN_CATEGORY_CODE)
            mFilterSubcategoryGraphQLAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Used when the user has chosen filters before, either in this visit or from the saved
     * preferences; it flags the saved options and keeps the current category selected.
     */
    private fun processSubsequentData() {
        // Update selection states for all categories
        var foundSelected = false

        for (category in mMainCategoryList) {
            // Update subcategory selections based on saved map
            if (selectedFilterKeyValues.containsKey(category.attribute_code)) {
                val savedValue = selectedFilterKeyValues[category.attribute_code]
                var isMatched = false

                for (option in category.options) {
                    if (option.value == savedValue) {
                        option.selected = "1"
                        option.itemSelectedFlag = "1"
                        isMatched= true
                    }
                }

                // Handle special case for price filter
                if (!isMatched && category.attribute_code == "price" && category.options.isNotEmpty()) {
                    category.options[0].selected = "1"
                    category.options[0].itemSelectedFlag = "1"
                }
            }

            // Maintain category selection state
            if (category.attribute_code == FILTER_MAIN_CATEGORY_CODE) {
                category.selected = "1"
                foundSelected = true
            } else {
                category.selected = "0"
            }
        }

        // If no category was previously selected, select the first one
        if (!foundSelected && mMainCategoryList.isNotEmpty()) {
            mMainCategoryList[0].selected = "1"
            FILTER_CATEGORY_POSITION_CLICKED = 0
            FILTER_MAIN_CATEGORY_CODE = mMainCategoryList[0].attribute_code
        }

        // Update UI components
        mFilterCategoryGraphQLAdapter.notifyDataSetChanged()

        // Load subcategories for the currently selected category
        updateSubcategoriesFromCache()
    }

    override fun onStop() {
        super.onStop()
        // The Clear All label is hidden while stopped and shown again in onStart.
        binding.include.tvSkip.visibility = View.GONE
        stoppedCategoryPosition = FILTER_CATEGORY_POSITION_CLICKED
        stoppedCategoryCode = FILTER_MAIN_CATEGORY_CODE
        // Companion fields outlive this activity instance. They are reset here so the next
        // instance starts with no category selected; this instance restores them in onStart.
        FILTER_CATEGORY_POSITION_CLICKED = 0
        FILTER_MAIN_CATEGORY_CODE = ""

    }
    /**
     * Clearing the binding is what the _binding checks in the network callback rely on.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
