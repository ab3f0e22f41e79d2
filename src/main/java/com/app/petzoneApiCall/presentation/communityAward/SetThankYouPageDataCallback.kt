package com.app.petzoneApiCall.presentation.communityAward

import android.text.Html
import android.widget.TextView
import com.app.petzone.R
import com.app.petzoneApiCall.business.datasource.network.communityAwards.ThankYouPageDataDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the thank-you page's text (its HTML content, else its title) once it arrives. Nothing is
 * shown when the page has left the screen.
 */
class SetThankYouPageDataCallback(
    private val fragment: CommunityAwardThankYouPage
) : Callback<ThankYouPageDataDto> {

    override fun onResponse(call: Call<ThankYouPageDataDto>, response: Response<ThankYouPageDataDto>) {
        val page = response.body() ?: return
        if (!fragment.isAdded) return
        fragment.requireActivity().runOnUiThread {
            val text = if (!page.content.isNullOrEmpty()) {
                Html.fromHtml(page.content, Html.FROM_HTML_MODE_COMPACT)
            } else {
                page.title.orEmpty()
            }
            fragment.view?.findViewById<TextView>(R.id.tvThankYou)?.text = text
        }
    }

    override fun onFailure(call: Call<ThankYouPageDataDto>, t: Throwable) {
        t.printStackTrace()
    }
}
