/*
 * Shows the filter options loaded for a category, brand or url key, and keeps the user's choices
 * as a JSON array of attributeId/optionId pairs that the Apply button stores under the
 * "filterQuery" preference. init() sends the load event; the state observer then draws the first
 * component's filter groups and posts makeDefaultSelections() to put the last applied pairs back
 * onto the option flags. Option clicks change the flags and call userInput(), which rebuilds the
 * matching pairs, and the clear dialog resets both flags and pairs. The flags in
 * mFilterComponentList and jsonArray must agree, and only the component at index 0 is ever read.
 */
package com.app.petzoneApiCall.presentation.main.apply_filter

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityApplyFilterBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.base.UICommunicationListener
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.util.SharePreferenceUtility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.util.Utility
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint(BaseActivity::class)
class ApplyFilterActivity : Hilt_ApplyFilterActivity(), OnRecyclerClickListener {

    private val viewModel: ApplyFilterViewModel by viewModels()
    private var _binding: ActivityApplyFilterBinding? = null
    /**
     * Read when the activity is constructed; init() reads the endpoint again into a local of the
     * same name, and that local is what goes into the load event.
     */
    val apiEndPoint = getMasterJson().apiEndpoints?.get("filterList")
    val storeCode = "default"
    private var brandId: String = ""
    private var urlKey: String = ""
    private var categoryId: String = ""
    var isPasswordShow = false
    /**
     * Set to 1 when a click or userInput() adds a pair, and to 0 when the group's pair is already
     * stored unchanged.
     */
    private var filterQueryUpdated = 0
    lateinit var uiCommunicationListener: UICommunicationListener

    private val binding get() = _binding!!
    private var list: ArrayList<Components>? = arrayListOf()
    /**
     * Attached to nothing until the first non-empty state arrives; the observer then replaces it,
     * so later notifyDataSetChanged() calls reach the adapter the RecyclerView really holds.
     */
    private var adapterComponent: ComponentAdapter =
        ComponentAdapter(list ?: arrayListOf(), this, "")
    private lateinit var mFilterComponentList: List<Components>
    val jsonObject = JSONObject()
    /**
     * Working copy of the selection: each entry is {attributeId: group filterId, optionId: id},
     * and for non-"SS" groups optionId can join several ids, e.g. filterId 12 with options 5 and 7
     * gives {"attributeId":12,"optionId":"5,7"}. It reaches the preference only through Apply.
     */
    private var jsonArray: JSONArray = JSONArray()

    companion object {
        // Kept in the companion object, so it outlives this activity instance; onStop() puts it
        // back to 0 so the next screen starts on the first category.
        var FILTER_CATEGORY_POSITION_CLICKED = 0
         // Key names shared by jsonArray entries, containsEntry() and the saved preference text,
         // so changing them breaks reading back pairs already saved.
         const val FILTER_ATTRIBUTE_ID = "attributeId"
         const val FILTER_OPTION_ID = "optionId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before init() and setListener(), because both touch views
        // through the non-null binding getter.
        _binding = ActivityApplyFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            // The activity is its own listener, so the observer's progress updates land in the
            // displayProgressBar override below.
            uiCommunicationListener = this
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        init()
        setListener()
        // LiveData hands the latest state to a new observer, so subscribing after init() has fired
        // the load event does not miss the result.
        subscribeObservers()
    }


    override fun onStop() {
        super.onStop()
        binding.include.tvSkip.visibility=View.GONE
        FILTER_CATEGORY_POSITION_CLICKED=0
    }

    private fun init() {
        // The no-data view stays visible until a state with filter components arrives and the
        // observer swaps it for the list.
        binding.rvFilter.visibility = View.GONE
        binding.includeNotData.root.visibility = View.VISIBLE
        binding.include.txtTitle.text = Utility.getMasterLabel("productList", "FILTERS")
        binding.include.tvSkip.text = Utility.getMasterLabel("filter", "CLEAR_ALL")
        binding.include.tvSkip.setTextColor(Color.parseColor("#F7F8FA"))
        binding.include.tvSkip.setTypeface(binding.include.tvSkip.typeface, Typeface.BOLD)
        binding.include.tvSkip.visibility = View.VISIBLE
        binding.btnClose.text=Utility.getMasterLabel("filter","CLOSE")
        binding.btnApply.text=Utility.getMasterLabel("general","APPLY")
        val apiEndPoint = getMasterJson().apiEndpoints?.get("filterList")

        if (intent.hasExtra("KEY_CATEGORY_ID"))
            categoryId = intent.getStringExtra("KEY_CATEGORY_ID") ?: ""
        if (intent.hasExtra("PD_BRAND_ID")) {
            brandId = intent.getStringExtra("PD_BRAND_ID") ?: ""
        }
        if (intent.hasExtra("PD_URL_KEY")) {
            urlKey = intent.getStringExtra("PD_URL_KEY") ?: ""
        }
        // The ids default to "" when their extras are missing, so every load carries all three,
        // empty or not.
        viewModel.onTriggerEvent(
            ApplyFilterEvent.OnComponentReceived(
                apiEndPoint,
                storeCode,
                categoryId,
                brandId,
                urlKey
            )
        )
    }

    private fun setListener() {
        binding.btnApply.setOnClickListener {
            // An empty selection is stored as "" instead of "[]"; makeDefaultSelections() treats a
            // blank value as no filters.
            if (jsonArray.length() != 0)
                SharePreferenceUtility.saveStringPreferences(this, "filterQuery", jsonArray.toString())
            else
                SharePreferenceUtility.saveStringPreferences(this, "filterQuery", "")
            finish()
        }
        // Close finishes without writing the preference, so anything chosen or cleared since the
        // last Apply is dropped.
        binding.btnClose.setOnClickListener {
            finish()
            // On API 34 and up the close animation is set with overrideActivityTransition; older
            // versions use the deprecated overridePendingTransition with the same two animations.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.animation_stable, R.anim.animation_slide_center_right
                )
            } else run {
                @Suppress("DEPRECATION")
                overridePendingTransition(
                    R.anim.animation_stable, R.anim.animation_slide_center_right
                )
            }
        }
        binding.include.tvSkip.setOnClickListener {
            showClearPopUp()
        }
    }

    private fun showClearPopUp() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_filter_popup)
        val window = dialog.window
        window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The `as` casts throw if dialog_filter_popup lacks any of these ids.
        val btnYes = dialog.findViewById<View>(R.id.btn_action_yes) as MaterialButton
        val btnNo = dialog.findViewById<View>(R.id.btn_action_no) as MaterialButton
        val tvDescription = dialog.findViewById<View>(R.id.tv_description) as TextView
        val tvTitle = dialog.findViewById<View>(R.id.tv_title) as TextView

        val image = dialog.findViewById<View>(R.id.imageView11) as ImageView
        val ivCancel = dialog.findViewById<View>(R.id.iv_cancel) as ImageView
        tvTitle.text=Utility.getMasterLabel("errorCodes","547")
        tvDescription.text=getDeviceErrorMessage("561")
        btnNo.text=Utility.getMasterLabel("general","NO")
        btnYes.text=Utility.getMasterLabel("general","YES")
        image.setImageResource(R.drawable.ic_component_168)
        // Yes clears only the in-memory flags and pairs; the saved preference changes only if the
        // user then presses Apply, which would store "".
        btnYes.setOnClickListener {

            clearSelections()
            dialog.dismiss()
        }
        btnNo.setOnClickListener {
            dialog.dismiss()

        }
        ivCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()

    }

    private fun subscribeObservers() {
        viewModel.state.observe(this, { viewState ->
            uiCommunicationListener.displayProgressBar(viewState.isLoading)
            // processQueue shows the queued messages, and the callback removes the head through
            // the view model once one is handled.
            processQueue(
                context = this,
                queue = viewState.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(ApplyFilterEvent.OnRemoveHeadFromQueue)
                    }
                }
            )
            // A null component list does not equal 0 here, so it falls to the else branch and
            // draws an empty list instead of the error view.
            if (viewState.filterComponent.component?.size == 0) {
                binding.rvFilter.visibility = View.GONE
                Utility.errorResponseMessageActivity(
                    this,
                    viewState.statusCode,
                    binding.includeNotData.ivNoResult,
                    binding.includeNotData.tvNoResult,
                    binding.includeNotData.includeButton.btnAction,
                    viewState.message,
                    viewState.errorCode,
                    viewState.errorMsg,
                    this
                )
            } else {
                binding.rvFilter.visibility = View.VISIBLE
                binding.includeNotData.root.visibility = View.GONE

                binding.include.ctvToolbarCartCount.text = Utility.getPreference(this, "cart_count")
                mFilterComponentList = viewState.filterComponent.component?.filterNotNull() ?: arrayListOf()
                binding.rvFilter.apply {
                    mFilterComponentList = viewState.filterComponent.component?.filterNotNull() ?: arrayListOf()
                    layoutManager = LinearLayoutManager(this@ApplyFilterActivity)
                    // A new adapter is built on every non-empty emission, so adapterComponent must
                    // be reassigned here for the click and clear handlers to redraw the visible
                    // list.
                    adapterComponent =
                        ComponentAdapter(
                            mFilterComponentList as ArrayList<Components>,
                            this@ApplyFilterActivity,
                            ""
                        )
                    adapter = adapterComponent
                }

                // Posting waits until the RecyclerView has taken the new adapter; each non-empty
                // emission therefore resets jsonArray to the last applied preference.
                binding.rvFilter.post {
                    makeDefaultSelections()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        binding.include.rlCart.visibility = View.GONE
        binding.include.tvSkip.visibility = View.VISIBLE
    }

    override fun displayProgressBar(isLoading: Boolean) {
        if (isLoading)
            binding.progressBar.root.visibility = View.VISIBLE
        else
            binding.progressBar.root.visibility = View.GONE

    }

    /**
     * position[0] is the group index; for subcategory clicks position[1] is the option index
     * inside that group, and both are needed or the lookup throws.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_CLICK_FILTER_CATEGORY -> {
                FILTER_CATEGORY_POSITION_CLICKED = position[0]
                adapterComponent.notifyDataSetChanged()
            }
            EnumClicks.CELL_CLICK_FILTER_SUBCATEGORY -> {
                filterQueryUpdated = 1
                // Every option of the clicked group is cleared first, so after the click exactly
                // one option in that group is flagged, e.g. click (2,1) leaves only option 1 of
                // group 2 at "1".
                mFilterComponentList!![0].filterData?.list?.get(position[0])?.data?.forEach {
                    it.itemSelectedFlag = "0"
                    it.selected = "0"
                }
                mFilterComponentList!![0].filterData?.list?.get(position[0])?.data!![position[1]].selected =
                    "1"
                mFilterComponentList!![0].filterData?.list?.get(position[0])?.data!![position[1]].itemSelectedFlag =
                    "1"
                adapterComponent.notifyDataSetChanged()
                // Runs after the flags change because userInput() builds the pairs from the flags,
                // not from the click position.
                userInput()
            }
            else -> {}
        }
    }

    private fun userInput() {
        Utility.hideKeyBoard(this)
        try {
            // The list must be non-null here; a null list throws from the !!, and the catch below
            // handles only JSONException.
            val size = mFilterComponentList[0].filterData?.list!!.size
            for (j in 0 until size) {
                val item = JSONObject()
                // "SS" groups (matched in any case) keep one pair per selected option id; every
                // other group keeps one pair per group whose optionId joins all its selected ids.
                if (mFilterComponentList[0].filterData?.list?.get(j)?.filtertype.equals("SS",
                        true)
                ) {
                    val data = mFilterComponentList[0].filterData?.list?.get(j)?.data
                    // Keep the selected option; drop stored entries of the unselected ones
                    var optionIdWhichIsSelected = ""
                    data?.forEach { subMenuData ->
                        //checking which subMenu is selected
                        if (subMenuData.itemSelectedFlag.equals("1", ignoreCase = true)) {
                            optionIdWhichIsSelected = subMenuData.id.toString()
                            // return@forEach only moves on to the next option, so every unselected
                            // option in the group still gets its stored pairs removed, before or
                            // after the selected one.
                            return@forEach
                        } else {
                            for (i in 0 until jsonArray.length()) {
                                try {
                                    val jsonObject = jsonArray.get(i) as JSONObject
                                    //Checking Option ID
                                    if (subMenuData.id == jsonObject.getString(FILTER_OPTION_ID)) {
                                        jsonArray.remove(i)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            return@forEach
                        }
                    }
                    if (!Utility.isBlankString(optionIdWhichIsSelected)) {
                        //To avoid duplication of filter[Which has  Selected subMenu]
                        if (containsEntry(
                                mFilterComponentList[0].filterData?.list?.get(j)?.filterId.toString(),
                                optionIdWhichIsSelected
                            )
                        ) {
                            filterQueryUpdated = 0
                        } else {
                            filterQueryUpdated = 1
                            item.put(
                                FILTER_ATTRIBUTE_ID,
                                mFilterComponentList[0].filterData?.list?.get(j)?.filterId
                            )
                            item.put(FILTER_OPTION_ID, optionIdWhichIsSelected)
                            jsonArray.put(item)
                        }
                    }
                } else {
                    val data = mFilterComponentList[0].filterData?.list?.get(j)?.data
                    var optionIdWhichIsSelected = ""
                    data?.forEach {
                        if (it.itemSelectedFlag.equals("1", ignoreCase = true)) {
                            // Ids are joined in list order with no spaces, e.g. flags on ids 5
                            // then 7 give "5,7", and containsEntry() compares this exact string.
                            optionIdWhichIsSelected =
                                (if (Utility.isBlankString(optionIdWhichIsSelected)) {
                                    it.id
                                } else {
                                    optionIdWhichIsSelected + "," + it.id
                                }) as String
                        }

                    }
                    if (!Utility.isBlankString(optionIdWhichIsSelected)) {
                        // When this group's stored entry already holds exactly these ids nothing is
                        // changed; otherwise the group's earlier entries are replaced by them.
                        val filterId = mFilterComponentList[0].filterData?.list?.get(j)?.filterId.toString()
                        if (containsEntry(filterId, optionIdWhichIsSelected)) {
                            filterQueryUpdated = 0
                        } else {
                            filterQueryUpdated = 1
                            // Walking from the end keeps the indices not yet visited valid after
                            // each remove.
                            for (i in jsonArray.length() - 1 downTo 0) {
                                try {
                                    val jsonObject = jsonArray.get(i) as JSONObject
                                    if (filterId == jsonObject.optString(FILTER_ATTRIBUTE_ID)) {
                                        jsonArray.remove(i)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            item.put(
                                FILTER_ATTRIBUTE_ID,
                                mFilterComponentList[0].filterData?.list?.get(j)?.filterId
                            )
                            item.put(FILTER_OPTION_ID, optionIdWhichIsSelected)
                            jsonArray.put(item)

                        }
                    }
                }
            }
        } catch (je: JSONException) {
            je.printStackTrace()
        }
    }

    /**
     * Linear scan that skips non-object entries and needs an exact string match on both keys, so
     * "5,7" does not match "7,5", and a number attributeId matches through optString's text.
     */
    private fun containsEntry(attributeId: String, optionId: String): Boolean {
        for (i in 0 until jsonArray.length()) {
            val entry = jsonArray.optJSONObject(i) ?: continue
            if (entry.optString(FILTER_ATTRIBUTE_ID) == attributeId &&
                entry.optString(FILTER_OPTION_ID) == optionId
            ) return true
        }
        return false
    }

    private fun clearSelections() {
        // Before the first non-empty state mFilterComponentList is uninitialized, so only
        // jsonArray is reset then.
        if (::mFilterComponentList.isInitialized) mFilterComponentList.firstOrNull()?.filterData?.list?.forEach {
            it.data?.forEach { subMenuData ->
                subMenuData.itemSelectedFlag = "0"
                subMenuData.selected = "0"
            }
        }
        // A new empty array is used instead of removing entries one by one; Apply after this
        // stores "".
        jsonArray = JSONArray()
        adapterComponent.notifyDataSetChanged()
    }

    private fun makeDefaultSelections() {
        val filterQuery =
            SharePreferenceUtility.getPreferences(this, "filterQuery", SharePreferenceUtility.PREF_TYPE_STRING) as String
        // A blank preference means no saved filters; any other text must be valid JSON array text
        // or the JSONArray constructor throws JSONException.
        val savedFilters = if (filterQuery?.trim()?.length == 0) {
            JSONArray()
        } else {
            JSONArray(filterQuery)
        }
        jsonArray = savedFilters
        if (savedFilters.length() != 0 && mFilterComponentList.isNotEmpty()) {
            // All flags are reset before marking, so options flagged in memory but not in the
            // saved pairs are shown unselected.
            mFilterComponentList[0].filterData?.list?.forEach {
                it.data?.forEach { subMenuData ->
                    subMenuData.itemSelectedFlag = "0"
                    subMenuData.selected = "0"
                }
            }
            for (i in 0 until savedFilters.length()) {
                mFilterComponentList[0].filterData?.list?.forEach {
                    it.data?.forEach { subMenuData ->
                        if (savedFilters.getJSONObject(i).getString(FILTER_OPTION_ID) == subMenuData.id) {
                            subMenuData.itemSelectedFlag = "1"
                            subMenuData.selected = "1"
                        }
                    }
                }

            }
            adapterComponent.notifyDataSetChanged()
        }
    }
}
