package com.app.petzoneApiCall.business.domain.model

/** The contact-us page: the reply envelope, its components and the inquiry types to pick from. */
data class ContactUsApiData(
    val status: String? = "",
    val statusCode: String? = "",
    val message: String? = "",
    val errorCode: String? = "",
    val errorType: String? = "",
    val cartCount: String? = "",
    val component: ArrayList<Components> = arrayListOf(),
    val list: ArrayList<InquiryList> = arrayListOf(),
)
