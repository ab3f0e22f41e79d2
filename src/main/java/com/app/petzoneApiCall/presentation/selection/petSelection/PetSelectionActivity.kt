/*
 * Shows a list of choices for one pet attribute and returns the chosen item to the calling screen.
 * onCreate reads the attribute type, the pet id and the earlier choice from the intent extras. It
 * then asks the view model for data: gender uses its own request and LiveData, and every other
 * type uses the pet-details request and state. On a 2xx status, the response is turned into a
 * SelectionData list, and the item matching the earlier choice is marked. The list is then bound
 * to a fresh adapter. Row taps keep one item selected, and Done sends that item back as the result
 * or shows a per-type error label.
 */
package com.app.petzoneApiCall.presentation.selection.petSelection

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivitySelectionBinding
import com.app.petzone.databinding.SelectionRowBinding
import com.app.petzoneApiCall.business.domain.model.SelectionData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.UICommunicationListener
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity, and it receives row taps from PetSelectionAdapter through
 * PetSelectionInteraction.
 */
@AndroidEntryPoint(BaseActivity::class)
class PetSelectionActivity : Hilt_PetSelectionActivity(), PetSelectionAdapter.PetSelectionInteraction {

    lateinit var binding: ActivitySelectionBinding
    private val viewModel: PetSelectionViewModel by viewModels()
    /**
     * Null until a row is tapped or a loaded item matches previousSelectionID. Done returns a
     * result only when this is non-null.
     */
    private var selectionData: SelectionData? = null
    private var petSelectionAdapter: PetSelectionAdapter? = null
    lateinit var uiCommunicationListener: UICommunicationListener
    /**
     * The "0" default is overwritten in init by the intent extra, which is null when the extra is
     * absent. The value is passed to every list converter.
     */
    private var selectedPetId: String? = "0"
    private var selectedAttributeType: String? = ""
    /**
     * Compared case-sensitively with each loaded item's id to preselect the earlier choice.
     */
    private var previousSelectionID: String? = ""

    /**
     * Starts empty, so the first adapter shows no rows. Each successful load replaces the whole
     * list.
     */
    private var selectionDataList: ArrayList<SelectionData>? =
        arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before init, setListener and subscribeObservers, because all of
        // them use it.
        binding = ActivitySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            // If the cast fails, the exception is caught and only logged when logging is enabled.
            uiCommunicationListener = this as UICommunicationListener
        } catch (e: ClassCastException) {
            if (Constants.isLogEnabled()) Log.e(
                "Pet Selection",
                "$this must implement UICommunicationListener"
            )
        }
        // init must run before subscribeObservers, because it sets selectedAttributeType, which
        // picks the request to send.
        init()
        setListener()
        subscribeObservers()
    }

    private fun init() {
        binding.rvSelection.layoutManager = LinearLayoutManager(this)
        // A placeholder adapter over the empty list. Each successful load replaces it.
        petSelectionAdapter = PetSelectionAdapter(selectionDataList, this)
        binding.rvSelection.adapter = petSelectionAdapter
        // getStringExtra gives null for a missing key. With a null type, no title branch matches,
        // and subscribeObservers sends the pet-details request, because null is not "gender".
        selectedAttributeType = intent.getStringExtra("pdSelectedAttribute")
        selectedPetId = intent.getStringExtra("pdSelectdPetId")
        previousSelectionID = intent.getStringExtra("PD_SELECTED_PET_ATTRIBUTE_ID")

        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.ivCart.visibility = View.GONE
        binding.includeButton.btnAction.text = Utility.getMasterLabel("general", "DONE")
        // Only the nine listed types set a title. Any other value leaves the toolbar title
        // unchanged.
        when (selectedAttributeType) {
            "gender" -> {
                binding.include.txtTitle.text = Utility.getMasterLabel("addPetsPage", "SELECT_PET_GENDER")
            }
            "weight" -> {
                binding.include.txtTitle.text = Utility.getMasterLabel("addPetsPage", "PET_WEIGHT")
            }
            "size" -> {
                binding.include.txtTitle.text = Utility.getMasterLabel("addPetsPage", "SELECT_SIZE")
            }
            "type" -> {
                binding.include.txtTitle.text = Utility.getMasterLabel("addPetsPage", "SELECT_PET_TYPE")
            }
            "allergies" -> {
                binding.include.txtTitle.text = Utility.getMasterLabel("addPetsPage", "SELECT_ALLERGIES_TYPE")
            }
            "color" -> {
                binding.include.txtTitle.text = Utility.getMasterLabel("addPetsPage", "SELECT_PET_COLOR")
            }
            "breed_name" -> {
                binding.include.txtTitle.text = Utility.getMasterLabel("addPetsPage", "BREED")
            }
            "breed_type" -> {
                binding.include.txtTitle.text = Utility.getMasterLabel("addPetsPage", "SELECT_BREED_TYPE")
            }
            "medication" -> {
                binding.include.txtTitle.text = Utility.getMasterLabel("addPetsPage", "SELECT_CURRENT_MEDICATIONS")
            }
        }

    }

    private fun setListener() {
        // Done returns the selected item under "pdArttributeSelectionData" with RESULT_OK and
        // closes the screen. Without a selection it shows the error label for the attribute type,
        // and an unlisted type shows nothing.
        binding.includeButton.btnAction.setOnClickListener {
            if (selectionData != null) {
                val intent = Intent()
                intent.putExtra("pdArttributeSelectionData", selectionData)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                when (selectedAttributeType) {
                    "gender" -> {
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "608"), this)
                    }
                    "weight" -> {
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "614"), this)
                    }
                    "size" -> {
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "607"), this)
                    }
                    "type" -> {
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "606"), this)
                    }
                    "allergies" -> {
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "1069"), this)
                    }
                    "color" -> {
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "1096"), this)
                    }
                    "breed_name" -> {
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "612"), this)
                    }
                    "breed_type" -> {
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "607"), this)
                    }
                    "medication" -> {
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "1068"), this)
                    }
                }
            }
        }

        // The back icon uses the same path as the system back action.
        binding.include.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun subscribeObservers() {
        // Gender is the only type served by the gender endpoint and genderState. All other types
        // read the pet-details endpoint through state.
        if (selectedAttributeType == "gender") {
            // Runs in the view model's scope on the IO dispatcher, so building the URL and
            // triggering the event stay off the main thread.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // The URL is the base URL, then the selected language id, then the endpoint path
                // stored under "getGender" in the master JSON.
                val initialUrl = Constants.createBaseURL() +
                        Constants.getSelectedLanguageIdOrDefault() +
                        getMasterJson().apiEndpoints?.get("getGender")
                viewModel.onTriggerEvent(
                    PetSelectionEvent.GetGenderDetails(
                        initialUrl
                    )
                )
            }
        } else {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val url =
                    Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() +
                            getMasterJson().apiEndpoints?.get("getPetsDetails")
                viewModel.onTriggerEvent(PetSelectionEvent.OnComponentReceived(url))
            }
        }
        // Each emission shows the progress bar; any finished load hides it. Only a 2xx status
        // rebuilds the list; other statuses leave the list as it was.
        viewModel.state.observe(
            this
        ) { state ->
            displayProgressBar(true)
            // The status code is compared as a string, so only the exact texts "200", "201" and
            // "202" count as success.
            when (state.statusCode) {
                "200", "201", "202" -> {
                    displayProgressBar(false)
                    // "gender" and unlisted types match no branch here. In that case
                    // selectionDataList keeps its previous contents, and that list is bound again
                    // below.
                    when (selectedAttributeType) {
                        "size" -> {
                            selectionDataList =
                                Utility.convertPetSizeToSelectionList(
                                    state.listData?.petSize,
                                    selectedPetId
                                )
                        }
                        "type" -> {
                            selectionDataList =
                                Utility.convertPetTypeToSelectionList(
                                    state.listData?.petTypes,
                                    selectedPetId
                                )
                        }
                        "allergies" -> {
                            selectionDataList =
                                Utility.convertPetAllergiesToSelectionList(
                                    state.listData?.petAllergy,
                                    selectedPetId
                                )
                        }
                        "color" -> {
                            selectionDataList =
                                Utility.convertPetTypeToSelectionList(
                                    state.listData?.petTypes,
                                    selectedPetId
                                )
                        }
                        "breed_name" -> {
                            selectionDataList =
                                Utility.convertPetBreedsToSelectionList(
                                    state.listData?.petBreeds,
                                    selectedPetId
                                )
                        }
                        "breed_type" -> {
                            selectionDataList =
                                Utility.convertPetBreedTypeToSelectionList(
                                    state.listData?.petBreedsType,
                                    selectedPetId
                                )
                        }
                        "medication" -> {
                            selectionDataList =
                                Utility.convertPetMedicationToSelectionList(
                                    state.listData?.petMedication,
                                    selectedPetId
                                )
                        }
                    }
                    // Each item whose id equals previousSelectionID gets selection "1" and becomes
                    // selectionData. For example, with previousSelectionID "3" and item ids "1"
                    // and "3", item "3" is marked and returned by Done without any tap. If several
                    // ids match, the last one wins.
                    if (selectionDataList != null) {
                        for (selectionData in selectionDataList!!) {
                            if (selectionData.id.equals(previousSelectionID, ignoreCase = false)) {
                                selectionData.selection = "1"
                                this.selectionData = selectionData
                            }
                        }
                    }
                    // A new adapter is built, so it holds the new list reference. Reusing the old
                    // one would keep showing the replaced list.
                    petSelectionAdapter = PetSelectionAdapter(selectionDataList, this)
                    binding.rvSelection.adapter = petSelectionAdapter
                    petSelectionAdapter?.notifyDataSetChanged()

                }
                else -> {
                    // On a non-2xx emission, the bar is hidden only when the state no longer
                    // reports loading, so an in-flight request keeps it visible.
                    if (!state.isLoading) displayProgressBar(false)
                }
            }
        }


        // This observer shows the bar only while the state is loading, not on every emission like
        // the pet-details observer.
        viewModel.genderState.observe(
            this
        ) { state ->
            if (state.isLoading) {
                displayProgressBar(true)
            }
            when (state.statusCode) {
                "200", "201", "202" -> {

                    displayProgressBar(false)
                    // genderState is observed for every attribute type, but it rebuilds the list
                    // only on the gender screen, so other screens ignore it.
                    if (selectedAttributeType == "gender") {

                        selectionDataList =
                            Utility.getMaleFemaleList(state.genderListData)
                        if (selectionDataList != null) {
                            // Uses the same preselection rule as the pet-details path: an exact id
                            // match with previousSelectionID sets selection "1" and selectionData.
                            for (selectionData in selectionDataList!!) {
                                if (selectionData.id.equals(
                                        previousSelectionID,
                                        ignoreCase = false
                                    )
                                ) {
                                    selectionData.selection = "1"
                                    this.selectionData = selectionData
                                }
                            }
                        }
                        petSelectionAdapter = PetSelectionAdapter(selectionDataList, this)
                        binding.rvSelection.adapter = petSelectionAdapter
                        petSelectionAdapter?.notifyDataSetChanged()
                    }
                }
                else -> if (!state.isLoading && selectedAttributeType == "gender") displayProgressBar(false)
            }
        }
    }

    /**
     * This keeps a single selection: every row is cleared, then the tapped one is set. A tap
     * before the list has laid out again gives no position and is ignored.
     */
    override fun onItemSelected(binding: SelectionRowBinding, position: Int) {
        if (position < 0) return
        if (selectionDataList != null) {
            for (filterData in selectionDataList!!) {
                filterData.selection = "0"
            }
        }
        // The tapped item is marked after every row is cleared, so exactly one row ends with
        // selection "1".
        selectionDataList?.get(position)?.selection = "1"
        // selectionData refers to the same object as the list entry, so the item Done returns
        // carries selection "1".
        selectionData = selectionDataList?.get(position)
        // A full refresh redraws every row, so the marks cleared above disappear from the screen.
        petSelectionAdapter?.notifyDataSetChanged()
    }

    /**
     * Implements the base activity's progress hook by toggling the included progress layout
     * between VISIBLE and GONE.
     */
    override fun displayProgressBar(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.root.visibility = View.VISIBLE
        } else {
            binding.progressBar.root.visibility = View.GONE
        }
    }


}
