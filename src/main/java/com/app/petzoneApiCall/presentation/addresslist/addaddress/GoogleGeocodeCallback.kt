/*
 * Turns a reverse-geocoding HTTP response into a street, block and city map and hands it to a
 * caller-supplied callback on the main thread. OkHttp calls onFailure or onResponse on its own
 * worker thread. Each path posts the callback once. It passes either the parsed map with the
 * response's formatted_address, or an empty map with "Address unavailable". On success it also
 * writes the map to the activity's currentAddressComponents before posting.
 */
package com.app.petzoneApiCall.presentation.addresslist.addaddress

import android.os.Handler
import android.os.Looper
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * The activity is used only to store the parsed map; every result goes back through the callback.
 */
class GoogleGeocodeCallback(
    private val callback: (Map<String, String>, String) -> Unit,
    private val activity: MapActivity
) : Callback {

    /**
     * Reached for transport failures such as no connection or a timeout, where there is no
     * response body to parse.
     */
    override fun onFailure(call: Call, e: IOException) {
        Log.e("GoogleAPI", "Network error: ${e.message}", e)
        // Posting to the main looper lets the callback update views, since OkHttp invokes this
        // method off the UI thread.
        Handler(Looper.getMainLooper()).post {
            callback(emptyMap(), "Address unavailable")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // A missing body becomes "", which JSONObject rejects with a JSONException, so it ends
            // in the catch fallback below.
            val responseBody = response.body?.string() ?: ""
            val json = JSONObject(responseBody)

            if (json.getString("status") == "OK") {
                val results = json.getJSONArray("results")
                if (results.length() > 0) {
                    // Only the first result is used; any further results are ignored.
                    val result = results.getJSONObject(0)
                    val addressComponents = result.getJSONArray("address_components")

                    var streetAddress = ""
                    var block = ""
                    var city = ""

                    // For "route" and "locality", a later component of the same type overwrites an
                    // earlier one, while block keeps only the first match.
                    for (i in 0 until addressComponents.length()) {
                        val component = addressComponents.getJSONObject(i)
                        val longName = component.getString("long_name")
                        val types = component.getJSONArray("types")

                        for (j in 0 until types.length()) {
                            val type = types.getString(j)
                            when (type) {
                                "route" -> streetAddress = longName
                                "locality" -> city = longName
                                "sublocality_level_1", "sublocality", "neighborhood" -> {
                                    // If it's a number, format as "Block X"
                                    if (block.isEmpty()) {
                                        // Both prefixing branches produce the same text: "3"
                                        // becomes "Block 3", "Salmiya" becomes "Block Salmiya",
                                        // and "block 5" is kept as is because the check ignores
                                        // case.
                                        block = if (longName.all { it.isDigit() }) {
                                            "Block $longName"
                                        } else if (!longName.startsWith("Block", true)) {
                                            "Block $longName"
                                        } else {
                                            longName
                                        }
                                    }
                                }
                            }
                        }
                    }

                    val formattedAddress = result.getString("formatted_address")

                    Log.d("GoogleAPI", "Street: $streetAddress, Block: $block, City: $city")
                    Log.d("GoogleAPI", "Full address: $formattedAddress")

                    val addressMap = mapOf(
                        "streetAddress" to streetAddress,
                        "block" to block,
                        "city" to city
                    )

                    // Assigned on the OkHttp thread before the callback is posted, so the field
                    // already holds this map when the callback runs.
                    activity.currentAddressComponents = addressMap

                    Handler(Looper.getMainLooper()).post {
                        callback(addressMap, formattedAddress)
                    }
                    return
                }
            }

            // Reached when the status is not "OK" or results is empty; if "status" itself is
            // missing, getString throws and the catch handles it.
            Log.w("GoogleAPI", "No valid address data: ${json.getString("status")}")
            Handler(Looper.getMainLooper()).post {
                callback(emptyMap(), "Address unavailable")
            }
        } catch (e: Exception) {
            // Covers malformed JSON, missing keys such as "results" or "formatted_address", and
            // failures while reading the body.
            Log.e("GoogleAPI", "JSON parsing error: ${e.message}", e)
            Handler(Looper.getMainLooper()).post {
                callback(emptyMap(), "Address unavailable")
            }
        }
    }
}
