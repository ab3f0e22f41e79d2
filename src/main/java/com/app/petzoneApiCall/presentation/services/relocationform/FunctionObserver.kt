package com.app.petzoneApiCall.presentation.services.relocationform

import androidx.lifecycle.Observer

/**
 * Wraps a function as a LiveData observer that compares equal by the wrapped function.
 */
@Suppress("FunctionName")
internal fun <T> FunctionObserver(
    function : (T) -> Unit
): Observer<T> {
    // Keep the returned instance, because removeObserver needs that same object.
    return Observer(function)
}
