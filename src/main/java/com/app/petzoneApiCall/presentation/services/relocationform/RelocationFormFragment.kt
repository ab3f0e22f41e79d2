/*
 * Runs a relocation request form for a pet. It fills every label and hint from master-label
 * lookups, sets up two spinners and three date pickers, and copies three image attachments from
 * the camera or gallery into app-private files. On submit it checks the fields in a fixed order
 * and starts the submission on an IO coroutine. Two int fields carry state between a tap and its
 * callback: selecteDate is set before a date picker opens and read by updateLabel, and
 * selectedFileId is set before the image chooser opens and read in onActivityResult. onViewCreated
 * must call init before anything touches the shared model.
 */
package com.app.petzoneApiCall.presentation.services.relocationform

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentRelocationFormBinding
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.more.MoreCategoryAdapter
import com.app.petzoneApiCall.presentation.util.Utility.getMasterLabel
import com.app.petzoneApiCall.presentation.util.isValidEmail
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Hilt generates Hilt_RelocationFormFragment as a subclass of the BaseFragment named here, so this
 * fragment gets BaseFragment's members and Hilt injection; the viewModels() delegate below depends
 * on that injection.
 */
@AndroidEntryPoint(BaseFragment::class)
class RelocationFormFragment :
    Hilt_RelocationFormFragment() {
    /**
     * Set in onCreateView and read through binding; any access before inflation throws from the !!
     * in the getter.
     */
    private var _binding: FragmentRelocationFormBinding?= null
    private val binding get() = _binding!!
    /**
     * Selects which date field updateLabel writes: 0 is date of birth, 1 is last vaccination and 2
     * is last rabies vaccination.
     */
    private var selecteDate = 0
    /**
     * Selects which attachment slot onActivityResult fills: 0 is the health certificate, 1 is the
     * passport or Emirates ID, and any other value is the vaccination book.
     */
    private var selectedFileId = 0
    /**
     * These stay null until a picked image has been copied into internal storage, and the submit
     * handler stops at the first one that is still null.
     */
    var helthCertiFile: File?= null
    var emirateIDFile: File?= null
    var vaccinationBookFile: File?= null

    /**
     * These hold the picked Uri's path per slot. selectedHealthCertificatePath is written for slot
     * 0, the health certificate, and selectedEmirateId for slot 1.
     */
    private var selectedHealthCertificatePath = ""
    private var selectedEmirateId = ""
    /**
     * Holds the picked Uri's path for the vaccination book slot, which onActivityResult uses for
     * any selectedFileId other than 0 or 1.
     */
    private var selectedVaccinationBook = ""

    /**
     * One calendar serves all three date pickers, so each picker opens on the last date chosen in
     * any field; for example, after 5 March 2020 is set as the birth date, the vaccination picker
     * also starts on 5 March 2020.
     */
    private val myCalendar: Calendar = Calendar.getInstance()

    /**
     * Fragment-scoped view model whose state drives the progress bar and message queue in
     * subscribeObservers; the submit coroutine runs in its scope.
     */
    internal val viewModel: RelocationViewModel by viewModels()

    /**
     * Activity-scoped, assigned in init, and read in onViewCreated, so init has to run before that
     * read or the lateinit access throws.
     */
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    lateinit var adapter : MoreCategoryAdapter


    /**
     * Built once when the fragment instance is constructed, from the base URL, the selected
     * language id and the "saveRelocation" entry of the master JSON endpoints; a language change
     * afterwards does not update this instance's value.
     */
    final val apiEndPoint = Constants.createBaseURL() +
            Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("saveRelocation")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without a parent; the fragment manager attaches the returned root to its
        // container.
        _binding = FragmentRelocationFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listLoginId = ArrayList<View>()

        listLoginId.add(binding.root)

        // Must run before the try block below, because init assigns model. An unassigned lateinit
        // would throw UninitializedPropertyAccessException, which the NullPointerException catch
        // does not handle.
        init()

        setListener()

        subscribeObservers()


        try {
            // The !! throws NullPointerException when the activity has not stored a dashboard
            // binding, and the catch then skips hiding the bottom bar.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE

        } catch (e: NullPointerException) {
            // ignore when the dashboard binding is not set
        }


    }

    fun init(){
        // Each label is looked up by section and key, so the texts follow the master data for the
        // selected language and are set once, when the view is created.
        binding.includeRlForm.txtTitle.text = getMasterLabel("relocation","Relocation_Form")

        binding.tvPersonalInfo.text = getMasterLabel("relocation","Personal_Information")

        binding.tvCustomerName.text = getMasterLabel("relocation","Enter_yourname")
        binding.etCustomerName.hint = getMasterLabel("relocation","Customer_Name")

        binding.tvPhoneNumber.text = getMasterLabel("relocation","PhoneNumber")
        binding.etPhoneNumber.hint = getMasterLabel("relocation","Enter_your_phone_number")

        binding.tvHomeAddress.text = getMasterLabel("relocation","Home_Address")
        binding.etHomeAddress.hint = getMasterLabel("relocation","Enter_your_home_address")

        binding.tvEmailAddress.text = getMasterLabel("relocation","Email_Address")
        binding.etEmailAddress.hint = getMasterLabel("relocation","Enter_your_email_address")

        binding.tvPetInformation.text = getMasterLabel("relocation","Pet_Information")

        binding.tvPetSpecies.text = getMasterLabel("relocation","Pet_Species")
        binding.etPetSpeciesName.hint = getMasterLabel("relocation","Enter_your_pet_species")

        binding.tvPetBreed.text = getMasterLabel("relocation","Pet_Breed")
        binding.etPetBreed.hint = getMasterLabel("relocation","Enter_your_pet_breed")

        binding.tvPetName.text = getMasterLabel("relocation","PetName")
        binding.etPetName.hint = getMasterLabel("relocation","Enter_your_pet_name")

        binding.tvPetName.text = getMasterLabel("relocation","PetName")

        binding.tvGender.text = getMasterLabel("relocation","Gender")

        binding.tvAge.text = getMasterLabel("relocation","Age")
        binding.etPetAge.hint = getMasterLabel("relocation","Enter_your_pet_age")

        binding.tvWeight.text = getMasterLabel("relocation","Weight")
        binding.etPetWeight.hint = getMasterLabel("relocation","Enter_your_pet_weight")

        binding.tvDOB.text = getMasterLabel("relocation","Date_of_Birth")
        binding.etDob.hint = getMasterLabel("relocation","DATE")

        binding.tvMicroChipNumber.text = getMasterLabel("relocation","Microchip_Number")
        binding.etMicrochipNumber.hint = getMasterLabel("relocation","Enter_your_microchip_number")

        binding.tvLastVaccinationDate.text = getMasterLabel("relocation","Last_Vaccination_Date")
        binding.etLastVaccinationDate.hint = getMasterLabel("relocation","DATE")

        binding.tvLastRabbiesVaccinationDate.text = getMasterLabel("relocation","Last_Rabies_Vaccination_Date")
        binding.etLastRabbiesVaccinationDate.hint = getMasterLabel("relocation","DATE")

        binding.tvPetLengthA.text  = getMasterLabel("relocation", "Pet_Length_A")
        binding.tvPetLengthB.text = getMasterLabel("relocation", "LEG_Length_B")
        binding.tvPetLengthC.text = getMasterLabel("relocation", "Pet_Width_C")
        binding.tvPetLengthD.text = getMasterLabel("relocation", "Pet_Height_D")

        binding.tvPetLengthADesc.text = getMasterLabel("relocation", "Pet_Length_A_Desc")
        binding.tvPetLengthBDesc.text = getMasterLabel("relocation", "LEG_Length_B_Desc")
        binding.tvPetLengthCDesc.text = getMasterLabel("relocation", "Pet_Width_C_Desc")
        binding.tvPetLengthDDesc.text = getMasterLabel("relocation", "Pet_Height_D_Desc")

        binding.tvAPetLength.text = getMasterLabel("relocation","A_Pet_Length")
        binding.etPetLength.hint = getMasterLabel("relocation","Enter_your_pet_length")

        binding.tvBLegLength.text = getMasterLabel("relocation","B_Leg_Length")
        binding.etPetLegLength.hint = getMasterLabel("relocation","Enter_your_leglength")

        binding.tvCPetWidth.text = getMasterLabel("relocation","C_Pet_Width")
        binding.etPetWidth.hint = getMasterLabel("relocation","Enter_your_pet_width")

        binding.tvDPetHeight.text = getMasterLabel("relocation","D_Pet_Height")
        binding.etPetHeight.hint = getMasterLabel("relocation","Enter_your_pet_height")

        binding.tvExportingCountry.text = getMasterLabel("relocation","Exporting_Country")
        binding.etExportingCountry.hint = getMasterLabel("relocation","Enter_your_country")

        binding.tvImportingCountry.text = getMasterLabel("relocation","Importing_Country")
        binding.etImportingCountry.hint = getMasterLabel("relocation","Enter_your_country")

        binding.tvIATACarrier.text = getMasterLabel("relocation","IATA_Carrier")

        binding.tvRemarks.text = getMasterLabel("relocation","Remarks")
        binding.etRemarks.hint = getMasterLabel("relocation","Enter_your_remarks")

        binding.tvAttachments.text = getMasterLabel("relocation","Attachments")

        binding.tvAttachmentsDesc1.text = getMasterLabel("relocation","Issuance_of_VeterincaryHealth_certificate")
        binding.etSelectHelathCertificate.hint = getMasterLabel("relocation","select_your_documents")

        binding.tvAttachmentsDesc2.text = getMasterLabel("relocation","Copy_of_passport_EmiratesId")
        binding.etSelectPassport.hint = getMasterLabel("relocation","select_your_documents")

        binding.tvAttachmentsDesc3.text = getMasterLabel("relocation","Copy_of_VaccinationBook")
        binding.etSelectVaccinationBook.hint = getMasterLabel("relocation","select_your_documents")

        binding.tvRemarksDesc.text = getMasterLabel("relocation","Issuance_of_VeterincaryHealth_certificate")
        binding.etRemarks2.hint = getMasterLabel("relocation","Enter_your_remarks")

        // The shared header shows a cart icon on other screens; here it is hidden and the back
        // arrow drawable is set explicitly.
        binding.includeRlForm.ivCart.visibility = View.GONE
        binding.includeRlForm.ivBack.setImageResource(com.app.petzone.R.drawable.ic_back_button)

        binding.btnAddPet.btnAction.text = getMasterLabel("relocation","add_pet")


        // Scoping to requireActivity() gives the same SharedViewModel instance that the activity
        // and other fragments use, which is how the dashboard binding reaches this screen.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]


        // Create a translated array for the spinner items
        val genderItems = arrayOf(
            getMasterLabel("relocation", "Male"),
            getMasterLabel("relocation", "Female")
        )

        // Create an ArrayAdapter using the translated array and a default spinner layout
        val genderAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, genderItems)

        // Specify the layout to use when the list of choices appears
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Apply the adapter to the spinner
        binding.spinnerGender.adapter = genderAdapter

        // Set an item selected listener
        binding.spinnerGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Create a translated array for the spinner items
        val iataCarrierItems = arrayOf(
            getMasterLabel("general", "YES"),
            getMasterLabel("general", "NO")
        )

        // Create an ArrayAdapter using the translated array and a default spinner layout
        val iataCarrierAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, iataCarrierItems)

        // Specify the layout to use when the list of choices appears
        iataCarrierAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Apply the adapter to the spinner
        binding.spinnerIataCarrier.adapter = iataCarrierAdapter

        // Set an item selected listener
        binding.spinnerIataCarrier.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun updateLabel() {
        // Locale.US keeps the digits and separators in ASCII whatever the app language is; for
        // example, year 2021, monthOfYear 0 and day 5 format as "05/01/2021" because Calendar
        // months start at 0.
        var  myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        // A selecteDate outside 0 to 2 matches no branch, and no field changes.
        when(selecteDate){
            0-> binding.etDob.setText(sdf.format(myCalendar.time))
            1 -> binding.etLastVaccinationDate.setText(sdf.format(myCalendar.time))
            2 -> binding.etLastRabbiesVaccinationDate.setText(sdf.format(myCalendar.time))
        }
    }

     fun setListener(){

        // Going through the back-pressed dispatcher gives the same handling as the system back
        // button, including any callbacks registered on it.
        binding.includeRlForm.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.etSelectHelathCertificate.setOnClickListener {
            // The slot id has to be stored before selectImage, because the result arrives later in
            // onActivityResult, which reads only this field to decide which attachment to replace.
            selectedFileId = 0
            selectImage()
        }
        binding.etSelectPassport.setOnClickListener {
            selectedFileId = 1

            selectImage()
        }
        binding.etSelectVaccinationBook.setOnClickListener {
            selectedFileId = 2
            selectImage()
        }

        // A single listener serves all three fields. It writes the picked date into myCalendar and
        // then lets updateLabel choose the target field from the selecteDate value set by the last
        // tapped field.
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateLabel()
        }

        // Each date field sets its selecteDate index before building a picker that starts from
        // myCalendar's current year, month and day.
        binding.etDob.setOnClickListener {
            selecteDate = 0
            val datePickerDialog = DatePickerDialog(
                requireActivity(), dateSetListener, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
            )
            // Capping the picker at the current time blocks future dates for birth and vaccination
            // dates alike.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
        binding.etLastVaccinationDate.setOnClickListener {
            selecteDate = 1
            val datePickerDialog = DatePickerDialog(
                requireActivity(), dateSetListener, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
        binding.etLastRabbiesVaccinationDate.setOnClickListener {
            selecteDate = 2
            val datePickerDialog = DatePickerDialog(
                requireActivity(), dateSetListener, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        // Reads every field as text at tap time. The checks below run in a fixed order and return
        // at the first failure, so the user sees only one error message per tap.
        binding.btnAddPet.btnAction.setOnClickListener {
            val customerName = binding.etCustomerName.text.toString()
            val phoneNumber = binding.etPhoneNumber.text.toString()
            val homeAddress = binding.etHomeAddress.text.toString()
            val emailAddress = binding.etEmailAddress.text.toString()
            val petSpeciesName = binding.etPetSpeciesName.text.toString()
            val petBreedName = binding.etPetBreed.text.toString()
            val petName = binding.etPetName.text.toString()
            // selectedGender and selectedIataCarrier are the translated labels shown in the
            // spinners, so the submitted gender and IATA values depend on the current language.
            // Index 0 is Male and YES.
            val selectedGender = binding.spinnerGender.selectedItem
            val etPetAge = binding.etPetAge.text.toString()
            val etPetWeight = binding.etPetWeight.text.toString()
            val etDob = binding.etDob.text.toString()
            val etMicrochipNumber = binding.etMicrochipNumber.text.toString()
            val etLastVaccinationDate = binding.etLastVaccinationDate.text.toString()
            val etLastRabbiesVaccinationDate = binding.etLastRabbiesVaccinationDate.text.toString()
            val etPetLength = binding.etPetLength.text.toString()
            val etPetLegLength = binding.etPetLegLength.text.toString()
            val etPetWidth = binding.etPetWidth.text.toString()
            val etPetHeight = binding.etPetHeight.text.toString()
            val etExportingCountry = binding.etExportingCountry.text.toString()
            val etIportingCountry = binding.etImportingCountry.text.toString()

            val selectedIataCarrier = binding.spinnerIataCarrier.selectedItem

            val etRemarks = binding.etRemarks.text.toString()
            val etRemarks2 = binding.etRemarks2.text.toString()



            // Only emptiness is checked for most fields. Age, weight and the four measurements are
            // not parsed as numbers, and neither remark field nor the IATA spinner is checked.
            if (customerName.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_customer_name")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener

            }
            // The empty check runs first, so a blank number gets the "enter" message instead of
            // the "valid number" message.
            if (phoneNumber.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_contact_number")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            // The length has to match exactly the length configured for the selected country's
            // code; for example, if that value is 9, a 10-character entry fails even when every
            // character is a digit. Only the length is compared here.
            if (phoneNumber.length != Constants.getNumberValidationLength(Constants.getSelectedCountry()?.countryCode).toInt()) {

                val errorMsg: String = getMasterLabel("relocation", "enter_valid_contact_no")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (homeAddress.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_home_address")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            // An empty email and a malformed email get different messages; isValidEmail runs only
            // on non-empty text.
            if (emailAddress.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_email_address")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            else if (!emailAddress.isValidEmail()) {
                val errorMsg: String = getMasterLabel("relocation", "enter_valid_email")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (petSpeciesName.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_pet_species")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (petBreedName.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_pet_breed")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (petName.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_pet_name")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (etPetAge.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_pet_age")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (etPetWeight.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_pet_weight")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (etDob.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_petdateofbirth")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (etMicrochipNumber.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_microchip_number")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (etLastVaccinationDate.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_last_vaccine_date")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (etLastRabbiesVaccinationDate.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_last_rabies_vaccine_date")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (etPetLength.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_pet_length")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (etPetLegLength.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_leg_length")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (etPetWidth.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_pet_width")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (etPetHeight.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_pet_height")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (etExportingCountry.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_exporting_country")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (etIportingCountry.isEmpty()){
                val errorMsg: String = getMasterLabel("relocation", "enter_importing_country")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            // Attachments are checked in the same order as their slots: health certificate, then
            // passport or Emirates ID, then vaccination book. Only the copied File objects matter
            // here, not the stored path strings.
            if (helthCertiFile == null){
                val errorMsg: String = getMasterLabel("relocation", "upload_health_certi")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (emirateIDFile == null){
                val errorMsg: String = getMasterLabel("relocation", "upload_passport_emirates_id")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }
            if (vaccinationBookFile == null){
                val errorMsg: String = getMasterLabel("relocation", "upload_vaccine_book")
                showErrorMsg(errorMsg, requireActivity())
                return@setOnClickListener
            }

            // Launching in the view model's scope on Dispatchers.IO moves the call off the main
            // thread and ties it to the view model's lifetime, not to the fragment's view.
            viewModel.viewModelScope.launch(Dispatchers.IO) {


                // The gender and IATA values are passed as the spinner's selectedItem objects, not
                // as positions.
                submitRelocationForm(customerName,phoneNumber,homeAddress,emailAddress,petSpeciesName,petBreedName,petName,
                    selectedGender,etPetAge,etPetWeight,etDob,etMicrochipNumber,
                    etLastVaccinationDate,etLastRabbiesVaccinationDate,etPetLength,
                    etPetLegLength,etPetWidth,etPetHeight,etExportingCountry,
                    etIportingCountry,selectedIataCarrier,etRemarks,etRemarks2)

            }

        }


    }

    /**
     * Wraps a value as a text/plain request body; a null String? becomes the text "null" through
     * Kotlin's toString on a nullable receiver.
     */
    fun toRequestBody(value: String?): RequestBody {
        return value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
    }

    // Function to get the file from the given Uri
    private fun getFile(
        context: Context,
        uri: Uri
    ): File {
        // The target lives in the app's internal files directory. Wrapping the display name in
        // File(...).name keeps only its last path segment, so the copy lands directly in filesDir.
        // Two sources with the same display name map to the same path, and the later copy
        // overwrites the earlier one.
        val destinationFilename: File = File(
            context.filesDir.path + File.separatorChar + File(
                queryName(
                    context,
                    uri
                )
            ).name
        )
        // queryName runs before this try while the file name is being built, so its exceptions
        // reach the caller instead of this catch.
        try {
            context.contentResolver.openInputStream(uri).use { ins ->
                ins?.let {
                    createFileFromStream(
                        it,
                        destinationFilename
                    )
                }
            }
        } catch (ex: Exception) {
            // On failure the partial file is removed, but the File object is still returned;
            // callers tell success apart by checking exists().
            ex.printStackTrace()
            destinationFilename.delete()
        }

        return destinationFilename
    }

    // Function to create a file from the given InputStream
    private fun createFileFromStream(ins: InputStream, destination: File) {
        // Copies the stream into destination, and use closes the output stream even when an
        // exception is thrown.
        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(4096)
                var length: Int
                // Reads up to 4096 bytes per pass and writes only the count actually read,
                // stopping when read returns -1 at end of stream (or 0).
                while ((ins.read(buffer).also { length = it }) > 0) {
                    os.write(buffer, 0, length)
                }
                os.flush()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Deleting here means a failed copy leaves no file behind, which the caller's exists()
            // check then sees as no result.
            destination.delete()
        }
    }

    // Function to query the name of the file from the Uri
    private fun queryName(
        context: Context,
        uri: Uri
    ): String {
        // Returns the DISPLAY_NAME column of the first row the resolver gives back for the Uri,
        // and closes the cursor after reading it.
        val returnCursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)!!
        val nameIndex: Int = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor!!.moveToFirst()
        val name: String = returnCursor!!.getString(nameIndex)
        returnCursor!!.close()
       return name
    }

    /**
     * Request code 101 is the camera and 102 is the gallery, matching selectImage(). Any other
     * code, a cancelled result, null data or a failed copy leaves the current attachment as it was.
     * selectedFileId picks the slot, so it must still hold the value set when the picker was
     * opened.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera results use the thumbnail bitmap from the result extras, which gets inserted into
        // MediaStore and then copied into internal storage. Gallery results copy the picked Uri
        // directly.
        val destination: File?
        var path = ""
        val picUri: Uri?
        if(requestCode == 101){
            // A cancelled camera or a null intent skips every branch, so no attachment field or
            // label changes.
            if (resultCode == RESULT_OK && data != null) {
                when (selectedFileId) {
                    0 -> {
                        // The raw Uri path goes into the matching selected*Path field before the
                        // copy, so it is updated even if the copy below fails.
                        path = data.data?.path ?: ""
                        selectedHealthCertificatePath = path
                        // With no output Uri given to ACTION_IMAGE_CAPTURE, the camera returns a
                        // small thumbnail Bitmap under the "data" extra.
                        val bitmap = data.extras?.get("data") as Bitmap
                        val tempUri = getImageUri(requireActivity(), bitmap)
                        // If the MediaStore insert or the copy produces no existing file, the
                        // method returns early, and the previous file and its label stay in place.
                        destination = tempUri?.let { getContext()?.let { it1 -> getFile(it1, it) } }?.takeIf { it.exists() } ?: return

                        // The copied file's name is then shown in the slot's text field, which is
                        // what tells the user the slot is filled.
                        helthCertiFile = destination!!
                        binding.etSelectHelathCertificate.setText(helthCertiFile!!.name)

                    }
                    1 -> {
                        path = data.data?.path ?: ""
                        selectedEmirateId = path
                        val bitmap = data.extras?.get("data") as Bitmap
                        val tempUri = getImageUri(requireActivity(), bitmap)
                        destination = tempUri?.let { getContext()?.let { it1 -> getFile(it1, it) } }?.takeIf { it.exists() } ?: return

                        emirateIDFile = destination!!
                        binding.etSelectPassport.setText(emirateIDFile!!.name)
                    }
                    else -> {
                        path = data.data?.path ?: ""
                        selectedVaccinationBook = path
                        val bitmap = data.extras?.get("data") as Bitmap
                        val tempUri = getImageUri(requireActivity(), bitmap)
                        destination = tempUri?.let { getContext()?.let { it1 -> getFile(it1, it) } }?.takeIf { it.exists() } ?: return
                        vaccinationBookFile = destination!!
                        binding.etSelectVaccinationBook.setText(vaccinationBookFile!!.name)
                    }
                }
            }
        }else if(requestCode == 102){
            // For a gallery pick, data.data is the chosen image's content Uri, which getFile
            // copies without re-encoding.
            if (resultCode == RESULT_OK && data != null){

                when (selectedFileId) {
                    0 -> {

                        path = data.data?.path?: ""
                        selectedHealthCertificatePath = path
                        picUri = data.data
                        // Same early return as for the camera: a Uri that cannot be copied leaves
                        // the slot's earlier file in place.
                        destination = picUri?.let { getContext()?.let { it1 -> getFile(it1, it) } }?.takeIf { it.exists() } ?: return
                        helthCertiFile = destination!!
                        binding.etSelectHelathCertificate.setText(helthCertiFile!!.name)
                    }
                    1 -> {
                        path = data.data?.path?: ""
                        selectedEmirateId = path
                        picUri = data.data
                        destination = picUri?.let { getContext()?.let { it1 -> getFile(it1, it) } }?.takeIf { it.exists() } ?: return
                        emirateIDFile = destination!!
                        binding.etSelectPassport.setText(emirateIDFile!!.name)
                    }
                    else -> {
                        path = data.data?.path?: ""
                        selectedVaccinationBook = path
                        picUri = data.data
                        destination = picUri?.let { getContext()?.let { it1 -> getFile(it1, it) } }?.takeIf { it.exists() } ?: return
                        vaccinationBookFile = destination!!
                        binding.etSelectVaccinationBook.setText(vaccinationBookFile!!.name)
                    }
                }


            }
        }

    }

    /**
     * Turns a bitmap into a content Uri by adding it to the device's shared image collection with
     * the title "Title", so each camera capture also creates a gallery entry. The JPEG bytes
     * compressed into bytes are not used by the insert.
     */
    private fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        // insertImage returns the new entry's content Uri as a string, which is parsed here for
        // getFile to query and copy.
        return Uri.parse(path)
    }

    fun subscribeObservers(){

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each state
        // toggles the progress bar from isLoading and passes its message queue to processQueue for
        // display.
        viewModel.state.observe(viewLifecycleOwner){ viewState ->
            uiCommunicationListener.displayProgressBar(viewState.isLoading)
            processQueue(
                context = context,
                queue = viewState.queue,
                stateMessageCallback = object: StateMessageCallback {
                    override fun removeMessageFromStack() {
                    }
                }
            )

        }

    }

    /**
     * Without CAMERA granted, it is asked for and a toast is shown; neither camera nor gallery is
     * offered until the field is tapped again with the permission granted.
     */
    private fun selectImage() {
        try {
            // Checks CAMERA through the PackageManager for this app's own package name; only a
            // granted result shows the chooser.
            val pm = requireActivity().packageManager
            val hasPerm =
                pm.checkPermission(Manifest.permission.CAMERA, requireActivity().packageName)
            if (hasPerm == PackageManager.PERMISSION_GRANTED) {
                // The options are fixed English strings, and the click handler matches on these
                // same texts, so editing a label requires editing its comparison too.
                val options =
                    arrayOf<CharSequence>("Take Photo", "Choose From Gallery", "Cancel")
                val builder = AlertDialog.Builder(this@RelocationFormFragment.activity)
                builder.setTitle("Select Option")
                builder.setItems(
                    options
                ) { dialog, item ->
                    if (options[item] == "Take Photo") {
                        dialog.dismiss()
                        val takePicture =
                            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // Request code 101 routes the result to the camera branch of
                        // onActivityResult.
                        startActivityForResult(
                            takePicture,
                            101
                        )
                    } else if (options[item] == "Choose From Gallery") {
                        dialog.dismiss()
                        val pickPhoto = Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                        // ACTION_PICK on the external image collection returns the chosen image's
                        // Uri under request code 102, which onActivityResult copies directly.
                        startActivityForResult(
                            pickPhoto,
                            102
                        )
                    } else if (options[item] == "Cancel") {
                        dialog.dismiss()
                    }
                }
                builder.show()
            } else {
                // Request code 103 is used only for this permission request and matches neither
                // branch of onActivityResult.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 103)
                Toast.makeText(
                    requireContext(),
                    "Camera Permission error",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: java.lang.Exception) {
            // Any failure while building or showing the chooser, such as the fragment not being
            // attached, shows the same permission toast and prints the stack trace.
            Toast.makeText(
                requireContext(),
                "Camera Permission error",
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

}
