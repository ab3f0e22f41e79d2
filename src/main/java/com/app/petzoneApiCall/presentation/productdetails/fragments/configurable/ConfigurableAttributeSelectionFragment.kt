/*
 * Lets the user pick one option for each configurable attribute of a product and hands the picks
 * back to the previous navigation entry. On view creation it sets labels, wires the buttons, asks
 * its view model to load components for the product id from the arguments, and observes the
 * resulting state. A state with status "200" supplies the "attributes" data and a fresh recycler
 * adapter. Option taps from the adapter build variantQuery with one entry per attribute. Apply
 * returns its JSON string under "varient_data" only when every attribute has a choice, while back
 * and Close return an empty array.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.configurable

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.petzone.R
import com.app.petzone.databinding.FragmentConfigurableAttributeSelectionBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.AttributesData
import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.StateMessageCallback
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.ComponentAdapter
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.util.processQueue

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint(BaseFragment::class)
class ConfigurableAttributeSelectionFragment : Hilt_ConfigurableAttributeSelectionFragment(), OnRecyclerClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so calls
     * outside that window do nothing.
     */
    private var _binding: FragmentConfigurableAttributeSelectionBinding? = null
    /**
     * Filled from the "attributes" component of a successful state; Apply and option taps index
     * into its list.
     */
    private var attributesData: AttributesData? = null
    lateinit var model : SharedViewModel
    private val viewModel: ConfigurableAttributeSelectionViewModel by viewModels()

    private var list : ArrayList<Components>? = ArrayList()
    // Selected attribute/option pairs handed back to the previous screen
    private var variantQuery : JSONArray = JSONArray()
    /**
     * Starts over an empty list and is replaced by a new adapter on each successful state.
     */
    private var adapterComponent : ComponentAdapter = ComponentAdapter(list ?: ArrayList(), this, "")
    /**
     * If the argument is missing this becomes null and callApi sends no request.
     */
    private var selectProductId: String? = ""

    companion object{
        const val PRODUCT_ID = "selected_product_id"
        const val VARIENT_DATA = "varient_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectProductId = it.getString(PRODUCT_ID)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentConfigurableAttributeSelectionBinding.inflate(layoutInflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        // Detaches the adapter so the RecyclerView lets go of it before the binding is dropped.
        _binding?.rvProductDetail?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        // The request is launched before observing; LiveData hands the latest value to a new
        // observer, so a result that arrives earlier is still shown.
        callApi()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            uiCommunicationListener.displayProgressBar(state.isLoading)
            // Shows queued messages; the callback asks the view model to drop the head so the next
            // message can appear.
            processQueue(
                context,
                state.queue,
                object : StateMessageCallback {
                    override fun removeMessageFromStack() {
                        viewModel.onTriggerPDetailEvent(ConfigurableAttributeSelectionEvent.OnRemoveHeadFromQueue)
                    }
                }
            )

            // Compared as a string; any other code leaves the list and attributesData unchanged.
            if (state.statusCode == "200") {

                // If several components carry the id "attributes", the last one with non-null data
                // wins.
                state.configurableAttributeComponents.forEach{config->
                   if(config.componentId.equals("attributes")){
                       config.attributesData?.let {
                           attributesData = it
                       }
                   }
                }
                _binding?.let { binding ->
                    binding.rvProductDetail.layoutManager = LinearLayoutManager(context)

                    // Passing this fragment as the listener routes option taps to onRecyclerClick.
                    adapterComponent = ComponentAdapter(state.configurableAttributeComponents, this,"")
                    binding.rvProductDetail.adapter = adapterComponent
                }

                state.configurableAttributeComponents.forEach {
                    it.componentId?.let { c -> Log.d("ConfigAdapters", c) }
                }
            }
        }
    }

    private fun callApi() {
        // Tied to the view model's scope and the IO dispatcher, so the request is not cancelled
        // with the view.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            selectProductId?.let {
                viewModel.onTriggerPDetailEvent(
                    ConfigurableAttributeSelectionEvent.OnComponentReceived(
                        getMasterJson().apiEndpoints?.get("selectVarient"),
                        it
                    )
                )
            }
        }
    }

    private fun setListener() {
        _binding?.apply {

            toolbar.ivBack.setOnClickListener {
                // Resets the picks and sends "[]", so the previous screen never receives a partial
                // selection on back.
                variantQuery = JSONArray()
                findNavController().previousBackStackEntry?.savedStateHandle?.set("varient_data",variantQuery.toString())
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            btnApply.setOnClickListener {
                // With no attribute data loaded, Apply does nothing.
                attributesData?.list?.let { attributeList ->
                    val size = attributeList.size
                    // With 3 attributes, 0 picks shows 634, 2 picks shows 636, and 3 picks returns
                    // the query.
                    if (variantQuery.length() == 0){
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "634"),requireActivity())
                    } else if (variantQuery.length() < size){
                        showErrorMsg(Utility.getMasterLabel("errorCodes", "636"),requireActivity())
                    } else {
                        val applyVariantUrl = getMasterJson().apiEndpoints?.get("applyVarient")

                        findNavController().previousBackStackEntry?.savedStateHandle?.set("varient_data",variantQuery.toString())
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            }

            // Close behaves like back: it clears the picks and returns an empty array.
            btnCancel.setOnClickListener {
                variantQuery = JSONArray()
                findNavController().previousBackStackEntry?.savedStateHandle?.set("varient_data",variantQuery.toString())
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun init() {
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        _binding?.apply {
            toolbar.txtTitle.text = Utility.getMasterLabel("general","Select_Varient")
            toolbar.rlCart.visibility = View.GONE
            toolbar.ctvToolbarCartCount.setSolidColor("#DE6C28")
            toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
            btnApply.text = Utility.getMasterLabel("general", "APPLY")
            btnCancel.text = Utility.getMasterLabel("general","CLOSE")
        }
    }

    /**
     * position[1] is the attribute index and position[2] the option index within that attribute;
     * position[0] is not read here.
     */
    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when(where){
            EnumClicks.COMPONENT_ATTRIBUTES_OPTION->{
                val varient = JSONObject()
                varient.put("attributeId",attributesData?.list?.get(position[1])?.attributeId)
                varient.put("optionId",attributesData?.list?.get(position[1])?.options?.get(position[2])?.optionId)

                // Replace any earlier choice for the same attribute
                try {
                    // Example: a query of [{a1,o2}] plus a tap on option o5 of a1 removes index 0
                    // and then appends {a1,o5}. Breaking right after the removal avoids skipping
                    // entries that have shifted. An entry without an attributeId makes getString
                    // throw; the catch then ends the scan and the new pick is still appended.
                    for(i in 0 until variantQuery.length()){
                        if(variantQuery.getJSONObject(i).getString("attributeId") == attributesData?.list?.get(position[1])?.attributeId){
                            variantQuery.remove(i)
                            break
                        }
                    }
                }catch (_: JSONException){}
                // New picks go at the end, so the most recent choice is always last.
                variantQuery.put(varient)
                Log.i(" QUERY",variantQuery.toString())
            }
            else -> {}
        }
    }
}
