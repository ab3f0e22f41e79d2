/*
 * Shows a confirmation dialog that either logs the user out or deletes their account, picked by a
 * string argument read in onCreate before any view exists. onViewCreated then sets the labels for
 * that mode, wires the buttons and starts observing. Pressing Yes sends an event with an endpoint
 * URL and language id to LogoutPopupViewModel. Results come back on one of two LiveData streams,
 * and a "SUCCESS" status replaces the navigation graph with the auth graph.
 */
package com.app.petzoneApiCall.presentation.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzone.databinding.FragmentLogoutPopupBinding
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.util.Utility
import com.app.petzoneApiCall.presentation.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class LogoutPopupFragment : Hilt_LogoutPopupFragment() {

	lateinit var model: SharedViewModel

	private val viewModel : LogoutPopupViewModel by viewModels()
	private var _binding: FragmentLogoutPopupBinding? = null
	/**
	 * Valid only between onCreateView and the view's destruction; it throws if _binding is still
	 * null.
	 */
	private val binding get() = _binding!!
	/**
	 * "1" selects account deletion; any other value, including a missing argument, keeps the
	 * logout flow.
	 */
	private var isAccountDelete = "0"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			isAccountDelete = it.getString("IS_ACCOUNT_DELETE") ?: "0"
		}
	}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = FragmentLogoutPopupBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListeners()
        subscribeObservers()
	}

    override fun onResume() {
        super.onResume()
    }

    private fun init() {
        binding.ivLogout.setImageResource(R.drawable.ic_dog_logout)
        binding.btnActionNo.text = Utility.getMasterLabel("general", "NO")
        binding.btnActionYes.text = Utility.getMasterLabel("general", "YES")
        // The title and description come from the "errorCodes" label section, keyed differently
        // for each mode.
        if (isAccountDelete == "1") {
            binding.tvTitle.text = Utility.getMasterLabel("errorCodes", "1082")
            binding.tvLogoutDescription.text = Utility.getMasterLabel("errorCodes", "1083")
        } else {
            binding.tvTitle.text = Utility.getMasterLabel("errorCodes", "564")
            binding.tvLogoutDescription.text = getDeviceErrorMessage("565")
        }
    }

	fun setListeners(){
		binding.ivLogoutCancel.setOnClickListener {
			dismiss()
		}
		binding.btnActionYes.setOnClickListener {
			val languageId = Constants.getSelectedLanguageIdOrDefault()
			if(isAccountDelete == "1"){
                // The delete URL is fully built here: base URL, then language id, then the
                // endpoint path. The logout branch passes only the raw endpoint value, which is
                // null if the key or the endpoint map is absent.
                val deleteUrl = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("deletecustomeraccount")
                viewModel.onTriggerEvent(LogoutPopupEvent.OnAccountDelete(deleteUrl, languageId))
			}else{
                val logoutApiURL = getMasterJson().apiEndpoints?.get("logout")
                viewModel.onTriggerEvent(LogoutPopupEvent.OnLogoutCalled(logoutApiURL, languageId))
			}
		}
		binding.btnActionNo.setOnClickListener {
			dismiss()
		}
	}
	private fun subscribeObservers(){
		viewModel.state.observe(viewLifecycleOwner){
			when(it.statusCode){
				"200" ->{
					if (it.status.isNotEmpty()) {
						if (it.status.equals("SUCCESS", true)) {
							// The graph is swapped only while this dialog is the current
							// destination, so a result arriving after navigation has moved on
							// leaves the stack alone.
							val destinationId = findNavController().currentDestination?.id
							if (destinationId == R.id.logoutPopupFragment) {
								findNavController().setGraph(R.navigation.auth_nav)
							}
						} else if (it.errorMsg.isNotEmpty()) {
							showErrorMsg(it.errorMsg, requireActivity())
						}
					}
				}
				"401" ->{
					// A 401 leads to logoutCustomer only when the message matches this exact text;
					// other 401 messages are ignored.
					if (it.message == "The consumer isn't authorized to access %resources.") {
						logoutCustomer()
					}
				}
			}
		}

		// Handles the account-deletion result with the same status codes and success navigation as
		// the logout observer above.
		viewModel.deleteAccountState.observe(viewLifecycleOwner){
			when(it.statusCode){
				"200" ->{
					if (it.status.isNotEmpty()) {
						if (it.errorMsg.isNotEmpty()) {
							showErrorMsg(it.errorMsg, requireActivity())
						}
						if (it.status.equals("SUCCESS", true)) {
							val destinationId = findNavController().currentDestination?.id
							if (destinationId == R.id.logoutPopupFragment) {
								findNavController().setGraph(R.navigation.auth_nav)
							}
						} else if (it.errorMsg.isNotEmpty()) {
							showErrorMsg(it.errorMsg, requireActivity())
						}
					}
				}
				"401" ->{
					if (it.message == "The consumer isn't authorized to access %resources.") {
						logoutCustomer()
					}
				}
			}
		}
	}

	override fun onStart() {
		super.onStart()
		val dialog = dialog
		if (dialog != null) {
			// Done in onStart because the dialog window exists by then; the dialog spans the full
			// width and fits its content's height.
			val width = ViewGroup.LayoutParams.MATCH_PARENT
			val height = ViewGroup.LayoutParams.WRAP_CONTENT
			dialog.window?.setLayout(width, height)
		}
	}

}
