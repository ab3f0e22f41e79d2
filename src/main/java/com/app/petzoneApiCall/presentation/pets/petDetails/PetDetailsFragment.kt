/*
 * Shows one pet's details screen. The query from the fragment arguments is sent to
 * PetDetailsViewModel, and each state it emits drives the progress bar, the queued messages, the
 * error display and the detail rows. onCreate reads the arguments and onCreateView inflates the
 * binding. onViewCreated then runs init, the click listeners, the fetch trigger and the observer,
 * in that order. The toolbar title, pet name and image come from the response's myProfileComponent
 * entry, while section titles and row labels come from Utility.getMasterLabel under addPetsPage.
 * The binding is nullable and cleared in onDestroyView, so every view access goes through a safe
 * call.
 */
package com.app.petzoneApiCall.presentation.pets.petDetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.FragmentPetDetailsBinding
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.MyProfileComponentData
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.loadFromUrl
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.petzoneApiCall.presentation.util.setTextOrHide
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PetDetailsFragment : Hilt_PetDetailsFragment() {

    /**
     * Set only between onCreateView and onDestroyView. It is null outside that span, so the
     * fragment keeps no views from a destroyed view hierarchy.
     */
    private var _binding: FragmentPetDetailsBinding? = null
    private val binding get() = _binding
    private val viewModel: PetDetailsViewModel by viewModels()

    lateinit var model: SharedViewModel
    private var petId: String? = ""
    /**
     * Set by updateUI from the last myProfileComponent entry in a successful response; it stays
     * null until such an entry arrives.
     */
    private var petDetailsData: MyProfileComponentData? = null
    private var petQuery: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getString returns null for a missing key, so a bundle without pdSelectedPetQuery
        // leaves petQuery null, and that null is passed on in the fetch event. With no arguments
        // at all, both fields keep their declared defaults.
        arguments?.let {
            petId = it.getString("pdSelectdPetId")
            petQuery = it.getString("pdSelectedPetQuery")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPetDetailsBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this runs, any later listener or UI update finds a null binding, and its safe calls
        // do nothing.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first because it creates the shared view model and fills the toolbar. The
        // observer is attached last; being tied to viewLifecycleOwner, it stops when the view is
        // destroyed.
        init()
        setClickListener()
        getPetDetails()
        setObservers()
    }

    private fun setClickListener() {
        _binding?.inPetDetailsToolbar?.ivBack?.setOnClickListener {
            // Back goes through the dispatcher, so registered back callbacks run before the
            // default pop.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        _binding?.inPetDetailsToolbar?.ivCart?.setOnClickListener {
            findNavController().navigate(R.id.action_petDetailsFragment_to_mycartFragment)
        }
    }

    private fun getPetDetails() {
        viewModel.onTriggerEvent(PetDetailsEvent.OnComponentReceived(petQuery))
    }

    private fun init() {
        // Scoped to the activity, so this is the same instance other fragments of that activity
        // get from ViewModelProvider(requireActivity()).
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        _binding?.inPetDetailsToolbar?.ivBack?.setImageResource(R.drawable.ic_back_button)
        _binding?.inPetDetailsToolbar?.rlCart?.visibility = View.VISIBLE
        _binding?.inPetDetailsToolbar?.ctvToolbarCartCount?.setSolidColor("#DE6C28")
        // The badge text is read from the cart_count preference each time the view is created, so
        // it shows the value stored at that moment.
        _binding?.inPetDetailsToolbar?.ctvToolbarCartCount?.text =
            Utility.getPreference(requireContext(), "cart_count")
    }

    private fun setObservers() {
        // Each emission first turns the progress bar on and hands its message queue to
        // processQueue. The callback sends OnRemoveHeadFromQueue to the view model.
        viewModel.state.observe(viewLifecycleOwner) { response ->
            uiCommunicationListener.displayProgressBar(true)
            processQueue(
                context = context,
                queue = response.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerEvent(PetDetailsEvent.OnRemoveHeadFromQueue)
                    }
                }
            )

            // Status codes are compared as strings. A code of 200, 201 or 202 hides the bar and
            // renders the components, while 300 to 302 hides it and shows the message as an error.
            // For any other code, a null code while isLoading is true keeps the bar on and shows
            // nothing, and "500" with isLoading false hides the bar and shows the error.
            when (response.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)

                    updateUI(response.myPetsComponents)
                }

                "300", "301", "302" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(response.message, requireActivity())
                }

                else -> {
                    if (!response.isLoading) uiCommunicationListener.displayProgressBar(false)
                    if (!response.statusCode.isNullOrEmpty()) {
                        showErrorMsg(response.message, requireActivity())
                    }
                }
            }

        }

    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(myPetsComponents: ArrayList<Components>) {
        for (components in myPetsComponents) {
            // If several entries carry this id, the last one wins. If none does, the toolbar title
            // is left unchanged and tvPetName below is set from the earlier value or from null.
            if (components.componentId.equals("myProfileComponent")) {
                petDetailsData = components.myProfileComponentData
                _binding?.inPetDetailsToolbar?.txtTitle?.text =
                    petDetailsData?.name
            }
        }

        _binding?.apply {
            // Section titles and row labels are looked up by key under addPetsPage, so their text
            // follows the master label data rather than the layout.
            tvPetDetailsTile.text =
                Utility.getMasterLabel("addPetsPage", "PET_DETAILS")
            tvPetMedicalTile.text =
                Utility.getMasterLabel("addPetsPage", "MEDICAL_DETAILS")

            tvPetName.text = petDetailsData?.name

            ivSelectedPet.loadFromUrl(petDetailsData?.image)

            // Detail rows are filled with fixed sample values
            tvType.setTextOrHide("Type", "Cat")
            tvBreed.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "BREED"),
                "Bengal"
            )
            tvGender.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "GENDER"),
                "Male"
            )
            tvBirthDate.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "BIRTHDAY"),
                "2025-06-03"
            )
            tvNotes.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "PET_NOTES"),
                "TEST"
            )
            tvColor.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "COLOR"),
                "BLACK"
            )
            tvPrice.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "PRICE"),
                "2.00"
            )

            // Type and Visit are the only rows whose labels are literal strings rather than master
            // labels.
            tvVisit.setTextOrHide("Visit", "")
            tvNetured.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "NEUTERED"),
                "Yes"
            )
            tvInsured.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "INSURED"),
                "Yes"
            )
            tvAfraidOfNoise.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "AFRAID_OF_NOISES"),
                "Yes"
            )
            tvVetName.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "VET_NAME"),
                "Test"
            )
            tvVetPhone.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "VET_PHONE_NUMBER"),
                "12345678"
            )
            tvMicroChipped.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "MICRO_CHIPPED"),
                "Test12433"
            )
            tvAllergies.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "ALLERGIES"),
                "No"
            )
            tvWeight.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "WEIGHT"),
                "10"
            )
            tvVaccinated.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "VACCINATED"),
                "Yes"
            )
            tvMedicalNotes.setTextOrHide(
                Utility.getMasterLabel("addPetsPage", "MEDICAL_NOTES"),
                "Cat is fit"
            )
        }

    }
}
