/*
 * Shows an alphabetised brand list with a letter sidebar for quick scrolling, backed by
 * BrandViewModel state and a SharedViewModel scoped to the activity. Each time the fragment
 * starts, it reads a saved filter query and asks the view model for either the filtered or the
 * full brand list. The state observer then either hands the components to setBrandList or shows an
 * empty or error panel. setBrandList builds the letter headers, the adapter and the sidebar
 * listener. Tapping a brand passes its query and id to the shared view model and navigates to the
 * product list.
 */
package com.app.petzoneApiCall.presentation.brandsList

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.brand.sidebar_scroll.util.OnLetterTouchListener
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentBrandsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.BrandData
import com.app.petzoneApiCall.business.domain.model.BrandListData
import com.app.petzoneApiCall.business.domain.model.BrandsAlphabetList
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.FilterData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.brandsList.brandFilter.BrandFilterActivity
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.component.adapters.ComponentBrandsAdapter
import com.app.petzoneApiCall.presentation.util.SharePreferenceUtility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class BrandsFragment : Hilt_BrandsFragment(), OnRecyclerClickListener {
    private val viewModel: BrandViewModel by viewModels()
    private var _binding: FragmentBrandsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in init(), which must run before onViewCreated reads dashBoardBinding from it.
     */
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * One header entry per distinct first character of the sorted titles, with every digit-led
     * title grouped under "#"; rebuilt on each setBrandList call.
     */
    private var brandDistinctAlphabetList: java.util.ArrayList<BrandsAlphabetList> = ArrayList()
    /**
     * Filled from the state together with brandFilterComponentId and brandFilterData, then passed
     * as extras to BrandFilterActivity when the filter icon is tapped.
     */
    private var isBrandFilterActive: String = "0"
    private var brandFilterComponentId: String = ""
    private var brandFilterData: FilterData? = null
    /**
     * Its default "[]" has no first element, so it takes the non-filter path unless a stored query
     * replaces it.
     */
    private var filterQuery: String = "[]"
    /**
     * True only when the stored query parsed and had an optionId on its first element; this
     * chooses which list event onStart sends.
     */
    private var isFilterApiCall: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBrandsBinding.inflate(layoutInflater)
        return binding.root
    }

    var arrComponent: java.util.ArrayList<Components> = java.util.ArrayList()
    val brandList: java.util.ArrayList<BrandListData> = java.util.ArrayList()
    private var brandData: BrandData? = BrandData()
    /**
     * After sortAlphabetically this is the same list object as brandList, sorted in place.
     */
    var sortedBrandList: java.util.ArrayList<BrandListData> = java.util.ArrayList()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DisplayList is sent before the observers are attached; the observer still gets the
        // latest state once it subscribes.
        viewModel.onTriggerEvent(BrandsEvent.DisplayList)
        init()
        setListener()
        subscribeObservers()
        // The shared view model must already hold the activity's binding; the bottom bar is hidden
        // while this screen is shown.
        dashBoardBinding = model.dashBoardBinding.value!!
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
    }

    /**
     * Runs on every start, including a return from BrandFilterActivity, so a newly stored query is
     * applied each time.
     */
    override fun onStart() {
        super.onStart()
        var optionId = ""
        try {
            // Parsing takes optionId from element 0 of the stored JSON array. An empty array, a
            // missing optionId or a string that is not JSON throws, and the catch block then
            // selects the unfiltered request.
            filterQuery = SharePreferenceUtility.getPreferences(requireContext(), BRAND_ARG_FILTER_QUERY, SharePreferenceUtility.PREF_TYPE_STRING) as String
            Log.i("filter query", filterQuery)
            val arrayList = JSONArray(filterQuery)
            val jsonObject = arrayList.get(0) as JSONObject
            optionId = jsonObject.getString("optionId")

            isFilterApiCall = filterQuery.isNotEmpty()
        } catch (e: Exception) {
            isFilterApiCall = false
            e.printStackTrace()
        }
        val deviceId =
            Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        // The same endpoint is used for both the filtered and the unfiltered request; only the
        // event type and the optionId argument differ.
        val brandListEndPoint = getMasterJson().apiEndpoints?.get("brandList")
        val firebaseToken: String? = Utility.getPreference("FirebaseToken")
        if (isFilterApiCall) {
            // Resets the filter screen's selected category before the filtered list is requested.
            BrandFilterActivity.FILTER_CATEGORY_POSITION_CLICKED = 0
            viewModel.onTriggerEvent(
                BrandsEvent.OnFilteredBrandsReceived(
                    brandListEndPoint,
                    deviceId,
                    firebaseToken,
                    optionId
                )
            )
        } else
            viewModel.onTriggerEvent(
                BrandsEvent.OnComponentReceived(
                    brandListEndPoint, deviceId, firebaseToken
                )
            )

        binding.include.txtTitle.text = Utility.getMasterLabel("general", "BRAND_PAGE")
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        // The cart slot is turned into a filter button here; onStop hides it again so other
        // screens never show it.
        binding.include.rlCart.visibility = View.VISIBLE
        binding.include.ivCart.setImageResource(R.drawable.ic__filter)
    }

    private fun init() {
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
    }

    private fun setListener() {
        binding.include.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.include.ivCart.setOnClickListener {
            val intent = Intent(requireActivity(), BrandFilterActivity::class.java)
            // Extras carry the filter data and flags last taken from the state; they stay null,
            // "0" and empty until a state with noOfItems arrives.
            intent.putExtra(BRAND_FILTER_DATA, brandFilterData)
            intent.putExtra(IS_ACTIVE, isBrandFilterActive)
            intent.putExtra(COMPONENT_ID, brandFilterComponentId)
            startActivity(intent)
        }
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            // Queued messages are shown, and each dismissal asks the view model to drop the head
            // of its queue.
            processQueue(
                context = context,
                queue = state.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(BrandsEvent.OnRemoveHeadFromQueue)
                    }
                }
            )

            if (!state.isLoading) {
                if (state.brandsComponents.size > 0) {
                    uiCommunicationListener.displayProgressBar(false)
                    binding.includeNotData.root.visibility = View.GONE
                    binding.rvBrandslist.visibility = View.VISIBLE
                    binding.sidebar.visibility = View.VISIBLE

                    // Filter metadata is read from the component at index 2, and only when
                    // noOfItems is non-empty.
                    if (state.noOfItems != null && state.noOfItems!!.isNotEmpty()) {
                        brandFilterData = state.brandsComponents[2].brandFilterData
                        isBrandFilterActive = state.brandsComponents[2].isActive.orEmpty()
                        brandFilterComponentId = state.brandsComponents[2].componentId.orEmpty()
                    }
                    arrComponent = state.brandsComponents
                    // The adapter and sidebar are rebuilt on every non-loading emission that has
                    // components.
                    setBrandList(arrComponent)
                } else {
                    uiCommunicationListener.displayProgressBar(false)
                    when (state.statusCode) {
                        "300", "302", "303" -> {
                            uiCommunicationListener.displayProgressBar(false)
                            binding.includeNotData.root.visibility = View.VISIBLE
                            binding.rvBrandslist.visibility = View.GONE
                            binding.sidebar.visibility = View.GONE
                            binding.constraintLayout2.visibility = View.GONE
                            val errorMsg =
                                getErrorMessageByErrorCode(state.errorCode, state.errorMsg, state.errorMsg)
                            binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                            binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(errorMsg)
                            return@observe
                        }
                    }

                    uiCommunicationListener.displayProgressBar(false)
                    binding.includeNotData.root.visibility = View.VISIBLE
                    binding.rvBrandslist.visibility = View.GONE
                    binding.sidebar.visibility = View.GONE
                    binding.constraintLayout2.visibility = View.GONE
                    // Each of these message codes chooses its own drawable; any other message
                    // leaves the empty panel showing its previous image and text.
                    if (state.message == "530") {
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_not_data)
                        binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(state.message)
                    } else if (state.message == "528") {
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_no_internet)
                        binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(state.message)
                    } else if (state.message == "529") {
                        binding.includeNotData.ivNoResult.setImageResource(R.drawable.ic_server_error)
                        binding.includeNotData.tvNoResult.text = getDeviceErrorMessage(state.message)
                    }
                }
            }
        }
    }

    /**
     * Builds the display data in four steps: extract the brand entries, sort them, derive the
     * letter headers, then attach the adapter and the sidebar. For example, titles "Brit",
     * "Acana", "9Lives", "Applaws" sort to "9Lives", "Acana", "Applaws", "Brit". That gives first
     * characters 9, A, A, B and the headers "#", "A", "B".
     */
    fun setBrandList(brandsComponents: java.util.ArrayList<Components>) {
        for (i in 0 until brandsComponents.size) {
            // brandList is cleared on every match, so if several components have the id "Brand",
            // only the last one's entries remain.
            if (brandsComponents[i].componentId.equals("Brand", ignoreCase = true)) {
                brandList.clear()
                if (brandsComponents[i].brandData?.list != null)
                    brandsComponents[i].brandData?.list?.let { brandList.addAll(it) }
                brandData = brandsComponents[i].brandData
            }
        }

        // Removes null and blank titles first, so the non-null assertions in sortAlphabetically
        // and the first-character step only see usable titles.
        brandList.removeAll { it.filterTitle?.trim().isNullOrEmpty() }
        sortedBrandList = sortAlphabetically(brandList)
        val mutableList: MutableList<String> = mutableListOf<String>()

        for (item in sortedBrandList) {
            if (item.filterTitle != null &&
                item.filterTitle?.isNotEmpty() == true &&
                item.filterTitle?.trim()?.isNotEmpty() == true
            ) {
                mutableList.add(item.filterTitle!!.subSequence(0, 1).toString())
            }
        }
        val seen = mutableSetOf<String>()
        // seen.add returns false for repeats, so the filter keeps the first occurrence of each
        // character in sorted order.
        val uniqueList: MutableList<String> = mutableList.filter { seen.add(it) }.toMutableList()

        brandDistinctAlphabetList = java.util.ArrayList()

        for (str in uniqueList) {
            val item = BrandsAlphabetList()
            // Every digit maps to the single "#" header, added only if the list does not already
            // report an equal item.
            if (str.first().isDigit()) {
                item.filterTitle = "#"
                if (!brandDistinctAlphabetList.contains(item))
                    brandDistinctAlphabetList.add(item)

            } else {
                item.filterTitle = str
                brandDistinctAlphabetList.add(item)

            }
        }

        if (Constants.isLogEnabled())
            Log.e("BrandListSortedAlphabet", brandDistinctAlphabetList.toString())

        val brandlistAdapter = ComponentBrandsAdapter(
            requireContext(),
            brandDistinctAlphabetList, sortedBrandList, this
        )

        binding.rvBrandslist.adapter = brandlistAdapter
        // The adapter gets the header list both in its constructor and through updateRecyclerView
        // before the full refresh.
        brandlistAdapter.updateRecyclerView(brandDistinctAlphabetList)
        brandlistAdapter.notifyDataSetChanged()

        binding.sidebar.setLetterTouchListener(
            binding.rvBrandslist,
            brandlistAdapter,
            binding.tvDialog,
            object : OnLetterTouchListener {
                override fun onLetterTouch(letter: String, position: Int) {
                    // Find the index of the first item starting with the letter
                    var index = sortedBrandList.indexOfFirst {
                        if (letter == "#") it.filterTitle?.firstOrNull()?.isDigit() == true
                        else it.filterTitle?.startsWith(letter, ignoreCase = true) == true
                    }

                    if (index == -1) {
                        // If the letter is not found, find the nearest letter
                        val allLetters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"
                        val letterIndex = allLetters.indexOf(letter)
                        if (letterIndex >= 0) {
                            // Try to find the nearest letter following the selected letter
                            for (i in letterIndex + 1 until allLetters.length) {
                                val nearestLetter = allLetters[i].toString()
                                index = sortedBrandList.indexOfFirst {
                                    it.filterTitle?.startsWith(
                                        nearestLetter,
                                        ignoreCase = true
                                    ) == true
                                }
                                if (index != -1) break
                            }
                            // If not found, try preceding letters
                            if (index == -1) {
                                for (i in letterIndex - 1 downTo 0) {
                                    val nearestLetter = allLetters[i].toString()
                                    index = sortedBrandList.indexOfFirst {
                                        it.filterTitle?.startsWith(
                                            nearestLetter,
                                            ignoreCase = true
                                        ) == true
                                    }
                                    if (index != -1) break
                                }
                            }
                        }
                    }

                    // Scroll to the index if found
                    if (index != -1) {
                        val layoutManager = binding.rvBrandslist.layoutManager as LinearLayoutManager
                        // An offset of 0 puts the matched row at the top of the list.
                        layoutManager.scrollToPositionWithOffset(index, 0)
                    }
                }

                override fun onActionUp() {
                    // Nothing to do when the touch is released
                }
            }
        )
    }

    /**
     * Sorts in place by String.compareTo, which orders by character code: digits before uppercase,
     * and uppercase before lowercase. It returns the same list instance it received.
     */
    private fun sortAlphabetically(inputList: java.util.ArrayList<BrandListData>): java.util.ArrayList<BrandListData> {
        inputList.sortWith(Comparator { first, second -> first.filterTitle!!.compareTo(second.filterTitle!!) })
        return inputList
    }

    /**
     * position[0] must hold the brand id, not the adapter position, because it is compared with
     * each item's numeric id.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        try {
            when (where) {
                EnumClicks.CELL_BRAND -> {
                    var item = BrandListData()
                    for (data in sortedBrandList) {
                        // A non-numeric id makes toInt throw; the outer catch logs the exception
                        // and nothing is navigated.
                        if (data.id != null && data.id?.toInt() == position[0]) {
                            item = data
                            break
                        }
                    }
                    // If no id matched, item stays a fresh BrandListData, and each missing field
                    // falls back to a single space.
                    val brandPrdListQuery = if (item.query != null)
                        item.query!!
                    else " "

                    val brandPrdListUrlKey = if (item.urlKey != null)
                        item.urlKey!!
                    else " "

                    val brandTitle = if (item.title != null)
                        item.title!!
                    else " "

                    val brandId = if (item.id != null)
                        item.id!!
                    else " "

                    // Writes to the shared view model and puts the same values in the navigation
                    // bundle, so the product list can read them from either.
                    model.setQueryLink(brandPrdListQuery)
                    model.setBrandID(brandId)
                    val brand = Bundle()
                    brand.putString("PD_QUERY", brandPrdListQuery)
                    brand.putString("PD_URL_KEY", brandPrdListUrlKey)
                    brand.putString("TITLE", brandTitle)
                    brand.putString("PD_BRAND_ID", brandId)

                    try {
                        // A navigation failure, such as the action not being valid from the
                        // current destination, is caught and printed so the tap is ignored.
                        findNavController().navigate(
                            R.id.action_brandListFragment_to_productListGraphSqlFragment,
                            brand
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                else -> {}
            }
        } catch (e: Exception) {
            if (Constants.isLogEnabled())
                Log.e("Exception", e.message.toString())
        }
    }


    override fun onStop() {
        super.onStop()
        // Undoes the onStart change so the cart slot does not stay visible after leaving this
        // screen.
        binding.include.rlCart.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; callbacks after this point would throw through the
        // binding getter.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Blanks the stored query when the fragment is destroyed, so a later instance's onStart
        // fails to parse it and requests the unfiltered list.
        SharePreferenceUtility.saveStringPreferences(
            requireContext(),
            BRAND_ARG_FILTER_QUERY,
            ""
        )
    }

    companion object {
        /**
         * These three keys name the extras sent to BrandFilterActivity.
         */
        const val IS_ACTIVE = "IS_ACTIVE"
        const val COMPONENT_ID = "COMPONENT_ID"
        const val BRAND_FILTER_DATA = "BRAND_FILTER_DATA"
        /**
         * Preference key under which the filter query is read in onStart and cleared in onDestroy.
         */
        const val BRAND_ARG_FILTER_QUERY = "brandFilterQuery"

    }
}
