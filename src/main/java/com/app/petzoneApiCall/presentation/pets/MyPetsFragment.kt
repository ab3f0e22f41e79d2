/*
 * Shows the user's pets as a component list loaded through MyPetsViewModel, and lets the user add,
 * edit, delete or pick a pet. onCreate reads the flow arguments, and onViewCreated sets the
 * labels, listeners and observers and then requests the list. The state observer rebuilds
 * ComponentAdapter and copies the pet entries of the "myPetsComponent" component into petList,
 * which every click handler indexes into. Deleting goes from the popup menu to a confirm dialog to
 * a DeletePet event, and a successful delete reloads the list. In service flow, choosing a pet
 * stores it in the activity-scoped SharedViewModel and sends the store and service ids on to
 * branch selection.
 */
package com.app.petzoneApiCall.presentation.pets

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.DialogAppointmentCancelBinding
import com.app.petzone.databinding.FragmentMyPetsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.MyPetsList
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment is its own OnRecyclerClickListener, so ComponentAdapter sends every cell click back
 * to onRecyclerClick here.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyPetsFragment : Hilt_MyPetsFragment(),OnRecyclerClickListener {

    /**
     * Scoped to this fragment, so its list and delete states last only as long as the fragment;
     * onStop clears its state.
     */
    private val viewModel: MyPetsViewModel by viewModels()

    private lateinit var binding: FragmentMyPetsBinding
    /**
     * Taken from the shared model in onStart; the !! there throws if the activity has not
     * published its binding yet.
     */
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Set from KEY_IS_SERVICE_FLOW and decides the toolbar title, the adapter flag and where a pet
     * click navigates.
     */
    private var isServiceFlow = false
    /**
     * Assigned in init() during onViewCreated, which runs before onStart reads it, so the lateinit
     * is set by then.
     */
    lateinit var model: SharedViewModel

    private var list: ArrayList<Components>? = java.util.ArrayList()
    /**
     * Holds the same list object as the myPetsComponent data, not a copy, so clearing it also
     * empties the rows the adapter shows.
     */
    private var petList: ArrayList<MyPetsList>? = java.util.ArrayList()
    /**
     * Starts with an empty list so the field is never null; a new adapter replaces it on each
     * successful state.
     */
    private var adapterComponent = ComponentAdapter(list ?: ArrayList(), this, "")
    /**
     * storesId and serviceId are only passed on to branch selection and stay empty when the
     * argument is missing or null.
     */
    private var storesId = ""
    private var serviceId = ""

    companion object {
        const val KEY_PET_IMAGE = "KEY_PET_IMAGE"
        const val KEY_PET_TITLE = "KEY_PET_TITLE"
    }


    /**
     * Each key is read only if present, so missing arguments keep the defaults (false and empty
     * strings).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey("KEY_IS_SERVICE_FLOW")) isServiceFlow =
                requireArguments().getBoolean("KEY_IS_SERVICE_FLOW")

            if (requireArguments().containsKey("PD_STORES_ID")) storesId = requireArguments().getString(
                "PD_STORES_ID"
            )?:""

            if (requireArguments().containsKey("PD_SERVICE_ID")) serviceId =
                requireArguments().getString("PD_SERVICE_ID")?:""
        }
    }

    /**
     * Hides the activity's bottom bar while this screen is visible; nothing in this class shows it
     * again.
     */
    override fun onStart() {
        super.onStart()
        dashBoardBinding = model.dashBoardBinding.value!!
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
    }

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View {
        binding = FragmentMyPetsBinding.inflate(inflater)

        return binding.root

    }

    /**
     * init must run first because it assigns model and sets the labels, and it also triggers the
     * first list request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        subscribeObservers()
    }


    private fun subscribeObservers() {
        // The progress bar is turned on for every emission and turned off only for the listed
        // status codes; any other code leaves it showing.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->

            uiCommunicationListener.displayProgressBar(true)

            when (state.statusCode) {
                "200", "201", "202" -> {


                    uiCommunicationListener.displayProgressBar(false)
                    binding.inMyPetsEmpty.root.visibility = View.GONE
                    binding.rvMyPetsList.visibility = View.VISIBLE
                    // Success path: the empty view is hidden, and the layout manager and adapter
                    // are set again on each emission.
                    binding.rvMyPetsList.layoutManager = LinearLayoutManager(binding.rvMyPetsList.context)

                    list = state.myPetsComponents


                    if (list != null) {
                        // The "isServiceFlow" string is the only difference between the two
                        // adapters; the empty string means the normal pets flow.
                        adapterComponent = if (isServiceFlow) {
                            ComponentAdapter(list!!, this, "isServiceFlow")
                        } else {
                            ComponentAdapter(list!!, this, "")
                        }
                    }

                    binding.rvMyPetsList.adapter = adapterComponent

                    // If several components match, the last one wins; if none match, petList keeps
                    // its value from the previous load.
                    for (components in state.myPetsComponents!!)
                        if (components.componentId.equals("myPetsComponent")) {
                            petList = components.myPetsComponentData?.list
                        }

                    adapterComponent.notifyDataSetChanged()

                    // itemCount counts every component row, not only pets, so the toolbar add icon
                    // shows only when no component came back at all.
                    if (adapterComponent.itemCount > 0) {
                        binding.inMyPetsToolbar.ivCart.visibility = View.GONE
                    } else {
                        binding.inMyPetsToolbar.ivCart.visibility = View.VISIBLE
                    }

                }

                "300", "301", "303" -> {

                    // Failure path: the empty-state view replaces the list, and the toolbar add
                    // icon is shown again.
                    uiCommunicationListener.displayProgressBar(false)
                    binding.inMyPetsEmpty.root.visibility = View.VISIBLE
                    binding.rvMyPetsList.visibility = View.GONE
                    binding.inMyPetsToolbar.ivCart.visibility = View.VISIBLE


                    // Clearing the shared pet list in place and notifying removes the old pet
                    // rows, even though the recycler is already hidden.
                    petList?.let {
                        it.clear()
                        adapterComponent.notifyDataSetChanged()
                    }

                    showErrorMsg(state.message, requireActivity())
                }

            }
        })


        // Delete results arrive here; processQueue shows the queued messages, and its callback
        // pops the head of the queue through the view model.
        viewModel.deletePet.observe(viewLifecycleOwner, Observer { state ->


            uiCommunicationListener.displayProgressBar(true)
            processQueue(context, state.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.onTriggerEvent(MyPetsEvent.OnRemoveHeadFromQueue)
                }
            })

            when (state.statusCode) {
                "200", "201", "202" -> {


                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state.message, requireActivity())

                    // A successful delete reloads the whole list rather than removing the row
                    // locally.
                    getPetList()


                }

                "300", "301", "302" -> {
                    uiCommunicationListener.displayProgressBar(false)

                    showErrorMsg(state.message, requireActivity())
                }

            }
        })

    }


    /**
     * The toolbar add icon and the empty-state button both open the add-pet screen with no
     * arguments, which is the create case.
     */
    private fun setListener() {

        binding.inMyPetsToolbar.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.inMyPetsToolbar.ivCart.setOnClickListener {

            findNavController().navigate(R.id.action_myPetsFragment_to_addPetFragment)
        }


        binding.inMyPetsEmpty.includeButton.btnAction.setOnClickListener {
            findNavController().navigate(R.id.action_myPetsFragment_to_addPetFragment)

        }

    }

    private fun init() {

        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        if (isServiceFlow) {
            // The title depends on the flow: selecting a pet for a booking, or managing the user's
            // pets.
            binding.inMyPetsToolbar.txtTitle.text = Utility.getMasterLabel("serviceBookingPage", "SELECT_PET")
        } else {
            binding.inMyPetsToolbar.txtTitle.text = Utility.getMasterLabel("addPetsPage", "MY_PETS")
        }

        binding.inMyPetsToolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.inMyPetsToolbar.ivCart.setImageResource(R.drawable.ic_add_new)

        binding.inMyPetsEmpty.tvEmptyTitle.text = Utility.getMasterLabel("manageAppointments", "WELCOME_TOPET_PROFILES")
        binding.inMyPetsEmpty.tvEmptyDesc.text = Utility.getMasterLabel("manageAppointments", "ADD_YOUR_PET_DEC")

        binding.inMyPetsEmpty.includeButton.btnAction.text = Utility.getMasterLabel("addPetsPage", "ADD_NEW_PET")


        binding.inMyPetsEmpty.ivEmpty.setImageResource(R.drawable.ic_component_139___1)

        getPetList()


    }

    /**
     * The request URL is base URL + language id + the "myPetsList" endpoint from the master JSON,
     * joined with no separator added here.
     */
    private fun getPetList() {

        viewModel.onTriggerEvent(
            MyPetsEvent.OnComponentReceived(Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("myPetsList"))
        )
    }


    /**
     * position[0] - 1 is used as the petList index, so adapter position 1 maps to petList[0]; the
     * code treats one row as coming before the pets.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {

            EnumClicks.CELL_CLICK_DELETE_SELECT_ADDRESS -> {

                if (view != null) {
                    popupMenus(view, position[0], requireContext())
                }
            }
            EnumClicks.CELL_CLICK_ADD_PET -> {
                findNavController().navigate(R.id.action_myPetsFragment_to_addPetFragment)
            }

            // In service flow a pet click acts like booking an appointment; otherwise it opens the
            // pet details with the pet's id and query.
            EnumClicks.CELL_CLICK_PET_CLICKED -> {
                val bundle = Bundle()

                val pet = petList?.get(position[0] - 1)
                if (isServiceFlow) {

                    bundle.putString("PD_PET_ID", pet?.id)

                    bundle.putString(KEY_PET_IMAGE, pet?.image)
                    bundle.putString(KEY_PET_TITLE, pet?.title)
                    bundle.putString("PD_STORES_ID", storesId)
                    bundle.putString("PD_SERVICE_ID", serviceId)
                    bundle.putString("PD_PET_SIZE", pet?.petsize)
                    bundle.putString("PD_PET_WEIGHT", pet?.weight)
                    bundle.putString("PD_PET_TYPE", pet?.pettype)
                    bundle.putString("pdSelectedPetQuery", pet?.query)
                    // Both fields are written only when the shared booking request exists; if it
                    // is null, the safe call skips them.
                    model.getBookServiceRequestData()?.optionPetId = pet?.id
                    model.getBookServiceRequestData()?.optionPetName = pet?.title
                    findNavController().navigate(
                        R.id.action_myPetsFragment_to_selectServiceBranchFragment, bundle
                    )
                } else {
                    bundle.putString("pdSelectdPetId", pet?.id)
                    bundle.putString("pdSelectedPetQuery", pet?.query)
                    findNavController().navigate(
                        R.id.action_myPetsFragment_to_petDetailsFragment, bundle
                    )

                }


            }

            // This always goes to branch selection, even outside service flow, in which case
            // storesId and serviceId are empty.
            EnumClicks.CELL_BOOK_APPOINTMENT_CLICK -> {
                val bundle = Bundle()

                val pet = petList?.get(position[0] - 1)
                bundle.putString("PD_PET_ID", pet?.id)

                bundle.putString(KEY_PET_IMAGE, pet?.image)
                bundle.putString(KEY_PET_TITLE, pet?.title)

                bundle.putString("PD_STORES_ID", storesId)
                bundle.putString("PD_SERVICE_ID", serviceId)
                bundle.putString("PD_PET_SIZE", pet?.petsize)
                bundle.putString("PD_PET_WEIGHT", pet?.weight)
                bundle.putString("PD_PET_TYPE", pet?.pettype)
                bundle.putString("pdSelectedPetQuery", pet?.query)
                model.getBookServiceRequestData()?.optionPetId = pet?.id
                model.getBookServiceRequestData()?.optionPetName = pet?.title
                findNavController().navigate(
                    R.id.action_myPetsFragment_to_selectServiceBranchFragment, bundle
                )

            }


            else -> {
            }
        }
    }

    /**
     * The pet is looked up once, when the menu is built, and both menu actions use that value.
     */
    private fun popupMenus(v: View, position: Int, context: Context) {
        val pet = petList?.get(position - 1)
        val popupMenu = PopupMenu(requireContext(), v)
        popupMenu.menuInflater.inflate(R.menu.edit_delete_menu, popupMenu.menu)
        popupMenu.menu.findItem(R.id.edit)?.title = Utility.getMasterLabel("editAddress", "EDIT")
        popupMenu.menu.findItem(R.id.remove)?.title = Utility.getMasterLabel("general", "Delete")


        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                // Edit reuses the add-pet destination and passes "petId", which tells it apart
                // from the argument-less create navigation.
                R.id.edit -> {

                    val bundle = Bundle()
                    bundle.putString("petId", pet?.id)
                    findNavController().navigate(R.id.action_myPetsFragment_to_addPetFragment, bundle)
                }

                R.id.remove -> {

                   showDeleteDialog(context = context,pet)

                }
            }
            true
        }
        popupMenu.show()


    }

    /**
     * Reuses the appointment-cancel dialog layout, hiding textView4 and changing the texts to a
     * delete confirmation.
     */
    private fun showDeleteDialog(context: Context,petData: MyPetsList?) {
        val dialogBinding = DialogAppointmentCancelBinding.inflate(
            LayoutInflater.from(
                requireContext(),
            ), null, false
        )

        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(dialogBinding.root)


        dialogBinding.imageView11.setImageResource(R.drawable.ic_delete_1)
        dialogBinding.textView4.visibility = View.GONE
        dialogBinding.textView3.text = Utility.getMasterLabel("general","Delete")
        dialogBinding.textView2.text = Utility.getMasterLabel("addPetsPage","REMOVE_CONFIRM")
        dialogBinding.btnCancel.text = Utility.getMasterLabel("general","NO")
        dialogBinding.btnConfirm.text = Utility.getMasterLabel("general","YES")
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }


        // Only confirm sends the request; its result comes back through the deletePet observer,
        // which then reloads the list.
        dialogBinding.btnConfirm.setOnClickListener {
            viewModel.onTriggerEvent(
                MyPetsEvent.DeletePet(Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("removePetsDetails"), petData?.id)
            )
            dialog.dismiss()
        }
        // Touching outside, close or cancel dismisses the dialog without sending a delete.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }


    /**
     * The state is cleared each time the fragment stops, and init requests a fresh list when the
     * view is recreated.
     */
    override fun onStop() {
        super.onStop()
        viewModel.clearState()
    }
}
