package com.app.petzoneApiCall.business.datasource.network.region

import com.app.petzoneApiCall.business.domain.util.DataState
import com.app.petzoneApiCall.business.domain.util.MessageType
import com.app.petzoneApiCall.business.domain.util.Response
import com.app.petzoneApiCall.business.domain.util.UIComponentType

/** A failed request, as an error message for the screen. */
fun <T> handleUseCaseException(e: Throwable): DataState<T> =
    DataState.error(
        Response(
            message = e.message,
            uiComponentType = UIComponentType.Dialog(),
            messageType = MessageType.Error()
        )
    )
