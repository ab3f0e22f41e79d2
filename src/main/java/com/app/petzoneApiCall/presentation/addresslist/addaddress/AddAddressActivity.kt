/*
 * Collects an address from the user and sends it to the backend. It can create or edit a saved
 * address, or set the shipping address on a guest cart. Fields, labels and validation change with
 * `Constants.currentSelectedStore.websiteId` and the selected country. City and district options
 * arrive through view-model state observers, and block options come from a bundled JSON asset.
 * Each list opens in a separate selection screen through an activity-result launcher that writes
 * the chosen value back into the form. Saving goes through `checkValidations`, which routes to one
 * of three send paths; observers then hide the progress bar and either finish or show the returned
 * message.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.app.petzone.R
import com.app.petzone.databinding.ActivityAddAddressBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AddressList
import com.app.petzoneApiCall.business.domain.model.BlockLabelAndOptions
import com.app.petzoneApiCall.business.domain.model.CityLabelAndOptions
import com.app.petzoneApiCall.business.domain.model.OptGroup
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.addresslist.PlaceDetails
import com.app.petzoneApiCall.presentation.addresslist.adapter.PlacesAutoCompleteDropDownAdapter
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlin.UninitializedPropertyAccessException
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity through its `Hilt_AddAddressActivity` base, which the annotation ties
 * to `BaseActivity`. `displayProgressBar` overrides a member of that base, and `onRecyclerClick`
 * comes from `OnRecyclerClickListener`.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddAddressActivity : Hilt_AddAddressActivity(), OnRecyclerClickListener {

    /**
     * Set in `onCreate` before anything reads `binding`. Result callbacks and observers only touch
     * views after that point.
     */
    private var _binding: ActivityAddAddressBinding? = null
    /**
     * Throws if read before `onCreate` inflates the layout, so property initialisers and the
     * `init` block must not read views directly.
     */
    private val binding get() = _binding!!

    /**
     * Every network request made here goes through this view model's event entry point. The view
     * model's LiveData states drive the observers set up in `subscribeObservers`.
     */
    val viewModel: AddAddressViewModel by viewModels()

    /**
     * Filled only by the region result launcher from the `selected_region` extra. It stays null
     * until that screen returns `RESULT_OK`.
     */
    private var regionData: GetRegion? = null
    /**
     * Flattened city entries handed to `CityRegionSelectionActivity`. `createSingleCityDataList`
     * rebuilds it each time a city state with data arrives.
     */
    private val cityLabelAndOptionsList = ArrayList<CityLabelAndOptions>()

    /**
     * Same flattened format as the city list, rebuilt from district states. While it is empty, the
     * district picker refuses to open and shows a toast instead.
     */
    private val districtLabelAndOptionsList = ArrayList<CityLabelAndOptions>()
    /**
     * Parsed from the bundled block asset by `loadBlockJsonFile`, only for websiteId "4".
     */
    private val blockLabelAndOptionsList = java.util.ArrayList<BlockLabelAndOptions>()
    /**
     * The current choice from each picker. `selectedBlockLabelAndOptions.block` is the only block
     * value `checkValidations` reads, so the typed-in block text never reaches the request.
     */
    private var selectedCityLabelAndOptions = CityLabelAndOptions()
    private var selectedDistrictLabelAndOptions = CityLabelAndOptions()
    private var selectedBlockLabelAndOptions = BlockLabelAndOptions()

    /**
     * "1" marks edit mode. `init` may overwrite it from the intent extra or from the parcelled
     * `AddressList`, and later branches compare it against "1".
     */
    private var isEdit = "0"
    private var fName = ""
    private var lName = ""
    private var address = ""
    private var area = ""
    private var district = ""
    private var region = ""
    /**
     * True when the selected country's `cityDropdown` is "1". It decides whether the city is read
     * from the spinner text or from the free-text field.
     */
    private var isCityDropdown: Boolean = false
    private var flat = ""
    private var floor = ""
    private var house = ""
    private var block = ""
    private var road = ""
    private var notes = ""
    private var cId: String? = ""
    private var isDefault = ""
    private var makaniCode = ""
    private var zipCode = ""
    private var phoneNumber = ""
    private var addressId = ""
    private var stateid = ""
    /**
     * Number of addresses the caller already has. Zero forces the default switch on and locks it
     * when adding.
     */
    private var addressListCount = 0
    /**
     * Read from the `PD_EMAIL` extra; nothing else shown here reads it.
     */
    private var guestUserEmail: String = ""
    /**
     * Public and mutable, because the map result writes them. In map checkout mode, validation
     * rejects an empty value and the literal text "null".
     */
    var latitude:String=""
    var longitude:String=""
    /**
     * These three URLs are fixed at construction by joining the base URL, the language id and a
     * path from the master JSON. If the map or key is missing, the Kotlin `toString` of null puts
     * the text "null" into the URL.
     */
    private val cityListEndpoint: String
    private val districtListEndpoint: String
    val checkDiscountBH: String
    /**
     * Holds the region list from `getRegionState`, replaced only when a non-empty list arrives.
     */
    private var arrRegionData = java.util.ArrayList<GetRegion>()

    private var placesAutoCompleteDropDownAdapter: PlacesAutoCompleteDropDownAdapter? =
        null
    private var placesClient: PlacesClient? = null

    /**
     * Extra keys under which the selection screens receive their title text, taken from the hint
     * of the field that opened them.
     */
    companion object {
        const val KEY_SELECT_CITY_SCREEN_TITLE = "KEY_SELECT_CITY_SCREEN_TITLE"
        const val KEY_SELECT_BLOCK_SCREEN_TITLE = "KEY_SELECT_BLOCK_SCREEN_TITLE"
    }

    /**
     * All launchers are `lateinit` and assigned in the `init` block. Registering them during
     * construction satisfies the AndroidX rule that result callers register before the activity
     * reaches STARTED.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * City picker result: stores the choice, shows its text and, for websiteId "2", resets the
     * district and requests districts for the new city.
     */
    private lateinit var cityAreaSelectionResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mapAddressResultLauncher: ActivityResultLauncher<Intent>

    private lateinit var districtSelectionResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var blockSelectionResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Runs during construction, before `onCreate`, so it may not inflate or read views. The
     * callbacks it registers only touch `binding` later, when a launched screen returns.
     */
    init {
        // The `Constants` language id is read once here, so these endpoints keep the language that
        // was active when the activity was created.
        cityListEndpoint = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("getCityDataList").toString()
        districtListEndpoint = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("getDistrictDataList").toString()
        checkDiscountBH = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("discount").toString()
        // Catches `UninitializedPropertyAccessException` from the block and ignores it. If that
        // happens, the launchers after the failing line stay unassigned and fail when launched.
        try {
            resultLauncher =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Assumes the returning screen always puts a `GetRegion` under
                        // `selected_region`; a missing extra makes the cast throw.
                        regionData = result.data!!.getParcelableExtra<Parcelable>("selected_region") as GetRegion
                        binding.inputRegion.tvInput.text = regionData?.region
                    }
                }

            cityAreaSelectionResultLauncher =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // A missing `selected_city_area` parcel on `RESULT_OK` throws here. A
                        // cancelled pick leaves the previous city in place.
                        selectedCityLabelAndOptions =
                            result.data!!.getParcelableExtra("selected_city_area")!!
                        binding.inputAreaSpinner.tvInput.text =
                            selectedCityLabelAndOptions.text.toString()
                        // For this store the district depends on the city. The old district is
                        // cleared before the new list is requested, so a district from another
                        // city can't be submitted. For example, changing city from A to B blanks
                        // the district text, and the district picker stays blocked until the new
                        // district list arrives.
                        if (Constants.currentSelectedStore.websiteId == "2") {
                            // Clearing the text matters because `checkValidations` reads the
                            // district from this view's text, not from the selected object.
                            selectedDistrictLabelAndOptions = CityLabelAndOptions()
                            binding.inputDistrictSpinner.tvInput.text = ""

                            var city = selectedCityLabelAndOptions?.text.toString()

                            viewModel.onTriggerAddAddressEvent(
                                AddAddressEvent.GetDistrictDetailsListEvent(
                                    districtListEndpoint,
                                    city

                                )
                            )

                        }
                    }
                }
            // Map picker result: copies the chosen street text, coordinates and block into the
            // form. Null extras become empty strings, so a missing latitude later fails the map
            // coordinate check.
            mapAddressResultLauncher =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ){ result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        if (data != null) {
                            // A null address string is passed straight to `setText`, leaving the
                            // field empty.
                            val areaData = data.getStringExtra("selected_address")
                            val latitudeExtra = data.getStringExtra("latitude")
                            latitude=latitudeExtra ?: ""

                            val longitudeExtra = data.getStringExtra("longitude")
                            longitude=longitudeExtra ?: ""

                            val blockExtra = data.getStringExtra("block")
                            block=blockExtra ?: ""
                            binding.inputAddressMap.etInput.setText(areaData)
                            // The floor input is labelled BLOCK_NO for websiteId "1", so a map
                            // block such as "Block 5" lands there. Text without "block" in any
                            // case clears the floor field instead of keeping an old value.
                            if (block.contains("block", ignoreCase = true)) {
                                binding.inputFloor.etInput.setText(block)
                            } else {
                                binding.inputFloor.etInput.setText("")
                                Log.d("BlockCheck", "Block value doesn't contain 'block': $block")
                            }
                        }
                    }
                }
            // District picker result: reuses the `selected_city_area` key that the city picker
            // uses. The text shown here is what validation and the request read as `dId`.
            districtSelectionResultLauncher =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        selectedDistrictLabelAndOptions =
                            result.data!!.getParcelableExtra("selected_city_area")!!
                        binding.inputDistrictSpinner.tvInput.text =
                            selectedDistrictLabelAndOptions.text.toString()
                    }
                }

            // Block picker result: stores the whole block entry. The display text is chosen by
            // language, while the request later uses only its `block` field.
            blockSelectionResultLauncher =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        selectedBlockLabelAndOptions =
                            result.data!!.getParcelableExtra("selected_block_area")!!
                        // An id containing "ar_" selects the Arabic address column; any other
                        // language shows the default column.
                        if (Constants.selectedLanguageIdOrDefault.contains("ar_")) {
                            binding.inputBlockSpinner.tvInput.text =
                                selectedBlockLabelAndOptions.address_ar.toString()
                        } else {
                            binding.inputBlockSpinner.tvInput.text =
                                selectedBlockLabelAndOptions.address.toString()
                        }
                    }
                }

        } catch (ex:UninitializedPropertyAccessException){

        }
    }

    /**
     * Order matters: the binding must exist before `init` writes views, listeners are set
     * afterwards, and observers come last. The first city request is queued inside `init`, and its
     * state is delivered once observation starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityAddAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fills and configures the form; see the method itself for the edit and store-specific
        // rules.
        init()
        setListener()
        subscribeObservers()

    }

    /**
     * Decides the mode, loads any existing address values, sets labels and visibility per
     * websiteId, prefills every field and requests the city list, plus the district list when
     * editing on websiteId "2".
     */
    private fun init() {

        val arrForms = ArrayList<View>()
        arrForms.add(binding.root)
        arrForms.add(binding.includeMobile.tvForm)
        arrForms.add(binding.includeMakani.tvForm)
        arrForms.add(binding.includeZip.tvForm)
        arrForms.add(binding.includeRegion.tvForm)
        arrForms.add(binding.includeArea.tvForm)
        arrForms.add(binding.includeDistrict.tvForm)
        arrForms.add(binding.includeAddress.tvForm)
        arrForms.add(binding.includeFirstName.tvForm)
        arrForms.add(binding.includeLastName.tvForm)

        // Country code and country id come from `Constants.selectedCountry`. A null country leaves
        // the code text empty and `cId` null.
        guestUserEmail = intent.getStringExtra("PD_EMAIL") ?: ""
        binding.inputMobile.tvSelect.text = Constants.selectedCountry?.countryCode
        cId = Constants.selectedCountry?.code
        // The "isEdit" extra wins over the `address` parcel. When it is "1", the extras branch
        // below runs and the parcel is ignored even if present.
        isEdit = intent.getStringExtra("isEdit") ?: ""
        val addressList: AddressList? = intent.getParcelableExtra("address")
        // For country code "SA" the Makani label and input are hidden, and the websiteId "4" block
        // below hides them too. Validation never requires Makani; an empty value is replaced just
        // before sending.
        if (Constants.selectedCountry?.code == "SA") {
            binding.includeMakani.root.visibility = View.GONE
            binding.inputMakani.root.visibility = View.GONE
        }
        var l: Boolean = Utility.getPreference("googleMapCheckout") == "1"

        // Read before the edit branch so later visibility logic and `checkValidations` both see
        // the same choice.
        isCityDropdown = Constants.selectedCountry?.cityDropdown == "1"
        // Edit mode reads each field from a separate string extra, with null becoming "". Only
        // this path restores latitude and longitude, so an edit opened any other way must pick a
        // map location again in map mode.
        if (isEdit.equals("1")) {

            isEdit = intent.getStringExtra("isEdit") ?: ""
            fName = intent.getStringExtra("firstname") ?: ""
            lName = intent.getStringExtra("lastname") ?: ""
            address = intent.getStringExtra("address") ?: ""
            area = intent.getStringExtra("area") ?: ""
            district = intent.getStringExtra("district") ?: ""
            region = intent.getStringExtra("region") ?: ""
            flat = intent.getStringExtra("flat") ?: ""
            floor = intent.getStringExtra("floor") ?: ""
            house = intent.getStringExtra("house") ?: ""
            block = intent.getStringExtra("block") ?: ""
            road = intent.getStringExtra("road") ?: ""
            notes = intent.getStringExtra("notes") ?: ""
            stateid = intent.getStringExtra("stateId") ?: ""
            makaniCode = intent.getStringExtra("makani") ?: ""
            zipCode = intent.getStringExtra("zip") ?: ""
            phoneNumber = intent.getStringExtra("mobilenumber") ?: ""
            isDefault = intent.getStringExtra("isDefault") ?: ""
            addressId = intent.getStringExtra("addressId") ?: ""
            latitude=intent.getStringExtra("latitude") ?: ""
            longitude=intent.getStringExtra("longitude") ?: ""





        } else if (addressList != null) {

            // The parcel path copies `addressList.addressList` into `isEdit`, so the parcel itself
            // decides whether the screen behaves as an edit. City maps to `area`, and `isSelected`
            // maps to `isDefault`.
            isEdit = addressList.addressList ?: ""
            fName = addressList.firstname ?: ""
            lName = addressList.lastName ?: ""
            address = addressList.address ?: ""
            area = addressList.city ?: ""
            district = addressList.district ?: ""
            region = addressList.region ?: ""
            flat = addressList.flat ?: ""
            floor = addressList.floor ?: ""
            house = addressList.house ?: ""
            block = addressList.block ?: ""
            road = addressList.road ?: ""
            notes = addressList.custom_notes ?: ""
            stateid = addressList.stateId ?: ""
            makaniCode = addressList.makaniCode ?: ""
            zipCode = addressList.postCode ?: ""
            phoneNumber = addressList.phonenumber ?: ""
            isDefault = addressList.isSelected ?: ""
            addressId = addressList.addressId ?: ""


        }

        // Defaults to 0 when absent, and 0 makes the new address the forced default.
        addressListCount = intent.getIntExtra("PD_ADDRESS_LIST_COUNT", 0)
        binding.toolbar.apply {
            ivCart.visibility = View.GONE
            ivBack.setImageResource(R.drawable.ic_back_button)
        }

        binding.includeFirstName.tvForm.text = Utility.getMasterLabel("editAddress", "FIRST_NAME")
        binding.inputFirstName.etInput.hint = Utility.getMasterLabel("editAddress", "FIRST_NAME_PLACEHOLDER")
        binding.includeLastName.tvForm.text = Utility.getMasterLabel("editAddress", "LAST_NAME")
        binding.inputLastName.etInput.hint = Utility.getMasterLabel("editAddress", "LAST_NAME_PLACEHOLDER")
        binding.inputAddress.etInput.hint = Utility.getMasterLabel("editAddress", "ADDRESS_PLACEHOLDER")
        binding.inputAddressMap.etInput.hint = Utility.getMasterLabel("editAddress", "ADDRESS_PLACEHOLDER")
        binding.includeFlat.tvForm.text = Utility.getMasterLabel("myProfile", "FLAT")
        binding.inputFlat.etInput.hint = Utility.getMasterLabel("myProfile", "ENTER_FLAT")

        // On websiteId "1" the house field holds floor, house or building and the floor field
        // holds the block number. Other stores use plain house and floor labels.
        if (Constants.currentSelectedStore.websiteId == "1"){
            binding.includeHouse.tvForm.text = Utility.getMasterLabel("editAddress", "FLOOR_HOUSE_BUILDING")
            binding.inputHouse.etInput.hint =
                Utility.getMasterLabel("editAddress", "FLOOR_HOUSE_BUILDING_PLACEHOLDER")
            binding.includeFloor.tvForm.text = Utility.getMasterLabel("editAddress", "BLOCK_NO")
            binding.inputFloor.etInput.hint =
                Utility.getMasterLabel("editAddress", "BLOCK_NO_PLACEHOLDER")
        } else {
            binding.includeHouse.tvForm.text = Utility.getMasterLabel("myProfile", "HOUSE")
            binding.inputHouse.etInput.hint = Utility.getMasterLabel("myProfile", "ENTER_HOUSE")
            binding.includeFloor.tvForm.text = Utility.getMasterLabel("myProfile", "FLOOR")
            binding.inputFloor.etInput.hint = Utility.getMasterLabel("myProfile", "ENTER_FLOOR")
        }

        binding.includeAddress.tvForm.text = Utility.getMasterLabel("editAddress", "STREET_ADDRESS")
        binding.includeBlock.tvForm.text = Utility.getMasterLabel("myProfile", "BLOCK")
        binding.includeRoad.tvForm.text = Utility.getMasterLabel("myProfile", "ROAD")
        binding.inputRoad.etInput.hint = Utility.getMasterLabel("myProfile", "ENTER_ROAD")
        binding.includeNotes.tvForm.text = Utility.getMasterLabel("myProfile", "NOTES")
        binding.inputNotes.etInput.hint = Utility.getMasterLabel("myProfile", "ENTER_NOTES")

        // Fields are only made visible here. Anything hidden by the layout stays hidden for stores
        // not named, and validation only demands fields for the websiteIds it checks.
        if (Constants.currentSelectedStore.websiteId == "1") {
            binding.includeHouse.root.visibility = View.VISIBLE
            binding.inputHouse.root.visibility = View.VISIBLE
            binding.includeFloor.root.visibility = View.VISIBLE
            binding.inputFloor.root.visibility = View.VISIBLE
        }
        // Shows flat, floor, house, block, road and notes, and hides Makani and zip. Road is
        // limited to 5 digits, and house and flat to 8 characters. Validation later requires each
        // of flat, floor, house, block and road for this store.
        if (Constants.currentSelectedStore.websiteId == "4") {
            binding.includeFlat.root.visibility = View.VISIBLE
            binding.inputFlat.root.visibility = View.VISIBLE
            binding.includeFloor.root.visibility = View.VISIBLE
            binding.inputFloor.root.visibility = View.VISIBLE
            binding.includeHouse.root.visibility = View.VISIBLE
            binding.inputHouse.root.visibility = View.VISIBLE
            binding.includeBlock.root.visibility = View.VISIBLE
            binding.blockContainer.visibility = View.VISIBLE
            binding.includeRoad.root.visibility = View.VISIBLE
            binding.inputRoad.root.visibility = View.VISIBLE
            binding.includeNotes.root.visibility = View.VISIBLE
            binding.inputNotes.root.visibility = View.VISIBLE
            binding.includeMakani.root.visibility = View.GONE
            binding.inputMakani.root.visibility = View.GONE
            binding.includeZip.root.visibility = View.GONE
            binding.inputZip.root.visibility = View.GONE
            // Changing the input type only affects the keyboard; the length filters replace any
            // filters set earlier on these fields.
            binding.inputRoad.etInput.inputType = InputType.TYPE_CLASS_NUMBER
            binding.inputRoad.etInput.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(5))
            binding.inputHouse.etInput.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            binding.inputFlat.etInput.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            binding.inputBlockSpinner.tvInput.hint =
                Utility.getMasterLabel("editAddress", "DPDWNBLOCK_PLACEHOLDER")
            // Must run after `block` is set from the intent or parcel above, because it matches
            // that value against the asset to preselect the block.
            loadBlockJsonFile()
        }


        // Only websiteId "2" shows the district picker, and only that store requires a district in
        // validation.
        if (Constants.currentSelectedStore.websiteId == "2") {
            binding.includeDistrict.root.visibility = View.VISIBLE
            binding.districtContainer.visibility = View.VISIBLE
        }

        // With `googleMapCheckout` at "1", the street comes from the map-driven field and
        // coordinates are required. Otherwise the plain street field is used. The same preference
        // is read again when prefilling and validating, so it must not change while the screen is
        // open.
        if(Utility.getPreference("googleMapCheckout") == "1")
        {
            binding.inputAddressMap.root.visibility = View.VISIBLE
            binding.inputAddress.root.visibility= View.GONE
        }else{
            binding.inputAddressMap.root.visibility = View.GONE
            binding.inputAddress.root.visibility= View.VISIBLE
        }

        binding.tvDefault.text = Utility.getMasterLabel("editAddress", "MAKE_DEFAULT_LABEL")
        if(Constants.currentSelectedStore.websiteId == "1") {
            binding.includeArea.tvForm.text = Utility.getMasterLabel("editAddress", "AREA_LABEL")
        }else {
            binding.includeArea.tvForm.text = Utility.getMasterLabel("editAddress", "City")
        }
        binding.includeDistrict.tvForm.text = Utility.getMasterLabel("editAddress", "DISTRICT_LABEL")
        binding.inputDistrictSpinner.tvInput.hint = Utility.getMasterLabel("editAddress", "DISTRICT_PLACE_HOLDER")
        if(isCityDropdown) {
            binding.inputAreaSpinner.root.visibility = View.VISIBLE
            binding.inputArea.root.visibility= View.GONE
            binding.inputAreaSpinner.tvInput.hint = Utility.getMasterLabel("editAddress", Constants.selectedCountry?.cityPlaceholder)
        }else{
            binding.inputAreaSpinner.root.visibility = View.GONE
            binding.inputArea.root.visibility= View.VISIBLE
            binding.inputArea.etInput.hint = Utility.getMasterLabel("editAddress", Constants.selectedCountry?.cityPlaceholder)
        }
        binding.includeRegion.tvForm.text = Utility.getMasterLabel("editAddress", "REGION_LABEL")
        binding.inputRegion.tvInput.hint = Utility.getMasterLabel("editAddress", "REGION_PLACEHOLDER")
        binding.includeZip.tvForm.text = Utility.getMasterLabel("editAddress", "ZIPCODE_LABEL")
        binding.inputZip.etInput.hint = Utility.getMasterLabel("editAddress", "ZIPCODE_PLACEHOLDER")
        binding.includeMakani.tvForm.text = Utility.getMasterLabel("editAddress", "MAKAHNI_LABEL")
        binding.inputMakani.etInput.hint = Utility.getMasterLabel("editAddress", "MAKAHNI_PLACEHOLDER")
        binding.includeMobile.tvForm.text =
            Utility.getMasterLabel("editAddress", "MOBILE_NUMBER_LABEL")
        binding.inputMobile.etInput.hint =
            Utility.getMasterLabel("editAddress", "MOBILE_NUMBER_PLACEHOLDER")

        // Edit mode mirrors the saved default flag, and a default address can't be switched off
        // here. In add mode, a user with no addresses gets a checked, locked switch; otherwise the
        // switch stays as the layout sets it.
        if (isEdit == "1") {
            binding.toolbar.txtTitle.text =
                Utility.getMasterLabel("editAddress", "EDIT_ADDRESS_TITLE")
            binding.includeButton.btnAction.text =
                Utility.getMasterLabel("editAddress", "SAVE_BUTTON")
            binding.switchDefault.isChecked = isDefault == "1"
            binding.switchDefault.isClickable = isDefault != "1"
        } else {
            binding.toolbar.txtTitle.text = Utility.getMasterLabel("myCart", "ADD_ADDRESS")
            binding.includeButton.btnAction.text =
                Utility.getMasterLabel("editAddress", "SAVE_BUTTON")
            // With zero existing addresses, the first one created must be the default.
            if (addressListCount == 0){
                binding.switchDefault.isChecked = true
                binding.switchDefault.isClickable = false
            }

        }
        // Every field is prefilled, even hidden ones, and both the city text field and the city
        // spinner get the same `area`. In add mode without a parcel, these values are all empty
        // strings.
        binding.inputFirstName.etInput.setText(fName)
        binding.inputLastName.etInput.setText(lName)
        if(Utility.getPreference("googleMapCheckout") == "1")
        {
            binding.inputAddressMap.etInput.setText(address)
        }
       else {
            binding.inputAddress.etInput.setText(address)
        }
        binding.inputArea.etInput.setText(area)
        binding.inputDistrict.etInput.setText(district)
        binding.inputAreaSpinner.tvInput.text = area
        binding.inputDistrictSpinner.tvInput.text = district
        // The region view is set to the country name and then hidden. The region check in
        // `checkValidations` therefore fails only when that name is missing or empty.
        binding.inputRegion.tvInput.text = Constants.selectedCountry?.name ?: ""
        binding.inputRegion.root.visibility = View.GONE

        binding.inputZip.etInput.setText(zipCode)
        binding.inputMakani.etInput.setText(makaniCode)
        binding.inputMobile.etInput.setText(phoneNumber)
        binding.inputFlat.etInput.setText(flat)
        binding.inputFloor.etInput.setText(floor)
        binding.inputHouse.etInput.setText(house)
        binding.inputRoad.etInput.setText(road)
        binding.inputNotes.etInput.setText(notes)

        // A blank language id becomes "default" before it is sent with the city request.
        val languageCode =
            Constants.selectedLanguageIdOrBlank.ifEmpty { "default" }
        viewModel.onTriggerAddAddressEvent(AddAddressEvent.GetCityDetailsListEvent(cityListEndpoint, languageCode))
        // While editing on websiteId "2", the saved city's districts are loaded up front so the
        // district picker can open without picking the city again. An empty city skips the
        // request.
        if(isEdit == "1"){
            if(Constants.currentSelectedStore.websiteId == "2") {
                val city = area

                if (city.isNotEmpty()) {
                    viewModel.onTriggerAddAddressEvent(AddAddressEvent.GetDistrictDetailsListEvent(districtListEndpoint, city))
                }
            }
        }


    }

    /**
     * Asks Google Places for autocomplete predictions, then fetches details for each prediction in
     * parallel. `callback` receives one list once every detail fetch has succeeded or failed. An
     * empty prediction list, or a failed prediction request, calls back with an empty list.
     */
    fun fetchSuggestions(query: String, placesClient: PlacesClient, callback: (java.util.ArrayList<PlaceDetails>) -> Unit) {

        // Restrict autocomplete results to the selected store's country
        val selectedCounrty: String
        // Any websiteId other than "1" to "4" falls back to "KW".
        when (Constants.currentSelectedStore.websiteId) {
            "1" -> {
                selectedCounrty = "KW"
            }

            "3" -> {
                selectedCounrty = "AE"
            }

            "4" -> {
                selectedCounrty = "BH"
            }

            "2" -> {
                selectedCounrty = "SA"
            }

            else -> {
                selectedCounrty = "KW"
            }
        }

        // Shared by all detail callbacks. Entries follow the order in which fetches complete, not
        // the prediction order.
        val placeDetailsList = java.util.ArrayList<PlaceDetails>()

        // Only query and country are set, so no session token or location bias is applied.
        val response: Task<FindAutocompletePredictionsResponse> = placesClient.findAutocompletePredictions(
            FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .setCountries(selectedCounrty)
                .build()
        )

        // Play Services task listeners added without an executor run on the main thread. The
        // shared list and `failedCount` are therefore updated one callback at a time.
        response.addOnSuccessListener { predictionsResponse ->
            val predictions = predictionsResponse.autocompletePredictions
            // Success count (list size) plus `failedCount` tells when the last fetch has finished.
            // For example, with 3 predictions, 2 successes and 1 failure, the callback fires on
            // the third completion with 2 entries.
            var failedCount = 0
            for (prediction in predictions) {
                // Requests only id, display name, location and formatted address; only these
                // fields are read from the returned place.
                val placeDetailsTask: Task<FetchPlaceResponse> = placesClient.fetchPlace(
                    FetchPlaceRequest.builder(
                        prediction.placeId,
                        listOf(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION,Place.Field.FORMATTED_ADDRESS)
                    ).build()
                )

                placeDetailsTask.addOnSuccessListener { placeResponse ->
                    val place = placeResponse.place
                    // Missing fields become empty strings, and a missing location becomes (0.0,
                    // 0.0), so a caller can't tell a real origin point from a missing location.
                    val placeDetails = PlaceDetails(
                        name = place.displayName ?: "",
                        address = place.formattedAddress ?: "",
                        latLng = place.location ?: LatLng(0.0, 0.0),
                        placeId = place.id ?: ""
                    )
                    // Must be added before the count check below, or the last success would not
                    // reach the total.
                    placeDetailsList.add(placeDetails)

                    // Once every prediction's fetch has finished, execute the callback
                    if (placeDetailsList.size + failedCount == predictions.size) {
                        callback(placeDetailsList)
                    }
                }.addOnFailureListener { exception ->
                    exception.printStackTrace()
                    failedCount++
                    if (placeDetailsList.size + failedCount == predictions.size) {
                        callback(placeDetailsList)
                    }
                }
            }

            // With no predictions, no detail fetch runs and no counting callback would ever fire,
            // so the empty list is returned here.
            if (predictions.isEmpty()) {
                callback(placeDetailsList)
            }

        }.addOnFailureListener { exception ->
            exception.printStackTrace()
            // A failed prediction request reports an empty list rather than an error, so the
            // caller can't tell it apart from no matches.
            callback(placeDetailsList)
        }
    }

    /**
     * Loads the block list for websiteId "4" from the `bahrainblocks.json` asset. It replaces
     * `blockLabelAndOptionsList`, then selects the entry whose `block` equals the current `block`
     * field so an edited address passes block validation unchanged.
     */
    private fun loadBlockJsonFile() {
        val jsonFileString = getJsonFromAssets(applicationContext, "bahrainblocks.json")
        val gson = Gson()
        // The `TypeToken` subclass keeps the generic element type, so Gson builds
        // `BlockLabelAndOptions` objects instead of maps.
        val listBlockDetailsType = object : TypeToken<java.util.ArrayList<BlockLabelAndOptions>>() {}.type

        val blockList: java.util.ArrayList<BlockLabelAndOptions> =
            gson.fromJson(jsonFileString, listBlockDetailsType)

        // Clearing before `addAll` keeps the list free of duplicates if this runs again.
        blockLabelAndOptionsList.clear()
        blockLabelAndOptionsList.addAll(blockList)

        // The comparison uses the raw saved block string, so it must match the asset's `block`
        // value exactly, including case and spacing.
        if (block != null) {
            if (blockList.isNotEmpty()) {
                for (cr in blockLabelAndOptionsList) {
                    // On a match, only the `block` field of the current selection object is set,
                    // not the whole entry. Each match overwrites the display text, so the last
                    // equal entry wins.
                    if (cr.block == block) {
                        selectedBlockLabelAndOptions.block = block
                        if (Constants.selectedLanguageIdOrDefault.contains("ar_")) {
                            binding.inputBlockSpinner.tvInput.text = cr.address_ar
                        } else {
                            binding.inputBlockSpinner.tvInput.text = cr.address
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads a whole asset into a UTF-8 string in one read sized by `available()`. Any exception is
     * printed and turns into an empty string.
     */
    private fun getJsonFromAssets(context: Context, fileName: String): String {
        return try {
            val inputStream = context.assets.open(fileName)
            // `available()` sizes the buffer. For an asset opened this way, it is expected to
            // report the full length.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: Exception) {
            // Callers receive "" on failure, so they get no exception and must cope with empty
            // content.
            e.printStackTrace()
            ""
        }
    }


    /**
     * The spinner shown while a request is running. Observers hide it on success and error status
     * codes; other status codes leave it as it is.
     */
    override fun displayProgressBar(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.root.visibility = View.VISIBLE
        } else {
            binding.progressBar.root.visibility = View.GONE
        }
    }


    /**
     * Wires the save button, the map address field, back navigation and the three picker screens.
     * Each picker sends its current list and the hint of the field that opened it as the title.
     */
    private fun setListener() {


        // The map address field can't take focus, so a tap goes to the click listener and opens
        // the map instead of the keyboard; the location icon does the same.
        binding.inputAddressMap.etInput.apply {
            isFocusable = false  // Disables focusability
            isFocusableInTouchMode = false  // Disables focus when touch mode
            isCursorVisible = false  // Hides the text cursor
            isClickable = true  // Makes it clickable if you want to handle clicks
        }

        // Validation decides whether any request is sent; the button itself does nothing else.
        binding.includeButton.btnAction.setOnClickListener { checkValidations() }

        binding.inputAddressMap.etInput.setOnClickListener {
            launchMapActivityWithAddress()
        }

        binding.inputAddressMap.ivLocation.setOnClickListener {
            launchMapActivityWithAddress()
        }

        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }

        // The city picker opens even when the city list is still empty, unlike the district picker
        // below.
        binding.areaContainer.setOnClickListener {
            val listCount = cityLabelAndOptionsList

            val intent = Intent(this@AddAddressActivity, CityRegionSelectionActivity::class.java)
            intent.putParcelableArrayListExtra("city_region_list", listCount)
            intent.putExtra(KEY_SELECT_CITY_SCREEN_TITLE,binding.inputAreaSpinner.tvInput.hint.toString())
            cityAreaSelectionResultLauncher.launch(intent)
        }

        // The district picker needs a district list, which exists only after a city is chosen or
        // loaded for edit on websiteId "2". Until then it shows the DPDWNCITY_PLACEHOLDER label as
        // a toast.
        binding.districtContainer.setOnClickListener {
            val listCount = districtLabelAndOptionsList
            // An empty list means no district response with options has arrived yet.
            if (listCount.isEmpty()) {
                var error = Utility.getMasterLabel(
                    "editAddress",
                    "DPDWNCITY_PLACEHOLDER"
                )
                Toast.makeText(this@AddAddressActivity, error, Toast.LENGTH_LONG)
                    .show()
            } else {
                val intent = Intent(this@AddAddressActivity, CityRegionSelectionActivity::class.java)
                intent.putParcelableArrayListExtra("city_region_list", listCount)
                intent.putExtra(KEY_SELECT_CITY_SCREEN_TITLE,binding.inputDistrictSpinner.tvInput.hint.toString())
                districtSelectionResultLauncher.launch(intent)


            }
        }
        // Sends the full block list parsed from the asset; the choice comes back through
        // `blockSelectionResultLauncher`.
        binding.inputBlockSpinner.tvInput.setOnClickListener {
            val listCount = blockLabelAndOptionsList

            val intent = Intent(
                this@AddAddressActivity,
                BlockSelectionActivity::class.java
            )
            intent.putParcelableArrayListExtra("block_region_list", listCount)
            intent.putExtra(KEY_SELECT_BLOCK_SCREEN_TITLE,binding.inputBlockSpinner.tvInput.hint.toString())
            blockSelectionResultLauncher.launch(intent)
        }


    }

    /**
     * Sends the current trimmed street text so `MapActivity` can start from it. The result comes
     * back through `mapAddressResultLauncher`.
     */
    private fun launchMapActivityWithAddress() {
        val selectedAddress = binding.inputAddressMap.etInput.text.toString().trim()

        val intent = Intent(this@AddAddressActivity, MapActivity::class.java)
        intent.putExtra("selectedAddress", selectedAddress)  // Pass the selected address to MapActivity
        mapAddressResultLauncher.launch(intent)
    }

    /**
     * Reads every field, checks the rules in a fixed order and shows only the first failing
     * message. When every rule passes, it sends a guest cart shipping address, an update, or a
     * create.
     */
    private  fun checkValidations(){
        // These locals shadow the same-named fields, so `fName`, `lName`, `floor` and the rest
        // keep their loaded values. Only `isDefault` is written back to a field here.
        var fName = binding.inputFirstName.etInput.text.toString()
        var cId = if(isCityDropdown) binding.inputAreaSpinner.tvInput.text.toString() else binding.inputArea.etInput.text.toString()
        var dId = binding.inputDistrictSpinner.tvInput.text.toString()
        var lName = binding.inputLastName.etInput.text.toString()
        var countryId = Constants.selectedCountry?.code
        // The switch state is stored as "1" or "0" in the field, while update and create read the
        // switch again as a Boolean.
        isDefault = if (binding.switchDefault.isChecked) "1" else "0"
        var zipCode = binding.inputZip.etInput.text.toString()
        var phNo = binding.inputMobile.etInput.text.toString().trim()
        var region = binding.inputRegion.tvInput.text.toString()
        var street = if(Utility.getPreference("googleMapCheckout") == "1") binding.inputAddressMap.etInput.text.toString() else binding.inputAddress.etInput.text.toString()
        var makaniCode = binding.inputMakani.etInput.text.toString()
        val flat = binding.inputFlat.etInput.text.toString()
        var floor = binding.inputFloor.etInput.text.toString()
        var houseKuwait = binding.inputHouse.etInput.text.toString()
        // The block comes from the picker selection, not from any text field. It stays null unless
        // the block asset matched or the block picker returned a value.
        var block =selectedBlockLabelAndOptions.block
        var road = binding.inputRoad.etInput.text.toString()
        var notes = binding.inputNotes.etInput.text.toString()

        // The order of these checks is the order in which problems are reported: name, street,
        // store-specific fields, city, region, district, then websiteId "4" fields, phone and map
        // coordinates. Messages come from master labels keyed by these codes or names.
        if (fName.isEmpty()) {
            showErrorMsg(
                Utility.getMasterLabel("errorCodes", "502"),
                this@AddAddressActivity)
        } else if (lName.isEmpty()) {
            showErrorMsg(
                Utility.getMasterLabel("errorCodes", "503"),
                this@AddAddressActivity
            )
        } else if (street.isEmpty()) {
            showErrorMsg(
                Utility.getMasterLabel("errorCodes", "522"),
                this@AddAddressActivity
            )
        }
        else if (floor.isEmpty() && Constants.currentSelectedStore.websiteId == "1") {
            // Only websiteId "1" requires floor and house here; websiteId "4" requires them
            // further down with its own messages.
            showErrorMsg(
                Utility.getMasterLabel("errorCodes", "1094"),
                this@AddAddressActivity
            )
        }
        else if (houseKuwait.isEmpty() && Constants.currentSelectedStore.websiteId == "1") {
            showErrorMsg(
                Utility.getMasterLabel("errorCodes", "1095"),
                this@AddAddressActivity
            )
        }
        else if (cId.isEmpty()) {
            showErrorMsg(
                Utility.getMasterLabel("errorCodes", "524"),
                this@AddAddressActivity
            )
        }
        else if (region.isEmpty()) {
            showErrorMsg(
                Utility.getMasterLabel("errorCodes", "594"),
                this@AddAddressActivity
            )
        }
        else if (dId.isEmpty() && Constants.currentSelectedStore.websiteId == "2") {
            showErrorMsg(
                Utility.getMasterLabel("errorCodes", "1086"),
                this@AddAddressActivity
            )
        }
        else if (flat.isEmpty() && Constants.currentSelectedStore.websiteId == "4") {
            showErrorMsg(
                Utility.getMasterLabel("myProfile", "PLEASE_ENTER_FLAT"),
                this@AddAddressActivity
            )
        }
        else if (floor.isEmpty() && Constants.currentSelectedStore.websiteId == "4") {
            showErrorMsg(
                Utility.getMasterLabel("myProfile", "PLEASE_ENTER_FLOOR"),
                this@AddAddressActivity
            )
        }
        else if (houseKuwait.isEmpty() && Constants.currentSelectedStore.websiteId == "4") {
            showErrorMsg(
                Utility.getMasterLabel("myProfile", "PLEASE_ENTER_HOUSE"),
                this@AddAddressActivity
            )
        }
        else if (block.isNullOrEmpty() && Constants.currentSelectedStore.websiteId == "4") {
            showErrorMsg(
                Utility.getMasterLabel("myProfile", "PLEASE_ENTER_BLOCK"),
                this@AddAddressActivity
            )
        }
        else if (road.isEmpty() && Constants.currentSelectedStore.websiteId == "4") {
            showErrorMsg(
                Utility.getMasterLabel("myProfile", "PLEASE_ENTER_ROAD"),
                this@AddAddressActivity
            )
        }
        else if (region.isEmpty()) {
            showErrorMsg(
                Utility.getMasterLabel("errorCodes", "594"),
                this@AddAddressActivity
            )
        }
        else if (phNo.length != Constants.getNumberValidationLength(Constants.selectedCountry?.countryCode).toInt() && ((Constants.currentSelectedStore.websiteId == "1" || Constants.currentSelectedStore.websiteId == "3" || Constants.currentSelectedStore.websiteId == "4"))) {
            // For websiteIds "1", "3" and "4", the trimmed phone must be exactly the length
            // `getNumberValidationLength` gives for the country code. For example, a required
            // length of 8 rejects a 7-digit entry. WebsiteId "2" instead uses `isMinMaxValidation`
            // on the length in the next branch.
            showErrorMsg(
                Utility.getMasterLabel("editAddress", "COUNTRY_MAX_MOBILE_NUMBER_ERROR"),
                this@AddAddressActivity
            )
        }
        else if (Constants.currentSelectedStore.websiteId == "2" && !Constants.isMinMaxValidation(phNo.length)) {
            showErrorMsg(
                Utility.getMasterLabel("editAddress", "COUNTRY_MAX_MOBILE_NUMBER_ERROR"),
                this@AddAddressActivity
            )
        }
        else if(Utility.getPreference("googleMapCheckout") == "1" && (latitude.isEmpty() || longitude.isEmpty() || latitude=="" || longitude=="" || latitude=="null" || longitude=="null")){
            // In map mode, both coordinates must have come back from the map or the edit extras;
            // an empty value or the text "null" fails.
            showErrorMsg(
                Utility.getMasterLabel("errorCodes", "1093"),
                this@AddAddressActivity)
        }
        else {
            // The city is recomputed in the same way as above, so this gives the same value.
            cId = if(isCityDropdown) binding.inputAreaSpinner.tvInput.text.toString() else binding.inputArea.etInput.text.toString()
            // Before sending on websiteId "4", an empty zip becomes "0000". Earlier validation has
            // already rejected an empty street.
            if(Constants.currentSelectedStore.websiteId == "4") {
                if(street.isEmpty()){
                    street="Test"
                }
                if(zipCode.isEmpty()){
                    zipCode="0000"
                }
            }

            // An empty Makani code is sent as the literal text "No Data", but only guest carts
            // send Makani at all.
            if(makaniCode.isEmpty()) {
                makaniCode = "No Data"
            }

            // Guests skip saved addresses and set shipping directly on the cart. Signed-in users
            // update when `isEdit` is "1" and create otherwise. A null `block` becomes the text
            // "null" through `toString()` on every path.
            if (Constants.isGuestUser()) {
                setShippingAddressesOnCart(
                    fName,
                    lName,
                    street,
                    cId,
                    zipCode,
                    countryId.toString(),
                    phNo,
                    makaniCode,
                    flat,
                    floor,
                    houseKuwait,
                    block.toString(),
                    road,
                    notes,
                    dId
                )
            }
            else {
                // Update needs `addressId` from the intent or parcel. It sends no country code or
                // Makani, unlike the other two paths.
                if (isEdit == "1") {
                    updateCustomerAddress(
                        fName,
                        lName,
                        street,
                        cId,
                        zipCode,
                        phNo,
                        addressId,
                        flat,
                        floor,
                        houseKuwait,
                        block.toString(),
                        road,
                        notes,
                        dId

                    )
                } else{
                    // Create sends the country code but no Makani code. Default status comes from
                    // the switch inside `createCustomerAddress`.
                    createCustomerAddress(
                        fName,
                        lName,
                        street,
                        cId,
                        zipCode,
                        countryId.toString(),
                        phNo,
                        flat,
                        floor,
                        houseKuwait,
                        block.toString(),
                        road,
                        notes,
                        dId
                    )
                }


            }
        }
    }


    /**
     * Guest path: shows the progress bar, reads the cart id from preferences and passes every
     * field to `sendSetShippingAddressesOnCart` in the view model's scope. The `home` parameter
     * becomes `house`.
     */
    private fun setShippingAddressesOnCart(
        firstName: String,
        lastName: String,
        street: String,
        city: String,
        postCode: String,
        countryCode: String,
        telephone: String,
        makaniCode: String,
        flat: String,
        floor: String,
        home: String,
        block: String,
        road: String,
        custom_notes: String,
        district: String


    ) {
        // Shown before launching; an observer hides it when a state with a success or error code
        // arrives.
        displayProgressBar(true)
        // An empty or missing `cartId` preference is passed on as it is.
        val cartId = Utility.getPreference("cartId")
        viewModel.viewModelScope.launch {
            sendSetShippingAddressesOnCart(
                cartId = cartId,
                firstName = firstName,
                lastName = lastName,
                street = street,
                city = city,
                district = district,
                flat = flat,
                block = block,
                floor = floor,
                house = home,
                road = road,
                postCode = postCode,

                countryCode = countryCode,
                telephone = telephone,
                makaniCode = makaniCode,
                notes = custom_notes,
            )
        }
    }

    /**
     * Public counterpart for the billing address on the guest cart, with the same fields as
     * shipping. It takes the cart id from preferences and doesn't show the progress bar.
     */
    fun setBillingAddressOnCart(
        firstName: String,
        lastName: String,
        street: String,
        city: String,
        postCode: String,
        countryCode: String,
        telephone: String,
        makaniCode: String,
        flat: String,
        floor: String,
        house: String,
        block: String,
        road: String,
        custom_notes: String,
        district: String

    ) {
        // Reads the same `cartId` preference as the shipping path, so both addresses go to the
        // same cart.
        val cartId = Utility.getPreference("cartId")
        viewModel.viewModelScope.launch {
            sendBillingAddressOnCart(
                firstName = firstName,
                lastName = lastName,
                street = street,
                city = city,
                district = district,
                countryCode = countryCode,
                telephone = telephone,
                postCode = postCode,
                flat = flat,
                block = block,
                floor = floor,
                house = house,
                road = road,
                notes = custom_notes,
                makaniCode = makaniCode,
                cartId = cartId,
            )
        }
    }

    /**
     * Signed-in edit path: sends the form values for `addressId` through
     * `sendUpdateCustomerAddress` in the view model's scope. The default flag is read from the
     * switch at call time.
     */
    private fun updateCustomerAddress(
        firstName: String,
        lastName: String,
        street: String,
        city: String,
        postCode: String,
        telephone: String,
        addressId: String,
        flat: String,
        floor: String,
        house: String,
        block: String,
        road: String,
        custom_notes: String,
        district: String

    ) {
        displayProgressBar(true)
        // A Boolean here, unlike the "1"/"0" string stored in the `isDefault` field.
        val isDefault = binding.switchDefault.isChecked
        viewModel.viewModelScope.launch {
            sendUpdateCustomerAddress(
                addressId = addressId,
                city = city,
                district = district,
                firstName = firstName,
                lastName = lastName,
                street = street,
                postCode = postCode,
                telephone = telephone,
                flat = flat,
                floor = floor,
                house = house,
                road = road,
                block = block,
                isDefault = isDefault,
                notes = custom_notes
            )
        }
    }

    /**
     * Signed-in create path, mirroring update without an address id and with the country code
     * added.
     */
    private fun createCustomerAddress(
        firstName: String,
        lastName: String,
        street: String,
        city: String,
        postCode: String,
        countryCode: String,
        telephone: String,
        flat: String,
        floor: String,
        house: String,
        block: String,
        road: String,
        custom_notes: String,
        district: String

    ) {
        // Progress stays visible until the address state observer sees a success or error code.
        displayProgressBar(true)
        val isDefault = binding.switchDefault.isChecked
        viewModel.viewModelScope.launch {
            sendCreateCustomerAddress(
                city = city,
                district = district,
                firstName = firstName,
                lastName = lastName,
                telephone = telephone,
                street = street,
                flat = flat,
                house = house,
                block = block,
                road = road,
                floor = floor,
                postCode = postCode,
                countryCode = countryCode,
                notes = custom_notes,
                isDefault = isDefault
            )
        }
    }

    /**
     * Assigns an existing saved address to a cart by id. Unlike the billing variant, the caller
     * supplies the cart id.
     */
    fun setShippingAddressesOnCartLoginCustomer(
        customerAddressId: String,
        telephone: String,
        cartId: String
    ) {

        // Reads the switch at call time, so it must run while the binding is alive.
        val isDefault = binding.switchDefault.isChecked
        viewModel.viewModelScope.launch {
            sendSetShippingAddressesOnCartLoginCustomer(
                cartId = cartId,
                customerAddressId = customerAddressId,
                isDefault = isDefault,
                telephone = telephone,
            )
        }
    }

    /**
     * Sets the billing address of the preference-stored cart from a saved address id and phone.
     */
    fun setBillingAddressesOnCartLoginCustomer(
        customerAddressId: String,
        telephone: String
    ) {
        // Same preference key as the guest cart paths.
        val cartId = Utility.getPreference("cartId")
        viewModel.viewModelScope.launch {
            sendBillingAddressOnCartLoginCustomer(
                cartId = cartId,
                customerAddressId = customerAddressId,
                telephone = telephone,
            )
        }
    }

    /**
     * Registers all state observers with this activity as lifecycle owner, so updates stop when it
     * is destroyed. Success codes 200 to 202 and error codes 300 to 302 are handled; any other
     * code leaves the screen as it is.
     */
    private fun subscribeObservers() {
        // Each emission first shows the progress bar. Only success or error codes hide it again,
        // so any other code leaves the spinner visible.
        viewModel.addressState.observe(this@AddAddressActivity) { state ->
            displayProgressBar(true)

            // Status codes arrive as strings, so matching is on text, not numbers.
            when (state.statusCode) {
                "200", "201", "202" -> {
                    displayProgressBar(false)

                   // Either value of `is_from_checkout` leads to `finish()` on success.
                   val origin = intent.getStringExtra("is_from_checkout")
                    if(origin == "1")
                    {
                        finish()
                    }
                    else {
                        finish()
                    }
                }

                "300", "301", "302" -> {
                    // Error codes keep the screen open with the backend message, so the user can
                    // correct the form and save again.
                    displayProgressBar(false)

                    showErrorMsg(
                        state.message,
                        this@AddAddressActivity
                    )
                }
            }
        }

        // Region results fill `arrRegionData`; queued messages are shown first through
        // `processQueue`.
        viewModel.getRegionState.observe(this@AddAddressActivity) { state ->
            displayProgressBar(true)
            // `processQueue` shows the queued messages for this state. Its callback asks the view
            // model to drop the head of the queue, so each message is handled once.
            processQueue(
                context = this,
                queue = state.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerAddAddressEvent(AddAddressEvent.OnRemoveHeadFromQueue)
                    }
                }
            )
            // A successful but empty region list keeps the previous data.
            when (state.statusCode) {
                "200", "201", "202" -> {
                    displayProgressBar(false)
                    // Only a non-empty list replaces the stored regions.
                    if (state.list.size > 0) {
                        this.arrRegionData = state.list
                    }
                }

                "300", "301", "302" -> {
                    displayProgressBar(false)

                    showErrorMsg(
                        state.message,
                        this@AddAddressActivity
                    )
                }
            }
        }
        // Cart address results: this observer hides the progress bar on every emission and acts
        // only once loading is over.
        viewModel.checkoutListstate.observe(this@AddAddressActivity) { state ->
            displayProgressBar(false)

            processQueue(
                context = this,
                queue = state.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerAddAddressEvent(AddAddressEvent.OnRemoveHeadFromQueue)
                    }
                }
            )
            // Loading states skip the status check, so a stale code on a loading state can't close
            // the screen.
            if (!state.isLoading) {
                when (state.statusCode) {
                    "200", "201", "202" -> {
                        displayProgressBar(false)
                        finish()
                    }

                    "300", "301", "302" -> {
                        displayProgressBar(false)

                        showErrorMsg(
                            state.message,
                            this@AddAddressActivity
                        )
                    }
                }
            }
        }

        // City list results become the flattened list for the city picker. Grouped results are
        // used as they are, and a flat option list is wrapped in one group labelled with the city
        // placeholder.
        viewModel.cityDataListState.observe(this@AddAddressActivity) { state ->
            if (state.isLoading) {
                displayProgressBar(false)
            }
            processQueue(
                context = this,
                queue = state.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerAddAddressEvent(AddAddressEvent.OnRemoveHeadFromQueue)
                    }
                }
            )
            // Rebuilding only after loading ends keeps the picker from receiving a half-filled
            // list.
            if (!state.isLoading) {
                // Grouped data wins when both groups and plain options are present; with neither,
                // the old list stays.
                if (state.optgroup.size > 0) {
                    createSingleCityDataList(state.optgroup)

                } else if (state.option.size > 0) {
                    // Wraps plain options in a single group so both response shapes flatten the
                    // same way.
                    createSingleCityDataList(
                        arrayListOf(
                            OptGroup(
                                label = Utility.getMasterLabel(
                                    "editAddress",
                                    "DPDWNCITY_PLACEHOLDER"
                                ), state.option
                            )
                        )
                    )
                }
            }
        }
        // District results use the same grouping rules as cities and fill the list that unblocks
        // the district picker.
        viewModel.districtDataListState.observe(this@AddAddressActivity) { state ->
            if (state.isLoading) {
                displayProgressBar(false)
            }
            processQueue(
                context = this,
                queue = state.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerAddAddressEvent(AddAddressEvent.OnRemoveHeadFromQueue)
                    }
                }
            )
            // Same precedence as cities: groups first, then plain options, otherwise the list is
            // left unchanged.
            if (!state.isLoading) {
                if (state.optgroup.size > 0) {
                    createSingleDistrictDataList(state.optgroup)

                } else if (state.option.size > 0) {
                    createSingleDistrictDataList(
                        arrayListOf(
                            OptGroup(
                                label = Utility.getMasterLabel(
                                    "editAddress",
                                    "DPDWNCITY_PLACEHOLDER"
                                ), state.option
                            )
                        )
                    )
                }
            }
        }
    }


    /**
     * Flattens groups into one list. Each group label is stored with "1" and each of its options
     * with "0". For example, group "G" with options "X" and "Y" becomes G/"1", X/"0", Y/"0".
     */
    private fun createSingleCityDataList(optgroup: ArrayList<OptGroup>) {
        cityLabelAndOptionsList.clear()
        for (i in optgroup) {
            // The "1" flag marks a group header row and the "0" flag marks a selectable option row
            // in the flattened list.
            cityLabelAndOptionsList.add(CityLabelAndOptions(i.label, "1"))
            for (j in i.option) {
                cityLabelAndOptionsList.add(CityLabelAndOptions(j.text, "0"))
            }
        }
    }
    /**
     * Same flattening as `createSingleCityDataList`, writing into the district list instead.
     */
    private fun createSingleDistrictDataList(optgroup: ArrayList<OptGroup>) {
        districtLabelAndOptionsList.clear()
        for (i in optgroup) {
            districtLabelAndOptionsList.add(CityLabelAndOptions(i.label, "1"))
            for (j in i.option) {
                districtLabelAndOptionsList.add(CityLabelAndOptions(j.text, "0"))
            }
        }
    }


    /**
     * Required by `OnRecyclerClickListener`; it has no body, so clicks reported to it do nothing.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
    }
}
