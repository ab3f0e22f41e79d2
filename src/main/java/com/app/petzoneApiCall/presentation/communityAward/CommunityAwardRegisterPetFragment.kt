/*
 * Collects a pet registration for a community award: the fields are labelled from master labels,
 * filled from stored preferences for signed-in users, checked in a fixed order on submit, and
 * handed to submitPetRegistration on an IO coroutine. Images are picked from the gallery with
 * request code 102, copied into the app's files directory, added to selectedFiles and shown in a
 * horizontal list, where a discard click removes one again. onViewCreated must run init first,
 * because init sets model, which is read right after for the dashboard binding. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.app.petzoneApiCall.presentation.communityAward

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentCommunityAwardsRegisterPetBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.Constants.Companion.currentSelectedStore
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.isValidEmail
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.Utility.getMasterLabel
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The class extends the generated Hilt_ base, which in turn extends the BaseFragment named in the
 * annotation, so injection happens through that chain.
 */
@AndroidEntryPoint(BaseFragment::class)
class CommunityAwardRegisterPetFragment : Hilt_CommunityAwardRegisterPetFragment(), OnRecyclerClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws if it is
     * read outside that window.
     */
    private var _binding: FragmentCommunityAwardsRegisterPetBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in init from the activity scope, so the hosting activity and other fragments share
     * the same instance.
     */
    lateinit var model: SharedViewModel
    /**
     * Taken from the shared view model in onViewCreated and used to hide the bottom navigation
     * while this form is shown.
     */
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    private lateinit var selectedImageAdapter: SelectedImagesAdapter
    /**
     * Fragment-scoped view model whose message queue is observed in subscribeObservers and which
     * holds the submit coroutine.
     */
    val viewModel: CommunityAwardsViewModel by viewModels()
    /**
     * The adapter is given this same list, so adding or removing here changes what the image strip
     * shows once it is notified or rebuilt.
     */
    var selectedFiles = ArrayList<File>()
    /**
     * Filled from the fragment arguments in init; it stays empty when the key is absent.
     */
    var petCategoryId = ""
    var petFormContentId = ""
    /**
     * Built once, when the fragment object is constructed, from the base URL, the selected
     * language id and the "communityForm" entry of the master JSON.
     */
    val apiEndPoint: String = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("communityForm")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        _binding = FragmentCommunityAwardsRegisterPetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        subscribeObservers()
        dashBoardBinding = model.dashBoardBinding.value!!
        // Hides the bottom navigation card while this screen is shown; nothing in this class makes
        // it visible again.
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        backNavigation()
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed automatically when the view is
     * destroyed and is not stacked again on the next onViewCreated.
     */
    fun backNavigation() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    try {
                        // Navigates only while this fragment is the current destination, so a
                        // repeated back press during a transition does nothing; any exception,
                        // such as a missing NavController, is swallowed.
                        if (findNavController().currentDestination?.id == R.id.communityAwardRegisterPetFragment) {
                            // Launched in the fragment's lifecycleScope, so the navigation work is
                            // cancelled if the fragment is destroyed first.
                            lifecycleScope.launch {
                                backPressedNavigateToAwards()
                            }
                        }
                    }catch (_:Exception){}
                }

            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun init() {
        // Scoped to the activity, so the dashboard binding posted there is visible here.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        arguments?.let {
            // The containsKey check and the "" default both leave the id empty rather than null
            // when the argument is missing.
            if (it.containsKey("petCategoryId")) petCategoryId = it.getString("petCategoryId", "")
            if (it.containsKey("petFormContentId")) petFormContentId = it.getString("petFormContentId", "")
        }
        // Each label is looked up by section and key in the master labels, so the screen text
        // follows the selected language.
        binding.tvParentInformation.text = Utility.getMasterLabel("communityAward","PARENTINFORMATION")
        binding.tvFirstName.text = Utility.getMasterLabel("communityAward","FIRSTNAME")
        binding.etFirstName.hint = Utility.getMasterLabel("communityAward","ENTERYOURFIRSTNAME")
        binding.tvLastName.text = Utility.getMasterLabel("communityAward","LASTNAME")
        binding.etLastName.hint = Utility.getMasterLabel("communityAward","ENTERYOURLASTNAME")
        binding.tvGender.text = Utility.getMasterLabel("communityAward","GENDER")
        binding.tvMobileNumber.text = Utility.getMasterLabel("communityAward","MOBILENUMBER")
        binding.etMobileNumber.hint = Utility.getMasterLabel("communityAward","ENTERYOURMOBILENUMBER")
        binding.tvEmailAddress.text = Utility.getMasterLabel("communityAward","EMAIL")
        binding.etEmailAddress.hint = Utility.getMasterLabel("communityAward","ENTERYOUREMAILADDRESS")
        binding.btnUploadImage.text = Utility.getMasterLabel("communityAward","UPLOADIMAGE")
        binding.tvPetInformation.text = Utility.getMasterLabel("communityAward","PETINFORMATION")
        binding.tvPetName.text = Utility.getMasterLabel("communityAward","PETNAME")
        binding.etPetName.hint = Utility.getMasterLabel("communityAward","ENTERYOURPETNAME")
        binding.tvPetType.text = Utility.getMasterLabel("communityAward","PETTYPE")
        binding.etPetType.hint = Utility.getMasterLabel("communityAward","ENTERYOURPETTYPE")
        binding.tvVaccination.text = Utility.getMasterLabel("communityAward","VACCINATION")
        binding.tvPetBreed.text = Utility.getMasterLabel("communityAward","BREED")
        binding.etPetBreed.hint = Utility.getMasterLabel("communityAward","ENTERYOURPETBREED")
        binding.tvAge.text = Utility.getMasterLabel("communityAward","AGE")
        binding.etAge.hint = Utility.getMasterLabel("communityAward","PLEASEENTERPETAGE")
        binding.btnSubmit.btnAction.text = Utility.getMasterLabel("communityAward","SUBMIT")
        binding.tvVideo.hint= Utility.getMasterLabel("communityAward","VIDEOLINK")
        binding.etVideotxt.hint= Utility.getMasterLabel("communityAward","VIDEONOTE")
        binding.etVideo.hint=Utility.getMasterLabel("communityAward","PLEASEENTERVIDEOLINK")

        // The spinner holds the label strings themselves, so the value submit reads through
        // selectedItem is the localized text, not a code.
        val genderList = arrayOf(
            Utility.getMasterLabel("relocation", "Male"),
            Utility.getMasterLabel("relocation", "Female")
        )
        // Guests get an empty form; signed-in users get name, email and mobile number prefilled
        // from stored preferences, and they can still edit them.
        if (!Constants.isGuestUser){
            binding.etEmailAddress.setText(Utility.getPreference("graphQlEmail"))
            binding.etFirstName.setText(Utility.getPreference("firstname"))
            binding.etLastName.setText(Utility.getPreference("lastname"))
            binding.etMobileNumber.setText(Utility.getPreference("mobile_number"))
        }
        val adapter =
            ArrayAdapter<Any?>(requireContext(), android.R.layout.simple_list_item_1, genderList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerGender.adapter = adapter
        // The listeners do nothing; the choice is read only when submit is clicked.
        binding.spinnerGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // The vaccination spinner works like the gender spinner, offering the general YES and NO
        // labels, and its selected label is what gets submitted.
        val vacc= arrayOf(Utility.getMasterLabel("general", "YES"), Utility.getMasterLabel("general", "NO"))
        val vacAdapter=ArrayAdapter<Any?>(requireContext(), android.R.layout.simple_list_item_1, vacc)
        vacAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerVaccination.adapter=vacAdapter
        binding.spinnerVaccination.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setListener() {
        binding.imgClose.setOnClickListener {
            try {
                // The same destination guard as on back press keeps a double tap on close from
                // navigating twice.
                if (findNavController().currentDestination?.id == R.id.communityAwardRegisterPetFragment) {
                    lifecycleScope.launch {
                        setListenerNavigateToAwards()
                    }
                }
            }catch (_:Exception){}
        }
        binding.btnUploadImage.setOnClickListener {
            selectImage()
        }
        // The fields are read first, then checked one at a time; the first failure shows its
        // message and returns, so only one error is shown per tap.
        binding.btnSubmit.btnAction.setOnClickListener {

            val firstName = binding.etFirstName.text.toString()
            val lastName = binding.etLastName.text.toString()
            val selectedGender = binding.spinnerGender.selectedItem
            val mobileNumber = binding.etMobileNumber.text.toString()
            val emailAddress = binding.etEmailAddress.text.toString()
            val petName = binding.etPetName.text.toString()
            val petType = binding.etPetType.text.toString()
            val selectedVaccination = binding.spinnerVaccination.selectedItem
            val petBreed = binding.etPetBreed.text.toString()
            val age = binding.etAge.text.toString()
            val videoLink=binding.etVideo.text.toString()

            // The store ids are read from the global current store at click time, not when the
            // screen opened.
            val websiteId = currentSelectedStore.websiteId
            val groupId = currentSelectedStore.groupId
            val storeId = currentSelectedStore.storeId

            if (firstName.isEmpty()) {
                showErrorMsg(getMasterLabel("communityAward","PLEASEENTERFIRSTNAME"),requireActivity())
                return@setOnClickListener
            }
            if (lastName.isEmpty()) {
                showErrorMsg(getMasterLabel("communityAward","PLEASEENTERLASTNAME"),requireActivity())
                return@setOnClickListener
            }
            if (mobileNumber.isEmpty()) {
                showErrorMsg(getMasterLabel("communityAward","PLEASEENTERMOBILENUMBER"),requireActivity())
                return@setOnClickListener
            }else if (mobileNumber.isNotEmpty()&&mobileNumber.length != Constants.getNumberValidationLength(Constants.selectedCountry?.countryCode).toInt()){
                showErrorMsg(getMasterLabel("relocation","enter_valid_contact_no"),requireActivity())
                return@setOnClickListener
            }
            if (emailAddress.isEmpty()) {
                showErrorMsg(getMasterLabel("communityAward","PLEASEENTEREMAIL"),requireActivity())
                return@setOnClickListener
            }
            // The email format is checked only after the empty check, so an empty field gets the
            // "please enter" message instead.
            if (!emailAddress.isValidEmail()) {
                showErrorMsg(getMasterLabel("relocation","enter_valid_email"),requireActivity())
                return@setOnClickListener
            }
            // The pet fields are checked in the order breed, name, type, age, which is the order
            // their errors appear in.
            if (petBreed.isEmpty()) {
                showErrorMsg(getMasterLabel("communityAward","PLEASEENTERPETBREED"),requireActivity())
                return@setOnClickListener
            }
            if (petName.isEmpty()) {
                showErrorMsg(getMasterLabel("communityAward","PLEASEENTERPETNAME"),requireActivity())
                return@setOnClickListener
            }
            if (petType.isEmpty()) {
                showErrorMsg(getMasterLabel("communityAward","PLEASEENTERPETTYPE"),requireActivity())
                return@setOnClickListener
            }
            if (age.isEmpty()) {
                showErrorMsg(getMasterLabel("communityAward","PLEASEENTERPETAGE"),requireActivity())
                return@setOnClickListener
            }
            if (videoLink.isEmpty()) {
                showErrorMsg(getMasterLabel("communityAward","VIDEOLINK"),requireActivity())
                return@setOnClickListener
            }
            // Runs on Dispatchers.IO in the view model's scope, so the call is made off the main
            // thread and keeps running if the view is destroyed; "android" is passed as the final
            // argument.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                submitPetRegistration(
                    firstName, lastName, selectedGender, mobileNumber, emailAddress, petName, petType, selectedVaccination, petBreed,age,videoLink,websiteId,groupId,storeId,"android",
                )
            }


        }
    }



    /**
     * Called after every pick, it rebuilds the layout manager and adapter over the whole
     * selectedFiles list, and discard clicks then use the newest adapter.
     */
    private fun setImageData() {
        binding.rvSelectedImage.layoutManager = LinearLayoutManager(
            binding.rvSelectedImage.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        selectedImageAdapter =
            SelectedImagesAdapter(
                selectedFiles,
                this
            )
        binding.rvSelectedImage.adapter = selectedImageAdapter
    }

    /**
     * The options are matched by their text, so a click runs the branch whose label equals that
     * option.
     */
    private fun selectImage() {
        try {
                // The only action is a gallery pick, so no camera permission is needed.
                val options =
                    arrayOf<CharSequence>("Choose From Gallery", "Cancel")
                val builder: android.app.AlertDialog.Builder =
                    android.app.AlertDialog.Builder(activity)
                builder.setTitle("Select Option")
                builder.setItems(
                    options,
                    DialogInterface.OnClickListener { dialog, item ->
                        if (options[item] == "Choose From Gallery") {
                            dialog.dismiss()
                            // Request code 102 is the one onActivityResult checks before it
                            // handles the picked image.
                            startActivityForResult(
                                Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                ), 102
                            )
                        } else if (options[item] == "Cancel") {
                            dialog.dismiss()
                        }
                    })
                builder.show()

        } catch (e: Exception) {
            // Any failure while building or showing the dialog only shows a toast and logs the
            // stack trace.
            Toast.makeText(
                requireContext(),
                "Camera Permission error",
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }




    /**
     * Each emitted state's queue goes to processQueue, which shows the messages; the callback
     * raises OnRemoveHeadFromQueue so the view model drops the head and the next message can come
     * through.
     */
    private fun subscribeObservers() {
        viewModel.getHeaderStaticDataState.observe(viewLifecycleOwner) { dataState ->
            dataState.queue.let { queue ->
                processQueue(
                    context = context,
                    queue = queue,
                    stateMessageCallback = object : StateMessageCallback {
                        override fun removeMessageFromStack() {
                            viewModel.onTriggerEvent(CommunityAwardsEvent.OnRemoveHeadFromQueue)
                        }
                    },
                )
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view references, because the fragment itself can
        // outlive its view.
        _binding = null
    }



    /**
     * Only a successful result for request 102 that carries data is handled, and any other result
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            // The file is null when the result has no URI or the fragment has no context.
            val file: File? = data.data?.let { returnUri -> context?.let { getFile(it, returnUri) } }
            binding.rvSelectedImage
            // The exists check filters out failed copies, since getFile and createFileFromStream
            // delete the destination on error.
            file?.takeIf { it.exists() }?.let { selectedFiles.add(it) }
            setImageData()
        }
    }
    /**
     * The copy is named after the content's display name, and File(...).name keeps only the last
     * path part; two picks with the same display name, such as "dog.jpg", map to the same path in
     * filesDir.
     */
    private fun getFile(context: Context, uri: Uri): File {
        val destinationFilename =
            File(context.filesDir, File(queryName(context, uri)).name)
        try {
            // If openInputStream returns null, no copy is made; otherwise use closes the input
            // stream after copying.
            context.contentResolver.openInputStream(uri)?.use { ins ->
                createFileFromStream(
                    ins,
                    destinationFilename
                )
            }
        } catch (ex: Exception) {
            // Logging depends on the global flag, but the stack trace is printed and the partial
            // file deleted either way.
            if (Constants.isLogEnabled)
                Log.e("Save File", ex.message.toString())
            ex.printStackTrace()
            destinationFilename.delete()
        }
        // The path is returned whether or not the copy succeeded; a failed copy leaves no file.
        return destinationFilename
    }

    /**
     * Copies the stream in 4 KiB chunks; on error, the partly written destination is deleted, and
     * use closes the output stream in both cases.
     */
    private fun createFileFromStream(ins: InputStream, destination: File) {
        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(4 * 1024) // or other buffer size
                var read: Int
                // The also block stores the byte count in read before the comparison, and the loop
                // ends once read returns -1 at end of stream.
                while (ins.read(buffer).also { read = it } > 0) {
                    os.write(buffer, 0, read)
                }
                os.flush()
            }
        } catch (ex: Exception) {
            if (Constants.isLogEnabled)
                Log.e("Save File", ex.message.toString())
            ex.printStackTrace()
            destination.delete()
        }
    }

    /**
     * Reads the DISPLAY_NAME column from the first row of the content query, then closes the
     * cursor before returning the name.
     */
    private fun queryName(context: Context, uri: Uri): String {
        val returnCursor: Cursor = context.contentResolver.query(uri, null, null, null, null)!!
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        // Only DISCARD_IMAGE clicks are handled; the index comes from the first vararg position.
        if (where == EnumClicks.DISCARD_IMAGE) {
            // The size check skips removal when the list is already empty.
            if (selectedFiles.size != 0) {
                selectedFiles.removeAt(position[0])
                // The adapter shares selectedFiles, so a full refresh is enough to show the
                // removal.
                selectedImageAdapter.notifyDataSetChanged()
            }
        }
    }

}
