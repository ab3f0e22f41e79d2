/*
 * Screen state for the all-reviews list: a loading flag, the fetched review components, response
 * status fields and a queue of state messages. The view model publishes new copies of it instead
 * of changing fields.
 */
package com.app.petzoneApiCall.presentation.productdetails.fragments.productViewAllReview

import com.app.petzoneApiCall.business.domain.model.Components
import com.app.petzoneApiCall.business.domain.util.Queue
import com.app.petzoneApiCall.business.domain.util.StateMessage

/**
 * Every field has a default, so AllReviewState() gives a not-loading state with an empty review
 * list, empty strings and an empty message queue.
 */
data class AllReviewState(

    val isLoading : Boolean = false,

    val reviewComponents : ArrayList<Components> = ArrayList(),


    val cartCount: String? = "",

    val statusCode: String? = "",

    val errorCode: String? = "",

    val message: String? = "",

    val errorMsg: String? = "",

    val firstName: String? = "",

    val email: String? = "",

    val lastName: String? = "",

    val mobileNumber: String? = "",

    val countryCode: String? = "",

    val isQueryExhausted: Boolean = false,

    /**
     * State Message Variable
     */
    val queue: Queue<StateMessage> = Queue(ArrayList()),

)
