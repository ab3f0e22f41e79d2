/*
 * Shows a searchable single-choice list of CityLabelAndOptions from the launching intent and
 * returns the chosen item under "selected_city_area" when confirm is tapped. originalList keeps
 * the full list, while cityLabelAndOptionsList is the working list shared with the adapter. A text
 * watcher on the search field refills the working list from originalList around each filter call.
 * onCreate reads the intent, then builds the views and adapter, and only then attaches the
 * watcher, so recyclerAdapter already exists when text changes.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityCommonSelectionBinding
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.CityLabelAndOptions
import com.app.petzoneApiCall.presentation.addresslist.adapter.CityAreaSelectionAdapter
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.util.Utility

class CityRegionSelectionActivity : BaseActivity(),CityAreaSelectionAdapter.Interaction{
    private var _binding: ActivityCommonSelectionBinding? = null
    private var recyclerAdapter: CityAreaSelectionAdapter? = null
    private var cityLabelAndOptionsList:ArrayList<CityLabelAndOptions> = arrayListOf()
    private var originalList:ArrayList<CityLabelAndOptions> = arrayListOf()
    private var screenTitle = ""
    /**
     * Stays a default empty object until a row is tapped, so confirming without a choice returns
     * it unchanged.
     */
    private var selectedData = CityLabelAndOptions()
    private val binding get() = _binding!!
    fun init(){


        binding.toolbar.txtTitle.text=screenTitle
        binding.includeButton.btnAction.text=Utility.getMasterLabel("selectLanguage","CONFIRM")
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.toolbar.rlCart.visibility= View.GONE
        binding.includeButton.btnAction.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("selected_city_area", selectedData)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        binding.rvSelection.apply {
            layoutManager = LinearLayoutManager(this@CityRegionSelectionActivity)

            recyclerAdapter =
                CityAreaSelectionAdapter(
                    cityLabelAndOptionsList,
                    this@CityRegionSelectionActivity

                )
            adapter = recyclerAdapter


        }
        binding.toolbar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }




    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCommonSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentData()
        init()

        setListener()
    }
    fun getIntentData() {
        // The non-null assertion throws if "city_region_list" is absent.
        originalList = intent.getParcelableArrayListExtra("city_region_list")!!
        // Copies the references into a separate list, so clearing the working list never empties
        // originalList. The items themselves are shared, so isSelected flags survive a reset.
        cityLabelAndOptionsList.addAll(originalList)
        screenTitle =
            intent.getStringExtra("KEY_SELECT_CITY_SCREEN_TITLE").orEmpty()

    }
    /**
     * Clearing and refilling in place, rather than assigning a new list, keeps the very instance
     * the adapter was built with.
     */
    private fun resetList() {
        cityLabelAndOptionsList.clear()
        cityLabelAndOptionsList.addAll(originalList)
        recyclerAdapter?.setFilter()

    }
    override fun onItemSelected(
        binding: SelectionRowBinding,
        position: Int,
        item: CityLabelAndOptions,
        langList: ArrayList<CityLabelAndOptions>
    ) {

        // Only the working list is walked, and position indexes it, so the selection mark follows
        // what that list holds at tap time.
        for (i in cityLabelAndOptionsList){
            i.isSelected="0"
        }
        cityLabelAndOptionsList[position].isSelected="1"
        selectedData = item
        recyclerAdapter?.notifyDataSetChanged()
    }
    private fun setListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {

            // Restores the full list before every edit, so each filter pass starts from all items
            // instead of the previous result.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                resetList()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
               // resetList runs straight after this call and refills the working list with every
               // item.
               recyclerAdapter?.filter?.filter(s)

                resetList()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

    }
    override fun displayProgressBar(isLoading: Boolean) {

    }
}
