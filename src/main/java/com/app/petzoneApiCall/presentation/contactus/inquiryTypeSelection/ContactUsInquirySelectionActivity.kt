/*
 * Shows a pick-one list of inquiry types received through the "inquirySelectionData" parcelable
 * list extra and returns the one chosen. onCreate inflates the layout, then init binds the list to
 * InquirySelectionAdapter with this activity as its click listener, and setListener wires the done
 * and back buttons. A row tap clears isSelected on every item, marks the tapped one "1", stores it
 * in selectionData and refreshes the whole list. Done returns selectionData under the
 * "pdArttributeSelectionData" extra with RESULT_OK and finishes.
 */
package com.app.petzoneApiCall.presentation.contactus.inquiryTypeSelection

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivitySelectionBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.InquiryList
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.contactus.adapter.InquirySelectionAdapter
import com.app.petzoneApiCall.presentation.util.Utility

class ContactUsInquirySelectionActivity : BaseActivity(), OnRecyclerClickListener {
    lateinit var binding: ActivitySelectionBinding
    private var inquirySelectionAdapter: InquirySelectionAdapter? = null
    private var selectionData: InquiryList? = null
    /**
     * init replaces this empty list with the intent extra, which is null when the extra is absent.
     */
    private var list: ArrayList<InquiryList>? = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        setListener()
    }

    private fun init() {
        list = intent.getParcelableArrayListExtra("inquirySelectionData")

        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.ivCart.visibility = View.GONE
        binding.includeButton.btnAction.text = Utility.getMasterLabel(
            "general",
            "DONE"
        )
        binding.include.txtTitle.text =
            Utility.getMasterLabel("contactUs", "ENTER_YOUR_INQUIRY");
        binding.rvSelection.layoutManager = LinearLayoutManager(this)
        // The adapter holds this same list instance, so the isSelected changes made in
        // onRecyclerClick show up when rows rebind.
        inquirySelectionAdapter = InquirySelectionAdapter(list,this)
        binding.rvSelection.adapter = inquirySelectionAdapter

    }

    private fun setListener() {
        binding.includeButton.btnAction.setOnClickListener {
            // Until a row has been tapped, Done does nothing and the screen stays open.
            if (selectionData != null) {
                val intent = Intent();
                intent.putExtra("pdArttributeSelectionData", selectionData);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        binding.include.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onRecyclerClick(
        where: EnumClicks?,
        view: View?,
        vararg position: Int
    ) {
        // Other click kinds are ignored.
        if (where == EnumClicks.CELL_CLICKED_INQUIRY) {
            if (list != null) {
                // Clearing every item first leaves exactly one item marked. For example, tapping
                // row 2 after row 0 resets row 0 to "0".
                list!!.forEach{
                    it.isSelected="0";
                }
            }
            // position[0] is the adapter position sent by the tapped row.
            list?.get(position[0])?.isSelected = "1"

            selectionData = list?.get(position[0])
            // A full refresh is needed because the adapter does not redraw icons when a row is
            // clicked.
            inquirySelectionAdapter?.notifyDataSetChanged()
        }
    }

    override fun displayProgressBar(isLoading: Boolean) {
    }
}
