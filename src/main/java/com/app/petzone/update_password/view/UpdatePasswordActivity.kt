/*
 * Shows a create-new-password form, checks the two entered passwords on the device, and sends them
 * to the view model together with a token and reset id taken from the launching intent. onCreate
 * inflates the binding, sets labels, wires the listeners and registers the state observer before
 * it reads the intent extras, so the click handler reads token and customerId only when a tap
 * happens. A save tap runs the checks in a fixed order and, if all pass, fires a create-password
 * event on an IO coroutine. The view model's state then drives the progress bar and, on a success
 * code, a delayed move to the dashboard.
 */
package com.app.petzone.update_password.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.app.petzone.R
import com.app.petzone.databinding.ActivityUpdatePasswordBinding
import com.app.petzone.update_password.viewmodel.UpdatePasswordViewModel
import com.app.petzoneApiCall.business.domain.util.Constants
import com.app.petzoneApiCall.presentation.auth.forgetPassword.ForgetPasswordEvent
import com.app.petzoneApiCall.presentation.base.BaseActivity
import com.app.petzoneApiCall.presentation.base.UICommunicationListener
import com.app.petzoneApiCall.presentation.component.SharedViewModel
import com.app.petzoneApiCall.presentation.main.dashboard.DashBoardActivity
import com.app.petzoneApiCall.presentation.util.Utility
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdatePasswordActivity : BaseActivity() {

    private var _binding: ActivityUpdatePasswordBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access must come after
     * inflation.
     */
    private val binding get() = _binding!!
    private val viewModel: UpdatePasswordViewModel by viewModels()
    /**
     * Filled from the "token" extra in onCreate, or empty if the extra is missing, and sent with
     * the create-password event.
     */
    var token : String = ""
    /**
     * Filled from the "resetId" extra, not from a "customerId" extra, and left empty if that extra
     * is missing.
     */
    var customerId : String = ""

    lateinit var context: Context
    var isPasswordShow = false
    private var isConfirmPasswordShow = false
    /**
     * Built once when the activity object is created, before onCreate runs: the base URL, then the
     * selected or default language id, then the "createPassword" entry of the master JSON endpoint
     * map.
     */
    private val apiEndPoint = Constants.createBaseURL() + Constants.getSelectedLanguageIdOrDefault() + getMasterJson().apiEndpoints?.get("createPassword")
    lateinit var model: SharedViewModel
    lateinit var uiCommunicationListener: UICommunicationListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityUpdatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        setLabels(viewModel)

        setListener()
        subscribeObservers()

        intent?.let {
            token = it.getStringExtra("token") ?: ""
            customerId = it.getStringExtra("resetId") ?: ""

            if (Constants.isLogEnabled){
                Log.d("Token_for_new_password: ", customerId)
            }
        }
        try {
            // The state observer registered above calls this listener, but LiveData delivers only
            // once the activity is started, so this assignment runs first. Its calls then reach
            // the displayProgressBar override at the end of this class.
            uiCommunicationListener = this as UICommunicationListener
        } catch (e: ClassCastException) {
            if (Constants.isLogEnabled) {
                Log.e("UpdatePasswordActivity ", "$this must implement UICommunicationListener")
            }
        }
    }

    private fun setLabels(viewModel: UpdatePasswordViewModel) {
        binding.tvTitle.text = Utility.getMasterLabel("resetPassword", "CREATE_NEW_PASSWORD")

        binding.includeNewPasswordText.tvForm.text = Utility.getMasterLabel("resetPassword", "NEW_PASSWORD_TITLE")
        binding.inputNewPassword.etInput.hint = Utility.getMasterLabel("ChangePassword", "NEW_PASSWORD_PLACEHOLDER")
        binding.includeConfirmPasswordText.tvForm.text =  Utility.getMasterLabel("resetPassword", "CONFIRM_PASSWORD_TITLE")
        binding.inputConfirmPassword.etInput.hint = Utility.getMasterLabel("resetPassword", "CONFIRM_PASSWORD_HINT")
        binding.includeButton.btnAction.text = Utility.getMasterLabel("resetPassword", "SAVE")
        // Both input icons get the same image from each emitted value, and a null image leaves
        // both unchanged.
        viewModel.updatePasswordLabels?.observe(this@UpdatePasswordActivity) { drawables ->
            drawables.image?.let { binding.inputNewPassword.ivInput.setImageResource(it) }
            drawables.image?.let { binding.inputConfirmPassword.ivInput.setImageResource(it) }
        }
    }


    //set the listener
    private fun setListener() {
        binding.includeButton.btnAction.setOnClickListener {
            val newPassword = binding.inputNewPassword.etInput.text.toString()
            val confirmPassword = binding.inputConfirmPassword.etInput.text.toString()

            fun isStrongPassword(password: String): Boolean {
                if (password.length < 4)
                    return false
                // password must contain uppercase characters, lowercase characters, digits, and special characters
                val pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z0-9]).{4,}$")
                return pattern.matcher(password).find()
            }

            // The checks run in this order and only the first failure's message is shown. For
            // example, a new password "Ab1!" with an empty confirm field shows message 514. The
            // weak-password text comes from the "errorCodes" master labels, while the other
            // messages come from getDeviceErrorMessage.
            if (newPassword.isEmpty()){
                getDeviceErrorMessage("513")?.let { showErrorMsg(it, this) }
            }else if (!isStrongPassword(newPassword)) {
                Utility.getMasterLabel("errorCodes", "511")?.let { showErrorMsg(it, this) }
            }
            else if (confirmPassword.isEmpty()){
                getDeviceErrorMessage("514")?.let { showErrorMsg(it, this) }
            }else if (newPassword != confirmPassword){
                getDeviceErrorMessage("516")?.let { showErrorMsg(it, this) }
            }else{
                // Both fields hold the same text here, because this branch is reached only when
                // they are equal.
                val password = binding.inputNewPassword.etInput.text.toString()
                val password1 = binding.inputConfirmPassword.etInput.text.toString()

                // The call runs off the main thread, and its result comes back through
                // viewModel.state, not through this block.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.onTriggerEvent(ForgetPasswordEvent.CreatePasswordEventCall(apiEndPoint, password, password1, token, customerId))
                }
            }
        }

        binding.inputNewPassword.ivInput.setOnClickListener {
            // Each field keeps its own visibility flag, so a tap acts on what the last tap on
            // the same field set.
            if (isPasswordShow) {
                isPasswordShow = false
                binding.inputNewPassword.etInput.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.inputNewPassword.ivInput.setImageResource(R.drawable.ic_hide_password)
                // Puts the cursor back at the end of the text after the transformation change.
                binding.inputNewPassword.etInput.setSelection(binding.inputNewPassword.etInput.text.toString().length)
            } else {
                isPasswordShow = true
                binding.inputNewPassword.etInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.inputNewPassword.ivInput.setImageResource(R.drawable.ic_show_password)
                binding.inputNewPassword.etInput.setSelection(binding.inputNewPassword.etInput.text.toString().length)
            }
        }

        binding.inputConfirmPassword.ivInput.setOnClickListener {
            // Same toggle as above but on its own flag, so showing one field does not change the
            // other.
            if (isConfirmPasswordShow) {
                isConfirmPasswordShow = false
                binding.inputConfirmPassword.etInput.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.inputConfirmPassword.ivInput.setImageResource(R.drawable.ic_hide_password)
                binding.inputConfirmPassword.etInput.setSelection(binding.inputConfirmPassword.etInput.text.toString().length)
            } else {
                isConfirmPasswordShow = true
                binding.inputConfirmPassword.etInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.inputConfirmPassword.ivInput.setImageResource(R.drawable.ic_show_password)
                binding.inputConfirmPassword.etInput.setSelection(binding.inputConfirmPassword.etInput.text.toString().length)
            }
        }

    }


    //subscribe observer for different cases
    private fun subscribeObservers() {
        // Every emission updates the progress bar, whether or not it is loading.
        viewModel.state.observe(this as LifecycleOwner, Observer { dataState ->

            uiCommunicationListener.displayProgressBar(dataState.isLoading)

            if (!dataState.isLoading) {
                when(dataState.statusCode){
                    "200", "300", "302", "303" -> {
                        val message = dataState.message
                        if(!message.isNullOrEmpty()) showErrorMsg(message, this)
                        // The dashboard opens 2000 ms after any message is shown, with "SUCCESS"
                        // set to "1". finish() removes this screen, so pressing back does not
                        // return to it.
                        Handler(Looper.getMainLooper()).postDelayed({
                            val intent = Intent(this@UpdatePasswordActivity, DashBoardActivity::class.java)
                            intent.putExtra("SUCCESS" , "1")
                            startActivity(intent)
                            finish()
                        }, 2000)
                    }
                }
            }
        })
    }

    override fun displayProgressBar(isLoading: Boolean) {
        // Switches the included progress bar view between VISIBLE and GONE.
        if (isLoading) {
            binding.progressBar.root.visibility = View.VISIBLE
        } else {
            binding.progressBar.root.visibility = View.GONE
        }
    }
}
