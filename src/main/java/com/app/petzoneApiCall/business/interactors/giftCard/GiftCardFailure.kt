package com.app.petzoneApiCall.business.interactors.giftCard

import com.app.petzoneApiCall.business.domain.model.ErrorMessage
import com.app.petzoneApiCall.business.domain.model.GiftCardComponentData
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * A failed gift-card request as the screens read it: an HTTP error's code as statusCode and the
 * server's text as message, any other failure message "529".
 */
internal fun giftCardFailure(e: Exception): GiftCardComponentData =
    if (e is HttpException) {
        GiftCardComponentData(statusCode = e.code().toString(), message = e.serverMessage())
    } else GiftCardComponentData(message = "529")

/** The message of an HTTP error's body ({"message": ...}), or "" when it has none. */
internal fun HttpException.serverMessage(): String {
    val errorBody = response()?.errorBody()?.string()
    return if (errorBody.isNullOrEmpty()) "" else Gson().fromJson(errorBody, ErrorMessage::class.java).message.orEmpty()
}
