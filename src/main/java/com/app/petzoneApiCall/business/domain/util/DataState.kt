package com.app.petzoneApiCall.business.domain.util

/**
 * What a use case emits: loading, data, or a message for the screen.
 */
data class DataState<T>(
    val stateMessage: StateMessage? = null,
    val data: T? = null,
    val isLoading: Boolean = false,
) {
    companion object {

        fun <T> error(response: Response): DataState<T> =
            DataState(stateMessage = StateMessage(response))

        fun <T> data(response: Response? = null, data: T? = null): DataState<T> =
            DataState(stateMessage = response?.let { StateMessage(it) }, data = data)

        fun <T> loading(): DataState<T> = DataState(isLoading = true)
    }
}
