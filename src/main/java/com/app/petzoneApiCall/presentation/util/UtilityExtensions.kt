/*
 * Holds stateless top-level helpers that Java sees as static methods of UtilityKt. One maps store
 * settings in a JSON object to a label file name. Two fill or hide a TextView depending on whether
 * a value is present, and one navigates without letting an unresolvable action escape.
 */
@file:JvmName("UtilityKt")

package com.app.petzoneApiCall.presentation.util

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.navigation.NavController

import org.json.JSONObject

/**
 * Reads websiteId, groupId and storeId from the nested defaultParameters object, plus the
 * top-level langCode; org.json throws JSONException if any of these keys is missing. The result
 * stays kwt_en.json unless all four values match one row exactly. For example, 2, 2, 4 and ar_ksa
 * give ksa_ar.json.
 */
fun getLabelJsonFile(jObj: JSONObject):String{
    val websiteId = jObj.getJSONObject("defaultParameters").getString("websiteId")
    val groupId = jObj.getJSONObject("defaultParameters").getString("groupId")
    val storeId = jObj.getJSONObject("defaultParameters").getString("storeId")
    val langCode = jObj.getString("langCode")
    var labelFileName = "kwt_en.json"
    val baseUrl = "https://api.shop.example/rest/"

    // The list of names is chosen by substrings of baseUrl, and the first list is tested first.
    // The staging list repeats the same eight rows with a _staging suffix. If baseUrl matches
    // neither list, the default name is kept.
    if (baseUrl.contains("api.shop.example") || baseUrl.contains("mldemo") ||
        baseUrl.contains("https://shop.example") || baseUrl.contains("https://api-development.shop.example") ||
        baseUrl.contains("https://api-stage.shop.example") || baseUrl.contains("https://api-upgrade.shop.example")) {
        when {
            websiteId == "1" && groupId == "1" && storeId == "1" && langCode == "default" ->
                labelFileName = "kwt_en.json" // Kuwait English
            websiteId == "1" && groupId == "1" && storeId == "2" && langCode == "ar_kwt" ->
                labelFileName = "kwt_ar.json" // Kuwait Arabic
            websiteId == "2" && groupId == "2" && storeId == "3" && langCode == "ksa" ->
                labelFileName = "ksa_en.json" // KSA English
            websiteId == "2" && groupId == "2" && storeId == "4" && langCode == "ar_ksa" ->
                labelFileName = "ksa_ar.json" // KSA Arabic
            websiteId == "3" && groupId == "3" && storeId == "5" && langCode == "uae" ->
                labelFileName = "uae_en.json" // UAE English
            websiteId == "3" && groupId == "3" && storeId == "6" && langCode == "ar_uae" ->
                labelFileName = "uae_ar.json" // UAE Arabic
            websiteId == "4" && groupId == "4" && storeId == "7" && langCode == "bh" ->
                labelFileName = "bh_en.json" // Bahrain English
            websiteId == "4" && groupId == "4" && storeId == "8" && langCode == "ar_bh" ->
                labelFileName = "bh_ar.json" // Bahrain Arabic
        }
    } else if (baseUrl.contains("api-staging.shop.example") || baseUrl.contains("temp.shop.example") ||
        baseUrl.contains("magneto.shop.example")) {
        when {
            websiteId == "1" && groupId == "1" && storeId == "1" && langCode == "default" ->
                labelFileName = "kwt_en_staging.json" // Kuwait English
            websiteId == "1" && groupId == "1" && storeId == "2" && langCode == "ar_kwt" ->
                labelFileName = "kwt_ar_staging.json" // Kuwait Arabic
            websiteId == "2" && groupId == "2" && storeId == "3" && langCode == "ksa" ->
                labelFileName = "ksa_en_staging.json" // KSA English
            websiteId == "2" && groupId == "2" && storeId == "4" && langCode == "ar_ksa" ->
                labelFileName = "ksa_ar_staging.json" // KSA Arabic
            websiteId == "3" && groupId == "3" && storeId == "5" && langCode == "uae" ->
                labelFileName = "uae_en_staging.json" // UAE English
            websiteId == "3" && groupId == "3" && storeId == "6" && langCode == "ar_uae" ->
                labelFileName = "uae_ar_staging.json" // UAE Arabic
            websiteId == "4" && groupId == "4" && storeId == "7" && langCode == "bh" ->
                labelFileName = "bh_en_staging.json" // Bahrain English
            websiteId == "4" && groupId == "4" && storeId == "8" && langCode == "ar_bh" ->
                labelFileName = "bh_ar_staging.json" // Bahrain Arabic
        }
    }


    return labelFileName
}

/**
 * Hides the view when value is null, empty or only whitespace; otherwise it shows the label and
 * value joined by a colon and a space.
 */
fun TextView.setTextOrHide(label: String, value: String?) {
    if (value.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        val labelText = "$label: $value"

        // Create a SpannableStringBuilder to style the label separately from the value
        val spannable = SpannableStringBuilder(labelText)
        // The end index label.length + 1 is exclusive, so the bold run covers the label and its
        // colon but not the space or the value. For example, label Size with value M gives "Size:
        // M" with "Size:" in bold.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, label.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // Make the label bold

        // Set the styled text to the TextView
        text = spannable
        visibility = View.VISIBLE
    }
}

/**
 * Unlike setTextOrHide, this uses isNullOrEmpty, so a title made only of spaces stays visible.
 * Visibility is set on both paths because an earlier call may have hidden the view.
 */
fun TextView.setTextOrHideTitle(textValue: String?) {
    if (textValue.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = textValue
    }
}

/**
 * Only IllegalArgumentException, which NavController.navigate throws when the action cannot be
 * resolved from the current destination, is caught, and it is logged regardless of
 * Constants.isLogEnabled. Any other exception still reaches the caller.
 */
fun NavController.safeNavigate(actionId: Int) {
    try {
        this.navigate(actionId) // Calls the original navigate() method
    } catch (e: IllegalArgumentException) {
        // Navigation failures are only logged
        Log.e("Navigation", "Navigation failed: ${e.message}")
    }
}
