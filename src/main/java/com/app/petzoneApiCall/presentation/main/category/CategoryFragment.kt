/*
 * Shows the pet category grid and opens the product list for a tapped category. When the view is
 * created, it shows the dashboard's bottom bar, reads the device id and asks CategoryViewModel to
 * load components from the "getShopByPet" endpoint. The observer then fills a two-column grid or
 * shows an error panel, depending on the state's status code. A grid tap reads the category fields
 * from the first stored component and passes them in a Bundle to the product list screen.
 */
package com.app.petzoneApiCall.presentation.main.category

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.app.petzone.R
import com.app.petzone.databinding.ActivityDashBoardBinding
import com.app.petzone.databinding.FragmentCategoryBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility

import com.app.petzoneApiCall.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt takes BaseFragment as the base class, so the fragment extends Hilt_CategoryFragment rather
 * than BaseFragment directly.
 */
@AndroidEntryPoint(BaseFragment::class)
class CategoryFragment : Hilt_CategoryFragment(),
    OnRecyclerClickListener {
    private var _binding: FragmentCategoryBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModelCategory: CategoryViewModel by viewModels()

    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Keeps the last successfully loaded components so that onRecyclerClick can find the tapped
     * item by position.
     */
    private var arrComponent: ArrayList<Components> = ArrayList()
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    /**
     * Activity-scoped view model, shared with the dashboard, that holds its binding and the
     * carousel flag.
     */
    lateinit var model: SharedViewModel

    private var androidId: String = ""
    /**
     * Read once, when the fragment is constructed, not on each load.
     */
    val firebaseToken = Utility.getPreference("FirebaseToken")

    // Dynamic Api Nd EndPoint
    val apiEndPoint =
        getMasterJson().apiEndpoints?.get("getShopByPet")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent container, so the view is not attached here; the fragment
        // framework attaches the returned root.
        _binding = FragmentCategoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        //set arrayList
        val inflateList = ArrayList<LinearLayout>()
        inflateList.add(binding.root)

        try {
            // Scoped to the activity, so this is the same instance the dashboard uses.
            model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
            // Throws NullPointerException if the dashboard has not yet published its binding; the
            // catch below then skips the bottom bar setup.
            dashBoardBinding = model.dashBoardBinding.value!!
            dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.VISIBLE
            // Index 3 marks the category tab as the active one.
            Utility.highlightBottomNavTab(dashBoardBinding, 3, requireContext())

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        //call init function
        init()

        //call setObservers
        subscribeObservers()
    }

    private fun init() {

        // The device id and the Firebase token go with the request to the view model.
        androidId = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )

        binding.include.txtTitle.text =
            Utility.getMasterLabel("general", "CATEGORY_TITLE")
        binding.include.ivCart.visibility = View.GONE

        // call api get category data
        viewModelCategory.onTriggerEvent(
            CategoryEvent.OnComponentReceived(
                apiEndPoint,
                androidId,
                firebaseToken
            )
        )
    }

    private fun subscribeObservers() {

        // Bound to the view lifecycle, so no updates arrive after onDestroyView clears the
        // binding.
        viewModelCategory.state.observe(viewLifecycleOwner) { state ->

            // The progress bar follows the state's loading flag.
            uiCommunicationListener.displayProgressBar(state.isLoading)

            // Status codes arrive as strings; any code not listed here only updates the progress
            // bar.
            when (state.statusCode) {
                "200" -> {
                    //displayProgressBar set false
                    uiCommunicationListener.displayProgressBar(false)

                    // set component data in Adapter
                    val layoutManager = GridLayoutManager(context, 2)
                    // The adapter and the click handler both read from the same list.
                    arrComponent = state.homeComponents
                    // This fragment is passed as the click listener, so grid taps come back to
                    // onRecyclerClick.
                    categoryAdapter =
                        CategoryAdapter(state.homeComponents, this)

                    binding.rvCategoryList.layoutManager = layoutManager
                    binding.rvCategoryList.adapter = categoryAdapter

                }

                "300" -> {
                    //displayProgressBar set false
                    uiCommunicationListener.displayProgressBar(false)
                    // The error message is passed twice, as both the message and its fallback.
                    showErrorState(
                        R.drawable.ic_not_data,
                        getErrorMessageByErrorCode(
                            state.errorCode,
                            state.errorMsg,
                            state.errorMsg
                        )
                    )
                }

                "400", "500" -> {
                    // The toolbar cart badge is refreshed only on these failure codes.
                    updateCartCount()
                    //displayProgressBar set false
                    uiCommunicationListener.displayProgressBar(false)
                    // The message holds a device-side error code, which picks the image; the text
                    // comes from getDeviceErrorMessage.
                    when (state.message) {
                        "528" -> showErrorState(
                            R.drawable.ic_no_internet,
                            getDeviceErrorMessage(state.message)
                        )

                        "529" -> showErrorState(
                            R.drawable.ic_server_error,
                            getDeviceErrorMessage(state.message)
                        )

                        "530" -> showErrorState(
                            R.drawable.ic_not_data,
                            getDeviceErrorMessage(state.message)
                        )

                        else -> showErrorState(
                            R.drawable.ic_not_data,
                            getDeviceErrorMessage(state.message)
                        )

                    }
                }

                "401" -> {
                    // Logout happens only on this exact text; any other 401 message is ignored.
                    if (state.message == "The consumer isn't authorized to access %resources.") {
                        logoutCustomer()
                    }
                }
            }
        }
    }

    private fun updateCartCount() {
        try {
            val cartCount = Utility.getPreference("cart_count")
            // For example, "150" shows "99+" and "7" shows "7"; a null or non-numeric value
            // throws, and the badge keeps its old text.
            var count = Integer.parseInt(cartCount)
            if (count > 99) {
                binding.include.ctvToolbarCartCount.text = "99+"
            } else {
                binding.include.ctvToolbarCartCount.text =
                    java.lang.String.valueOf(count)
            }

        } catch (e: Exception) {
        }
    }

    private fun showErrorState(errorImage: Int, errorMsg: String?) {
        binding.includeNotData.root.visibility = View.VISIBLE
        binding.includeNotData.ivNoResult.setImageResource(errorImage)
        // A null message falls back to the text for code 529.
        binding.includeNotData.tvNoResult.text = errorMsg ?: getDeviceErrorMessage("529")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance stays alive.
        _binding = null
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?,
                                 vararg position: Int) {
        // Only grid taps navigate; other click types are ignored.
        if(where == EnumClicks.COMPONENT_GRID){

            // Only the first component is read, and position.first() must be a valid index into
            // its category list; otherwise this throws.
            val query  = if (arrComponent[0].componentId == "componentCategoryList") {
                arrComponent[0].componentCategoryListData?.get(position.first())?.query ?: ""
            } else{
                ""
            }


            val urlKey  = if (arrComponent[0].componentId == "componentCategoryList") {
                arrComponent[0].componentCategoryListData?.get(position.first())?.urlKey ?: ""
            } else{
                ""
            }

            val categoryId  = if (arrComponent[0].componentId == "componentCategoryList") {
                arrComponent[0].componentCategoryListData?.get(position.first())?.id ?: ""
            } else{
                ""
            }

            val title  = if (arrComponent[0].componentId == "componentCategoryList") {
                arrComponent[0].componentCategoryListData?.get(position.first())?.title ?: ""
            } else{
                ""
            }

            // A category tap carries no brand, so the brand id is empty.
            setBundleData(query,"",urlKey,categoryId,title)
        }
    }

    private fun setBundleData(query: String, brandId: String, urlKey: String, categoryId: String, title: String) {
        val bundle = Bundle()
        bundle.putString("PD_QUERY", query)
        bundle.putString("PD_BRAND_ID", brandId)
        bundle.putString("PD_URL_KEY", urlKey)
        bundle.putString("CATEGORY_ID", categoryId)
        bundle.putString("TITLE", title)
        // Sets the shared flag before navigation, so the next screen can read it.
        model.showCarousal.value = true
        // Navigates only while this fragment is still the current destination, so a second quick
        // tap does not fire the action from another screen.
        if(findNavController().currentDestination?.id == R.id.categoryFragment){
            findNavController().navigate(
                R.id.action_categoryFragment_to_product_list_nav, bundle
            )
        }
    }

}
