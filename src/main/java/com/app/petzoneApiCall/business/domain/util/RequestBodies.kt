package com.app.petzoneApiCall.business.domain.util

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** The JSON of a request, as the body of a POST. */
fun JSONObject.toRequestBody(): RequestBody = toString().toRequestBody("application/json".toMediaType())
