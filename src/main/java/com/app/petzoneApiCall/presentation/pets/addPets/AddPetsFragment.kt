/*
 * Shows a form that creates a new pet or edits an existing one, then sends it to the server
 * through AddPetsViewModel. onCreate reads petId; onViewCreated runs init (labels and the first
 * details fetch), setListener (pickers, date dialog, image chooser) and setObservers (details and
 * save results). The public var fields near the end hold the single form state. updateData,
 * onActivityResult, clearOtherSelections and checkValidations all read and write them, and
 * checkValidations builds the save event from them. Picker screens return through onActivityResult
 * by request code. The camera grant goes through permissionLauncher.
 */
package com.app.petzoneApiCall.presentation.pets.addPets

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.DialogSuccessBinding
import com.app.petzone.databinding.FragmentAddPetsBinding
import com.app.petzoneApiCall.business.domain.model.ListData
import com.app.petzoneApiCall.business.domain.model.SelectionData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.selection.petSelection.PetSelectionActivity
import com.app.petzoneApiCall.presentation.util.RealPathUtil
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Hilt generates Hilt_AddPetsFragment on top of BaseFragment. uiCommunicationListener,
 * showErrorMsg and getMasterJson are not defined here and come through that chain.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddPetsFragment : Hilt_AddPetsFragment() {
    /**
     * Assigned in onCreateView. Being lateinit, any use before that throws.
     */
    private lateinit var binding: FragmentAddPetsBinding
    private val viewModel: AddPetsViewModel by viewModels()
    /**
     * Taken from the shared view model in onStart and used only to hide the bottom navigation.
     */
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Assigned in init from onViewCreated. onStart reads it, which works because onViewCreated
     * runs before onStart.
     */
    lateinit var model: SharedViewModel
    /**
     * Uri of the last captured or picked image, used for the preview and for resolving file.
     */
    private var imageUri: Uri? = null
    /**
     * Image sent with the save event. It stays null until a captured or picked image resolves to a
     * file path.
     */
    private var file: File? = null
    /**
     * Last details payload from a 200/201/202 state.
     */
    var listData: ListData? = null

    /**
     * Reads petId from the arguments, if any. A missing "petId" key gives null. No arguments at
     * all leaves the field default "". init and checkValidations treat "", null and a real id
     * differently.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            petId = it.getString("petId")
        }
    }

    /**
     * Runs on every start, so the dashboard's bottom bar is hidden again after returning to this
     * screen. The !! throws if the shared LiveData holds no binding yet.
     */
    override fun onStart() {
        super.onStart()
        dashBoardBinding = model.dashBoardBinding.value!!
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentAddPetsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * init triggers the fetch before setObservers subscribes. LiveData hands an observer its
     * current value once active, so a result that arrives before subscribing is still delivered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        setObservers()
    }

    private fun setObservers() {
        // Only 200/201/202 load data; any other finished answer just hides the progress bar. The
        // loaded data is kept in listData and pushed into the form.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // Each emission first shows the bar and then hides it by case. A still-loading
            // emission with another status leaves it showing.
            uiCommunicationListener.displayProgressBar(true)
            when (it.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    listData = it.listData
                    // The emitted listData is used, which is the same object just stored in the
                    // field.
                    updateData(listData = it.listData)
                }
                else -> if (!it.isLoading) uiCommunicationListener.displayProgressBar(false)
            }

        })

        // On success the server message is shown, then the confirmation dialog whose taps leave
        // the screen. 300/301/303 show the message and keep the form open; any other finished
        // answer hides the progress bar.
        viewModel.addPetState.observe(viewLifecycleOwner, Observer {
            // Same show-then-hide pattern as the details observer.
            uiCommunicationListener.displayProgressBar(true)
            when (it.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(it.message, requireActivity())
                    // The dialog's taps go back, so the form closes only after the user confirms.
                    showConformationDialog()
                }

                "300", "301", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(it.message, requireActivity())
                }

                else -> if (!it.isLoading) uiCommunicationListener.displayProgressBar(false)
            }

        })
    }

    /**
     * Overwrites the cached form state with the server copy. The server keeps no price, vet,
     * allergy or vaccination texts, so those are emptied. For medications and allergies only
     * the first list entry is used.
     */
    private fun updateData(listData: ListData?) {
        // This is a server value. If petDetails is absent, petId becomes null. A later save then
        // skips the image check and sends "1" as the id.
        petId = listData?.petDetails?.petId
        petName = listData?.petDetails?.petName
        price = ""
        regularBlades = ""
        recommendedVisitFrequency = ""
        vetName = ""
        vetPhoneNumber = ""
        microChipped = ""
        allergies = ""
        vaccinated = ""

        petBirthdate = listData?.petDetails?.petBirthdate
        petWeight = listData?.petDetails?.petWeight
        petGender = listData?.petDetails?.petGender
        petTypeId = listData?.petDetails?.petTypeId
        petSizeId = listData?.petDetails?.petSizeId
        petBreedTypeId = listData?.petDetails?.petBreedType
        // With an empty or missing list, the previous id is kept (usually "" from
        // clearOtherSelections).
        if (!listData?.petDetails?.petMedications.isNullOrEmpty()) {
            petMedicationId =
                listData?.petDetails?.petMedications?.get(0)?.medication
        }
        if (!listData?.petDetails?.petAllergies.isNullOrEmpty()) {
            petAllergiesId = listData?.petDetails?.petAllergies?.get(0)?.allergy
        }

        // The preview is replaced only by a non-empty URL. Otherwise the placeholder or a freshly
        // picked image stays.
        listData?.petDetails?.let {
            if (!it.petImage.isNullOrEmpty()) {
                binding.fAddIVImage.loadFromUrl(it.petImage)
            }
        }

        // Every field is refilled from the values just assigned. Price, blades, visit frequency,
        // vet, microchip, allergies and vaccinated therefore show empty.
        binding.inpAddPetsName.etInput.setText(petName)
        binding.inpAddPetsPrice.etInput.setText(price)
        binding.inpAddPetsRegularBladed.etInput.setText(regularBlades)
        binding.inpAddPetsRecommendedVisitFrequency.etInput.setText(recommendedVisitFrequency)
        binding.inpAddPetsVetName.etInput.setText(vetName)
        binding.inpAddPetsVetPhoneNumber.etInput.setText(vetPhoneNumber)
        binding.inpAddPetsMicroChipped.etInput.setText(microChipped)
        binding.inpAddPetsAllergies.etInput.setText(allergies)
        binding.inpAddPetsVaccinated.etInput.setText(vaccinated)

        binding.dpAddPetsGender.tvInput.setText(petGender)
        binding.inpAddPetsWeight.etInput.setText(petWeight)
        binding.dpAddPetsBirthday.tvInput.setText(petBirthdate)


        //update allergy
        listData?.petAllergy?.filter {
            it.id.equals(petAllergiesId)
        }
        //update type
        val selectedType = listData?.petTypes?.filter {
            it.id.equals(petTypeId)
        }
        //update pet size
        listData?.petSize?.filter {
            it.id.equals(petSizeId)
        }
        //update breed type
        val selectedBreed = listData?.petBreeds?.filter {
            it.id.equals(petBreedTypeId)
        }
        //update medication
        listData?.petMedication?.filter {
            it.id.equals(petMedicationId)
        }
        // Only the first match is shown. Without a match, the type and breed fields keep their
        // current text, such as the labels set by clearOtherSelections.
        if (!selectedType.isNullOrEmpty()) {
            binding.dpAddPetsType.tvInput.setText(selectedType[0].petType)
        }
        if (!selectedBreed.isNullOrEmpty()) {
            binding.dpAddPetsBreed.tvInput.setText(selectedBreed[0].petBreed)
        }
    }

    private fun init() {
        // Scoped to the activity, so the instance is the same one the dashboard and its other
        // fragments get.
        model =
            ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        binding.inAddPetsToolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.inAddPetsToolbar.ivCart.visibility = View.GONE
        binding.incAddPetsDetailsTitle.tvForm.textSize=24f
        binding.incAddPetsMedicalTitle.tvForm.textSize=24f

        // "17" gives the edit labels and "" gives the add labels. A null petId matches neither,
        // and the toolbar and button keep their layout text.
        if (petId?.isNotEmpty() == true) {
            binding.inAddPetsToolbar.txtTitle.text = Utility.getMasterLabel("addPetsPage", "EDIT_PET")
            binding.inAddPetsBt.btnAction.text = Utility.getMasterLabel("editAddress", "SAVE_CHANGES")
        } else if (petId != null) {
            binding.inAddPetsToolbar.txtTitle.text = Utility.getMasterLabel("addPetsPage", "ADD_NEW_PET")
            binding.inAddPetsBt.btnAction.text = Utility.getMasterLabel("editAddress", "SAVE_BUTTON")
        }

        binding.incAddPetsName.tvForm.text = Utility.getMasterLabel("addPetsPage", "NAME")
        binding.incAddPetsBirthday.tvForm.text = Utility.getMasterLabel("relocation", "Date_of_Birth")
        binding.incAddPetsGender.tvForm.text = Utility.getMasterLabel("addPetsPage", "GENDER")
        binding.incAddPetsType.tvForm.text = Utility.getMasterLabel("addPetsPage", "TYPE")
        binding.incAddPetsBreed.tvForm.text = Utility.getMasterLabel("addPetsPage", "BREED_TYPE")
        binding.includeAddNotes.tvForm.text = Utility.getMasterLabel("addPetsPage", "PET_NOTES")

        binding.incAddPetsDetailsTitle.tvForm.text = Utility.getMasterLabel("addPetsPage", "PET_DETAILS")
        binding.incAddPetsColor.tvForm.text = Utility.getMasterLabel("addPetsPage", "COLOR")
        binding.incAddPetsWeight.tvForm.text = Utility.getMasterLabel("addPetsPage", "WEIGHT")
        binding.incAddPetsAllergies.tvForm.text = Utility.getMasterLabel("addPetsPage", "ALLERGIES")
        binding.dpAddPetsBirthday.tvInput.hint= Utility.getMasterLabel("addPetsPage", "DDMMYYYY")
        binding.dpAddPetsGender.tvInput.hint= Utility.getMasterLabel("addPetsPage", "SELECT_PET_GENDER")
        binding.dpAddPetsType.tvInput.hint= Utility.getMasterLabel("addPetsPage", "SELECT_PET_TYPE")
        binding.dpAddPetsColor.tvInput.hint= Utility.getMasterLabel("addPetsPage", "SELECT_PET_COLOR")
        binding.inpAddPetsPrice.etInput.hint= Utility.getMasterLabel("addPetsPage", "ENTER_PRICE")
        binding.inpAddPetsRegularBladed.etInput.hint= Utility.getMasterLabel("addPetsPage", "ENTER_REGULAR_BLADES")
        binding.inpAddPetsRecommendedVisitFrequency.etInput.hint= Utility.getMasterLabel("addPetsPage", "Enter_Recommended_Visit_Frequency_In_Weeks")
        binding.incAddPetsTvNeutered.text = Utility.getMasterLabel("addPetsPage", "NEUTERED")
        binding.incAddPetsTvInsured.text = Utility.getMasterLabel("addPetsPage", "INSURED")
        binding.incAddPetsTvAfraidOfNoises.text = Utility.getMasterLabel("addPetsPage", "AFRAID_OF_NOISES")

        binding.incAddPetsMedicalTitle.tvForm.text = Utility.getMasterLabel("addPetsPage", "MEDICAL")
        binding.incAddPetsVetName.tvForm.text = Utility.getMasterLabel("addPetsPage", "VET_NAME")
        binding.incAddPetsVetPhoneNumber.tvForm.text = Utility.getMasterLabel("addPetsPage", "VET_PHONE_NUMBER")
        binding.incAddPetsMicroChipped.tvForm.text = Utility.getMasterLabel("addPetsPage", "MICRO_CHIPPED")
        binding.incAddPetsAllergies.tvForm.text = Utility.getMasterLabel("addPetsPage", "ALLERGIES")
        binding.incAddPetsWeight.tvForm.text = Utility.getMasterLabel("addPetsPage", "WEIGHT")
        binding.includeAddMedicalNotes.tvForm.text = Utility.getMasterLabel("addPetsPage", "MEDICAL_NOTES")
        binding.incAddPetsVaccinated.tvForm.text = Utility.getMasterLabel("addPetsPage", "VACCINATED")

        binding.inpAddPetsVetName.etInput.hint= Utility.getMasterLabel("addPetsPage", "ENTER_PET_NAME")
        binding.inpAddPetsVetPhoneNumber.etInput.hint= Utility.getMasterLabel("addPetsPage", "ENTER_VET_PHONE_NUMBER")
        binding.inpAddPetsMicroChipped.etInput.hint= Utility.getMasterLabel("addPetsPage", "ENTER_MICRO_CHIPPED")
        binding.inpAddPetsAllergies.etInput.hint= Utility.getMasterLabel("addPetsPage", "ENTER_ALLERGIES")
        binding.inpAddPetsWeight.etInput.hint= Utility.getMasterLabel("addPetsPage", "ENTER_WEIGHT")
        binding.inpAddPetsVaccinated.etInput.hint= Utility.getMasterLabel("addPetsPage", "ENTER_VACCINATED")

        // Resets the type-dependent selections before the fetch. A successful fetch then refills
        // them through updateData.
        clearOtherSelections()

        // Built as base URL, then language id, then the endpoint named "getPetsDetails" from the
        // master JSON.
        val finalURL = Constants.createBaseURL() +
                Constants.getSelectedLanguageIdOrDefault() +
                getMasterJson().apiEndpoints?.get("getPetsDetails")
        // petId may be "" or null here for a new pet. What is fetched in that case is up to the
        // view model.
        viewModel.onTriggerEvent(AddPetsEvent.OnComponentReceived(finalURL, petId))
    }

    private fun setListener() {
        binding.fAddItemCamera.setOnClickListener {
            selectImage()
        }
        binding.inAddPetsBt.btnAction.setOnClickListener {
            checkValidations()
        }
        binding.inAddPetsToolbar.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.dpAddPetsBirthday.cvMain.setOnClickListener {
            displayDatePicker()
        }

        // Sends the current type id and current gender id, so the picker can list genders for that
        // type and preselect one. The result comes back under code 1011.
        binding.dpAddPetsGender.cvMain.setOnClickListener {
            val intent = Intent(context, PetSelectionActivity::class.java).apply {
                putExtra("pdSelectedAttribute", "gender")
                putExtra("pdSelectdPetId", petTypeId)
                putExtra("PD_SELECTED_PET_ATTRIBUTE_ID", petGender)
            }
            startActivityForResult(intent, 1011)
        }
        // The result comes back under 1012. A changed type resets dependent fields in
        // onActivityResult.
        binding.dpAddPetsType.cvMain.setOnClickListener {
            val intent = Intent(context, PetSelectionActivity::class.java).apply {
                putExtra("pdSelectedAttribute", "type")
                putExtra("PD_SELECTED_PET_ATTRIBUTE_ID", petTypeId)
            }
            startActivityForResult(intent, 1012)
        }
        // Color depends on a chosen type. Without one, error label 606 is shown and no picker
        // opens.
        binding.dpAddPetsColor.cvMain.setOnClickListener {
            if (!petTypeId.isNullOrEmpty()) {
                val intent = Intent(context, PetSelectionActivity::class.java).apply {
                    putExtra("pdSelectedAttribute", "color")
                    putExtra("PD_SELECTED_PET_ATTRIBUTE_ID",petTypeId)
                }
                startActivityForResult(intent, 1020)
            } else {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "606"), requireActivity())
            }
        }
        // Breed also needs a type. The current breed id is passed for preselection, and the result
        // returns under 1014.
        binding.dpAddPetsBreed.cvMain.setOnClickListener {
            if (!petTypeId.isNullOrEmpty()) {
                val intent = Intent(context, PetSelectionActivity::class.java).apply {
                    putExtra("pdSelectdPetId", petTypeId)
                    putExtra("pdSelectedAttribute", "breed_name")
                    putExtra("PD_SELECTED_PET_ATTRIBUTE_ID", petBreedTypeId)
                }
                startActivityForResult(intent, 1014)
            } else {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "606"), requireActivity())
            }
        }
    }

    private fun checkValidations() {
        // Screen text is copied into the fields first. The checks and the save event then use what
        // the user sees, not what updateData stored.
        binding.apply {
            petName = inpAddPetsName.etInput.text.toString().trim()
            price = inpAddPetsPrice.etInput.text.toString().trim()
            regularBlades = inpAddPetsRegularBladed.etInput.text.toString().trim()
            recommendedVisitFrequency = inpAddPetsRecommendedVisitFrequency.etInput.text.toString().trim()
            vetName = inpAddPetsVetName.etInput.text.toString().trim()
            vetPhoneNumber = inpAddPetsVetPhoneNumber.etInput.text.toString().trim()
            microChipped = inpAddPetsMicroChipped.etInput.text.toString().trim()
            allergies = inpAddPetsAllergies.etInput.text.toString().trim()
            vaccinated = inpAddPetsVaccinated.etInput.text.toString().trim()
            petBirthdate = dpAddPetsBirthday.tvInput.text.toString().trim()
            petWeight = inpAddPetsWeight.etInput.text.toString().trim()
        }
        when {
            // The first failing branch wins, so one tap shows at most one message.
            petName.isNullOrEmpty() -> {
                showErrorMsg(Utility.getMasterLabel("addPetsPage", "PLEASE_ENTER_PET_NAME"), requireActivity())
            }

            // Text equal to the DDMMYYYY label is treated as no date, like an empty field.
            petBirthdate.isNullOrEmpty() || petBirthdate == Utility.getMasterLabel(
                "addPetsPage", "DDMMYYYY") -> {
                showErrorMsg(Utility.getMasterLabel("addPetsPage", "PLEASE_SELECT_PET_DATE_OF_BIRTH"), requireActivity())
            }

            // An image is required only when petId is exactly "". An edit (real id) or a null
            // petId may save without a new file.
            petId?.isEmpty()==true && file==null -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "609"), requireActivity())
            }

            // petBreedTypeName comes from the breed picker. For "Mixed" with both ids empty, the
            // first Mixed branch fires first, so the user sees 612 and not 613.
            petBreedTypeName?.equals("Pure") == true && petBreedNameId1.isNullOrEmpty() -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "612"), requireActivity())

            }

            petBreedTypeName?.equals("Mixed") == true &&
                    petBreedNameId1.isNullOrEmpty() -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "612"), requireActivity())
            }

            petBreedTypeName?.equals("Mixed") == true &&
                    petBreedNameId2.isNullOrEmpty() -> {
                showErrorMsg(Utility.getMasterLabel("errorCodes", "613"), requireActivity())
            }

            else -> {
                // Same URL scheme as in init, with the "addEditPetsDetails" endpoint.
                val finalURL = Constants.createBaseURL() +
                        Constants.getSelectedLanguageIdOrDefault() +
                        getMasterJson().apiEndpoints?.get("addEditPetsDetails")
                viewModel.onTriggerEvent(AddPetsEvent.AddPets(
                    finalURL,
                    petId ?: "1",
                    petName,
                    petWeight,
                    petGender,
                    petBirthdate,
                    petTypeId,
                    petSizeId,
                    petBreedTypeId,
                    petBreedNameId1,
                    petBreedNameId2,
                    petMedicationId,
                    petAllergiesId,
                    file
                ))
            }
        }

    }


    /**
     * Only RESULT_OK results change anything, so a cancelled picker leaves the form as it was. All
     * request codes differ, so at most one branch runs per result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            // A missing extra makes this null, which sets petGender to null and clears the field's
            // text.
            data?.getParcelableExtra<SelectionData>("pdArttributeSelectionData").apply {

                petGender = this?.id
                binding.dpAddPetsGender.tvInput.setText(this?.name)
            }
        }
        if (requestCode == 1012 && resultCode == RESULT_OK) {
            data?.getParcelableExtra<SelectionData>("pdArttributeSelectionData").apply {
                // A different type id resets breed, size, weight, medication and allergy via
                // clearOtherSelections, because they depend on the type. Re-picking the same type
                // only refreshes the name.
                if(petTypeId!=this?.id){
                    petTypeId = this?.id
                    binding.dpAddPetsType.tvInput.setText(this?.name)
                    clearOtherSelections()
                }else{
                    petTypeId = this?.id
                    binding.dpAddPetsType.tvInput.setText(this?.name)
                }
            }
        }
        if (requestCode == 1014 && resultCode == RESULT_OK) {
            data?.getParcelableExtra<SelectionData>("pdArttributeSelectionData").apply {
                // The name is kept as well, since checkValidations compares it with "Pure" and
                // "Mixed".
                petBreedTypeId = this?.id
                petBreedTypeName = this?.name
                binding.dpAddPetsBreed.tvInput.setText(this?.name)
            }
        }
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            data?.getParcelableExtra<SelectionData>("pdArttributeSelectionData").apply {
                // Both the id and the name of the color are kept in the form state.
                petColorId = this?.id
                petColorName = this?.name
                binding.dpAddPetsColor.tvInput.setText(this?.name)
            }
        }
        // With no output Uri, the camera returns a thumbnail bitmap in the "data" extra. The !!
        // calls throw if the result has no intent or no extras.
        if (resultCode == RESULT_OK && requestCode == pickCameraImage) {
            val extras = data!!.extras
            val imageBitmap = extras!!["data"] as Bitmap
            // The bitmap is stored in the media store to get a Uri that RealPathUtil can turn into
            // a file path.
            imageUri = getImageUri(requireActivity(), imageBitmap)
            // Without a data Uri the stored image Uri is used. file stays null when neither
            // resolves to a path. A new pet then fails the image check.
            file =
                (data.data ?: imageUri)?.let { uri ->
                    RealPathUtil.getPath(requireContext(), uri)?.let { path ->
                        File(path)
                    }
                }
            binding.fAddIVImage.setImageBitmap(imageBitmap)
        }
        if (resultCode == RESULT_OK && requestCode == pickGalleryImage) {
            // The picker's Uri is used both for the preview and, through RealPathUtil, for file.
            // file is null when no path resolves.
            imageUri = data?.data
            file = data?.data?.let { uri ->
                RealPathUtil.getPath(requireContext(), uri)?.let { path ->
                    File(path)
                }
            }
            // The preview shows the image even when file stayed null. In that case a new pet is
            // still rejected with error 609.
            binding.fAddIVImage.setImageURI(imageUri)
        }
    }

    /**
     * Clears everything that depends on the pet type, on screen and in the state fields. It runs
     * from init and when the type changes. Breed and color get label text, not hints, so the label
     * stays as the field text until a selection or updateData replaces it.
     */
    private fun clearOtherSelections() {
        binding.dpAddPetsBreed.tvInput.setText(Utility.getMasterLabel("addPetsPage", "SELECT_BREED_TYPE"))
        binding.dpAddPetsColor.tvInput.setText(Utility.getMasterLabel("addPetsPage", "SELECT_PET_COLOR"))
        binding.inpAddPetsWeight.etInput.setText("")
        binding.inpAddPetsName.etInput.hint=Utility.getMasterLabel("addPetsPage", "ENTER_PET_NAME")
        binding.inpAddPetsWeight.etInput.hint=Utility.getMasterLabel("addPetsPage", "PET_WEIGHT")

        // Kept in step with the emptied weight field. checkValidations re-reads the field anyway.
        petWeight=""
        //reset pet size
        petSizeId=""
        //reset breed type
        petBreedTypeId=""
        petBreedTypeName=""
        petBreedNameId1=""
        petBreedNameId2=""

        //reset medication and allergy
        petMedicationId=""
        petAllergiesId=""


    }

    /**
     * Inserts the bitmap into the shared image collection under the title "Title". insertImage
     * gives a content Uri string, or null on failure, and null is passed on as a null Uri.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return path?.let { Uri.parse(it) }
    }

    /**
     * The default "" means a new pet in init and checkValidations unless the arguments override
     * it.
     */
    var petId: String? = ""
    var petName: String? = ""
    var price: String? = ""
    var regularBlades: String? = ""
    var recommendedVisitFrequency: String? = ""
    var vetName: String? = ""
    var vetPhoneNumber: String? = ""
    var microChipped: String? = ""
    var allergies: String? = ""
    var petWeight: String? = ""
    var vaccinated: String? = ""

    /**
     * Ids come from PetSelectionActivity results. updateData instead writes the server's values
     * into them.
     */
    var petGender: String? = ""
    var petBirthdate: String? = ""
    var petTypeId: String? = ""
    var petSizeId: String? = ""
    var petBreedTypeId: String? = ""
    var petColorId: String? = ""
    /**
     * Compared with the literal names "Pure" and "Mixed" during validation.
     */
    var petBreedTypeName: String? = ""
    var petColorName: String? = ""

    /**
     * Checked by the Pure and Mixed validation rules and reset by clearOtherSelections.
     */
    var petBreedNameId1: String? = ""
    var petBreedNameId2: String? = ""
    var petMedicationId: String? = ""
    var petAllergiesId: String? = ""

    private fun handleBreedType(selectedName: String?) {
        if (selectedName == "Pure") {
            petBreedNameId2 = ""
            binding.incAddPetsBreed.root.visibility = View.VISIBLE
            binding.dpAddPetsBreed.root.visibility = View.VISIBLE
        } else if (selectedName == "Mixed") {
            binding.incAddPetsBreed.root.visibility = View.VISIBLE
            binding.dpAddPetsBreed.root.visibility = View.VISIBLE
        } else {
            petBreedNameId1 = ""
            petBreedNameId2 = ""
            binding.incAddPetsBreed.root.visibility = View.VISIBLE
            binding.dpAddPetsBreed.root.visibility = View.VISIBLE
            binding.dpAddPetsBreed.tvInput.text = Utility.getMasterLabel("serviceBookingPage", "SELECT_OPTION")
        }
    }

    /**
     * Opens at today. maxDate is now, so no future birth date can be chosen.
     */
    private fun displayDatePicker() {
        val calendar = Calendar.getInstance()
        // The picker's month is 0-based, like Calendar.MONTH, so it is set directly. For example,
        // 5 March 2020 is shown as "05/03/2020". Locale.US keeps the digits ASCII whatever the
        // device language.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            binding.dpAddPetsBirthday.tvInput.text = dateFormat.format(calendar.time)
        }

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        datePickerDialog.show()

    }

    /**
     * Request codes for the image intents. They differ from the picker codes 1011–1020, so
     * onActivityResult can tell them apart.
     */
    private val pickCameraImage = 100
    private val pickGalleryImage = 101

    /**
     * The local binding shadows the fragment's form binding inside this method.
     */
    private fun showConformationDialog() {
        val binding = DialogSuccessBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setView(binding.root)
        binding.tvConfirmed.text = Utility.getMasterLabel("addPetsPage", "CONFIRMED")
        // Both the icon and the text go back, then close the dialog. Touching outside is disabled
        // below, so one of them, or the back key, must be used.
        binding.ivConfirmed.setOnClickListener {
            activity?.onBackPressed()
            dialog.dismiss()
        }
        binding.tvConfirmed.setOnClickListener {
            activity?.onBackPressed()
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * The chosen row is matched by its English label, so the option texts and the comparisons must
     * stay identical.
     */
    private fun selectImage() {
        try {
            // Checks the current grant. A missing camera grant is requested through
            // permissionLauncher.
            val pm: PackageManager = requireActivity().packageManager
            val hasPerm =
                pm.checkPermission(Manifest.permission.CAMERA, requireActivity().packageName)
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                val options = arrayOf<CharSequence>("Take Photo", "Choose From Gallery","Cancel")
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("Select Option")
                builder.setItems(
                    options
                ) { dialog, item ->
                    if (options[item] == "Take Photo") {
                        dialog.dismiss()
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        startActivityForResult(intent, pickCameraImage)
                    } else if (options[item] == "Choose From Gallery") {
                        dialog.dismiss()
                        val intent =
                            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        startActivityForResult(intent, pickGalleryImage)
                    } else if (options[item] == "Cancel") {
                        dialog.dismiss()
                    }
                }
                builder.show()
            } else {
                // Nothing reopens the chooser after a grant, so the user taps the camera again
                // once permission is given.
                permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }
        } catch (e: Exception) {
            // Any exception here only shows a toast and logs the stack trace, and no image is
            // picked.
            Toast.makeText(requireContext(), "Camera Permission error", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

   /**
    * Registered in a property initializer, so it runs during construction, before the fragment is
    * created, as the Activity Result API requires. If any entry is denied, the settings dialog is
    * shown once. Granted results do nothing further.
    */
   val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.entries.isNotEmpty()) {
            for (grant in permissions.entries) {
                if (!grant.value) {
                    showPermissionDialog()
                    break // No need to continue if one permission is not granted
                }
            }
        }
    }
    private fun checkPermissions(): Boolean {
        val cameraPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        val writeStoragePermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        return cameraPermission && writeStoragePermission
    }
    /**
     * The positive button leads to the app's settings page. The negative button just closes the
     * dialog.
     */
    private fun showPermissionDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(Utility.getMasterLabel("addPetsPage", "PERMISSION_TITLE"))
            .setMessage(Utility.getMasterLabel("addPetsPage", "PERMISSION_MESSAGE"))
            .setPositiveButton(Utility.getMasterLabel("addPetsPage", "POSITIVE_BUTTON")) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(Utility.getMasterLabel("addPetsPage", "NEGATIVE_BUTTON"), null)
            .setCancelable(true)
            .show()
    }

    /**
     * Opens the system details page for this package. FLAG_ACTIVITY_NEW_TASK starts it in its own
     * task.
     */
    private fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireContext().packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

}
