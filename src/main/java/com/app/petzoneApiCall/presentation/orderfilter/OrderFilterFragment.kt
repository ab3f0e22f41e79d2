/*
 * Shows the order filter screen. It loads filter groups through the view model and renders them
 * with a ComponentAdapter, restores earlier choices from the activity-scoped SharedViewModel, and
 * turns the selection flags into a JSON query when Apply is tapped. The fragment, the clicks,
 * clearing and userInput all share two pieces of state: `list` (only its first element's
 * filterData.list is read) and `jsonArray`, the working query. onViewCreated runs init before
 * subscribeObservers, so `model` is assigned before any state reaches makeDefaultSelections.
 */
package com.app.petzoneApiCall.presentation.orderfilter

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.FragmentOrderFilterBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class OrderFilterFragment : Hilt_OrderFilterFragment(), OnRecyclerClickListener {
    /**
     * Set in onCreateView; the `binding` getter throws if it is read while this is null.
     */
    private var _binding: FragmentOrderFilterBinding? = null
    private val viewModel: OrderFilterViewModel by viewModels()
    lateinit var model: SharedViewModel
    /**
     * Starts with an empty list and is replaced on each "200" state, so notify calls made before
     * loading act on an empty adapter.
     */
    private var adapterComponent: ComponentAdapter = ComponentAdapter(ArrayList(), this, "")
    private val binding get() = _binding!!
    /**
     * Each entry of the first component's filterData.list is a filter group with a filterId, a
     * filtertype and its options in `data`.
     */
    private var list: ArrayList<Components>? = ArrayList()
    /**
     * Working query: one object per group with string keys "filterId" and "optionId". For
     * multi-select groups, optionId holds comma-joined ids such as "3,7".
     */
    private var jsonArray: JSONArray? = JSONArray()
    val jsonObject = JSONObject()
    /**
     * Set to 1 when a selection changes or is restored, and to 0 when userInput finds an identical
     * entry already in the query.
     */
    private var filterQueryUpdated = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrderFilterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first because it assigns `model`, which the observer reads through
        // makeDefaultSelections.
        init()
        setLabels()
        setListener()
        subscribeObservers()
    }

    private fun setLabels() {

        binding.btnClose.text= Utility.getMasterLabel("filter",  "CLOSE")
        binding.btnApply.text= Utility.getMasterLabel("general", "APPLY")

        binding.include.tvSkip.text=  Utility.getMasterLabel("filter", "CLEAR_ALL")
        binding.include.tvSkip.setTypeface(binding.include.tvSkip.typeface, Typeface.BOLD)
        binding.include.tvSkip.setTextColor(Color.parseColor("#F7F8FA"))

        binding.include.tvSkip.setVisibility(View.VISIBLE)
    }

    fun backNavigation() {
        findNavController().navigate(R.id.action_myOrdersFilterOptionFragment_to_myOrdersFragment)
    }

    private fun init() {
        // Scoped to the activity, so the applied filter outlives this fragment and is read back by
        // makeDefaultSelections when the screen reopens.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        val url = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
            "getMyFilterOptionMyOrder"
        )

        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.rlCart.setVisibility(View.VISIBLE)
        binding.include.ivCart.setVisibility(View.GONE)
        // Starts the load; the result arrives later through the state observed in
        // subscribeObservers.
        viewModel.onTriggerOrderFilterEvent(OrderFilterEvent.OnComponentReceived(url))

        binding.include.txtTitle.text =  Utility.getMasterLabel("filter", "ORDER_FILTER")
    }

    private fun setListener() {
        binding.btnClose.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.include.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.include.tvSkip.setOnClickListener {
            showClearPopUp()
        }
        binding.btnApply.setOnClickListener {
            // Rebuilds jsonArray from the current flags before it is published; the Boolean result
            // is not checked.
            userInput()
            // Stored before leaving so the previous screen finds the new filter on return.
            jsonArray?.let { model.setOrderFilterJson(it) }
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun showClearPopUp() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_filter_popup)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // These `!!` calls require dialog_filter_popup to contain every id, otherwise the call
        // throws.
        val btnYes = dialog.findViewById<MaterialButton>(R.id.btn_action_yes)!!
        val btnNo = dialog.findViewById<MaterialButton>(R.id.btn_action_no)!!
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)!!
        val tvDescription = dialog.findViewById<TextView>(R.id.tv_description)!!
        val image = dialog.findViewById<ImageView>(R.id.imageView11)!!
        val ivCancel = dialog.findViewById<ImageView>(R.id.iv_cancel)!!

        tvDescription.text = getDeviceErrorMessage("561")

        image.setImageResource(R.drawable.ic_component_168)

        btnNo.text=  Utility.getMasterLabel("general", "NO")
        btnYes.text=  Utility.getMasterLabel("general", "YES")
        tvTitle.text=   Utility.getMasterLabel("errorCodes", "547")

        // Only the local query and flags are reset; the shared model keeps the old filter until
        // Apply is tapped.
        btnYes.setOnClickListener {
            jsonArray = JSONArray()
            clearData()
            dialog.dismiss()
        }
        btnNo.setOnClickListener { dialog.dismiss() }
        ivCancel.setOnClickListener { dialog.dismiss() }
        // Display the dialog
        dialog.show()
    }

    private fun clearData() {
        // Requires at least one loaded component, since get(0) on an empty list throws. Resets the
        // group flag and every option's flags.
        list?.get(0)?.filterData?.list?.forEach {
            it.selected = "0"
            it.data?.forEach {
                it.itemSelectedFlag = "0"
            }
        }
        adapterComponent.notifyDataSetChanged()
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner, Observer { orderFilterState ->
            uiCommunicationListener.displayProgressBar(orderFilterState!!.isLoading)

            processQueue(
                context = requireContext(),
                queue = orderFilterState.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                    }
                }
            )

            // Acts only on finished loads: "200" builds the list and "300" shows the error; any
            // other code is ignored.
            if (!orderFilterState.isLoading) {
                when (orderFilterState.statusCode) {
                    "200" -> {
                        list = orderFilterState.myOrdersFilterComponent
                        binding.rvOrderFilter.layoutManager = LinearLayoutManager(context)
                        // This fragment is passed as the click listener, so option taps come back
                        // to onRecyclerClick.
                        adapterComponent = ComponentAdapter(
                            orderFilterState.myOrdersFilterComponent,
                            this,
                            ""
                        )
                        binding.rvOrderFilter.adapter = adapterComponent
                        // Must follow the adapter assignment, because it notifies
                        // adapterComponent.
                        makeDefaultSelections()
                    }

                    "300" -> {
                        showErrorMsg(orderFilterState!!.errorCode, requireActivity())
                    }
                }
            }
        })
    }

    private fun makeDefaultSelections() {
        // Runs only if a non-empty filter was applied before; otherwise the flags from the API are
        // left as they are.
        if ((model.orderFilterJsonArray.value?.length() ?: 0) > 0) {
            jsonArray = model.orderFilterJsonArray.value ?: JSONArray()
            filterQueryUpdated = 1

            // Initially all items will be not selected
            list?.get(0)?.filterData?.list?.forEach {
                // Only option flags are cleared here; the group-level `selected` is left
                // unchanged.
                it.data?.forEach {
                    it.itemSelectedFlag = "0" // 1 - item already selected, 0 - item not selected
                    it.selected = "0"
                }
            }

            // Default Selected items based on the previously applied filter
            for (i in 0 until jsonArray!!.length()) {
                // Example: {"filterId":"F2","optionId":"3,7"} marks options "3" and "7" in group
                // F2. org.json getString throws if a key is missing, and nothing catches that
                // here.
                val option = jsonArray?.getJSONObject(i)
                list?.get(0)?.filterData?.list?.forEach {
                    if (it.filterId == option?.getString("filterId")) {
                        it.data?.forEach {
                            if (option?.getString("optionId")?.split(",")?.any { id -> id == it.id } == true) {
                                it.itemSelectedFlag = "1"
                                it.selected = "1"
                            }
                        }
                    }
                }
            }
            adapterComponent.notifyDataSetChanged()
        }
    }

    /**
     * position[0] is the group index and position[1] the option index within it, so two values are
     * required.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_CLICK_FILTER_SUBCATEGORY -> {
                // A click first clears its whole group, so clicks leave at most one option
                // selected per group, whatever the type. Several options can be selected only
                // through restored multi-id entries.
                filterQueryUpdated = 1 // reset the flag

                // Clear the selection and set the newly selected item
                list?.get(0)?.filterData?.list?.get(position[0])?.data?.forEach {
                    // Reset the item already selected
                    it.itemSelectedFlag = "0"
                    it.selected = "0"
                }
                // Set the currently selected item
                list?.get(0)?.filterData?.list?.get(position[0])?.data!![position[1]].selected = "1"
                list?.get(0)?.filterData?.list?.get(position[0])?.data!![position[1]].itemSelectedFlag =
                    "1"
                adapterComponent.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    /**
     * Merges the current flags into jsonArray group by group. A JSONException stops the merge,
     * leaves jsonArray partly updated and is only printed. The result is true whenever jsonArray
     * is non-null.
     */
    private fun userInput(): Boolean {
        try {
            var query = ""
            // Zero groups when the list is null or empty, so the loop is skipped and jsonArray
            // stays as it was.
            for (i in 0 until (list?.getOrNull(0)?.filterData?.list?.size ?: 0)) {
                query = "" // Reset the query
                // A fresh object for each group, added to jsonArray only when that group's option
                // changes.
                val jsonObject = JSONObject()
                val type = list?.get(0)?.filterData?.list!![i].filtertype
                // "SS" is matched case-insensitively; every other type takes the multi-selection
                // branch.
                if (type.equals("SS", ignoreCase = true)) {
                    list?.get(0)?.filterData?.list!![i].data?.forEach {
                        if (it.itemSelectedFlag.equals("1", ignoreCase = true)) {
                            // If several options are flagged, the last one in the data order wins.
                            query = "${it.id}"
                        } else {
                            // Removing the unselected item
                            for (i in jsonArray!!.length() - 1 downTo 0) {
                                val optionObject = jsonArray!!.get(i) as JSONObject
                                if (it.id == optionObject.getString("optionId")) {
                                    jsonArray!!.remove(i)
                                }
                            }
                        }
                    }
                    if (!Utility.isBlankString(query)) {
                        val filterId = list!![0].filterData?.list?.get(i)?.filterId

                        // If the selected option is not changed (comparing already shown data)
                        if ((0 until jsonArray!!.length()).any { jsonArray!!.getJSONObject(it).getString("filterId") == filterId && jsonArray!!.getJSONObject(it).getString("optionId") == query }) {
                            filterQueryUpdated = 0

                        } else { // New option selected, add it to the api query
                            // Removes only the first entry of this group. The break comes right
                            // after removal, so the index shift never matters.
                            for (i in 0 until jsonArray!!.length()) {
                                val existingFilterId =
                                    jsonArray?.getJSONObject(i)?.getString("filterId")
                                if (existingFilterId == filterId) {
                                    jsonArray?.remove(i)
                                    break
                                }
                            }
                            filterQueryUpdated = 1
                            jsonObject.put("filterId", filterId)
                            jsonObject.put("optionId", query)
                            jsonArray?.put(jsonObject)
                        }
                    }
                }
                // Multiple Selection Query
                else {
                    list?.get(0)?.filterData?.list?.get(i)?.data?.forEach {
                        if (it.itemSelectedFlag.equals("1", true)) {
                            // Example: options "2" and "5" flagged in list order give "2,5".
                            query = if (Utility.isBlankString(query)) {
                                it.id as String
                            } else {
                                query + "," + "${it.id}"
                            }
                        }
                    }
                    if (!Utility.isBlankString(query)) {
                        val filterId = list?.get(0)?.filterData?.list?.get(i)?.filterId
                        // If the same query already exists for this group then keep it
                        if ((0 until jsonArray!!.length()).any { jsonArray!!.getJSONObject(it).getString("filterId") == filterId && jsonArray!!.getJSONObject(it).getString("optionId") == query }) {
                            filterQueryUpdated = 0
                            // Removing the other items of this filter group
                            for (i in jsonArray!!.length() - 1 downTo 0) {
                                val optionObject = jsonArray!!.get(i) as JSONObject
                                if (filterId == optionObject.getString("filterId") && query != optionObject.getString("optionId")) {
                                    jsonArray!!.remove(i)
                                }
                            }
                        } else {
                            filterQueryUpdated = 1
                            // Drops every entry of this group before adding the new combined one.
                            for (j in jsonArray!!.length() - 1 downTo 0) {
                                if (jsonArray!!.getJSONObject(j).getString("filterId") == filterId) jsonArray!!.remove(j)
                            }
                            jsonObject.put("filterId", filterId)
                            jsonObject.put("optionId", query)
                            jsonArray?.put(jsonObject)
                        }
                    }
                }
            }
            // Logs the final query after all groups are merged.
            Utility.showLog("Filter Query: ${jsonArray}")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonArray != null
    }
}
