package com.app.petzoneApiCall.business.datasource.network

/** The envelope that every answer of the shop carries. */
open class PetzoneBaseClass(
    val status: String? = "",
    val statusCode: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val message: String? = "",
)
