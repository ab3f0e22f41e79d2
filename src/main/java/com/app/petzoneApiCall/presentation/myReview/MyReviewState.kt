/*
 * Holds the review screen's state as one immutable value: loading flag, fetched review components,
 * response codes and messages, user fields, and queued messages.
 */
package com.app.petzoneApiCall.presentation.myReview

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Every field has a default, so MyReviewState() is the empty start state that clearState restores.
 */
data class MyReviewState(
    val isLoading :Boolean = false,
    val reviewComponents: ArrayList<Components> = arrayListOf(),
    val cartCount : String? = "",
    val statusCode : String? = "",
    val errorCode: String? = "",
    val message :String? = "",
    val errorMsg: String? = "",
    val firstName : String? = "",
    val email : String? = "",
    val lastName : String? = "",
    val mobileNumber :String? = "",
    val countryCode : String? = "",
    val isQueryExhausted: Boolean = false,
    val queue: Queue<StateMessage> = Queue(mutableListOf())

)
