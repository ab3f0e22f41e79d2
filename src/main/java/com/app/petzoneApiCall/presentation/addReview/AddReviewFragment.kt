/*
 * Runs a write-review form for one product: it reads the product id from its arguments, fills
 * every label and hint from master labels, and checks the rating, title, nickname and text before
 * sending anything. A valid submission becomes an AddReview event sent to AddReviewViewModel. The
 * result comes back through the stateAddReview LiveData. Success codes show the server message and
 * go back one screen, redirect codes only show the message, and the three device error codes in
 * the message field show a looked-up message once.
 */
package com.app.petzoneApiCall.presentation.addReview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.FragmentAddReviewBinding
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.base.BaseFragment
import com.app.petzoneApiCall.presentation.base.BaseState
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The annotation names BaseFragment as the superclass behind Hilt_AddReviewFragment, so this class
 * gets Hilt injection while keeping BaseFragment as its base.
 */
@AndroidEntryPoint(BaseFragment::class)
class AddReviewFragment : Hilt_AddReviewFragment() {

    /**
     * The non-null assertion throws if the binding is read before onCreateView sets it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentAddReviewBinding? = null
    lateinit var model: SharedViewModel
    /**
     * The fragment owns this view model, unlike model, which is scoped to the activity.
     */
    private val viewModel: AddReviewViewModel by viewModels()
    internal var productId = ""
    /**
     * This is built once when the fragment object is created, from the base URL, the selected
     * language id and the writeReview entry of the master JSON endpoints.
     */
    internal val addReviewEndpoint =
        Constants.createBaseURL() + Constants.selectedLanguageIdOrDefault + getMasterJson().apiEndpoints?.get(
            "writeReview"
        )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated from the fragment's own layoutInflater and is not attached to the
        // container.
        _binding = FragmentAddReviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run first: it sets productId before a click can read it, and it sets up the
        // toolbar that setLabels then fills in.
        init()
        setLabels()
        setListener()
        subscribeObservers()
    }

    private fun init() {
        arguments?.run {
            // If the argument is missing, productId stays an empty string.
            productId = getString("PD_PRODUCT_ID", "")
        }
        // Getting SharedViewModel through the activity gives every fragment in that activity the
        // same instance.
        model = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        manageToolbarVisibility()
    }

    private fun manageToolbarVisibility() {
        binding.apply {
            toolbar.rlCart.visibility = View.GONE
            toolbar.ivBack.visibility = View.VISIBLE
            toolbar.ivBack.setImageResource(R.drawable.ic_back_button)
        }
    }

    private fun setLabels() {
        binding.apply {

            toolbar.txtTitle.text = Utility.getMasterLabel("writeReview", "WRITE_REVIEW")
            tvTitleReviewing.text = Utility.getMasterLabel("writeReview", "YOURE_REVIEWING")
            tvSubtitleReviewing.text = Utility.getMasterLabel("writeReview", "REVIEW_DESC")
            tvOverallRating.text = Utility.getMasterLabel("writeReview", "OVERALL_RATING")
            tvTitle.text = Utility.getMasterLabel("writeReview", "TITLE")
            includeInputFieldTitle.etInput.setHint(
                Utility.getMasterLabel(
                    "writeReview", "TITLE_PLACEHOLDER"
                )
            )
            tvNameTitle.text = Utility.getMasterLabel("writeReview", "NICKNAME")
            includeInputFieldName.etInput.setHint(
                Utility.getMasterLabel(
                    "writeReview", "NICKNAME_PLACEHOLDER"
                )
            )
            tvWrittenReview.text = Utility.getMasterLabel("writeReview", "ADD_WRITTEN_REVIEW")
            etWrittenReview.hint =
                Utility.getMasterLabel("writeReview", "ADD_WRITTEN_REVIEW_PLACEHOLDER")

            includeButton.btnAction.text = Utility.getMasterLabel("writeReview", "POST")


        }
    }

    private fun setListener() {
        binding.apply {
            toolbar.ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
            includeButton.btnAction.setOnClickListener {

                val title = includeInputFieldTitle.etInput.text.toString()
                val nickName = includeInputFieldName.etInput.text.toString()
                val message = etWrittenReview.text.toString()
                // RatingBar gives a float, so the text looks like "3.5" or "0.0".
                val rating = rbProductRating.rating.toString()
                // Checks run in order, and only the first failure is shown. Truncating to int also
                // rejects half-star ratings under one, for example 0.5 becomes 0.
                if (rating.isNullOrEmpty() || rating.toFloat().toInt() == 0) {
                    showErrorMsg(Utility.getMasterLabel("errorCodes", "559"), requireActivity())
                    return@setOnClickListener
                }
                else if (title.isNullOrEmpty()) {
                    showErrorMsg(Utility.getMasterLabel("errorCodes", "1066"), requireActivity())
                    return@setOnClickListener
                }
                else if (nickName.isNullOrEmpty()) {
                    showErrorMsg(Utility.getMasterLabel("errorCodes", "1065"), requireActivity())
                    return@setOnClickListener
                }
                else if (message.isNullOrEmpty()) {
                    showErrorMsg(Utility.getMasterLabel("errorCodes", "1067"), requireActivity())
                    return@setOnClickListener
                }

                else{
                    // The event is sent on the IO dispatcher in the view model's scope. Its
                    // outcome comes back only through stateAddReview.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.onTriggerPDetailEvent(
                            AddReviewEvent.AddReview(
                                addReviewEndpoint,
                                rating ?: "0",
                                nickName,
                                title,
                                message,
                                productId
                            )
                        )
                    }

                }

            }
        }
    }

    private fun subscribeObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment itself still exists.
        viewModel.stateAddReview.observe(viewLifecycleOwner) {
            uiCommunicationListener.displayProgressBar(it.isLoading)
            if (!it.isLoading) {
                // statusCode is compared as text, so only these exact strings match.
                when (it.statusCode) {
                    "200", "201", "202" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(it.message, requireActivity())
                        // After a success the message is shown and the screen pops back to the
                        // previous destination.
                        findNavController().navigateUp()
                    }

                    "300", "301", "303" -> {
                        uiCommunicationListener.displayProgressBar(false)
                        showErrorMsg(it.message, requireActivity())
                    }

                    else -> manageApiErrorView(it)

                }
            }
        }
    }

    /**
     * Branches on the message field, not the status code. Messages outside these three values
     * produce nothing more. Setting message to "" after showing it means a later delivery of the
     * same state object matches no branch, so the error is not shown twice.
     */
    private fun manageApiErrorView(it: BaseState) {
        when (it.message) {
            "530" -> {
                uiCommunicationListener.displayProgressBar(false)
                // getDeviceErrorMessage turns the code into display text. A null or empty result
                // shows nothing and leaves the code in place.
                val msg = getDeviceErrorMessage(it.message)
                if (!msg.isNullOrEmpty()) {
                    showErrorMsg(msg, requireActivity())
                    it.message = ""
                }
            }

            "528" -> {
                uiCommunicationListener.displayProgressBar(false)
                val msg = getDeviceErrorMessage(it.message)
                if (!msg.isNullOrEmpty()) {
                    showErrorMsg(msg, requireActivity())
                    it.message = ""
                }

            }

            "529" -> {
                uiCommunicationListener.displayProgressBar(false)
                val msg = getDeviceErrorMessage(it.message)
                if (!msg.isNullOrEmpty()) {
                    showErrorMsg(msg, requireActivity())
                    it.message = ""
                }

            }
        }
    }


}
