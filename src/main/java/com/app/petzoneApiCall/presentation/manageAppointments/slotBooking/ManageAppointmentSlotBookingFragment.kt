/*
 * Lets the user pick a date and one time slot for it, then either hands the choice to a booking
 * confirmation screen or asks the view model to move an existing appointment to that date and
 * time. The arguments read in onCreate decide which of the two flows runs. init starts the slot
 * request, and the state observer stores the returned date-time component data and shows today's
 * slots. Each later calendar change rebuilds the slot list from that stored data without a new
 * request. The chosen slot is held in each TimeSlotData's isSelected flag, which the click handler
 * resets and the action button scans.
 */
package com.app.petzoneApiCall.presentation.manageAppointments.slotBooking

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CalendarView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.DialogSuccessBinding
import com.app.petzone.databinding.FragmentTimeSlotSelectBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.ServiceDateTimeCustomComponentData
import com.app.petzoneApiCall.business.domain.model.TimeSlotData
import com.app.petzoneApiCall.business.domain.util.Constants.Companion.createBaseURL
import com.app.petzoneApiCall.business.domain.util.Constants.Companion.getSelectedLanguageIdOrDefault
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.manageAppointments.adapter.ManageAppointmentSlotBookingAdapter
import com.app.petzoneApiCall.presentation.util.Utility.getMasterLabel
import com.app.petzoneApiCall.presentation.util.Utility.getPreference
import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * The annotation names the real superclass, and Hilt generates
 * Hilt_ManageAppointmentSlotBookingFragment on top of BaseFragment, so this class must extend the
 * generated class rather than BaseFragment directly.
 */
@AndroidEntryPoint(BaseFragment::class)
class ManageAppointmentSlotBookingFragment : Hilt_ManageAppointmentSlotBookingFragment(), OnRecyclerClickListener {
    private lateinit var binding: FragmentTimeSlotSelectBinding
    /**
     * Replaced by a new adapter each time getData finds slots; it stays null until then, so the ?.
     * in onRecyclerClick skips the refresh when no list has been shown.
     */
    private var manageAppointmentSlotBookingAdapter: ManageAppointmentSlotBookingAdapter? = null
    /**
     * Assigned in onCreateView from the activity's ViewModelProvider, so other fragments of the
     * same activity see the booking request data written here.
     */
    lateinit var model: SharedViewModel
    private val viewModel: ManageAppointmentSlotBookingViewModel by viewModels()
    /**
     * Replaced as a whole by the component data of a successful slot response; until then it is
     * empty, so getData finds no matching date and shows the no-slots view.
     */
    private var serviceDateTimeCustomComponentData: List<ServiceDateTimeCustomComponentData>? =
        ArrayList()
    /**
     * The same list instance is cleared and refilled by getData and handed to each new adapter;
     * clicks change flags on its items and the action button reads them.
     */
    private var timeSlotData: ArrayList<TimeSlotData>? = ArrayList()
    /**
     * Built in init and used for both slot requests; the reschedule call builds its own endpoint
     * in a local variable.
     */
    private var apiEndPoint: String = ""
    /**
     * The yyyy-MM-dd date whose slots are on screen, set only by getData; it is empty until the
     * first successful response.
     */
    private var selectedDate: String = ""
    private lateinit var calendarView: CalendarView
    private var serviceId = ""
    private var petId = ""
    private var storesId = ""
    private var servicePackageName = ""
    private var servicePackagePrice = ""

    /**
     * True only when the arguments carry KEY_IS_SERVICE_BOOKING_FLOW as true; it selects the slot
     * request event, the button label and what the action button does.
     */
    private var isBookServiceFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey("KEY_IS_SERVICE_BOOKING_FLOW")) {
                isBookServiceFlow =
                    requireArguments().getBoolean(
                        "KEY_IS_SERVICE_BOOKING_FLOW",
                        false
                    )
            }


            // In the booking flow this is the service id passed on to confirmation; otherwise it
            // is the appointment id sent with the reschedule request.
            serviceId = if (isBookServiceFlow) {
                arguments?.getString(
                    "PD_SERVICE_ID",
                    ""
                ).orEmpty()
            } else {
                arguments?.getString("selectedAppointmentId", "").orEmpty()
            }
            // These are read in both flows but used only in the booking flow: storesId for the
            // slot request and the rest for the confirmation bundle.
            petId = arguments?.getString("PD_PET_ID", "").orEmpty()
            storesId = arguments?.getString("PD_STORES_ID", "").orEmpty()
            servicePackageName = arguments?.getString("PD_SERVICE_PACKAGE_NAME", "").orEmpty()
            servicePackagePrice = arguments?.getString("PD_SERVICE_PACKAGE_PRICE", "").orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTimeSlotSelectBinding.inflate(inflater)
        model = ViewModelProvider(requireActivity()).get(
            SharedViewModel::class.java
        )
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs the binding and also triggers the slot request, so it runs first;
        // setObservers then attaches the handlers that consume the responses.
        init()
        setListeners()
        setObservers()
    }


    private fun init() {
        apiEndPoint =
            "${createBaseURL()}${getSelectedLanguageIdOrDefault()}${
                getMasterJson().apiEndpoints?.get(
                    "getStoreLocation"
                )
            }"
        calendarView = binding.calendarView
        // Setting the minimum to now keeps past dates from being picked.
        val minDate = Calendar.getInstance()
        calendarView.minDate = minDate.timeInMillis
        binding.include.ivBack.setImageResource(R.drawable.ic_back_button)
        binding.include.rlCart.visibility = View.GONE
        binding.tvAvailabilityTitle.visibility = View.GONE
        binding.csTimeSelectionError.visibility = View.GONE


        binding.tvAvailabilityTitle.text =
            getMasterLabel("checkout", "AVAILABLE_TIME")

        binding.tvNoTimeSlotResult.text =
            getMasterLabel("checkout", "NO_SLOTS_AVAILABLE")
        binding.include.txtTitle.text = getMasterLabel("checkout", "SELCTED_TIME")

        if (isBookServiceFlow) {
            binding.includeButton.btnAction.text =
                getMasterLabel("manageAppointments", "BOOK")
        }else{
            binding.includeButton.btnAction.text =
                getMasterLabel("manageAppointments", "CONFIRM_CHANGES")
        }
        // Counts above 99 are capped, so "150" shows as "99+" and "7" shows as "7".
        binding.include.ctvToolbarCartCount.setSolidColor("#DE6C28")
        try {
            if (getPreference("cart_count").toInt() > 99) {
                binding.include.ctvToolbarCartCount.text = "99+"
            } else {
                binding.include.ctvToolbarCartCount.text =
                    getPreference("cart_count")
            }

        } catch (e: Exception) {
            // a missing or non-numeric cart count leaves the badge untouched
        }
        // Runs last, after the views and apiEndPoint are ready.
        getTimeSlots()
    }

    private fun setListeners() {
        binding.include.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // CalendarView and Calendar.set both use zero-based months, so the values pass straight
        // through.
        binding.calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val cal = Calendar.getInstance()
            cal.set(year, month, dayOfMonth)
            // Locale.ENGLISH keeps the digits ASCII, so the string can match the date keys in the
            // component data.
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd", Locale.ENGLISH
            )
            val selectedDate = dateFormat.format(cal.getTime())
            getData(selectedDate)
        }
        binding.includeButton.btnAction.setOnClickListener {
            // Takes the time of the first slot flagged "1"; a null or empty time counts as nothing
            // selected.
            var slotTime: String? = ""
            for (slot in timeSlotData.orEmpty()) {
                if (slot.isSelected == "1") {
                    slotTime = slot.time
                    break
                }
            }
            if (!slotTime.isNullOrEmpty()) {
                if (isBookServiceFlow){
                    val bundle = Bundle()
                    bundle.putString("PD_SERVICE__TIME",slotTime)
                    bundle.putString("PD_SERVICE_DATE",selectedDate)
                    bundle.putString("PD_SERVICE_ID",serviceId)
                    bundle.putString("PD_PET_ID",petId)
                    bundle.putString("PD_SERVICE_PACKAGE_NAME",servicePackageName)
                    bundle.putString("PD_SERVICE_PACKAGE_PRICE",servicePackagePrice)
                    // The ?. skips both writes when the shared view model holds no booking
                    // request.
                    model.getBookServiceRequestData()?.setOptionAppointmentDate(selectedDate)
                    model.getBookServiceRequestData()?.setOptionAppointmentTime(slotTime)
                    findNavController().navigate(
                        R.id.action_manageAppointmentSlotBookingFragment_to_bookingConfirmationFragment,
                        bundle
                    )
                }else{
                    // The date and time are joined with one space into a single value for the
                    // update request.
                    val dateTime = selectedDate + " " + slotTime
                    val apiEndPoint =
                        createBaseURL()+getSelectedLanguageIdOrDefault()+getMasterJson().apiEndpoints?.get(
                            "updateMyAppointments"
                        )
                    viewModel.onTriggerEvent(
                        ManageAppointmentSlotBookingEvent.UpdateAppointment(
                            apiEndPoint,
                            dateTime, serviceId
                        )
                    )
                }
            } else {
                showErrorMsg(
                    getMasterLabel("checkout", "PLEASE_SELECT_TIME_SLOT"),
                    requireActivity()
                )
            }

        }
    }


    private fun setObservers() {

        // Every emission sets the progress bar from isLoading; status codes outside the two listed
        // groups change nothing else.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            when (state.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    // The loop does not break, so if several components share this id, the last
                    // one wins.
                    for (components in state.appointmentComponents) {
                        if (components.componentId == "serviceDateTimeCustomComponent") {
                            serviceDateTimeCustomComponentData =
                                components.serviceDateTimeCustomComponentData
                        }
                    }
                    val calendar = Calendar.getInstance()
                    val dateFormat = SimpleDateFormat(
                        "yyyy-MM-dd", Locale.ENGLISH
                    )
                    val currentDate = dateFormat.format(calendar.getTime())
                    // The first list shown is today's, matching the calendar's starting date.
                    getData(currentDate)

                }

                "300", "301",
                "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state.message, requireActivity())

                }
            }

        }
        // Loading only turns the progress bar on; it is turned off in the success and error
        // branches.
        viewModel.updateAppointmentData.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                uiCommunicationListener.displayProgressBar(true)
            }
            when (state.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state.message, requireActivity())
                    // The success message is shown first, then the dialog that leaves the screen.
                    showConformationDialog()
                }

                "300", "301",
                "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    showErrorMsg(state.message, requireActivity())

                }
            }

        }
    }

    /**
     * Both the icon and the text press back and dismiss the dialog, so confirming also leaves this
     * fragment; touches outside the dialog do not close it.
     */
    private fun showConformationDialog() {
        val dialogBinding = DialogSuccessBinding.inflate(LayoutInflater.from(context))
        val alertDialog = AlertDialog.Builder(context).create()
        // A transparent window background lets the inflated layout's own shape show.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setView(dialogBinding.root)
        dialogBinding.tvConfirmed.text =
            getMasterLabel("addPetsPage", "CONFIRMED")
        dialogBinding.ivConfirmed.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
            alertDialog.dismiss()
        }
        dialogBinding.tvConfirmed.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show()
    }


    /**
     * Rebuilds the list for one date from stored data: it uses the first entry whose date matches
     * and adds the morning, afternoon and evening slots in that order. Because the slot objects
     * themselves are added, their selection flags stay with them across date changes.
     */
    private fun getData(selectedDate: String) {
        this.selectedDate = selectedDate
        // Clearing first keeps the previous date's slots from mixing into this one.
        timeSlotData?.clear()
        serviceDateTimeCustomComponentData?.let { dataList ->
            // only the first entry for the selected date is used
            for (data in dataList) {
                if (data.date == selectedDate) {
                    data.slots?.morning?.data?.let {
                        timeSlotData?.addAll(it)
                    }
                    data.slots?.afternoon?.data?.let {
                        timeSlotData?.addAll(it)
                    }
                    data.slots?.evening?.data?.let {
                        timeSlotData?.addAll(it)
                    }
                    break
                }
            }
        }
        // The == true check also treats a null list as empty.
        if (timeSlotData?.isNotEmpty() == true) {
            binding.csTimeSelectionError.visibility = View.GONE
            binding.tvAvailabilityTitle.visibility = View.VISIBLE
            manageAppointmentSlotBookingAdapter =
                ManageAppointmentSlotBookingAdapter(
                    timeSlotData,
                    this
                )
            binding.rvTimeSlot.layoutManager =
                LinearLayoutManager(requireContext())
            binding.rvTimeSlot.adapter =
                manageAppointmentSlotBookingAdapter
            binding.rvTimeSlot.visibility = View.VISIBLE
        } else {
            binding.csTimeSelectionError.visibility = View.VISIBLE
            binding.tvAvailabilityTitle.visibility = View.GONE
            binding.ivNoTimeSlotResult.setImageResource(R.drawable.ic_no_slot_pet_image)
            binding.rvTimeSlot.visibility = View.GONE
        }
    }

    /**
     * The booking flow also sends the store id; the other flow sends only the endpoint.
     */
    private fun getTimeSlots() {
        if (isBookServiceFlow) {
            viewModel.onTriggerEvent(
                ManageAppointmentSlotBookingEvent.GetServiceBookingSlots(apiEndPoint, storesId)
            )
        }else{
            viewModel.onTriggerEvent(
                ManageAppointmentSlotBookingEvent.OnComponentReceived(apiEndPoint)
            )
        }

    }

    /**
     * position[0] is the index of the clicked row in timeSlotData.
     */
    override fun onRecyclerClick(
        where: EnumClicks?,
        view: View?,
        vararg position: Int
    ) {
        when (where) {
            EnumClicks.CELL_TIME_SLOT_CLICK -> {
                timeSlotData?.let { slots ->
                    slots.forEach {
                        // All flags are cleared before the clicked one is set, so at most one slot
                        // in the shown list holds "1".
                        it.isSelected = "0"
                    }
                    slots[position[0]].isSelected = "1"
                }
                // Redraws every row, since both the old and the new selection change.
                manageAppointmentSlotBookingAdapter?.notifyDataSetChanged()
            }

            else -> {}
        }
    }


}
