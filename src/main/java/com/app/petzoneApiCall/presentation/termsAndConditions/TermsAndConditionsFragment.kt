/*
 * Shows a list of terms-and-conditions entries loaded from a URL, and opens a detail screen for
 * whichever row is tapped. onCreate reads the "title" argument. onCreateView inflates the binding
 * and gets the activity-scoped SharedViewModel. onViewCreated sets up the header and back button,
 * sends the load event and attaches the observer, and onStart hides the dashboard's bottom bar.
 * Each state emission either rebuilds the adapter from the returned list or shows the no-data view
 * with an error message, and the stored list is what row clicks index into.
 */
package com.app.petzoneApiCall.presentation.termsAndConditions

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
import com.app.petzone.databinding.FragmentTermsAndConditionsBinding
import com.app.petzoneApiCall.business.domain.interfaces.EnumClicks
import com.app.petzoneApiCall.business.domain.interfaces.OnRecyclerClickListener
import com.app.petzoneApiCall.business.domain.model.TermsAndConditionsList
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class TermsAndConditionsFragment : Hilt_TermsAndConditionsFragment(), OnRecyclerClickListener {
    private var binding: FragmentTermsAndConditionsBinding? = null
    private lateinit var model: SharedViewModel
    lateinit var dashBoardBinding: ActivityDashBoardBinding
    private var list: ArrayList<TermsAndConditionsList>? = ArrayList()
    private val viewModel: TermsAndConditionsViewModel by viewModels()
    private var title: String? = ""

    /**
     * Created with the initial empty list so the field is never unset; the observer replaces it
     * once a non-null list arrives.
     */
    private var  termsAndConditionAdapter = TermsAndConditionAdapter(list, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("title")
        }
    }

    override fun onStart() {
        super.onStart()
        // model is assigned in onCreateView, which runs before onStart. The !! throws if the
        // shared view model holds no dashboard binding.
        dashBoardBinding = model.dashBoardBinding.value!!
        dashBoardBinding.bottomNavigationView.cvBottom.visibility = View.GONE
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTermsAndConditionsBinding.inflate(inflater)
        // Activity scope lets this fragment read the same dashboard binding that the host activity
        // stores in the shared model.
        model = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is sent before the observer is attached; LiveData still delivers the latest
        // value once the view lifecycle is active, so a fast response is not lost.
        init()
        setListener()
        setObserver()
    }

    private fun init() {
        binding?.include?.ivBack?.setImageResource(R.drawable.ic_back_button)
        binding?.include?.ivCart?.visibility = View.GONE
        binding?.include?.txtTitle?.text = title
        getTermsAndConditions()
    }

    private fun setListener() {
        binding?.include?.ivBack?.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()

        }
    }

    private fun setObserver() {
        viewModel.state.observe(viewLifecycleOwner, Observer {
            // The progress bar is shown on every emission and hidden in the status branches below,
            // or once any other answer is in.
            uiCommunicationListener.displayProgressBar(true)
            // Status codes are matched as strings. Any code not listed, including null, only syncs
            // the progress bar with isLoading.
            when (it.statusCode) {
                "200", "201", "202" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    binding?.includeNotData?.root?.visibility = View.GONE
                    binding?.rvTermsAndConditionsList?.let { rvTermsAndConditionsList ->
                        rvTermsAndConditionsList.layoutManager = LinearLayoutManager(requireContext())
                        list = it.list
                        // When the response list is null, the previous adapter is attached again
                        // unchanged.
                        if (list != null) {
                             termsAndConditionAdapter =
                                TermsAndConditionAdapter(list, this)
                        }
                        rvTermsAndConditionsList.adapter = termsAndConditionAdapter
                    }
                    // Assigned outside the binding check too, so clicks index the same data even
                    // if the view binding is gone.
                    this.list = it.list
                }

                "301", "300", "303" -> {
                    uiCommunicationListener.displayProgressBar(false)
                    binding?.includeNotData?.root?.visibility = View.VISIBLE
                    showErrorMsg(it.message, requireActivity())
                }

                else -> uiCommunicationListener.displayProgressBar(it.isLoading)
            }
        })
    }

    private fun getTermsAndConditions() {
        viewModel.onTriggerEvent(
            TermsAndConditionsEvent.OnComponentReceived(
                Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get(
                    "getMyPolicies"
                )
            )
        )
    }

    override fun onRecyclerClick(where: EnumClicks?, view: View?, vararg position: Int) {
        when (where) {
            EnumClicks.CELL_TERMS_AND_CONDITION_ITEM_CLICKED -> {
                // position[0] is the tapped row. A null list gives null data and null bundle
                // values, while an index past the list's end throws.
                val data = list?.get(position[0])
                val bundle = Bundle()
                bundle.putString("title", data?.name)
                bundle.putString("url", data?.url)
                bundle.putString("PD_CONTENT", data?.content)

                // The detail screen receives the name, url and content under "title", "url" and
                // "PD_CONTENT".
                findNavController().navigate(
                    R.id.action_termsAndConditionFragment_to_termsAndConditionsDetailsFragment,
                    bundle
                )
            }

            else -> {}
        }
    }
}
