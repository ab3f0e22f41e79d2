/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it. equals and hashCode
 * compare the wrapped function, so two wrappers around the same function object are equal and
 * removeObserver can match them.
 */
package com.app.petzoneApiCall.presentation.payment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PaymentListFragmentObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T?) {
        function(value)
    }
}
