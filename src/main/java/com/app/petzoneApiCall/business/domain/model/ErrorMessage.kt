package com.app.petzoneApiCall.business.domain.model

/** The body of an error answer. */
data class ErrorMessage(val message: String? = "")
