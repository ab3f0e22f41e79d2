/*
 * Wraps a Kotlin lambda as a LiveData Observer that forwards each value to it. Equality and hash
 * code follow the wrapped lambda, so two adapters over the same lambda compare equal and hash
 * alike.
 */
package com.app.petzoneApiCall.presentation.main.productlistgraphql

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
