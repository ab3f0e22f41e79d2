/*
 * Shows a booking confirmation screen for a pet service. It reads the pet query from the fragment
 * arguments and asks PetDetailsViewModel for the pet's details. It then renders the resulting
 * components or shows an error, depending on the status code in each state emission. An
 * activity-scoped SharedViewModel supplies the booking request data, including the current cart
 * item count that decides what the checkout button does. setObservers runs before init, so the
 * state observer is attached before getPetDetails fires the request event.
 */
package com.app.petzoneApiCall.presentation.services.bookingConfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.interfaces.OnDialogButtonsClickListener
import com.app.petzone.R
import com.app.petzone.databinding.FragmentPetBookingConfirmationBinding
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.MyProfileComponentData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.pets.petDetails.PetDetailsEvent
import com.app.petzoneApiCall.presentation.pets.petDetails.PetDetailsViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.util.setTextOrHide
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class BookingPetConfirmationFragment : Hilt_BookingPetConfirmationFragment() {

    /**
     * Set in onCreateView; every later access uses safe calls, so view updates are silently
     * skipped while this is null.
     */
    private var binding: FragmentPetBookingConfirmationBinding? = null
    private val viewModel: PetDetailsViewModel by viewModels()
    /**
     * Filled by updateUI from the last myProfileComponent seen; stays null until a success state
     * arrives.
     */
    private var petDetailsData: MyProfileComponentData? = null
    /**
     * Starts as an empty string but onCreate overwrites it with getString, which yields null when
     * the key is absent.
     */
    private var petId: String? = ""
    private var petQuery: String? = ""
    lateinit var model: SharedViewModel
    /**
     * Kept as text and compared to exactly "0" in the checkout handler; defaults to "0" when the
     * shared booking data or its count is null.
     */
    private var cartCount: String = "0"
    /**
     * Built once when the fragment instance is constructed, by concatenating base URL, language id
     * and the master JSON entry; a missing "addtocart" entry appends the text null.
     */
    private var apiEndPoint: String = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("addtocart")
    /**
     * Same construction as apiEndPoint, using the "removeAllCartItems" entry of the master JSON
     * endpoints.
     */
    private var removeAllCartItemsApiEndpoint: String = Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("removeAllCartItems")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments were supplied, petId and petQuery keep their initial empty strings.
        arguments?.let {
            petId = it.getString("pdSelectdPetId")
            petQuery = it.getString("pdSelectedPetQuery")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPetBookingConfirmationBinding.inflate(inflater)
        // Scoped to the activity, so every fragment in that activity that asks for SharedViewModel
        // gets this same instance and its booking data.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observer first, then init (which triggers the fetch), then click listeners.
        setObservers()
        init()
        setClickListener()
    }

    private fun setClickListener() {
        binding?.inPetDetailsToolbar?.ivBack?.setOnClickListener {
            // Routes through the dispatcher so any registered OnBackPressedCallback, such as the
            // one from backNavigation, handles the press.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding?.inPetDetailsToolbar?.ivCart?.setOnClickListener {
            findNavController().navigate(R.id.action_bookingPetConfirmationFragment_to_myCartFragment)
        }
        binding?.includeButton1?.btnAction?.setOnClickListener {
            // The Cancel button simply pops this destination off the navigation back stack.
            findNavController().popBackStack()
        }
        binding?.includeButton2?.btnAction?.setOnClickListener {
            // Exact string match: "0" adds the booking to the cart, while any other value, such as
            // "2", "" or "00", opens the clear-cart dialog instead.
            if (cartCount == "0") {
                callApiForAddToCart()
            } else {
                requestClearCartDialog(
                    fragment = this,
                    msg = Utility.getMasterLabel(
                        labelType = "myCart",
                        key = "EMPTY_YOUR_CART_DESC_SERVICE"
                    ),
                    onDialogButtonsClickListener = object : OnDialogButtonsClickListener {
                        override fun onPositiveButtonClicked() {
                        }

                        override fun onNegativeButtonClicked() {

                        }
                    }
                )
            }
        }
    }

    /**
     * get pet details data from API
     */
    private fun getPetDetails() {
        // Sends the query string from the arguments, which may be empty or null, to the view model
        // as a component request.
        viewModel.onTriggerEvent(PetDetailsEvent.OnComponentReceived(petQuery))
    }

    private fun init() {
        // Returns the same activity-scoped instance already obtained in onCreateView.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // For example, a booking with currentCartItemCount "3" makes checkout show the clear-cart
        // dialog, while a missing booking gives "0".
        cartCount = model.getBookServiceRequestData()?.currentCartItemCount ?: "0"
        binding?.includeButton1?.btnAction?.text =
            Utility.getMasterLabel("addPetsPage", "CANCEL")
        binding?.includeButton2?.btnAction?.text =
            Utility.getMasterLabel("addPetsPage", "CHECKOUT")
        binding?.inPetDetailsToolbar?.ivBack?.setImageResource(R.drawable.ic_back_button)
        binding?.inPetDetailsToolbar?.rlCart?.visibility = View.VISIBLE
        binding?.inPetDetailsToolbar?.ctvToolbarCartCount?.setSolidColor("#DE6C28")
        // Toolbar badge text comes from the stored "cart_count" preference, independently of the
        // cartCount field used by the checkout button.
        binding?.inPetDetailsToolbar?.ctvToolbarCartCount?.text =
            Utility.getPreference(requireContext(), "cart_count")

        getPetDetails()
    }

    private fun setObservers() {
        // Bound to the view lifecycle, so emissions stop after the view is destroyed and resume on
        // recreation.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            uiCommunicationListener.displayProgressBar(true)

            processQueue(
                context = context,
                queue = state.queue,
                stateMessageCallback = object : StateMessageCallback {
                    // processQueue calls this back to drop the head message, which the view model
                    // handles via OnRemoveHeadFromQueue.
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(PetDetailsEvent.OnRemoveHeadFromQueue)
                    }
                })

            // Status codes arrive as strings; "200"–"202" render data and "300"–"302" show
            // state.message as an error.
            when (state.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    updateUI(state.myPetsComponents)
                }
                "300", "301", "302" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state.message, requireActivity())
                }
            }
        })
    }


    private fun updateUI(myPetsComponents: ArrayList<Components>) {
        // Scans every component; if several carry the id "myProfileComponent", the last one wins,
        // and if none do, petDetailsData keeps its previous value.
        for (component in myPetsComponents) {
            if (component.componentId.equals("myProfileComponent")) {
                petDetailsData = component.myProfileComponentData
                // Toolbar title follows the pet name and becomes null text when the component has
                // no name.
                binding?.inPetDetailsToolbar?.txtTitle?.text = petDetailsData?.name

            }
        }
        binding?.apply {
            tvPetDetailsTile.text =
                Utility.getMasterLabel("addPetsPage", "PET")

            tvPetMedicalTile.text =
                Utility.getMasterLabel("addPetsPage", "APPOINTMENT")


            // Reads petDetailsData after the loop, so a response without a profile component
            // renders the previously loaded pet, or null.
            tvPetName.text = petDetailsData?.name
            ivSelectedPet.loadFromUrl(petDetailsData?.image)
            // Each row passes a label, mostly from the "addPetsPage" master labels, and a literal
            // value to setTextOrHide.
            tvType.setTextOrHide(
                "Type", "Cat"
            )
            tvBreed.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "BREED"
                ), ""
            )
            tvGender.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "GENDER"
                ), "Male"
            )
            tvBirthDate.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "AGE"
                ), "3"
            )
            tvNotes.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "PET_NOTES"
                ), ""
            )
            tvColor.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "COLOR_LABEL"
                ), "BLACK"
            )

            tvPrice.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "PRICE"
                ), ""
            )
            tvVisit.setTextOrHide(
               "Visit", ""
            )
            tvNetured.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "NEUTERED"
                ), ""
            )

            tvInsured.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "INSURED"
                ), ""
            )
            tvAfraidOfNoise.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "AFRAID_OF_NOISES"
                ), ""
            )

            tvVetName.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "SALON"
                ), "Street 1- City"
            )
            tvVetPhone.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "GROOMER"
                ), "Peter"
            )
            tvMicroChipped.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "SERVICE"
                ), "Shower"
            )
            tvAllergies.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "DATE"
                ), "3rd January"
            )
            tvWeight.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "TIME"
                ), "12:00"
            )
            tvVaccinated.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "VACCINATED"
                ), ""
            )
            tvMedicalNotes.setTextOrHide(
                Utility.getMasterLabel(
                    "addPetsPage",
                    "MEDICAL_NOTES"
                ), ""
            )

        }


    }


    fun backNavigation() {
        // Enabled on creation (true), so it intercepts every back press and navigates up instead
        // of the default back behaviour.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()

            }
        }
        // Tying the callback to viewLifecycleOwner removes it automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    private fun callApiForAddToCart() {

        // When the shared booking data is null, the let block is skipped and nothing is built.
        val selectedOption = model.getBookServiceRequestData()
        selectedOption?.let {
            val longDescArray = JSONArray()
            val attributes = JSONArray()
            // Each attribute is a title/value object; org.json put with a null value removes the
            // key, so a null option yields an object with only a title.
            val storesId = JSONObject().apply {
                put("title", "Stores Id")
                put("value", it.optionStoresId)
            }
            val storesName = JSONObject().apply {
                put("title", "Stores Name")
                put("value", it.optionStoresName)
            }
            // Attributes are appended in the order store id, store name, pet id, pet name,
            // appointment date and time slot.
            attributes.put(storesId)
            attributes.put(storesName)

            val petId = JSONObject().apply {
                put("title", "PetId")
                put("value", it.optionPetId)
            }
            val petName = JSONObject().apply {
                put("title", "Pet Name")
                put("value", it.optionPetName)
            }
            attributes.put(petId)
            attributes.put(petName)

            val dateTime = JSONObject().apply {
                put("title", "dateTime")
                put("value", it.optionAppointmentDate)
            }
            val timeSlot = JSONObject().apply {
                put("title", "timeSlot")
                put("value", it.optionAppointmentTime)
            }
            attributes.put(dateTime)
            attributes.put(timeSlot)
            it.productId
        }
    }

}
