/*
 * Handles the result of an OkHttp save request for the pet registration screen. It switches to the
 * UI thread to hide the progress bar and show a toast, and on a 200 status it moves to the
 * thank-you page. Nothing is done once the fragment is no longer added.
 */
package com.app.petzoneApiCall.presentation.communityAward

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.app.petzone.R
import com.app.petzoneApiCall.business.domain.util.Constants
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class PetSaveCallback internal constructor(
    private val fragment: CommunityAwardRegisterPetFragment
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        // OkHttp calls back on a background thread, and requireActivity throws once the fragment
        // is detached, so the attach check comes first.
        if (fragment.isAdded) {
            fragment.requireActivity().runOnUiThread {
                fragment.uiCommunicationListener.displayProgressBar(
                    false
                )
            }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // Only the status code and message are used, so the body is released right away.
        response.close()
        if (fragment.isAdded) {
            fragment.requireActivity().runOnUiThread {
                fragment.uiCommunicationListener.displayProgressBar(
                    false
                )

                // May be null; a null id falls to the English message.
                val language = Constants.getSelectedLanguageIdOrDefault()

                if (response.code == 200 && language != null && language.contains("ar")) {
                    Toast.makeText(
                        fragment.requireContext(), "تم الحفظ بنجاح!!!",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (response.code == 200) {
                    Toast.makeText(
                        fragment.requireContext(), "Successfully saved!!!",
                        Toast.LENGTH_LONG
                    ).show()
                }

                // The saved toast shows only for a 200, and only a 200 leads to the thank-you
                // page.
                if (response.code == 200) {
                    // Any exception from the navigation lookup is caught and ignored, leaving the
                    // user on the register screen.
                    try {
                        val currentDestination = fragment.findNavController().currentDestination
                        // The action starts at the register screen, so navigating from any other
                        // destination, such as after an earlier navigation, would fail; this check
                        // skips it then.
                        if (currentDestination != null && currentDestination.id == R.id.communityAwardRegisterPetFragment) {
                            fragment.lifecycleScope.launch {
                                withContext(Dispatchers.Main) {
                                    fragment.findNavController().navigate(com.app.petzone.R.id.action_communityAwardRegisterPetFragment_to_communityAwardThankYouPage)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } else if (response.message.length > 0) {
                    // For a non-200 status with a non-empty reason phrase, that phrase is shown as
                    // is.
                    Toast.makeText(
                        fragment.requireContext(), response.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
}
