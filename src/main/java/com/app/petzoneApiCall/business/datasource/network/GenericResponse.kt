package com.app.petzoneApiCall.business.datasource.network

/** An answer that carries nothing but its status and message. */
data class GenericResponse(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val successMsg: String? = "",
    val errorMessage: String? = "",
    val description: String? = "",
    val responseMessage: String? = "",
)

/** The envelope of an answer as read from the shop. */
class GenericResponseDto : PetzoneBaseClass()

fun GenericResponseDto.toGenericResponse(): GenericResponse =
    GenericResponse(status = status, statusCode = statusCode, message = message, errorMessage = errorCode)
