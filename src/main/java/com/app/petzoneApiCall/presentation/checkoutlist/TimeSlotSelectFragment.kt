/*
 * Lets the user pick a delivery date on a calendar and a time slot from a list, in one of two
 * modes chosen by the `from` argument. In order-details mode it fetches an order's dates and slots
 * from the server and saves the choice with a comment. Otherwise it is in checkout mode: it reads
 * dates and slots from the activity's SharedViewModel, writes the chosen slot back there and goes
 * back. onViewCreated runs init, setLabel, setListener and subscribeObservers in that order, and
 * the calendar listener, the click handler and four observers all share timeSlotList,
 * selectedDate, deliveryDateScheduleId and timeIntervalIntervalId. A slot click indexes
 * timeSlotList by adapter position, so every adapter must be built from that same list.
 */
package com.app.petzoneApiCall.presentation.checkoutlist

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.FragmentTimeSlotSelectBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.DeliveryDateData
import com.app.petzoneApiCall.business.domain.model.SelectedTimeSot
import com.app.petzoneApiCall.business.domain.model.TimeInterval
import com.app.petzoneApiCall.business.domain.model.dateInterval
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.checkoutlist.adapter.DateSlotAdapter
import com.app.petzoneApiCall.presentation.checkoutlist.adapter.TimeSlotAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.deliveryDateTimeSlot.DeliveryDateTimeSlotEvent
import com.app.petzoneApiCall.presentation.deliveryDateTimeSlot.DeliveryDateTimeSlotViewModel
import com.app.petzoneApiCall.presentation.deliveryDateTimeSlot.TimeSlotState
import com.app.petzoneApiCall.presentation.orderdetails.OrderDetailsFragment
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import com.app.utils.datepicker.AllDaysDisabledDecorator
import com.app.utils.datepicker.AvailableDaysDecorator
import com.app.utils.datepicker.CurrentDayDecorator
import com.app.utils.remove
import com.app.utils.show
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class TimeSlotSelectFragment : Hilt_TimeSlotSelectFragment(), OnRecyclerClickListener {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the fragment holds no views once its view is destroyed.
     */
    private var _binding: FragmentTimeSlotSelectBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so
     * listeners and observers may touch it only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Fragment-scoped view model that runs every network event on this screen and exposes the four
     * states observed in subscribeObservers.
     */
    private val viewModel: DeliveryDateTimeSlotViewModel by viewModels()
    /**
     * Replaced rather than updated whenever a new slot list arrives. It must be built from the
     * list held in timeSlotList, because onRecyclerClick uses the tapped position as an index into
     * timeSlotList.
     */
    private var timeAdapter: TimeSlotAdapter? = null
    lateinit var dateAdapter: DateSlotAdapter
    /**
     * Assigned only in the checkout branch of init, and passed with each
     * GetTimeSlotForSelectedDate request.
     */
    private lateinit var shippingMethod: String

    /**
     * Activity-scoped shared view model, assigned only in the checkout branch of init, which is
     * why two of the observers check isInitialized before using it.
     */
    lateinit var model: SharedViewModel

    /**
     * The slot the user last tapped. While it is null, submit refuses to continue in both modes.
     */
    private var selectedTimeInterval: TimeInterval? = null

    /**
     * Checkout-mode copy of the shared delivery data. Each item carries a date string, a schedule
     * id and its own list of time intervals.
     */
    var deliveryDateData: DeliveryDateData = DeliveryDateData()
    /**
     * The list the time adapter is meant to display. Observer results, the matching checkout
     * item's intervals, or an empty list when no slots apply all replace it.
     */
    private var timeSlotList: ArrayList<TimeInterval?>? = arrayListOf()
    /**
     * Order-mode date entries, searched by date string to find the scheduleId for a chosen day.
     */
    private var dateSlotList: ArrayList<dateInterval>? = arrayListOf()
    /**
     * Last successful order date response. In order-details mode, loadDateData reads its
     * dateInterval for the range check and the schedule lookup.
     */
    var mTimeSlotState: TimeSlotState = TimeSlotState()
    /**
     * A yyyy-MM-dd string taken from the calendar. It is sent with slot requests and, in checkout
     * mode, published together with the chosen slot.
     */
    private var selectedDate = ""
    var firstOrderDeliveryDate: String? = ""
    /**
     * Date sent with storeOrderDeliveryDateTime. It changes only when a date is tapped in order
     * mode or seeded by the orderState observer.
     */
    private var date_storeDateTime = " "
    var date2: String? = ""
    /**
     * Id of the chosen slot. It starts as one space, is cleared to empty on every calendar tap and
     * is set by a slot click, so an empty value tells submit that no slot was picked for the
     * current date.
     */
    private var timeIntervalIntervalId = " "
    private var comment = " "
    /**
     * Order id read from the arguments and sent with every order-mode request.
     */
    var orderid = ""
    /**
     * Reading this before any date string has matched an entry throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deliveryDateScheduleId: String
    var dates: ArrayList<dateInterval> = arrayListOf()
    /**
     * Lower calendar bound in checkout mode, taken from the first delivery item.
     */
    var minDate = Date()
    /**
     * Upper calendar bound in checkout mode, taken from the last delivery item.
     */
    var maxDate = Date()
    var flag: String = ""

    private var calendarView: MaterialCalendarView? = null
    /**
     * Days the calendar marks as available. Entries are only ever appended: once per date in init
     * or orderState, and again on each order-mode loadDateData call.
     */
    private val mEventDays = ArrayList<CalendarDay>()
    /**
     * Filled alongside mEventDays with the same dates, held as Calendar objects.
     */
    private val mDisabledDays = ArrayList<Calendar>()
    /**
     * Mode switch read from the arguments. OrderDetailsFragment.ORDER_DETAILS selects
     * order-details mode; any other value, including empty, selects checkout mode.
     */
    var from = ""
    val calendarMin: Calendar = Calendar.getInstance()
    /**
     * Captured when the fragment is constructed, before init moves calendarMin forward a day, so
     * it keeps today's date.
     */
    var todaysDate = calendarMin.time
    /**
     * Latest delivery date seen so far. The loops that scan the date lists only ever raise it.
     */
    var maximumDate = Date()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimeSlotSelectBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the calendar reference together with the binding, so no view from the destroyed
        // layout stays reachable until the next onCreateView.
        calendarView = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init must run first, because it reads the arguments that set the mode every later step
        // branches on. In checkout mode it also already fills the calendar and the first slot
        // list.
        init()
        setLabel()
        setListener()
        subscribeObservers()
    }

    private fun setListener() {

        // On each calendar tap, the earlier slot id is cleared, the decorators are rebuilt from
        // scratch and the slots for the tapped date are loaded.
        binding.calendarView1.setOnDateChangedListener { widget, date, selected ->
            timeIntervalIntervalId = ""

            // removeDecorators drops every decoration, so the all-disabled base, the available
            // days and the highlight on the tapped day are added back in that order.
            calendarView?.removeDecorators()
            calendarView?.addDecorator(AllDaysDisabledDecorator(requireActivity()))
            calendarView?.addDecorator(
                AvailableDaysDecorator(requireActivity(), mEventDays)
            )
            calendarView?.addDecorator(CurrentDayDecorator(requireActivity(), date))

            // In order-details mode, the scheduleId for the tapped date is looked up and the
            // server is asked for that date's intervals; one of the observers handles the answer.
            if (from == OrderDetailsFragment.ORDER_DETAILS) {
                val url =
                    Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get("getOrderDeliveryDateTimeIntervals")

                calendarView?.addDecorator(CurrentDayDecorator(requireActivity(), date))
                selectedDate = getDate(date.calendar).toString()
                date_storeDateTime = selectedDate
                // If no entry's date string matches, deliveryDateScheduleId keeps the value from
                // an earlier match.
                dateSlotList?.let { list ->
                    for (i in list) {
                        if (selectedDate == i.date) {
                            deliveryDateScheduleId = i.scheduleId.toString()
                            Log.d("Selected Dates", "" + i)
                        }
                    }
                }

                calendarView?.addDecorator(CurrentDayDecorator(requireActivity(), date))
                viewModel.onTriggerEvent(
                    DeliveryDateTimeSlotEvent.GetOrderDelivaryDateTimeIntervals(
                        url, orderid, selectedDate, deliveryDateScheduleId
                    )
                )
                selectedDate = getDate(date.calendar).toString()
                loadDateData(selectedDate)
            }
            // This tail runs in both modes, so in order-details mode loadDateData is called a
            // second time with the same date.
            selectedDate = getDate(date.calendar).toString()
            loadDateData(selectedDate)
        }
        // Order-mode submit checks in turn that a slot is chosen, that the current date has a slot
        // id and that the comment is non-empty. Any failure shows a master-label error and sends
        // nothing.
        binding.includeButton.btnAction.setOnClickListener {
            if (from == OrderDetailsFragment.ORDER_DETAILS) {
                if (selectedTimeInterval != null) {
                    // Empty here means the date changed after a slot was picked: the calendar
                    // listener clears the id but leaves selectedTimeInterval set.
                    if (timeIntervalIntervalId == "") {
                        showErrorMsg(
                            Utility.getMasterLabel("errorCodes", "602"), requireActivity()
                        )

                    } else if (binding.etEditComment.text.toString() == "") {
                        showErrorMsg(
                            Utility.getMasterLabel("errorCodes", "617"), requireActivity()
                        )

                    } else {
                        val url =
                            Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                                "storeOrderDeliveryDateTime"
                            )

                        // The comment is taken exactly as typed, so a comment made only of spaces
                        // passes the empty check above.
                        comment = binding.etEditComment.text.toString()
                        viewModel.onTriggerEvent(
                            DeliveryDateTimeSlotEvent.storeOrderDeliveryDateTime(
                                url, orderid, date_storeDateTime, timeIntervalIntervalId, comment
                            )
                        )
                        // Navigation happens in the storeDateTime observer once the result
                        // succeeds.
                    }
                } else {
                    showErrorMsg(Utility.getMasterLabel("errorCodes", "602"), requireActivity())
                }
            } else {
                // Checkout mode checks neither the comment nor the slot id. It hands the slot and
                // the date string to the shared view model and goes back, so the earlier screen
                // reads the choice from there.
                if (selectedTimeInterval != null) {
                    model.setSelectedDateTimeSlotListData(
                        SelectedTimeSot(
                            selectedTimeInterval, selectedDate
                        )
                    )
                    activity?.onBackPressedDispatcher?.onBackPressed()

                } else {
                    showErrorMsg(Utility.getMasterLabel("errorCodes", "602"), requireActivity())
                }
            }
        }

        binding.include.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Decides whether the chosen date is among the offered dates, then either shows the slot list
     * or switches to the no-slot view. When an entry's date string equals the choice, it asks the
     * server for that entry's slots. The current mode's date list must be non-empty, or first() or
     * a !! throws.
     */
    private fun loadDateData(selectedDate: String) {
        var firstItemDate: Date

        // Stores the argument in the field, so the click handlers and submit use the same date.
        this.selectedDate = selectedDate
        // Parses with the yyyy-MM-dd pattern; text that cannot be read makes parse throw instead
        // of returning null.
        val currentDate = getDate(selectedDate)
        var maxiDate: Date = Date()
        var miniDate = Date()

        if (from == OrderDetailsFragment.ORDER_DETAILS) {
            // The range bounds are the first and last entries, so the list is expected in date
            // order.
            miniDate = mTimeSlotState.dateInterval.first().date?.let { getDate(it) }!!
            maxiDate = mTimeSlotState.dateInterval.last().date?.let { getDate(it) }!!
            // Each call appends every date to mEventDays and mDisabledDays again.
            for (i in mTimeSlotState.dateInterval) {
                val date = getDate(i.date.toString())
                if (maximumDate.before(date) && date != null) {
                    maximumDate = date
                }
                val disabledDate = getDate(i.date.toString())!!
                val disabledCalenderDate = getCalenderDate(disabledDate)
                val completedCalenderDay = getCalenderDay(disabledDate)
                mDisabledDays.add(disabledCalenderDate!!)
                mEventDays.add(completedCalenderDay)
            }
            // The range test does not depend on i, so the loop either returns on its first pass or
            // runs the else branch for every entry. Example: with entries on the 10th, 11th and
            // 12th, choosing the 11th shows the list at once. Choosing the 15th walks all three
            // entries, clears the list each time and sends no request, because no date string
            // matches.
            for (i in mTimeSlotState.dateInterval) {
                // Operator precedence groups this into three null-checked tests: strictly inside
                // the range, equal to the first date, or equal to the last. Both ends therefore
                // count as in range.
                if (currentDate != null && currentDate.after(miniDate) && currentDate.before(maxiDate) || currentDate != null && currentDate.equals(
                        miniDate
                    ) || currentDate != null && currentDate.equals(
                        maxiDate
                    )
                ) {
                    binding.csTimeSelectionError.isGone = true
                    binding.tvAvailabilityTitle.visibility = View.VISIBLE

                    // This branch reuses whatever timeAdapter the order observers last built. If
                    // it is still null, the list shows nothing.
                    binding.rvTimeSlot.layoutManager = LinearLayoutManager(requireContext())
                    binding.rvTimeSlot.adapter = timeAdapter
                    binding.rvTimeSlot.visibility = View.VISIBLE
                    timeAdapter?.notifyDataSetChanged()
                    return
                } else {
                    // Each failing pass swaps in an empty adapter and empties timeSlotList
                    // together, so stale row positions cannot index old slots.
                    timeSlotList = arrayListOf()
                    binding.csTimeSelectionError.visibility = View.VISIBLE
                    binding.tvAvailabilityTitle.visibility = View.GONE
                    binding.ivNoTimeSlotResult.setImageResource(R.drawable.ic_component_132___1)
                    timeAdapter = TimeSlotAdapter(requireContext(), arrayListOf(), this)
                    binding.rvTimeSlot.visibility = View.GONE
                    // Only the entry whose date string equals the choice triggers a request. Every
                    // other entry clears the chosen slot.
                    if (i.date == selectedDate) {
                        deliveryDateScheduleId = i.scheduleId.toString()
                        val url =
                            Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                                "getDeliveryDateTimeIntervals"
                            )

                        viewModel.onTriggerEvent(
                            DeliveryDateTimeSlotEvent.GetTimeSlotForSelectedDate(
                                url, shippingMethod, selectedDate, "", deliveryDateScheduleId.toInt()
                            )
                        )
                    } else {
                        selectedTimeInterval = null
                    }
                }
            }
        } else {
            // firstItemDate holds the first item's date and miniDate the last. The check below
            // compares each item's own date with the selected one.
            firstItemDate =
                deliveryDateData.deliveryDateTimeIntervalItems?.first()?.deliveryDate?.let { getDate(it) }!!
            miniDate =
                deliveryDateData.deliveryDateTimeIntervalItems?.last()?.deliveryDate?.let { getDate(it) }!!

            // Items are compared by their parsed Date, and the first item on the chosen day wins.
            // Items checked before it each run the else branch first. Example: with items A, B and
            // C and the choice on B, A hides the list, then B shows its intervals and returns.
            deliveryDateData.deliveryDateTimeIntervalItems?.let { items ->
                for (i in items) {
                    if (currentDate != null && currentDate == getDate(i.deliveryDate)) {
                        binding.csTimeSelectionError.isGone = true
                        binding.tvAvailabilityTitle.visibility = View.VISIBLE
                        // The intervals shown are those of the item whose date matches the
                        // selected date. timeSlotList and the adapter
                        // get the same list, so click positions index the list that is displayed.
                        timeSlotList = i.timeInterval
                        timeAdapter = TimeSlotAdapter(requireContext(), i.timeInterval, this)
                        binding.rvTimeSlot.layoutManager = LinearLayoutManager(requireContext())
                        binding.rvTimeSlot.adapter = timeAdapter
                        binding.rvTimeSlot.visibility = View.VISIBLE
                        timeAdapter?.notifyDataSetChanged()
                        return
                    } else {
                        timeSlotList = arrayListOf()
                        binding.csTimeSelectionError.visibility = View.VISIBLE
                        binding.tvAvailabilityTitle.visibility = View.GONE
                        binding.ivNoTimeSlotResult.setImageResource(R.drawable.ic_component_132___1)
                        timeAdapter = TimeSlotAdapter(requireContext(), arrayListOf(), this)
                        binding.rvTimeSlot.visibility = View.GONE
                        // The schedule id comes from the item itself and is converted to Int for
                        // the request; a non-numeric id throws NumberFormatException.
                        if (i.deliveryDate == selectedDate) {
                            deliveryDateScheduleId = i.deliveryDateScheduleId
                            val url =
                                Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                                    "getDeliveryDateTimeIntervals"
                                )

                            viewModel.onTriggerEvent(
                                DeliveryDateTimeSlotEvent.GetTimeSlotForSelectedDate(
                                    url, shippingMethod, selectedDate, "", deliveryDateScheduleId.toInt()
                                )
                            )
                        } else {
                            selectedTimeInterval = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the header, the section texts and the button text from master labels. It touches only
     * views, so it can run before any data arrives.
     */
    private fun setLabel() {
        binding.include.apply {
            ivBack.setImageResource(R.drawable.ic_back_button)
            rlCart.visibility = View.VISIBLE
            ivCart.visibility = View.GONE
            txtTitle.text = Utility.getMasterLabel("checkout", "SELCTED_TIME")
        }

        binding.apply {
            tvAvailabilityTitle.text = Utility.getMasterLabel("checkout", "AVAILABLE_TIME")
            tvNoTimeSlotResult.text = Utility.getMasterLabel("checkout", "NO_SLOTS_AVAILABLE")
            includeButton.btnAction.text = Utility.getMasterLabel("myProfile", "SUBMIT_BUTTON")
        }
    }

    /**
     * Formatting today and parsing the result back drops the time of day, giving the millis of
     * local midnight for today.
     */
    private fun getDateTime(): Long? {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.parse(dateFormat.format(Date())).time
    }

    /**
     * Parses with the device's default locale and the formatter's default lenient mode, so
     * out-of-range fields roll over instead of failing.
     */
    private fun getDate(selectedDate: String): Date? {
        return SimpleDateFormat("yyyy-MM-dd").parse(selectedDate)
    }

    /**
     * Formats with Locale.US, so the digits come out in Latin form whatever the device locale.
     */
    private fun getDate(selectedDate: Date): String? {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate)
    }

    private fun getDate(selectedDate: Calendar): String? {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(selectedDate.time)
    }

    /**
     * Wraps the Date in a Calendar in the default time zone.
     */
    private fun getCalenderDate(selectedDate: Date): Calendar? {
        val cal = Calendar.getInstance()
        cal.time = selectedDate
        return cal
    }

    /**
     * Builds the day type that the calendar decorators take.
     */
    private fun getCalenderDay(selectedDate: Date): CalendarDay {
        return CalendarDay(selectedDate)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun init() {
        val bundle: Bundle? = this.arguments
        if (bundle != null) {
            // Missing keys leave orderid and from empty, and an empty from selects checkout mode.
            if (bundle.containsKey(OrderDetailsFragment.KEY_ORDER_ID)) {
                orderid = bundle.getString(OrderDetailsFragment.KEY_ORDER_ID, "")
            }
            if (bundle.containsKey(OrderDetailsFragment.TIME_SLOT_FROM)) {
                from = bundle.getString(OrderDetailsFragment.TIME_SLOT_FROM, "")
            }
        }
        if (from == OrderDetailsFragment.ORDER_DETAILS) {
            val url =
                Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                    "getOrderDeliveryDateIntervals"
                )
            // The orderState observer handles the response; it fills mEventDays and sets the
            // calendar range. Until then the available-days decorator below gets an empty list.
            viewModel.onTriggerEvent(
                DeliveryDateTimeSlotEvent.GetOrderDeliveryDateIntervals(url, orderid)
            )
            binding.etEditComment.visibility = View.VISIBLE
            binding.tvDeliveryInfoTitle.visibility = View.VISIBLE
            calendarView =
                binding.calendarView1.apply {
                    setTitleFormatter { day ->
                        SimpleDateFormat(
                            "MMMM yyyy",
                            Locale.US
                        ).format(day.calendar.time)
                    }
                }
            calendarView?.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
            calendarView?.addDecorator(AllDaysDisabledDecorator(requireActivity()))
            calendarView?.addDecorator(AvailableDaysDecorator(requireActivity(), mEventDays))
            Log.d("MEvent list", "" + mEventDays)

        } else {
            // Scoped to the activity, so this screen and the checkout screen see the same
            // instance.
            model =
                ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(SharedViewModel::class.java)
            model.deliveryDateData.value?.let { deliveryDateData = it }
            // toString on a null value yields the text "null", which is then sent as the shipping
            // method.
            shippingMethod = model.shippingMethod.value.toString()

            // Moves calendarMin to tomorrow. todaysDate was already taken, so it still holds
            // today.
            calendarMin.add(Calendar.DATE, 1)

            deliveryDateData.deliveryDateTimeIntervalItems?.let { items ->
                for (i in items) {
                    val date = getDate(i.deliveryDate)
                    if (maximumDate.before(date) && date != null) {
                        maximumDate = date
                    }
                    val disabledDate = getDate(i.deliveryDate)!!
                    val disabledCalenderDate = getCalenderDate(disabledDate)
                    val completedCalenderDay = getCalenderDay(disabledDate)

                    mDisabledDays.add(disabledCalenderDate!!)
                    mEventDays.add(completedCalenderDay)
                }
            }

            // The bounds come from the last and first items; an empty or missing list makes the !!
            // throw.
            maxDate = getDate(deliveryDateData.deliveryDateTimeIntervalItems?.last()?.deliveryDate.toString())!!
            minDate = getDate(deliveryDateData.deliveryDateTimeIntervalItems?.first()?.deliveryDate.toString())!!

            binding.rvTimeSlot.layoutManager = LinearLayoutManager(requireContext())
            // Starts from the empty initial timeSlotList, so the recycler has an adapter before
            // any date is loaded.
            timeAdapter = TimeSlotAdapter(requireContext(), timeSlotList, this)
            binding.rvTimeSlot.adapter = timeAdapter

            // Loads today first. If today is not a delivery date this leaves the no-slot view, and
            // the call with minDate below then shows the first offered day.
            getDate(todaysDate)?.let { loadDateData(it) }

            calendarView = binding.calendarView1.apply {
                // Restricts calendar navigation to the span from the first to the last offered
                // date.
                state().edit().setMinimumDate(minDate).setMaximumDate(maxDate).commit()
            }

            calendarView?.addDecorator(CurrentDayDecorator(requireActivity(), getCalenderDay(minDate)))
            getDate(minDate)?.let { loadDateData(it) }

            calendarView?.setTitleFormatter { day ->
                SimpleDateFormat(
                    "MMMM yyyy",
                    Locale.US
                ).format(day.calendar.time)
            }
            calendarView?.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
            calendarView?.addDecorator(AllDaysDisabledDecorator(requireActivity()))
            calendarView?.addDecorator(AvailableDaysDecorator(requireActivity(), mEventDays))

            calendarView?.addDecorator(CurrentDayDecorator(requireActivity(), getCalenderDay(minDate)))

        }
    }

    /**
     * position[0] is the adapter position of the tapped row.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_TIME_SLOT_CLICK -> {
                // Clears every flag and then marks one, so after the redraw exactly one slot shows
                // as selected.
                timeSlotList?.forEachIndexed { i, _ ->
                    timeSlotList?.get(i)?.isSelected = "0"
                }
                timeSlotList?.get(position[0])?.isSelected = "1"
                selectedTimeInterval = timeSlotList?.get(position[0])
                // Falls back to empty when the slot has no id; in order mode, submit then reports
                // error 602.
                timeIntervalIntervalId = timeSlotList?.get(position[0])!!.timeIntervalIntervalId ?: ""
                timeAdapter?.notifyDataSetChanged()
            }
            // Marks the tapped delivery item as the only selected one, shows its intervals through
            // a new adapter and reveals the calendar container.
            EnumClicks.CELL_DATE_SLOT_CLICK -> {

                deliveryDateData.deliveryDateTimeIntervalItems?.forEachIndexed { i, _ ->
                    deliveryDateData.deliveryDateTimeIntervalItems!![i].isSelected = "0"
                }
                deliveryDateData.deliveryDateTimeIntervalItems!![position[0]].isSelected = "1"
                val currentDate =
                    deliveryDateData.deliveryDateTimeIntervalItems?.get(
                        position[0]
                    )?.deliveryDate?.let { SimpleDateFormat("yyyy-MM-dd").parse(it) }
                val clickedDate = deliveryDateData.deliveryDateTimeIntervalItems?.get(
                    position[0]
                )?.deliveryDate?.let { SimpleDateFormat("yyyy-MM-dd").parse(it) }
                val clickedDateCalendar = Calendar.getInstance()
                clickedDateCalendar.timeInMillis = clickedDate!!.time
                val currentDateCalendar = Calendar.getInstance()
                currentDateCalendar.timeInMillis = currentDate!!.time
                timeAdapter = TimeSlotAdapter(
                    requireContext(),
                    deliveryDateData.deliveryDateTimeIntervalItems?.get(position[0])?.timeInterval!!,
                    this
                )
                binding.rvTimeSlot.layoutManager = LinearLayoutManager(requireContext())
                binding.rvTimeSlot.adapter = timeAdapter
                timeAdapter?.notifyDataSetChanged()
                dateAdapter.notifyDataSetChanged()
                binding.rlCalender.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * Sets up four observers. Each shows the loading flag, drains its message queue with its own
     * clear method and then branches on statusCode "200" or "300". Any other code only updates
     * progress and messages.
     */
    private fun subscribeObservers() {

        viewModel.state.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(it.isLoading)
            processQueue(
                requireContext(), it.queue, object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.clearStateMessage()
                    }
                }
            )
            if (it.statusCode == "200") {
                Log.d("---DeliveryAPI Success ", "" + it.toString())
                timeSlotList = it.timeInterval
                // A null or empty list switches to the no-slot view and an empty adapter.
                if (!timeSlotList.isNullOrEmpty()) {
                    binding.csTimeSelectionError.isGone = true
                    binding.tvAvailabilityTitle.visibility = View.VISIBLE
                    binding.rvTimeSlot.layoutManager = LinearLayoutManager(requireContext())
                    timeAdapter = TimeSlotAdapter(requireContext(), timeSlotList, this)
                    binding.rvTimeSlot.adapter = timeAdapter
                    binding.rvTimeSlot.visibility = View.VISIBLE
                    timeAdapter?.notifyDataSetChanged()
                } else {
                    binding.rlTimeSelectionNoData.show()
                    binding.rvTimeSlot.remove()
                    binding.csTimeSelectionError.visibility = View.VISIBLE
                    binding.tvAvailabilityTitle.visibility = View.GONE
                    binding.ivNoTimeSlotResult.setImageResource(R.drawable.ic_component_132___1)
                    timeAdapter = TimeSlotAdapter(requireContext(), arrayListOf(), this)
                }
            } else if (it.statusCode == "300") {
                showErrorMsg(it.message, requireActivity())
                // Only this exact message text resets the shared selection, the shipping method,
                // the stored preference and the view model's data. Other 300 messages just show
                // the error.
                if(it.message =="Delivery Date Validation Failed"){
                    model.setSelectedDateTimeSlotListData(SelectedTimeSot())
                    model.setShippingMethod("")
                    Utility.removePreference("selected_store_time")
                    viewModel.clearStateData()
                }
                binding.rlTimeSelectionNoData.show()
                binding.rvTimeSlot.remove()
                // After a 300 response the submit button is removed. Only a later successful
                // dateTimeState response shows it again.
                binding.includeButton.root.remove()

            }
        }

        viewModel.orderState.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(it.isLoading)
            processQueue(
                requireContext(), it.queue, object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.clearStateMessageOrder()
                    }
                }
            )

            // A 200 with no dates matches neither branch, so nothing on screen changes.
            if (it.statusCode == "200" && it.dateInterval.isNotEmpty()) {
                Log.d("getOrderDeliveryDateIntervals", "" + it.dateInterval.toString())
                mTimeSlotState = it
                timeSlotList = it.timeInterval
                // dateInterval is known to be non-empty here.
                firstOrderDeliveryDate = it.dateInterval.get(0).date.toString()
                dateSlotList = it.dateInterval
                dates = it.dateInterval
                Log.d("Available dates", "" + dates)
                Log.d("in viewmodel network call are here ", "" + firstOrderDeliveryDate)
                // Every date must be present and parseable; otherwise one of the !! operators
                // throws.
                for (i in it.dateInterval) {
                    val date = getDate(i.date!!)!!
                    mEventDays.add(getCalenderDay(date))

                }

                // Round-tripping through Date and CalendarDay rewrites firstOrderDeliveryDate into
                // zero-padded yyyy-MM-dd form. The lenient parser also accepts single-digit fields,
                // so the string can change here. The match below then works only if the server's
                // dates already use the padded form.
                selectedDate = getDate(getCalenderDay(getDate(firstOrderDeliveryDate.toString())!!).calendar).toString()
                date_storeDateTime = selectedDate

                // Finds the scheduleId of the first date, which the request below needs.
                dateSlotList?.let { list ->
                    for (i in list) {
                        if (selectedDate == i.date) {
                            deliveryDateScheduleId = i.scheduleId.toString()
                            Log.d("Selected Dates", "" + i)
                        }
                    }
                }

                val url =
                    Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
                        "getOrderDeliveryDateTimeIntervals"
                    )

                viewModel.onTriggerEvent(
                    DeliveryDateTimeSlotEvent.GetOrderDelivaryDateTimeIntervals(
                        url, orderid, selectedDate, deliveryDateScheduleId
                    )
                )

                binding.rvTimeSlot.layoutManager = LinearLayoutManager(requireContext())
                timeAdapter = TimeSlotAdapter(requireContext(), timeSlotList, this)
                binding.rvTimeSlot.adapter = timeAdapter
                // Adds the available days again now that mEventDays holds the server's dates, and
                // highlights the first date.
                calendarView?.addDecorator(AvailableDaysDecorator(requireActivity(), mEventDays))

                calendarView?.addDecorator(
                    CurrentDayDecorator(
                        requireActivity(), getCalenderDay(getDate(it.dateInterval.get(0).date.toString())!!)
                    )
                )

                // The calendar range runs from the first to the last entry, again taking the
                // server's order as date order.
                calendarView?.state()?.edit()?.setMinimumDate(getDate(it.dateInterval.get(0).date.toString()))
                    ?.setMaximumDate(
                        getDate(
                            it.dateInterval[it.dateInterval.size - 1].date.toString()
                        )
                    )?.commit()

            } else if (it.statusCode == "300") {
                showErrorMsg(it.message, requireActivity())
                if(it.message =="Delivery Date Validation Failed"){
                    // model is assigned only in checkout mode, so this check avoids reading it
                    // unset when the screen runs for an order.
                    if (::model.isInitialized) {
                        model.setSelectedDateTimeSlotListData(SelectedTimeSot())
                        model.setShippingMethod("")
                    }
                    Utility.removePreference("selected_store_time")
                    viewModel.clearStateData()
                }
                binding.rlTimeSelectionNoData.show()
                binding.rvTimeSlot.remove()
                binding.includeButton.root.remove()

            }
        }

        viewModel.dateTimeState.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(it.isLoading)
            processQueue(requireContext(), it.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessageDate()
                }
            })

            // Success always shows the list and brings back the submit button hidden by an earlier
            // 300, even when the list is empty.
            if (it.statusCode == "200") {
                Log.d("getOrderDeliveryDateIntervals", "" + it.timeInterval.toString())
                timeSlotList = it.timeInterval
                binding.ivNoTimeSlotResult.isGone = true
                binding.ivNoTimeSlotResult.isGone = true
                binding.csTimeSelectionError.isGone = true
                binding.rvTimeSlot.layoutManager = LinearLayoutManager(requireContext())
                timeAdapter = TimeSlotAdapter(
                    requireContext(), timeSlotList, this
                )
                binding.rvTimeSlot.adapter = timeAdapter
                binding.rlTimeSelectionNoData.remove()
                binding.rvTimeSlot.show()
                binding.includeButton.root.show()
            } else if (it.statusCode == "300") {
                showErrorMsg(it.message, requireActivity())
                // Same reset as the order-dates observer: only the exact validation message clears
                // the shared selection and the stored preference.
                if(it.message =="Delivery Date Validation Failed"){
                    if (::model.isInitialized) {
                        model.setSelectedDateTimeSlotListData(SelectedTimeSot())
                        model.setShippingMethod("")
                    }
                    Utility.removePreference("selected_store_time")
                    viewModel.clearStateData()
                }
                binding.rlTimeSelectionNoData.show()
                binding.rvTimeSlot.remove()
                binding.includeButton.root.remove()

            }
        }

        // The screen goes back only after a 200, so a failed store keeps the user's date, slot and
        // comment in place.
        viewModel.storeDateTime.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(it.isLoading)
            processQueue(requireContext(), it.queue, object : StateMessageCallback {
                override fun removeMessageFromStack() {
                    viewModel.clearStateMessageStored()
                }
            })

            if (it.statusCode == "200") {
                Log.d("StoreDeliveryDateTimeSuccess", "" + it.message.toString())
                binding.ivNoTimeSlotResult.isGone = true
                binding.ivNoTimeSlotResult.isGone = true
                binding.csTimeSelectionError.isGone = true
                activity?.onBackPressedDispatcher?.onBackPressed()
            } else if (it.statusCode == "300") {
                Log.d("StoreErrorPetzone", "" + it.message.toString())
                showErrorMsg(it.message, requireActivity())
            }
        }

    }

}
