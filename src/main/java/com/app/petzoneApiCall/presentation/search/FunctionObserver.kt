/*
 * Adapts a plain lambda into a LiveData Observer whose identity is the wrapped function, not the
 * wrapper object.
 */
package com.app.petzoneApiCall.presentation.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)
    override fun equals(other: Any?): Boolean {
        // Equality and hash follow the delegate, so two wrappers around one lambda count as the
        // same observer.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun getFunctionDelegate(): kotlin.Function<*> = function
}
