/*
 * Loads and shows the user's appointments. On view creation, init hides the dashboard bottom bar
 * through the activity-shared SharedViewModel, fills the toolbar and fires the fetch event;
 * setListener and setObserver run after it. Each state emitted by ManageAppointmentViewModel
 * drives the progress bar. On a success code, a new ComponentAdapter is built over the returned
 * components, and checkIfDataExists chooses between the list and the empty-state view. A
 * reschedule click finds the tapped appointment in the same componentList and passes its
 * serviceBookingId to the slot-booking screen.
 */
package com.app.petzoneApiCall.presentation.manageAppointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentManageAppointmentsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.MyAppointmentComponentData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ManageAppointmentsFragment : Hilt_ManageAppointmentsFragment(),
    OnRecyclerClickListener {
    /**
     * Nullable so the view binding can be absent; every view access goes through safe calls.
     */
    private var binding: FragmentManageAppointmentsBinding? = null
    lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    private val viewModel: ManageAppointmentViewModel by viewModels()
    /**
     * Replaced with the components from each successful state, and read later by checkIfDataExists
     * and onRecyclerClick.
     */
    private var componentList: ArrayList<Components>? = arrayListOf()
    /**
     * Built over an empty list so an adapter exists before any data arrives; the observer swaps in
     * a new one on success.
     */
    private var adapterComponent: ComponentAdapter =
        ComponentAdapter(componentList ?: arrayListOf(), this, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentManageAppointmentsBinding.inflate(inflater)
        // Scoped to the activity, so this instance is shared with the host activity and any
        // fragment that also uses requireActivity().
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        setObserver()
    }

    private fun setObserver() {
        // The progress bar follows the state's loading flag.
        viewModel.state.observe(viewLifecycleOwner, Observer { viewState ->
            uiCommunicationListener.displayProgressBar(viewState.isLoading)

            // Status codes arrive as strings; a code outside both branches changes nothing here
            // except the progress bar set above.
            viewState.statusCode.apply {
                when (this) {
                    "200", "201", "202" -> {
                        uiCommunicationListener.displayProgressBar(false)

                        // Hidden first; checkIfDataExists may show it again if the appointment
                        // component holds no data.
                        binding?.inManageAppointmentEmpty?.root?.visibility = View.GONE
                        binding?.inManageAppointmentList?.apply {
                            setLayoutManager(LinearLayoutManager(context))
                            componentList = viewState.appointmentComponents
                            // When appointmentComponents is null, componentList becomes null and
                            // the previous adapter is kept.
                            componentList?.let { componentList ->
                                adapterComponent = ComponentAdapter(componentList, this@ManageAppointmentsFragment, "")
                            }
                            adapter = adapterComponent
                        }

                        checkIfDataExists()
                        adapterComponent.notifyDataSetChanged()
                    }
                    "300", "301", "303" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        binding?.inManageAppointmentEmpty?.root?.visibility = View.VISIBLE
                        showErrorMsg(viewState.message, requireActivity())
                    }
                }
            }
        })
    }

    /**
     * Only a component whose id is "myAppointmentComponent" changes the views; if none matches,
     * the list keeps its current visibility and the empty view stays hidden.
     */
    private fun  checkIfDataExists() {
        componentList?.let {
            for (component in it) {
                if (component.componentId.equals("myAppointmentComponent")) {
                    // Null and empty data both lead to the empty state.
                    if (!component.myAppointmentComponentData.isNullOrEmpty()) {
                        binding?.inManageAppointmentEmpty?.root?.visibility = View.GONE
                        binding?.inManageAppointmentList?.visibility = View.VISIBLE
                    } else {
                        binding?.inManageAppointmentEmpty?.root?.visibility = View.VISIBLE
                        // Texts come from the master label table, keyed by page and then label.
                        binding?.inManageAppointmentEmpty?.tvEmptyTitle?.text = Utility.getMasterLabel("manageAppointments", "NO_APPOINTMENTS")
                        binding?.inManageAppointmentEmpty?.tvEmptyDesc?.text = Utility.getMasterLabel("manageAppointments", "NO_APPOINTMENTS_DESC")
                        // The button's click is wired in setListener and goes to the services
                        // list.
                        binding?.inManageAppointmentEmpty?.includeButton?.btnAction?.text = Utility.getMasterLabel("serviceBookingPage", "BOOK_APPOINTMENT")
                        binding?.inManageAppointmentEmpty?.includeButton?.btnAction?.visibility = View.VISIBLE
                        binding?.inManageAppointmentEmpty?.ivEmpty?.setImageResource(R.drawable.ic_component_139___1)

                        binding?.inManageAppointmentList?.visibility = View.GONE
                    }
                }
            }
        }

    }

    private fun init() {
        try {
            // The !! throws when the activity has not yet stored its binding; the catch lets the
            // rest of the screen still set up.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        binding?.inManageAppointmentToolbar?.ivBack?.setImageResource(R.drawable.ic_back_button)
        binding?.inManageAppointmentToolbar?.rlCart?.visibility = View.VISIBLE
        binding?.inManageAppointmentToolbar?.txtTitle?.text =
            Utility.getMasterLabel("addPetsPage", "MY_APPOINTMENTS")
        binding?.inManageAppointmentToolbar?.ctvToolbarCartCount?.setSolidColor("#DE6C28")
        // The cart badge shows the count stored under the "cart_count" preference.
        binding?.inManageAppointmentToolbar?.ctvToolbarCartCount?.text =
            Utility.getPreference(requireContext(), "cart_count")
        // Runs before setObserver, so the observer receives the state the request produces.
        getMyAppointments()
    }

    private fun getMyAppointments() {
        // The URL is the base URL, then the selected language id, then the "getMyAppointments"
        // endpoint path from the master JSON, joined in that order.
        viewModel.onTriggerEvent(
            ManageAppointmentEvent.OnComponentReceived(Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
                "getMyAppointments"
            ))
        )
    }

    private fun setListener() {
        binding?.inManageAppointmentToolbar?.ivBack?.setOnClickListener {
            // Goes through the dispatcher, so any registered back callbacks run before the default
            // back action.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding?.inManageAppointmentToolbar?.ivCart?.setOnClickListener {
            findNavController().navigate(R.id.action_manageMyAppointmentsFragment_to_myCartFragment)
        }

        binding?.inManageAppointmentEmpty?.includeButton?.btnAction?.setOnClickListener {
            findNavController().navigate(R.id.action_manageMyAppointmentsFragment_to_servicesListFragment)
        }
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        if (where == EnumClicks.CELL_CLICKED_APPOINTMENT_RESCHEDULE) {
            var myAppList: List<MyAppointmentComponentData>? = ArrayList()
            // If several components share the id, the data of the last one wins.
            componentList?.forEach {
                if (it.componentId.equals("myAppointmentComponent")) {
                    myAppList = it.myAppointmentComponentData
                }
            }

            // The second vararg value, position[1], is used as the row index into the appointment
            // data.
            val item = myAppList?.get(position[1])
            val bundle = Bundle()
            // A null item stores a null id under "selectedAppointmentId".
            bundle.putString("selectedAppointmentId", item?.serviceBookingId)
            findNavController().navigate(R.id.action_manageMyAppointmentsFragment_to_manageAppointmentSlotBookingFragment, bundle)
        }
    }
}
