package com.app.petzoneApiCall.presentation.contactus

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.model.InquiryList
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * The contact-us page (its components and the inquiry types to pick from) or the answer to a sent
 * form (formStatus), with the reply's status code and message.
 */
data class ContactUsState(
    val isLoading: Boolean = false,
    val componentModelList: ArrayList<Components> = arrayListOf(),
    val list: ArrayList<InquiryList> = arrayListOf(),
    val statusCode: String? = "",
    val message: String? = "",
    val formStatus: String? = "",
    val queue: Queue<StateMessage> = Queue(ArrayList()),
)
