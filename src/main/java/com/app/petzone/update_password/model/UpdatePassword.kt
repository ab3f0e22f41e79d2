/*
 * Gson fills status, statusCode, id and message from a response by their SerializedName keys.
 */
package com.app.petzone.update_password.model

import com.google.gson.annotations.SerializedName

data class UpdatePassword(
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("statusCode")
    val statusCode: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("message")
    val message: String? = "",
)
