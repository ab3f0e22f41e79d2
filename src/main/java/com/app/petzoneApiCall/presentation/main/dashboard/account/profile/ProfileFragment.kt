/*
 * Shows the account screen as a list of server-described components and turns taps on those
 * components into navigation, dialer or messenger actions. In onViewCreated, init takes the
 * activity-scoped SharedViewModel, sets up the toolbar and asks ProfileViewModel to load the
 * components for the "youScreen" endpoint. subscribeObservers then reacts to every state emission:
 * it toggles the progress bar, processes queued messages, and on a success code either rebuilds
 * the list adapter or shows the no-data view. onRecyclerClick reads the tapped element from
 * arrComponent, so it only has data to act on after the observer has filled that list.
 */
package com.app.petzoneApiCall.presentation.main.dashboard.account.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentProfileBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.GetProfileInfoData
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import org.json.JSONArray
import java.net.HttpURLConnection

/**
 * Hilt injection is generated into the Hilt_ProfileFragment superclass, and the fragment also
 * serves as the click listener passed to every ComponentAdapter it creates.
 */
@AndroidEntryPoint(BaseFragment::class)
class ProfileFragment : Hilt_ProfileFragment(), OnRecyclerClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view binding does not outlive the
     * fragment's view.
     */
    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because it force-unwraps
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * Taken from the shared view model in onStart so this fragment can show and highlight the
     * activity's bottom navigation bar.
     */
    lateinit var dashBoardBinding: ActivityDashBoardBinding

    /**
     * Assigned in init, which runs from onViewCreated; onStart comes later in the fragment
     * lifecycle and reads it then.
     */
    lateinit var model: SharedViewModel
    private var list: ArrayList<Components>? = ArrayList()
    /**
     * Starts with an empty list; the observer replaces this adapter each time components arrive.
     */
    private var adapterComponent: ComponentAdapter = ComponentAdapter(list ?: ArrayList(), this, "")

    /**
     * Holds the components last shown in the list; onRecyclerClick uses the click positions as
     * indexes into it.
     */
    var arrComponent: ArrayList<Components> = ArrayList()
    private val viewModel: ProfileViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        try {
            // The force-unwrap throws when the activity has not stored its binding yet, and the
            // catch below swallows that, leaving the bottom bar untouched.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.VISIBLE
            // Marks the tab at index 4 as the selected tab in the shared bottom bar.
            Utility.highlightBottomNavTab(dashBoardBinding, 4, requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates without a parent; the returned root is attached to the container by the
        // fragment framework.
        _binding = FragmentProfileBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listView: ArrayList<ConstraintLayout> = ArrayList()
        listView.add(binding.root)
        // Loading is triggered before the observer is attached; LiveData delivers the latest state
        // to an observer once it becomes active, so the first result is still received.
        init()
        setListener()
        subscribeObservers()

    }

    override fun onResume() {
        super.onResume()
    }

    private fun init() {
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        // Resets the shared profile to an empty GetProfileInfoData each time this view is created.
        model.setProfile(GetProfileInfoData())

        with(binding) {
            include.rlCart.visibility = View.VISIBLE
            include.ctvToolbarCartCount.setSolidColor("#DE6C28")
            include.txtTitle.visibility = View.VISIBLE
            include.txtTitle.text = Utility.getMasterLabel("myProfile", "PROFILE_TITLE")
            include.ivBack.setImageResource(R.drawable.ic_back_button)

            val apiEndpoints = getMasterJson().apiEndpoints
            // The URL is three parts joined with no separator added here: the base URL, then the
            // selected language id, then the "youScreen" path from the master JSON.
            viewModel.onTriggerEvent(
                ProfileEvent.OnComponentReceived(
                    Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + apiEndpoints?.get("youScreen")
                )
            )
        }
    }

    private fun setListener() {
        binding.include.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.include.ivCart.setOnClickListener {
            findNavController().navigate(R.id.action_profileFragment_to_mycartFragment)
        }
    }

    private fun subscribeObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            // Shows the progress bar while the state is loading and hides it otherwise.
            uiCommunicationListener.displayProgressBar(it.isLoading)

            // The callback is a no-op, so processQueue itself decides what happens to each queued
            // message.
            processQueue(
                context = context,
                queue = it.queue,
                stateMessageCallback = object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                    }
                }
            )

            // statusCode is a String, so the HTTP constants are converted to "200", "201" and
            // "202" before comparing; any status other than these and 401 changes no view here.
            when (it.statusCode) {
                HttpURLConnection.HTTP_OK.toString(), HttpURLConnection.HTTP_CREATED.toString(), HttpURLConnection.HTTP_ACCEPTED.toString() -> {

                    if (it.profileComponents.size != 0) {
                        try {
                            // The stored cart count is parsed as an Int and capped for display,
                            // e.g. "150" shows "99+" and "7" shows "7"; a non-numeric value
                            // throws, the empty catch ignores it, and the badge keeps its previous
                            // text.
                            if (Utility.getPreference("cart_count").toInt() > 99) {
                                binding.include.ctvToolbarCartCount.setText("99+")
                            } else {
                                binding.include.ctvToolbarCartCount.setText(Utility.getPreference("cart_count"))
                            }
                        } catch (e: Exception) {

                        }

                        with(binding.rvProfilelist) {
                            binding.rvProfilelist.visibility = View.VISIBLE
                            binding.includeNotData.root.visibility = View.GONE
                            // A new layout manager and a new adapter are created on every
                            // successful emission rather than updating the existing adapter.
                            layoutManager = LinearLayoutManager(this@ProfileFragment.context)
                            list = it.profileComponents
                            // list and arrComponent both refer to the same profileComponents list
                            // from the state, which is what the click handler indexes into.
                            arrComponent = it.profileComponents
                            adapterComponent = ComponentAdapter(arrComponent, this@ProfileFragment, "")
                            this.adapter = adapterComponent
                        }
                    } else {
                        // With no components the raw cart count is shown without the 99+ cap, and
                        // the no-data view replaces the list.
                        binding.include.ctvToolbarCartCount.setText(Utility.getPreference("cart_count"))
                        binding.rvProfilelist.visibility = View.GONE
                        binding.includeNotData.root.visibility = View.VISIBLE
                        // Fills the no-data view's image, text and action button from the status
                        // code and the state's message and error fields.
                        Utility.errorResponseMessageFragment(
                            this,
                            it.statusCode,
                            binding.includeNotData.ivNoResult,
                            binding.includeNotData.tvNoResult,
                            binding.includeNotData.includeButton.btnAction,
                            it.message,
                            it.errorCode,
                            it.errorMsg,
                            this
                        )
                    }
                }

                HttpURLConnection.HTTP_UNAUTHORIZED.toString() -> {
                    // Logs out only when the message matches this exact text; any other 401
                    // response is ignored here.
                    if (it.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to views that have been destroyed.
        _binding = null
    }

    companion object {
        /**
         * Bundle key and value sent to the orders screen to mark that it was opened from this
         * profile screen.
         */
        var ORDER_DETAILS_FROM = "orderdetailsfrom"
        var PROFILE_DETAILS = "profile details"
    }

    /**
     * position[0] is the component index in arrComponent and position[1] is the element index
     * within that component; a click that sends fewer values throws an index error, which the
     * catches here log or absorb.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        try {
            when (where) {
                EnumClicks.CELL_MY_PROFILE_CALL_US_CLICKED -> {
                    try {
                        // ACTION_DIAL only opens the dialer with the hotline number filled in, so
                        // no call permission is needed and the user still places the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse(
                            "tel:" + Utility.getMasterLabel(
                                "storeContactDetails",
                                "hotlineNumber"
                            )
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                EnumClicks.CELL_MY_PROFILE_SEND_MESSAGE_CLICKED -> {
                    // Opens the Intercom messenger over the current screen.
                    Intercom.client().present()
                }

                EnumClicks.CELL_ELEMENT -> {
                    try {
                        // When the component has no list elements, the force-unwrap throws, and
                        // the catch below retries the same positions against the component's
                        // bottom bar elements; an out-of-range element index takes the same
                        // fallback path.
                        val elementsData = arrComponent[position[0]].listElementsData!!
                        val elementsDataType: String = elementsData?.get(position[1])?.type ?: ""
                        val elementsDataNavigation: String =
                            elementsData?.get(position[1])?.navigation ?: ""

                        // Type and navigation default to empty strings, so an element missing
                        // either one matches no branch and the tap does nothing.
                        if (elementsDataType == "NATIVE") {
                            when (elementsDataNavigation) {
                                "MyPets" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_myPetsFragment)

                                "MyOrders" -> {
                                    // Clears any order filter left in the shared view model before
                                    // the orders screen opens.
                                    model.setOrderFilterJson(JSONArray())
                                    val bundle = Bundle()
                                    bundle.putString(ORDER_DETAILS_FROM, PROFILE_DETAILS)
                                    findNavController().navigate(
                                        R.id.action_profileFragment_to_myOrdersFragment,
                                        bundle
                                    )
                                }

                                "MyWallet" -> {
                                }

                                "MyAddresses" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_myAddressListFragment)

                                "MyProfile" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_mprofileFragment)

                                "Login" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_auth_nav)

                                "MyAppointments" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_manageMyAppointmentsFragment)

                                "TermsPrivacy" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_termsAndConditionFragment)

                                "ChangeCountry" -> {
                                    val bundle = Bundle()
                                    // The "1" flag tells the country screen that it is being
                                    // opened to change the country.
                                    bundle.putString("IS_CHANGE_COUNTRY", "1")
                                    findNavController().navigate(
                                        R.id.action_profileFragment_to_selectCountryFragment,
                                        bundle
                                    )
                                }

                                "UpdatePassword" -> {
                                    // Sets a shared flag so the reset password screen can tell it
                                    // was opened from this profile screen.
                                    model.setIsFromUpdatePassword(true)
                                    findNavController().navigate(R.id.action_profileFragment_to_resetPasswordFragment)
                                }


                                "ChangeLanguage" -> {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "IS_CHANGE_LANGUAGE_ONLY",
                                        "1"
                                    )
                                    findNavController().navigate(
                                        R.id.action_profileFragment_to_selectLanguageFragment,
                                        bundle
                                    )
                                }

                                "MyReviews" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_myReviewFragment)

                                "Settings" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_settingsFragment)

                                "GiftCards" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_fragmentGifCardTab)

                                "MyPoints" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_MyRewardPointsActivity)

                                "RewardPoints" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_rewardPoints)

                                "ContactUs" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_contactUsFragment)

                                "LuckyCodes" ->
                                    findNavController().navigate(R.id.action_profileFragment_to_RedeemFragment)
                            }
                        } else if (elementsDataType == "POPUP") {
                            // Logout and delete account open the same popup destination;
                            // IS_ACCOUNT_DELETE is "0" for logout and "1" for delete, and any
                            // other POPUP navigation is ignored.
                            if (elementsDataNavigation == "LOGOUT") {
                                val bundle = Bundle()
                                bundle.putString("IS_ACCOUNT_DELETE", "0")
                                findNavController().navigate(
                                    R.id.action_profileFragment_to_logoutPopupFragment,
                                    bundle
                                )
                            } else if (elementsDataNavigation == "deleteAccount") {
                                val bundle = Bundle()
                                bundle.putString("IS_ACCOUNT_DELETE", "1")
                                findNavController().navigate(
                                    R.id.action_profileFragment_to_logoutPopupFragment,
                                    bundle
                                )
                            }
                        }
                    } catch (e: Exception) {

                        // Bottom bar

                        try {
                            // This fallback path reads bottom bar elements, using position[1] as
                            // the index into the bottom bar list.
                            val bottomBarElements = arrComponent[position[0]].bottomBarElementsData
                            val bottomBarElementType: String =
                                bottomBarElements?.get(position[1])?.type ?: ""
                            val bottomBarElementNavigation: String =
                                bottomBarElements?.get(position[1])?.navigation ?: ""

                            var bottomBarElementTitle = ""
                            // The title falls back to an empty string when the element or its
                            // title is missing.
                            if (bottomBarElements?.get(position[1])?.title != null) {
                                bottomBarElementTitle =
                                    bottomBarElements[position[1]].title ?: ""
                            }

                            // Bottombar Checking
                            if (bottomBarElementType == "NATIVE") {

                                // Only these three navigation values are handled for bottom bar
                                // elements; any other value does nothing.
                                when (bottomBarElementNavigation) {
                                    "RewardPoints" ->
                                        findNavController().navigate(R.id.action_profileFragment_to_rewardPoints)

                                    "HELP" ->
                                        findNavController().navigate(R.id.action_profileFragment_to_helpFragment)

                                    "TermsPrivacy" -> {
                                        // The terms screen receives the tapped element's title as
                                        // its "title" argument.
                                        val args = bundleOf("title" to bottomBarElementTitle)
                                        findNavController().navigate(
                                            R.id.action_profileFragment_to_termsAndConditionFragment,
                                            args
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Failures in the bottom bar fallback are only logged, so the tap has
                            // no visible effect.
                            Log.e("Exception", e.message.toString())
                        }
                    }
                }

                else -> {}
            }

        } catch (e: Exception) {
            // Catches anything thrown outside the inner handlers, such as navigation errors, and
            // logs the message without rethrowing.
            Log.e("Exception", e.message.toString())
        }
    }
}
