/*
 * Shows a single-choice list of salons, groomers or services, chosen by the "selection_key" extra,
 * and returns the picked entry to the caller as an activity result. onCreate reads the extras,
 * builds the hard-coded list and its adapter, then wires the back and confirm buttons, in that
 * order. The list is shared by reference with ServiceBranchSelectionAdapter. A tap reaches
 * onItemSelected, which clears every flag, marks the tapped item "1", records it in selectedData
 * and redraws the list. Confirm always returns selectedData, and adds the key extra only when some
 * row is marked.
 */
package com.app.petzoneApiCall.presentation.services

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityCommonSelectionBinding
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.BookServiceStoreData
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.services.adapter.ServiceBranchSelectionAdapter
import com.app.petzoneApiCall.presentation.util.Utility

/**
 * Implements the adapter's Interaction so that row taps come back to onItemSelected here.
 */
class CommonSelectionActivity : BaseActivity(), ServiceBranchSelectionAdapter.Interaction {
    private var _binding: ActivityCommonSelectionBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so init and setListeners must run after the
     * inflate.
     */
    private val binding get() = _binding!!

    private var recyclerAdapter: ServiceBranchSelectionAdapter? = null
    private var selectionKey = ""
    private var arrStoreData = ArrayList<BookServiceStoreData>()
    private var selectedData = BookServiceStoreData()
    private var arrSalonData = ArrayList<BookServiceStoreData>()
    private var selectedSalonData = BookServiceStoreData()
    private var arrGroomerData = ArrayList<BookServiceStoreData>()
    private var selectedGroomerData = BookServiceStoreData()
    private var arrServiceData = ArrayList<BookServiceStoreData>()
    private var selectedServiceData = BookServiceStoreData()

    fun init() {
        // set header title
        binding.toolbar.txtTitle.text = when (selectionKey) {
            "salon" -> Utility.getMasterLabel("addPetsPage", "SELECT_SALON")
            "groom" -> Utility.getMasterLabel("addPetsPage", "SELECT_GROOMER")
            "service" -> Utility.getMasterLabel("addPetsPage", "SELECT_SERVICE")
            else -> Utility.getMasterLabel("addPetsPage", "SELECT_SALON")
        }

        // set button title
        binding.includeButton.btnAction.text = Utility.getMasterLabel("selectLanguage", "CONFIRM")

        // set header back button icon
        binding.toolbar.ivBack.setImageResource(R.drawable.ic_back_button)

        // hide cart icon
        binding.toolbar.rlCart.visibility = View.GONE

        // set data for branch list
        binding.rvSelection.layoutManager = LinearLayoutManager(this)
        // The adapter keeps the same ArrayList instance as arrStoreData, so the flags that
        // onItemSelected changes in arrStoreData are what the rows redraw from.
        recyclerAdapter = ServiceBranchSelectionAdapter(
            arrStoreData,
            this
        )
        binding.rvSelection.adapter = recyclerAdapter
        binding.rvSelection.adapter = recyclerAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityCommonSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getIntentData must come before init. init hands arrStoreData to the adapter, and
        // getIntentData replaces that field with a new list, so running it later would leave the
        // adapter on the empty initial list.
        getIntentData()
        init()
        setListeners()
    }

    fun getIntentData() {
        // A missing extra becomes an empty key, which gives an empty list below and the salon
        // title in init.
        selectionKey = if (intent.getStringExtra("selection_key") == null) {
            ""
        } else {
            intent.getStringExtra("selection_key")!!
        }
        // Every entry starts with isSelected "false", which is neither "0" nor "1", so no row
        // shows a tick and confirm sees no marked row until a tap.
        arrStoreData = when (selectionKey) {
            "salon" -> arrayListOf(
                BookServiceStoreData(
                    storesId = "1",
                    storesName = "Pet Salon Downtown",
                    isSelected = "false",
                ),
                BookServiceStoreData(
                    storesId = "2",
                    storesName = "Happy Paws Grooming",
                    isSelected = "false",
                ),
                BookServiceStoreData(
                    storesId = "3",
                    storesName = "Furry Friends Spa",
                    isSelected = "false",
                ),
                BookServiceStoreData(
                    storesId = "4",
                    storesName = "The Pet Lounge",
                    isSelected = "false",
                ),
                BookServiceStoreData(
                    storesId = "5",
                    storesName = "Pawfect Styles",
                    isSelected = "false",
                )
            )

            "groom" -> arrayListOf(
                BookServiceStoreData(storesId = "1", storesName = "Alice Smith", isSelected = "false"),
                BookServiceStoreData(storesId = "2", storesName = "John Doe", isSelected = "false"),
                BookServiceStoreData(storesId = "3", storesName = "Sophia Taylor", isSelected = "false"),
                BookServiceStoreData(storesId = "4", storesName = "Liam Johnson", isSelected = "false"),
                BookServiceStoreData(storesId = "5", storesName = "Olivia Brown", isSelected = "false")
            )

            "service" -> arrayListOf(
                BookServiceStoreData(
                    storesId = "1",
                    storesName = "Basic Grooming",
                    isSelected = "false"
                ),
                BookServiceStoreData(storesId = "2", storesName = "Full Grooming", isSelected = "false"),
                BookServiceStoreData(storesId = "3", storesName = "Nail Clipping", isSelected = "false"),
                BookServiceStoreData(storesId = "4", storesName = "Ear Cleaning", isSelected = "false"),
                BookServiceStoreData(storesId = "5", storesName = "Flea Treatment", isSelected = "false")
            )

            else -> arrayListOf()
        }
        // Any failure while reading the parcelable is printed and ignored, leaving selectedData as
        // an empty BookServiceStoreData. The value read here is what confirm returns if no row is
        // tapped.
        try {
            if (intent.hasExtra("previously_selected_store")) {
                if (intent.getParcelableExtra<BookServiceStoreData>("previously_selected_store") != null) {
                    selectedData =
                        intent.getParcelableExtra<BookServiceStoreData>("previously_selected_store")!!
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setListeners() {
        binding.toolbar.ivBack.setOnClickListener {
            // Closes without calling setResult, so the caller gets the default canceled result and
            // no data.
            finish()
        }

        binding.includeButton.btnAction.setOnClickListener {
            val intent = Intent()
            when (selectionKey) {
                "salon" -> {
                    // This local shadows the selectedData field and only decides whether the key
                    // extra is added. For an unknown key none of these branches runs.
                    val selectedData = arrStoreData.find { it.isSelected == "1" }
                    if (selectedData != null) {
                        intent.putExtra("selection_key", "salon")
                    }
                }
                "groom" -> {
                    val selectedData = arrStoreData.find { it.isSelected == "1" }
                    if (selectedData != null) {
                        intent.putExtra("selection_key", "groom")
                    }
                }
                "service" -> {
                    val selectedData = arrStoreData.find { it.isSelected == "1" }
                    if (selectedData != null) {
                        intent.putExtra("selection_key", "service")
                    }
                }
            }
            // Sends the field, not the locals above, so a value from onItemSelected or the intent
            // is returned even when no row is marked; the cast needs BookServiceStoreData to be
            // Parcelable. For example, after tapping the second salon the result holds
            // selection_key "salon" and the item with storesId "2".
            intent.putExtra("pdArttributeSelectionData", selectedData as Parcelable)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Nothing loads asynchronously on this screen, so the progress hook inherited from
     * BaseActivity does nothing.
     */
    override fun displayProgressBar(isLoading: Boolean) {
    }

    override fun onItemSelected(
        binding: SelectionRowBinding,
        position: Int,
        item: BookServiceStoreData,
        items: ArrayList<BookServiceStoreData>
    ) {
        // Resetting every entry first keeps a single "1" in the list. The adapter has already set
        // the tapped row to "1" before calling here, so without this reset the earlier choice
        // would stay ticked too.
        for (store in arrStoreData) {
            store.isSelected = "0"
        }
        // The marked item stored in selectedData is what confirm later sends. For example, tapping
        // the third row leaves the flags 0, 0, 1, 0, 0, and notifyDataSetChanged then redraws
        // every row.
        item.isSelected = "1"
        selectedData = item

        // refresh adapter
        recyclerAdapter?.notifyDataSetChanged()
    }
}
