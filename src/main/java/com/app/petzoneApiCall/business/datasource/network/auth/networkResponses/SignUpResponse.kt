/*
 * Describes a sign-up reply that carries the user's non-null first name, last name and email,
 * mapped by Gson key, on top of what it inherits from PetzoneBaseClass.
 */
package com.app.petzoneApiCall.business.datasource.network.auth.networkResponses

import com.app.petzoneApiCall.business.datasource.network.PetzoneBaseClass
import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("lastname")
    val lastname: String,
    @SerializedName("email")
    val email: String
) : PetzoneBaseClass()
