/*
 * Reads the filter data and component flags from the launching intent, marks the options applied
 * last time, and shows them as one component through ComponentAdapter. Taps, Clear all and the
 * restore step all write itemSelectedFlag and selected together on the same option objects the
 * adapter draws, then refresh the adapter. Nothing is saved until Apply, which turns the marked
 * options into the stored query; Close and the back press leave the stored query as it was.
 */
package com.app.petzoneApiCall.presentation.brandsList.brandFilter

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.databinding.ActivityApplyFilterBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.FilterData
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.brandsList.BrandsFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.util.SharePreferenceUtility
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

/**
 * The brand list's filter: the options of the brand filter component that the list screen hands
 * over. Apply stores the chosen options, as [{attributeId, optionId}] with the option ids joined
 * by commas, under BrandsFragment.BRAND_ARG_FILTER_QUERY; the list reads it when it starts again.
 */
@AndroidEntryPoint(BaseActivity::class)
class BrandFilterActivity : Hilt_BrandFilterActivity(), OnRecyclerClickListener {

    private var _binding: ActivityApplyFilterBinding? = null

    // Valid from onCreate until onDestroy.
    private val binding get() = _binding!!

    /**
     * Holds the single filter component; it stays empty when no filter data arrived.
     */
    private val list: ArrayList<Components> = arrayListOf()
    /**
     * A placeholder so click handlers always have an adapter to refresh; init replaces it once the
     * list holds the component.
     */
    private var adapterComponent = ComponentAdapter(list, this, "")
    private var brandFilterData: FilterData? = null

    companion object {
        /**
         * Kept in the companion, so its value outlives this activity and is not reset when the
         * filter opens again.
         */
        var FILTER_CATEGORY_POSITION_CLICKED = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityApplyFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        setListener()
    }

    private fun init() {
        binding.include.txtTitle.text = Utility.getMasterLabel("productList", "FILTERS")
        binding.include.tvSkip.text = Utility.getMasterLabel("filter", "CLEAR_ALL")
        binding.include.tvSkip.setTextColor(Color.parseColor("#F7F8FA"))
        binding.include.tvSkip.setTypeface(binding.include.tvSkip.typeface, Typeface.BOLD)
        binding.include.tvSkip.visibility = View.VISIBLE
        binding.include.rlCart.visibility = View.GONE
        binding.btnClose.text = Utility.getMasterLabel("filter", "CLOSE")
        binding.btnApply.text = Utility.getMasterLabel("general", "APPLY")

        // getParcelableExtra without a class argument is deprecated from API 33; the warning is
        // suppressed.
        @Suppress("DEPRECATION")
        brandFilterData = intent.getParcelableExtra(BrandsFragment.BRAND_FILTER_DATA)
        val isActive = intent.getStringExtra(BrandsFragment.IS_ACTIVE).orEmpty()
        val componentId = intent.getStringExtra(BrandsFragment.COMPONENT_ID).orEmpty()

        // Without filter data the list stays hidden and empty; Apply then saves "", since
        // filterQuery finds no options.
        if (brandFilterData == null) {
            binding.rvFilter.visibility = View.GONE
            binding.includeNotData.root.visibility = View.VISIBLE
            binding.includeNotData.tvNoResult.text = getDeviceErrorMessage("530")
            return
        }
        binding.includeNotData.root.visibility = View.GONE
        // Restoring before the component is built lets the first draw already show the stored
        // choices.
        restoreSelections()
        list.add(Components(componentId = componentId, isActive = isActive, brandFilterData = brandFilterData))
        binding.rvFilter.layoutManager = LinearLayoutManager(this)
        adapterComponent = ComponentAdapter(list, this, "")
        binding.rvFilter.adapter = adapterComponent
    }

    private fun setListener() {
        binding.btnApply.setOnClickListener {
            // An empty string is saved when nothing is chosen, replacing any filter applied
            // before.
            SharePreferenceUtility.saveStringPreferences(
                this,
                BrandsFragment.BRAND_ARG_FILTER_QUERY,
                filterQuery()
            )
            finish()
        }
        binding.btnClose.setOnClickListener {
            finish()
        }
        binding.include.tvSkip.setOnClickListener {
            // Only unmarks the options on screen; the stored filter changes only if Apply follows.
            brandFilterData?.data?.forEach {
                it.itemSelectedFlag = "0"
                it.selected = "0"
            }
            adapterComponent.notifyDataSetChanged()
        }
    }

    /** The chosen options as the brand list reads them, or "" when none is chosen. */
    private fun filterQuery(): String {
        // Example: options with ids 5 and 9 marked under filterId 12 give
        // [{"attributeId":"12","optionId":"5,9"}]; a marked option whose id is null is left out.
        val optionIds = brandFilterData?.data
            ?.filter { it.itemSelectedFlag == "1" }
            ?.mapNotNull { it.id }
            .orEmpty()
        if (optionIds.isEmpty()) return ""
        val item = JSONObject()
        item.put("attributeId", brandFilterData?.filterId.orEmpty())
        item.put("optionId", optionIds.joinToString(","))
        return JSONArray().put(item).toString()
    }

    // The options applied last time are shown chosen again.
    private fun restoreSelections() {
        val stored = SharePreferenceUtility.getPreferences(
            this, BrandsFragment.BRAND_ARG_FILTER_QUERY, SharePreferenceUtility.PREF_TYPE_STRING
        ) as String
        // Nothing applied yet: the flags stay as the intent delivered them.
        if (stored.isBlank()) return
        try {
            // Only the first element is read, matching the single entry filterQuery writes; a
            // parse failure is caught before any flag changes, so all flags stay as delivered.
            val optionIds = JSONArray(stored).getJSONObject(0).getString("optionId").split(",")
            brandFilterData?.data?.forEach {
                // Every option is rewritten, so an option not in the stored list is unmarked even
                // if the intent marked it.
                val chosen = optionIds.contains(it.id)
                it.itemSelectedFlag = if (chosen) "1" else "0"
                it.selected = if (chosen) "1" else "0"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun displayProgressBar(isLoading: Boolean) {
        binding.progressBar.root.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_CLICK_FILTER_CATEGORY -> {
                // Only records the row and redraws; no option flag changes.
                FILTER_CATEGORY_POSITION_CLICKED = position[0]
                adapterComponent.notifyDataSetChanged()
            }
            EnumClicks.CELL_CLICK_FILTER_SUBCATEGORY -> {
                // position[1] is the option; a tap chooses it or, when chosen, drops it.
                val option = brandFilterData?.data?.getOrNull(position[1]) ?: return
                // A flag of "1" becomes "0"; any other value, including null, becomes "1".
                val chosen = option.itemSelectedFlag != "1"
                option.itemSelectedFlag = if (chosen) "1" else "0"
                option.selected = if (chosen) "1" else "0"
                adapterComponent.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the views held by the binding once the activity is gone.
        _binding = null
    }
}
