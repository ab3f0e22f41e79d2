/*
 * Shows a single-choice list of BlockLabelAndOptions passed in by the launching intent and returns
 * the chosen item when confirm is tapped. onCreate inflates the binding, then getIntentData must
 * run before init, because init hands the list to the adapter and sets the title. Tapping a row
 * clears every item's isSelected string to "0", marks the tapped one "1" and remembers it. Confirm
 * puts that item in the result intent under "selected_block_area" with RESULT_OK and finishes.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityCommonSelectionBinding
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.BlockLabelAndOptions
import com.app.petzoneApiCall.presentation.addresslist.adapter.BlockSelectionAdapter
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.util.Utility

class BlockSelectionActivity : BaseActivity(),BlockSelectionAdapter.Interaction{
    private var _binding: ActivityCommonSelectionBinding? = null
    private var recyclerAdapter: BlockSelectionAdapter? = null
    private var cityLabelAndOptionsList:ArrayList<BlockLabelAndOptions> = arrayListOf()
    private var screenTitle = ""
    /**
     * If confirm is tapped before any row is chosen, this default empty object is what gets
     * returned.
     */
    private var selectedData = BlockLabelAndOptions()
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!
    fun init(){


        binding.toolbar.txtTitle.text=screenTitle
        binding.includeButton.btnAction.text=Utility.getMasterLabel("selectLanguage","CONFIRM")
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.toolbar.rlCart.visibility= View.GONE
        binding.includeButton.btnAction.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("selected_block_area", selectedData)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        binding.rvSelection.apply {
            layoutManager = LinearLayoutManager(this@BlockSelectionActivity)

            recyclerAdapter =
                BlockSelectionAdapter(
                    cityLabelAndOptionsList,
                    this@BlockSelectionActivity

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


    }
    fun getIntentData() {
        // The non-null assertion throws if the extra is missing. This same list instance is given
        // to the adapter, so flag changes made here are what the adapter draws.
        cityLabelAndOptionsList = intent.getParcelableArrayListExtra("block_region_list")!!
        screenTitle =
            intent.getStringExtra("KEY_SELECT_BLOCK_SCREEN_TITLE").orEmpty()

    }
    override fun onItemSelected(
        binding: SelectionRowBinding,
        position: Int,
        item: BlockLabelAndOptions,
        langList: ArrayList<BlockLabelAndOptions>
    ) {

        // Clears every flag first so at most one row is marked, e.g. tapping row 2 after row 0
        // leaves only row 2 at "1".
        for (i in cityLabelAndOptionsList){
            i.isSelected="0"
        }
        // Uses position to index this activity's list, while selectedData takes the item the
        // adapter passed in.
        cityLabelAndOptionsList[position].isSelected="1"
        selectedData = item
        // A full refresh is needed because the previously marked row, wherever it is, must redraw
        // as unselected.
        recyclerAdapter?.notifyDataSetChanged()
    }
    override fun displayProgressBar(isLoading: Boolean) {

    }
}
